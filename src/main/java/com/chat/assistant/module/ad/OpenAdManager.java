/*
 * Loads and shows an app-open ad through one shared instance, using the same load-then-show flow
 * as the interstitial manager. It adds a one-shot suppression flag: after setNeedShowAd(false),
 * the next show attempt reports completion with false, resets the flag to true and keeps the ad
 * cached. Dismissal does not preload; the cache is refilled only through preLoadAd or a later
 * showOpenAd. The listener hears about load errors, show start, dismissal and show errors.
 */
package com.chat.assistant.module.ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.assistant.helper.af.AFSdkHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

public class OpenAdManager {

    private static final String TAG = "OpenAdManager";
    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Cached ad. Non-null means showOpenAd skips loading.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Blocks a second loadAd while a request is pending. preLoadAd ignores it.
     */
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    /**
     * Volatile so that a value set from another thread is seen when the SDK load callback runs.
     * Example: setNeedShowAd(false) is called while a load is pending. onAdLoaded then calls
     * showAdIfAvailable, the listener gets onShowAdComplete(false), the flag goes back to true,
     * and the ad waits for the next showOpenAd.
     */
    private volatile boolean needShowAd=true;

    private long loadTime = 0;

    // 私有静态变量，保存对单例的唯一引用
    private static volatile OpenAdManager instance;

    // 私有构造函数，防止外部实例化
    private OpenAdManager() {
    }

    // 公共静态方法，用于获取单例实例
    public static OpenAdManager getInstance() {
        // Double-checked locking on the class, paired with the volatile instance field.
        if (instance == null) {
            synchronized (OpenAdManager.class) {
                if (instance == null) {
                    instance = new OpenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * A call made while a load is pending returns without notifying its listener. Only the
     * listener of the first call hears the result.
     */
    private void loadAd(Context context, OnShowAdCompleteListener listener) {
        // Do not load ad if one is already loading.
        if (isLoadingAd) {
            return;
        }

        isLoadingAd = true;
        // Cleared so the freshly loaded ad passes the showing guard.
        isShowingAd = false;
        AppOpenAd.load(
                context, AD_UNIT_ID,  new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                        OpenAdManager.this.appOpenAd = appOpenAd;
                        isLoadingAd = false;
                        showAdIfAvailable(context, listener);
                        // Paid events are passed to AFSdkHelper.trackAdRevenue with the loaded
                        // adapter's response info.
                        OpenAdManager.this.appOpenAd.setOnPaidEventListener(value ->
                                AFSdkHelper.trackAdRevenue(appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo(),value));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        appOpenAd = null;
                        isLoadingAd = false;
                        listener.onLoadAdError(loadAdError.getMessage());
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Requires a non-null appOpenAd. Both callers make sure of this. The context must be an
     * Activity because of the cast.
     */
    private void showAdIfAvailable(Context context, OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            onShowAdCompleteListener.onShowAdComplete(false);
            return;
        }
        // A skipped show leaves appOpenAd set, so isAdAvailable stays true.
        if(!needShowAd){
            onShowAdCompleteListener.onShowAdComplete(false);
            needShowAd=true;
            return;
        }
        // Register a callback to handle show events.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        // No preload here, so the next showOpenAd loads and shows in one go unless
                        // preLoadAd ran first.
                        onShowAdCompleteListener.onShowAdComplete(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdError(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown and set isShowingAd to true.
                        isShowingAd = true;
                        onShowAdCompleteListener.onShowAd(true);
                    }
                });
        // A null context drops the cached ad without any listener callback.
        if (context != null) {
            appOpenAd.setImmersiveMode(true);
            // Marked as showing before the SDK confirms it, so that overlapping requests are
            // refused right away.
            isShowingAd = true;
            appOpenAd.show((Activity) context);
        } else {
            appOpenAd = null;
        }

    }

    /**
     * Shows the cached ad if present, otherwise loads one and shows it on arrival.
     */
    public void showOpenAd(Context context, OnShowAdCompleteListener listener) {
        WeakReference<Context> mContext = new WeakReference<>(context);
        if (!isAdAvailable()) {
            loadAd(mContext.get(), listener);
        } else {
            showAdIfAvailable(mContext.get(), listener);
        }
    }

    /**
     * Caches an ad without showing it and without setting isLoadingAd. A load failure only clears
     * the cache and stays silent.
     */
    public void preLoadAd(Context context){
        AppOpenAd.load(
                context,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        appOpenAd.setOnPaidEventListener(value ->
                                AFSdkHelper.trackAdRevenue(ad.getResponseInfo().getLoadedAdapterResponseInfo(),value));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        appOpenAd = null;
                    }
                });
    }

    /**
     * false suppresses just one upcoming show; showAdIfAvailable restores true.
     */
    public void setNeedShowAd(boolean show){
        needShowAd = show;
    }
    public boolean isShowing(){
        return isShowingAd;
    }


}
