/*
 * Loads and shows a Google Mobile Ads interstitial through one shared instance. showInterstitialAd
 * shows the cached ad if there is one. Otherwise it starts a load, and the load callback shows the
 * ad as soon as it arrives. The listener hears about load errors, the start of the show, dismissal
 * and show errors. When an ad is dismissed, preLoadAd refills the same cached field, so the next
 * request can show at once. The loading and showing flags are plain fields written both by callers
 * and by the SDK callbacks.
 */
package com.chat.assistant.module.ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.assistant.helper.af.AFSdkHelper;
import com.chat.assistant.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

/**
 * 全屏广告
 */
public class InterstitialAdManager {
    private static final String TAG = "InterstitialAd";
    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Cached ad. Non-null means a show can go ahead without loading. It is cleared on dismissal,
     * on show failure, on load failure, or when showing is asked for without a context.
     */
    private InterstitialAd interstitialAd = null;
    /**
     * Set just before loadAd starts a request and cleared in both of its load callbacks. preLoadAd
     * neither checks nor sets it.
     */
    private boolean isLoadingAd = false;
    /**
     * True from the moment show() is called until the ad is dismissed or fails to show. While it
     * is true, new show requests complete with false.
     */
    private boolean isShowingAd = false;
    private long loadTime = 0;

    // 私有静态变量，保存对单例的唯一引用
    private static volatile InterstitialAdManager instance;

    // 私有构造函数，防止外部实例化
    private InterstitialAdManager() {
    }

    // 公共静态方法，用于获取单例实例
    public static InterstitialAdManager getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads a fresh ad and shows it on arrival. A call made while a load is pending returns
     * without ever notifying its own listener.
     */
    private void loadAd(Context context, OnShowAdCompleteListener listener) {
        // Do not load ad if one is already loading.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        // Cleared so that showAdIfAvailable does not refuse the ad that this load delivers.
        isShowingAd = false;

        InterstitialAd.load(
                context,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                        InterstitialAdManager.this.isLoadingAd = false;
                        showAdIfAvailable(context, listener);
                        // Each paid event's value goes to AFSdkHelper.trackAdRevenue, together
                        // with the loaded adapter's response info.
                        InterstitialAdManager.this.interstitialAd.setOnPaidEventListener(value ->
                                AFSdkHelper.trackAdRevenue(interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo(), value));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                        isLoadingAd = false;
                        listener.onLoadAdError(loadAdError.getMessage());
                    }
                });
    }

    public boolean isAdAvailable() {
        return interstitialAd != null;
    }

    /**
     * Precondition: interstitialAd is non-null. showInterstitialAd checks this with isAdAvailable,
     * and onAdLoaded stores the ad before calling here. The context is cast to Activity for
     * show().
     */
    private void showAdIfAvailable(Context context, OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the interstitial ad is already showing, do not show the ad again.
        if (isShowingAd) {
            // The cached ad is kept, so a later request can still show it.
            onShowAdCompleteListener.onShowAdComplete(false);
            return;
        }

        // The callbacks are registered before show(), so that dismissal and failure events reach
        // this listener.
        interstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        interstitialAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete(true);
                        // Refills the cache, so the next showInterstitialAd goes straight to
                        // showing.
                        preLoadAd(context);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        LogUtils.e(TAG,adError.getMessage());
                        interstitialAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdError(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                        onShowAdCompleteListener.onShowAd(true);
                    }
                });
        // With no context the cached ad is dropped and the listener gets no callback.
        if (context != null) {
            LogUtils.e(TAG,"show interstitialAd");
            interstitialAd.setImmersiveMode(true);
            // Set here as well as in onAdShowedFullScreenContent, so that a request arriving
            // before the SDK reports the show is refused.
            isShowingAd = true;
            interstitialAd.show((Activity) context);
        } else {
            interstitialAd = null;
        }

    }

    /**
     * Example: the first call finds the cache empty and goes through loadAd, then onAdLoaded, then
     * the show. After dismissal preLoadAd fills the cache, so the second call shows at once.
     */
    public void showInterstitialAd(Context context, OnShowAdCompleteListener listener) {
        LogUtils.e(TAG,"showInterstitialAd");
        WeakReference<Context> mContext = new WeakReference<>(context);
        if (!isAdAvailable()) {
            loadAd(mContext.get(), listener);
        } else {
            showAdIfAvailable(mContext.get(), listener);
        }
    }

    /**
     * Fills the cache without showing anything. A successful load overwrites any ad already
     * cached. A failure is only logged.
     */
    public void preLoadAd(Context context) {
        InterstitialAd.load(
                context,
                AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setOnPaidEventListener(value ->
                                AFSdkHelper.trackAdRevenue(ad.getResponseInfo().getLoadedAdapterResponseInfo(), value));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        LogUtils.e(TAG,loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    public boolean isShowing(){
        return isShowingAd;
    }
}
