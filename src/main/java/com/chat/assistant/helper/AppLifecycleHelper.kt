/*
 * Follows activity lifecycle callbacks to tell when the app is in the foreground and to refresh
 * account data when it comes back. A count of started activities marks foreground and background
 * transitions. Each 0→1 transition starts a ten-minute subscription poll and refreshes ad config,
 * wallet coins and purchase-point config. The 1→0 transition stops the poll. Separately, a paused
 * flag plus a 500 ms delayed check sets isForeground, so a quick pause and resume between
 * activities does not clear it. Network results are written into AccountHelper and CoinConstants,
 * and callbacks arrive only after init registers the single instance with the Application.
 */
package com.chat.assistant.helper

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.ui.ViewModelScope
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.AdConfigBean
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.data.bean.SubscribeStateBean
import com.chat.assistant.data.bean.WalletDetailBean
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.utils.LogUtils
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The private constructor leaves the companion's instance as the only object, reached through
 * get().
 */
class AppLifecycleHelper private constructor() : ActivityLifecycleCallbacks { //activity的管理类

    /**
     * Application-scoped view model; its eventState receives AppEvent(103) whenever the polled
     * subscription flag differs from the stored one.
     */
    val globalEvent = ViewModelScope().getApplicationScopeViewModel(GlobalEvent::class.java)

    /**
     * Set true on every resume and set false only by the delayed check posted in onActivityPaused.
     */
    @Volatile
    var isForeground = false
        private set

    @Volatile
    private var paused = true

    @Volatile
    var currentActivity: Activity? = null
        private set

    private val handler = Handler()
    /**
     * Holds the one pending background check so that a later pause or resume can remove it from
     * handler before it runs.
     */
    private var check: Runnable? = null
    /**
     * Number of activities started but not yet stopped; zero means no activity is visible.
     */
    private var count = 0
    private var countDownTimer: CountDownTimer? = null

    private val getSubscribeStateHandler = Handler()
    /**
     * Runs once as soon as startTask posts it, then reposts itself every 600000 ms until stopTask
     * removes it. Login is checked on each run, so polling continues while logged out but sends no
     * request.
     */
    private val runnable = object : Runnable {
        override fun run() {
            //在这里执行定时任务的代码
            if (AccountHelper.isLogin()) {
                getSubscribeState()
            }
            getSubscribeStateHandler.postDelayed(this, (1000 * 60 * 10).toLong()) //10分钟调用一次
        }
    }

    /**
     * Sends the cached recent purchase info with the query, parsed from JSON and left null when
     * nothing is cached.
     */
    fun getSubscribeState() {
        //查询订阅状态
        var recentSubInfo: PurchaseInfoBean? = null
        val subInfoJson = AccountHelper.getUserRecentSubInfo()
        if (!TextUtils.isEmpty(subInfoJson)) {
            recentSubInfo = Gson().fromJson(subInfoJson, PurchaseInfoBean::class.java)
        }

        RemoteSource.getInstance().getUserSubscribeState(recentSubInfo)
            .subscribe(object :
                AbsSingleObserver<DataResult<SubscribeStateBean>>(HashSet<Disposable>()) {
                override fun onSuccess(subscribeStateInfoDataResult: DataResult<SubscribeStateBean>) {
                    super.onSuccess(subscribeStateInfoDataResult)

                    val subscribeState = subscribeStateInfoDataResult.data
                    subscribeState?.let {
                        val subscribeStateNow = AccountHelper.hasSubscribe()
                        // Only a mismatch writes the flag, posts the event and clears the cached
                        // purchase info, so repeated polls with an unchanged state do nothing
                        // here.
                        if (subscribeStateNow != subscribeState.isPro) {
                            //订阅状态有更新
                            AccountHelper.saveUserSubscribeState(subscribeState.isPro)
                            //通知其他页面更新UI
                            globalEvent.eventState.value = AppEvent(103)
                            AccountHelper.saveUserRecentSubInfo("")
                        }

                        // A valid value of 0 clears the report flag whether or not the pro state
                        // changed.
                        if (subscribeState.valid == 0) {
                            //订阅无效，去继续上报验证
                            AccountHelper.setReportSubscribe(false)
                        }
                    }
                }
            })
    }

