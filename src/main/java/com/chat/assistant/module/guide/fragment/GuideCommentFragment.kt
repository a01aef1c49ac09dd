/*
 * One onboarding step with no input of its own: it binds its fragment-scoped view model and a
 * click handler into the layout. The next button hands control back to the hosting GuideActivity,
 * which moves on to the following step.
 */
package com.chat.assistant.module.guide.fragment

import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.guide.fragment.vm.GuideCommentViewModel
import com.chat.assistant.utils.OnRepeatClickListener

class GuideCommentFragment : BaseFragment() {

    private var guideCommentViewModel: GuideCommentViewModel? = null

    /**
     * The config built below reads this field at that moment, so if it were still null the layout
     * variable would be bound to null.
     */
    override fun initViewModel() {
        guideCommentViewModel = getFragmentScopeViewModel(GuideCommentViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Generated data binding variable ids
        return DataBindingConfig(
            R.layout.fragment_guide_comment,
            BR.guideCommentVm,
            guideCommentViewModel
        )
            .addBindingParam(BR.listener, ListenerHandler())
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.tv_next -> {
                    // The cast assumes GuideActivity hosts this fragment; under any other host it
                    // throws ClassCastException.
                    val mActivity = mActivity as GuideActivity
                    mActivity.toNext()
                }
            }
        }

    }
}
