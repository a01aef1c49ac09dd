/*
 * Privacy step of onboarding with a two-phase Lottie animation. onViewCreated caches the typed
 * binding, and the host triggers playAnimation. An intro clip plays once at 0.7x speed, then the
 * end listener swaps in a looping clip at normal speed. The next button hands control back to
 * GuideActivity to advance.
 */
package com.chat.assistant.module.guide.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.View

import com.airbnb.lottie.LottieDrawable
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.databinding.FragmentGuidePrivacyBinding
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.guide.fragment.vm.GuidePrivacyViewModel
import com.chat.assistant.utils.OnRepeatClickListener

class GuidePrivacyFragment : BaseFragment() {
    private var guidePrivacyViewModel: GuidePrivacyViewModel? = null
    /**
     * Stays null until onViewCreated, so every use goes through safe calls.
     */
    private var binding: FragmentGuidePrivacyBinding? = null

    override fun initViewModel() {
        guidePrivacyViewModel = getFragmentScopeViewModel(GuidePrivacyViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Generated data binding variable ids
        return DataBindingConfig(
            R.layout.fragment_guide_privacy,
            BR.guidePrivacyVm,
            guidePrivacyViewModel
        )
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated R.layout.fragment_guide_privacy from the config
        // above. Until this line runs, playAnimation does nothing.
        binding = dataBinding as FragmentGuidePrivacyBinding
    }

    fun playAnimation() {
        binding?.lottieView?.let { lottieView ->
            lottieView.setAnimation("anim/guide_two.json")
            // A repeatCount of 0 means the intro plays exactly once, so its end callback is what
            // starts the loop phase.
            lottieView.repeatCount = 0
            lottieView.speed = 0.7f
            lottieView.playAnimation()
            // The listener is added after playAnimation starts, but the end callback only fires
            // once the intro finishes, so the swap is still caught.
            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Switching the clip here turns the one-off intro into a steady loop. With
                // INFINITE repeats, the loop clip keeps running until something stops it.
                override fun onAnimationEnd(animation: Animator) {
                    lottieView.setAnimation("anim/guide_two_loop.json")
                    lottieView.speed = 1f
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

        }


    }


    inner class ListenerHandler : OnRepeatClickListener() {

        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.tv_next -> {
                    val mActivity = mActivity as GuideActivity
                    mActivity.toNext()
                }
            }
        }
    }
}
