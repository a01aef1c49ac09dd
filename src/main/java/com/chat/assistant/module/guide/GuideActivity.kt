/*
 * Runs the onboarding flow as a six-page ViewPager2 whose swiping is turned off, so pages change
 * only through toNext and toPre. Those two methods step currentIndex and move the pager to it.
 * Reaching index 4 asks the adapter to load the role list, and showMatchPage fills the last page
 * before advancing. Back walks one page back and closes the activity at the first page.
 * checkToHome and closePage both clear the show-guide flag; checkToHome then routes to home,
 * subscription or login depending on account state.
 */
package com.chat.assistant.module.guide

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.UserSelectInfoBean
import com.chat.assistant.databinding.ActivityGuideBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.guide.adapter.GuidePageAdapter
import com.chat.assistant.utils.AppBarUtils
import com.chat.assistant.utils.OnRepeatClickListener

class GuideActivity : BaseActivity() {
    private var binding: ActivityGuideBinding? = null
    /**
     * Index of the page shown. Because the pager cannot be swiped, this is the only record of
     * position, and toNext and toPre keep it in step with the pager.
     */
    private var currentIndex = 0
    private lateinit var guideViewModel: GuideViewModel
    private var guidePageAdapter: GuidePageAdapter? = null

    // 用户选择的信息
    val userSelectInfoBean = UserSelectInfoBean()

    override fun initViewModel() {
        guideViewModel = getActivityScopeViewModel(GuideViewModel::class.java)
    }

    /**
     * guideViewModel is lateinit and must already be set by initViewModel when this runs, or
     * reading it throws. The adapter created here is later used with !! in the back handler.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        guidePageAdapter = GuidePageAdapter(this)
        return DataBindingConfig(R.layout.activity_guide, BR.guideVm, guideViewModel)
            .addBindingParam(BR.adapter, guidePageAdapter)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBarUtils.setStatusBarLightMode(this, false)
        binding = dataBinding as ActivityGuideBinding
        // Sizes the status-bar placeholder view to the real status bar height. The params are
        // written back so the new height takes effect.
        var params = binding?.statusBar?.layoutParams
        if (params != null) {
            params.height = AppBarUtils.getStatusBarHeight()
        }
        binding?.statusBar?.layoutParams = params

        binding?.guideViewPager?.isUserInputEnabled = false
        binding?.guideViewPager?.setCurrentItem(currentIndex)
        // Keeps up to three pages on each side of the current one alive.
        binding?.guideViewPager?.offscreenPageLimit = 3
        binding?.guideViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Runs on every selection, including programmatic ones. The adapter reacts only to
            // position 1, where it plays the privacy page animation.
            override fun onPageSelected(position: Int) {
                guidePageAdapter?.intoGuideFragment(position)
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With six pages, indices 0 to 5 all take this branch: back steps one page and
                // closes the activity from page 0. The else branch is reached only if currentIndex
                // has been pushed to 6 or beyond.
                if (currentIndex < guidePageAdapter!!.itemCount) {
                    toPre()
                } else {
                    finish()
                }
            }

        })
    }

    fun toPre() {
        if (currentIndex > 0) {
            // 仅在页面存在时才回退索引
            binding?.guideViewPager?.setCurrentItem(--currentIndex)
        } else {
            finish()
        }
    }

    fun toNext() {
        // 仅在页面存在时才前进索引
        binding?.guideViewPager?.setCurrentItem(++currentIndex)
        // Index 4 is the role-list page (the adapter's size minus 2), so the list is fetched only
        // once the user arrives there.
        if (currentIndex == 4) {
            guidePageAdapter?.loadRoleList()
        }
    }

    /**
     * The match page is filled before moving, so it already holds roleInfo when shown. Called from
     * index 4, toNext lands on 5, which is the match page.
     */
    fun showMatchPage(roleInfo: RoleInfoBean) {
        guidePageAdapter?.showMatchPage(roleInfo)
        toNext()
    }

    /**
     * Unlike checkToHome, this only clears the flag and closes, without starting another screen.
     */
    fun closePage() {
        // 不需要引导了
        AccountHelper.setNeedShowGuide(false)
        finish()
    }

    /**
     * 跳转首页
     */
    fun checkToHome() {
        // 不需要引导了
        AccountHelper.setNeedShowGuide(false)
        // Example: a logged-in user without a subscription goes to the subscribe center with the
        // source "launch_screen", and a user who is not logged in goes to login. Every branch
        // finishes this activity.
        if (AccountHelper.hasSubscribe()) {
            StartHelper.startHome(this)
            finish()
        } else if (AccountHelper.isLogin() && !AccountHelper.hasSubscribe()) {
            StartHelper.startSubscribeCenter(this, true, "launch_screen")
            finish()
        } else {
            StartHelper.startLogin(this, true)
            finish()
        }
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            if (v != null) {
                // Only the skip button is handled. Clicks on views with other ids, and null views,
                // do nothing.
                when (v.id) {
                    R.id.tv_skip -> checkToHome()
                }
            }
        }
    }
}
