/*
 * Hosts the home screen, where a bottom navigation bar switches among three fragments that are
 * created on first use and afterwards only hidden and shown, while the create item opens role
 * creation or login without changing tabs. Each onResume picks at most one prompt in priority
 * order: the easter-egg page, then the discount page, then a check-in list request for logged-in
 * users. Unless the easter-egg path returns early, it also starts or hides a sale countdown. The
 * check-in list arrives through CheckInRequest's LiveData and is handled in initObserver, which
 * may open a CheckInDialog; its button calls checkIn, and that result dismisses the loading
 * indicator.
 */
package com.chat.assistant.module.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityHomeBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.ChatCountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.subscribe.CountDownHelper
import com.chat.assistant.helper.subscribe.SaleHelper
import com.chat.assistant.module.checkIn.request.CheckInRequest
import com.chat.assistant.module.home.fragment.HomeChatListFragment
import com.chat.assistant.module.home.fragment.HomeMainFragment
import com.chat.assistant.module.home.fragment.HomeMineFragment
import com.chat.assistant.utils.DisplayUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.CheckInDialog
import com.google.android.material.navigation.NavigationBarView
import net.center.blurview.ShapeBlurView

class HomeActivity : BaseActivity() {
    companion object{
        const val TAG_HOME = "tag_home"
        const val TAG_CHAT_LIST = "tag_chat_list"
        const val TAG_MINE = "tag_mine"
        const val TAG_CREATE = "tag_mine"
    }
    private var binding: ActivityHomeBinding?=null
    private var homeViewModel: HomeViewModel?=null
    private var checkInRequester: CheckInRequest?=null
    private var countDownTimer: CountDownTimer?=null
    //当前Activity是否处于Resume状态
    private var isForeground:Boolean=false
    /**
     * getDataBindingConfig passes homeViewModel as it stands at that call, so the layout gets null
     * if that runs before this.
     */
    override fun initViewModel() {
        homeViewModel =getActivityScopeViewModel(HomeViewModel::class.java)
        checkInRequester = getActivityScopeViewModel(CheckInRequest::class.java)
    }
    /**
     * One object acts as the bottom bar's select and reselect listener and as the click handler
     * for the sale and activity views; it reaches the layout as BR.listener.
     */
    inner class ListenerHandler : OnRepeatClickListener(), NavigationBarView.OnItemSelectedListener,
        NavigationBarView.OnItemReselectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.home_one -> {
                    showFragment(TAG_HOME)
                    return true
                }

                R.id.home_two -> {
                    showFragment(TAG_CHAT_LIST)
                    return true
                }

                R.id.home_create -> {
                    if (AccountHelper.isLogin()){
                        //创建角色
                        StartHelper.startCreateRole(this@HomeActivity)
                    }else{
                        //去登录
                        StartHelper.startLogin(this@HomeActivity)
                    }
                    // Returning false leaves the previously selected tab highlighted, since create
                    // starts another screen instead of switching a page.
                    return false
                }

