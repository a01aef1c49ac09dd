/*
 * Launch screen that sends the user into the app, after an optional open ad. onCreate asks for
 * notification permission, starts a 3-second CountDownTimer and, except on the first launch, shows
 * the open ad. The timer's onFinish and the ad listener callbacks all lead into checkFinish.
 * checkFinish picks the next screen from subscription, login and guide state, then finishes this
 * activity. The hasIntoApp flag lets only the first of these callers navigate.
 */
package com.chat.assistant.module.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AdPlayHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.ad.OnShowAdCompleteListener
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Total countdown length in milliseconds; the timer ticks once per second, but only
         * onFinish does any work.
         */
        private const val TIME_MILLISECONDS = 3000L
    }

    private lateinit var splashViewModel: SplashViewModel

    @Volatile
    private var hasIntoApp = false

    private var countDownTimer: CountDownTimer? = null


    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; a denial only shows a toast and does not block
     * startup.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            ToastUtils.showShortToast(R.string.notification_tips)
        }
    }
    override fun initViewModel() {
        splashViewModel =getActivityScopeViewModel(SplashViewModel::class.java)
    }

    /**
     * Reads splashViewModel, so it must run after initViewModel has assigned it; otherwise the
     * lateinit access throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
      return  DataBindingConfig(R.layout.activity_splash, BR.splashVm, splashViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationPermission()
        createCountDown()
        // On the very first launch no ad is shown and the flag is cleared, so only the countdown
        // can reach checkFinish; later launches start the open ad alongside the timer.
        if (!AccountHelper.isFirstInSplash()){
            showAd()
        }else{
            AccountHelper.setFirstInSplash(false)
        }

    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from calling checkFinish and starting screens after
        // this activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun createCountDown(){
        countDownTimer = object : CountDownTimer(TIME_MILLISECONDS,1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Subscribers skip the ad check and navigate as soon as the 3 seconds end.
                if (AccountHelper.hasSubscribe()){
                    checkFinish()
                    return
                }
                // With a loaded open ad, nothing happens here and the timer does not navigate;
                // without one, the helper is told not to show the open ad and the app moves on.
                if (AdPlayHelper.openAdHasLoadAd()){
                    //有广告
                }else{
                    AdPlayHelper.setNeedShowOpenAd(false)
                    checkFinish()
                }
            }
        }.start()
    }

    private fun showAd() {
        AdPlayHelper.showOpenAd(this, object : OnShowAdCompleteListener {
            override fun onShowAd(success: Boolean) {

            }


            // Completion, show error and load error all call checkFinish, so whichever of these or
            // the timer comes first decides when the screen closes.
            override fun onShowAdComplete(success: Boolean) {
                checkFinish()
            }

            override fun onShowRewardComplete(success: Boolean) {

            }

            override fun onShowAdError(errorInfo: String) {
                checkFinish()
            }

            override fun onLoadAdError(errorInfo: String) {
                checkFinish()
            }
        })
    }

    private fun checkFinish(){
        if (hasIntoApp){
            return
        }
        // Branch order matters: a subscriber goes home first, then a logged-in non-subscriber goes
        // to the subscription center tagged launch_screen, then the guide, and anyone left goes to
        // login.
        if (AccountHelper.hasSubscribe()){
            StartHelper.startHome(this)
            hasIntoApp = true
            finish()
            return
        }
        if (AccountHelper.isLogin() && !AccountHelper.hasSubscribe()){
            StartHelper.startSubscribeCenter(this,true,"launch_screen")
            hasIntoApp = true
            finish()
            return
        }
        if (AccountHelper.needShowGuide()){
            StartHelper.startGuide(this)
            hasIntoApp = true
            finish()
            return
        }
        StartHelper.startLogin(this,true)
        hasIntoApp = true
        finish()

    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // 权限未授予，请求权限
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    }

    inner class ListenerHandler: OnRepeatClickListener() {
        override fun onRepeatClick(view: View?) {
            when(view?.id){

            }
        }


    }
}
