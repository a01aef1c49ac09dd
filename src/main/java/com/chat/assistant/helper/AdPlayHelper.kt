package com.chat.assistant.helper

import android.content.Context
import com.chat.assistant.module.ad.InterstitialAdManager
import com.chat.assistant.module.ad.OnShowAdCompleteListener
import com.chat.assistant.module.ad.OpenAdManager
import com.chat.assistant.module.ad.RewardedAdManager
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Entry point for ad SDK setup and for showing ads. Every show call returns early for subscribers
 * without touching the listener. The preload calls are not gated on subscription.
 */
object AdPlayHelper {
    const val needAd = true

    // Guards MobileAds.initialize so it only runs once
    private val adsInitializeCalled = AtomicBoolean(false)

    @JvmStatic
    fun initSdk(context: Context) {
        // getAndSet makes the check and the flag update one atomic step, so concurrent callers
        // cannot both reach initialize.
        if (!adsInitializeCalled.getAndSet(true)) {
            MobileAds.initialize(context)
        }
    }

    @JvmStatic
    fun showOpenAd(context: Context?, listener: OnShowAdCompleteListener?) {
        if (AccountHelper.hasSubscribe()) return
        // Initializes lazily in case initSdk was not called first. The flag is shared with
        // initSdk, so the SDK is initialized at most once.
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        // Reached with a null context too; only the initialize step is skipped.
        OpenAdManager.getInstance().showOpenAd(context, listener)
    }

    fun showInterstitialAd(context: Context?, listener: OnShowAdCompleteListener?) {
        if (AccountHelper.hasSubscribe()) return
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        InterstitialAdManager.getInstance().showInterstitialAd(context, listener)
    }

    fun showRewardedAd(context: Context?, listener: OnShowAdCompleteListener?) {
        if (AccountHelper.hasSubscribe()) return
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        RewardedAdManager.getInstance().showRewardedAd(context, listener, false)
    }

    @JvmStatic
    fun showRewardedAd(
        context: Context?,
        listener: OnShowAdCompleteListener?,
        needCountDown: Boolean
    ) {
        if (AccountHelper.hasSubscribe()) return
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        RewardedAdManager.getInstance().showRewardedAd(context, listener, needCountDown)
    }

    @JvmStatic
    fun preLoadOpenAd(context: Context?) {
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        OpenAdManager.getInstance().preLoadAd(context)
    }

    fun preInterstitialAd(context: Context?) {
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        InterstitialAdManager.getInstance().preLoadAd(context)
    }

    @JvmStatic
    fun preLoadRewardedAd(context: Context?) {
        if (!adsInitializeCalled.getAndSet(true) && context != null) {
            MobileAds.initialize(context)
        }
        RewardedAdManager.getInstance().preLoadRewardedAd(context)
    }

    fun interstitialAdHasLoadAd(): Boolean {
        return InterstitialAdManager.getInstance().isAdAvailable
    }

    fun openAdHasLoadAd(): Boolean {
        return OpenAdManager.getInstance().isAdAvailable
    }

    fun openAdIsShowing(): Boolean {
        return OpenAdManager.getInstance().isShowing
    }

    fun setNeedShowOpenAd(needShowAd: Boolean) {
        OpenAdManager.getInstance().setNeedShowAd(needShowAd)
    }

    fun setNeedShowRewardAd(needShowRewardAd: Boolean) {
        RewardedAdManager.getInstance().setNeedShowAd(needShowRewardAd)
    }

    fun rewardAdIsShowing(): Boolean {
        return RewardedAdManager.getInstance().isShowing
    }

    private val interstitialAdIsShowing: Boolean
        get() = InterstitialAdManager.getInstance().isShowing

    /**
     * An open ad may show only while no rewarded or interstitial ad is on screen.
     */
    @JvmStatic
    fun canShowOpenAd(): Boolean {
        return !rewardAdIsShowing() && !interstitialAdIsShowing
    }
}