                R.id.home_three -> {
                    showFragment(TAG_MINE)
                    return true
                }
                else -> {

                }
            }
            return false
        }

        override fun onNavigationItemReselected(item: MenuItem) {

        }

        /**
         * Dispatches by view id; the bottom nav id and any other id do nothing here.
         */
        override fun onRepeatClick(v: View?) {
            v?.run {
                when (id) {
                    R.id.home_bottom_nav -> {

                    }
                    R.id.sale_view->{
                        SaleHelper.showDiscountPage(this@HomeActivity)
                    }
                    R.id.activity_view->{
                        StartHelper.startEasterEggs(this@HomeActivity)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_home, BR.homeVm, homeViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the base class inflated R.layout.activity_home, which
        // getDataBindingConfig names.
        binding = dataBinding as ActivityHomeBinding
        checkInRequester?.run { this@HomeActivity.lifecycle.addObserver(this) }
        initObserver()
        // On a fresh start no fragment carries this tag yet, so showFragment adds a new
        // HomeMainFragment.
        showFragment(TAG_HOME)
        ChatCountHelper.setUserChatCount()
        AppReportEventHelper.report("xLd1Ibw")
        // A 45dp corner radius converted to pixels for the blur shape, combined with the overlay
        // color and a blur radius of 20f.
        val radius =DisplayUtils.dp2px(45f).toFloat()
        binding?.bottomBlurView?.refreshView(
            ShapeBlurView.build(this)
                .setBlurMode(0)
                .setCornerRadius(radius)
                .setOverlayColor(getColor(R.color.color_FFFFFF_CC))
                .setBlurRadius(20f)
        )

    }

    private fun initObserver() {
        checkInRequester?.checkInListResult?.observe(this){
            if (it.code==0){
                val data =it.data
                data?.apply {
                    // Days not flagged isEffect 1 are marked signed and skipped; the first flagged
                    // day is handled and the loop breaks. For example, with isEffect values
                    // 0,0,1,0 the first two get hasSign true, the third becomes Today, and the
                    // fourth is left untouched.
                    for (element in this) {
                        if (element.isEffect != 1){ //1：标记可领取的是今天
                            element.hasSign =true
                            continue
                        }
                        //签到
                        element.signDayEvent = "Today"
                        element.hasSign = element.isSign == 1
                        if (element.isSign!=1){
                            if (isForeground){  //当前页面是否在活跃状态
                                // Posted to the root view's queue, so the popup is created after
                                // this observer callback returns and not inside it.
                                binding?.root?.post {
                                    // Here this is the whole day list from apply, so the dialog
                                    // receives every day, not just today's.
                                    CheckInDialog(this@HomeActivity,this,object :CheckInDialog.CheckInClickListener{
                                        override fun checkIn() {
                                            LoadingHelper.showLoading(this@HomeActivity)
                                            // Sends 1 for subscribed users and 0 otherwise; the
                                            // loading shown just before is dismissed by the
                                            // checkInResult observer.
                                            checkInRequester?.checkIn(if (AccountHelper.hasSubscribe())1 else 0)
                                        }
                                    }).showPopupWindow()
                                    // The timestamp is saved when the dialog is shown, not when
                                    // the user actually checks in.
                                    AccountHelper.saveUserCheckInTipsTime("${System.currentTimeMillis()}") //保存当前时间戳

                                }
                            }
                        }
                        break
                    }
                }
            }
        }
        checkInRequester?.checkInResult?.observe(this){
            // Dismissed on every result, success or failure, so the loading opened from the dialog
            // does not stay up; only code 0 shows the toast.
            LoadingHelper.dismissLoading()
            if (it.code==0){
                ToastUtils.showShortToast(R.string.check_in_success)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isForeground =true
        //彩蛋显示
        homeViewModel?.showEasterEggs?.value =(AccountHelper.needShowEasterEggs()&&!AccountHelper.hasRewardEasterEggs())
        if (AccountHelper.needShowEasterEggs()&&!AccountHelper.hasRewardEasterEggs()){
            // The page opens automatically only once, 1000 ms after resume; after that it is
            // reached only through the activity_view click.
            if (!AccountHelper.hasShowEasterEggs()){
                binding?.homeBottomNav?.postDelayed({
                    StartHelper.startEasterEggs(this@HomeActivity)
                    AccountHelper.saveHasShowEasterEggs(true)
                },1000)
            }

            // This return also skips the countdown block below, so showCountDown keeps its earlier
            // value while the easter-egg condition holds.
            return
        }
        if (SaleHelper.needShowSale()){
            binding?.homeBottomNav?.postDelayed({
                SaleHelper.showDiscountPage(this@HomeActivity)
            },1000)
        }else{
            //签到
            if (AccountHelper.isLogin()){
                // Only fetches the list; whether a dialog appears is decided when the result
                // reaches initObserver.
                if (!AccountHelper.hasShowCheckInTips()){
                    checkInRequester?.getCheckInList()
                }
            }
        }
        // showSale starts a timer for the time left; otherwise the countdown view is hidden at
        // once.
        if (CountDownHelper.showCountdown()){
            showSale()
        }else{
            homeViewModel?.showCountDown?.value =false
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground =false
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from writing to the view model after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun showSale(){
        homeViewModel?.showCountDown?.value =true
        // The timer length is the time left until the stored deadline; with a deadline 60,000 ms
        // ahead it runs 60 s and then clears showCountDown. A deadline already passed gives a
        // length of zero or less, which Android's CountDownTimer finishes at once, hiding the
        // countdown again.
        startSaleCountDown(CountDownHelper.getCountdownTime()-System.currentTimeMillis())
    }

    /**
     * Pulses the view between 100% and 120% scale, reversing every 500 ms with no end.
     */
    private fun playViewAnimation(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f)
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatCount = ValueAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 500
        animatorSet.start()
    }

    private fun startSaleCountDown(timestamp:Long) {
        // Cancels any earlier timer, so resuming repeatedly does not leave two timers running.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
        countDownTimer= object :CountDownTimer(timestamp,1000L){
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                homeViewModel?.showCountDown?.value =false
            }
        }.start()
    }
    /**
     * Hides whichever fragment is visible and shows the tagged one, adding it on first use so each
     * tab keeps its state. commitAllowingStateLoss lets the switch happen even after state is
     * saved, at the risk of losing it on restore. A tag getNewFragment does not know only hides
     * the current fragment.
     */
    private fun showFragment(tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        val willShow = supportFragmentManager.findFragmentByTag(tag)
        val showFragment = getShowingFragment()
        if (showFragment != null && !showFragment.isHidden) {
            transaction.hide(showFragment)
        }
        if (willShow != null) {
            transaction.show(willShow)
        } else {
            val newFragment = getNewFragment(tag)
            if (newFragment != null) {
                transaction.add(R.id.home_fragment_container, newFragment, tag)
            }
        }
        transaction.commitAllowingStateLoss()
    }


    /**
     * Returns the first non-hidden fragment in the manager's list, which matches the current tab
     * only while showFragment keeps a single fragment visible.
     */
    private fun getShowingFragment(): Fragment? {
        for (fragment in supportFragmentManager.fragments) {
            if (!fragment.isHidden) {
                return fragment
            }
        }
        return null
    }

    private fun getNewFragment(tag: String): Fragment? {
        return when (tag) {
            TAG_HOME -> {
                HomeMainFragment()
            }

            TAG_CHAT_LIST -> {
                HomeChatListFragment()
            }

            TAG_MINE -> {
                HomeMineFragment()
            }

            else -> {
                null
            }
        }
    }
}