    /**
     * 检查用户金币
     */
    private fun checkUserCoin() {
        if (AccountHelper.isLogin()) {
            RemoteSource.getInstance().getWalletDetail()
                .subscribe(object : AbsSingleObserver<DataResult<WalletDetailBean>>(HashSet<Disposable>()) {
                    override fun onSuccess(t: DataResult<WalletDetailBean>) {
                        super.onSuccess(t)
                        if (t.code == 0) {
                            if (t.data != null) {
                                val coin = t.data!!.coin
                                AccountHelper.setUserCoinNum(coin)

                                // At 10 or more coins picture unlocking stops using ads; below 10
                                // the flag is left as it was and is never set back to true here.
                                if (coin >= 10) {
                                    //金币数量足够了
                                    CoinConstants.unlockPictureWithAd = false
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 启动定时查询订阅状态的任务
     */
    private fun startTask() {
        getSubscribeStateHandler.post(runnable)
    }

    /**
     * 停止定时查询订阅状态的任务
     */
    private fun stopTask() {
        getSubscribeStateHandler.removeCallbacks(runnable)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity

    }

    /**
     * Replaces any earlier check with a new one run 500 ms later. If activity A pauses and B
     * resumes 100 ms after, the resume sets paused to false and removes the check, so isForeground
     * stays true.
     */
    override fun onActivityPaused(activity: Activity) {
        paused = true
        if (check != null) {
            handler.removeCallbacks(check!!)
        }
        val checkFinal = Runnable {
            if (isForeground && paused) {
                isForeground = false
            }
        }

        check = checkFinal

        handler.postDelayed(checkFinal, CHECK_DELAY.toLong())
    }

    /**
     * Removing the pending check here means a pause directly followed by a resume never marks the
     * app as background.
     */
    override fun onActivityResumed(activity: Activity) {
        paused = false
        isForeground = true
        currentActivity = activity
        if (check != null) {
            handler.removeCallbacks(check!!)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Zero before the increment means this start ends a period with no started activity,
        // including the first launch.
        if (count == 0) {
            //从后台切回前台
            startTask()
            getAdConfig()
            checkUserCoin()
            PurchasePointHelper.loadConfig()

            // isToStore is a one-shot flag that suppresses only the log line; the refreshes above
            // still run.
            if (isToStore) {
                isToStore = false
            } else {
                LogUtils.i(TAG, "enters the foreground")
            }
        }
        count++
    }

    private fun getAdConfig() {
        RemoteSource.getInstance().getAdConfig()
            .subscribe(object :
                AbsSingleObserver<DataResult<AdConfigBean>>(HashSet<Disposable>()) {
                override fun onSuccess(adConfigBeanDataResult: DataResult<AdConfigBean>) {
                    super.onSuccess(adConfigBeanDataResult)
                    // The config is stored only when the code is 0 and data is present; any other
                    // result keeps the previously saved config.
                    if (adConfigBeanDataResult.code == 0 && adConfigBeanDataResult.data != null) {
                        val adConfigBeanData = adConfigBeanDataResult.data
                        AccountHelper.setAdConfig(adConfigBeanData!!)
                    }
                }
            })
    }

    override fun onActivityStopped(activity: Activity) {
        count--
        if (count == 0) {
            stopTask()
            LogUtils.i(TAG, "entered the background")

            if (countDownTimer != null){
                countDownTimer!!.cancel()
                countDownTimer = null
            }
        }
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the reference; destroying some other activity leaves
        // currentActivity pointing at the current one.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    companion object {
        private const val CHECK_DELAY = 500
        private const val TAG = "ForegroundCheck"
        private val instance: AppLifecycleHelper = AppLifecycleHelper()

        /**
         * Checked and reset in onActivityStarted on the next return to the foreground.
         */
        var isToStore: Boolean = false

        fun init(app: Application) {
            app.registerActivityLifecycleCallbacks(instance)
        }

        fun get(): AppLifecycleHelper {
            return instance
        }
    }
}
