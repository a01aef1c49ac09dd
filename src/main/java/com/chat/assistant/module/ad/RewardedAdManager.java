/*
 * Loads and shows a rewarded ad through one shared instance, with an optional load deadline.
 * showRewardedAd shows the cached ad, or loads one and shows it on arrival. With isCount it also
 * starts an 8-second timer. If the load is still pending when the timer ends, the timer reports a
 * connectivity error and clears needShowAd, so an ad that arrives late is cached instead of shown.
 * An earned reward is reported through onShowRewardComplete(true). A failed show triggers a
 * preload; dismissal does not.
 */
package com.chat.assistant.module.ad;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.chat.assistant.R;
import com.chat.assistant.helper.af.AFSdkHelper;
import com.chat.assistant.utils.AppUtils;
import com.chat.assistant.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;

public class RewardedAdManager {
    private static final String TAG = "RewardedAdManager";
    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * 8000 ms, that is 8 s, after which a pending load is reported as a connectivity error.
     */
    private static final long REWARD_AD_TIME_MILLISECONDS = 8000;
    private RewardedAd rewardedAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    /**
     * Only the most recent timer is kept; startTimer cancels the previous one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Volatile because both the timer callback and the load callback read and write it.
     */
    private volatile boolean needShowAd = true;


    // 私有静态变量，保存对单例的唯一引用
    private static volatile RewardedAdManager instance;

    // 私有构造函数，防止外部实例化
    private RewardedAdManager() {
    }

    // 公共静态方法，用于获取单例实例
    public static RewardedAdManager getInstance() {
        // Double-checked locking on the class, paired with the volatile instance field.
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads and shows on arrival. A call while a load is pending returns silently.
     */
    private void loadAd(Context context, OnShowAdCompleteListener listener) {
        // Do not load ad if one is already loading.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        isShowingAd = false;
        // Reset at the start of each load, so a timeout from an earlier request cannot cancel this
        // one.
        needShowAd = true;
        RewardedAd.load(
                context, AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        RewardedAdManager.this.rewardedAd = rewardedAd;
                        isLoadingAd = false;
                        showAdIfAvailable(context, listener);
                        rewardedAd.setOnPaidEventListener(value ->
                                AFSdkHelper.trackAdRevenue(rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo(),value));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure isLoadingAd goes false, so a timer still running finds no
                        // pending load and reports no second error.
                        LogUtils.e(TAG,loadAdError.getMessage());
                        listener.onLoadAdError(loadAdError.getMessage());
                        isLoadingAd = false;
                        rewardedAd = null;

                    }
                });
    }



    public boolean isAdAvailable() {
        return rewardedAd != null;
    }

    /**
     * Requires a non-null rewardedAd. Both callers make sure of this.
     */
    private void showAdIfAvailable(Context context, OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the rewarded ad is already showing, do not show the ad again.
        if (isShowingAd) {
            onShowAdCompleteListener.onShowAdComplete(false);
            return;
        }
        // Example: with isCount true, the load takes 10 s. At 8 s the timer sees rewardedAd null
        // and isLoadingAd true, so it clears the flag and reports the error. At 10 s onAdLoaded
        // reaches this branch, the listener gets onShowAdComplete(false), and the flag returns to
        // true. The ad stays cached for the next request.
        if(!needShowAd){
            onShowAdCompleteListener.onShowAdComplete(false);
            needShowAd=true;
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                rewardedAd = null;
                isShowingAd = false;
                onShowAdCompleteListener.onShowAdComplete(true);
            }
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when fullscreen content failed to show.
                rewardedAd = null;
                isShowingAd = false;
                onShowAdCompleteListener.onShowAdError(adError.getMessage());
                // Refills the cache after a failed show, so the next request can show without
                // waiting.
                preLoadAd(context);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                 onShowAdCompleteListener.onShowAd(true);
            }
        });
        // The ad is shown only into a live Activity. Otherwise it is dropped and the listener gets
        // no callback.
        if (context != null && !((Activity) context).isFinishing() && needShowAd) {
            isShowingAd = true;
            rewardedAd.setImmersiveMode(true);
            // The second argument is called by the SDK when the user earns the reward.
            rewardedAd.show((Activity) context, rewardItem -> onShowAdCompleteListener.onShowRewardComplete(true));
        } else {

            rewardedAd = null;
        }

    }

    /**
     * isCount only matters when the cache is empty. A cached ad is shown with no timer.
     */
    public void showRewardedAd(Context context, OnShowAdCompleteListener listener, boolean isCount) {
        WeakReference<Context> mContext = new WeakReference<>(context);
        if (!isAdAvailable()) {
            loadAd(mContext.get(), listener);
            if (isCount) {
                startTimer(listener);
            }
        } else {
            showAdIfAvailable(mContext.get(), listener);
        }
    }

    // Stops waiting for the ad after the timeout and reports a connectivity error.
    private void startTimer(OnShowAdCompleteListener listener) {
        // Cancelling the old timer means only the latest request's listener can receive the
        // timeout error.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The tick interval is 1000 ms, and onTick does nothing; only onFinish acts.
        countDownTimer = new CountDownTimer(REWARD_AD_TIME_MILLISECONDS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timer is not cancelled on load, so a load that has already finished by the
                // deadline means there is nothing to do.
                if (rewardedAd == null && isLoadingAd) {
                    needShowAd = false;
                    if (listener != null) {
                        listener.onLoadAdError(AppUtils.INSTANCE.getString(R.string.connectivity_error_v1));
                    }
                }
            }
        };
        countDownTimer.start();
    }

    public void preLoadRewardedAd(Context context) {
        WeakReference<Context> mContext = new WeakReference<>(context);
        if (!isAdAvailable()) {
            preLoadAd(mContext.get());
        }
    }

    /**
     * Skips loading when an ad is cached. It does not check isLoadingAd, and a failure leaves the
     * cache empty without any report.
     */
    private void preLoadAd(Context context) {
        if (rewardedAd != null) {
            return;
        }

        RewardedAd.load(
                context, AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        rewardedAd.setOnPaidEventListener(value ->
                                AFSdkHelper.trackAdRevenue(ad.getResponseInfo().getLoadedAdapterResponseInfo(),value));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    public boolean isShowing(){
        return isShowingAd;
    }

    /**
     * false cancels the next show attempt once; showAdIfAvailable restores true, and so does
     * loadAd.
     */
    public void setNeedShowAd(boolean show){
        needShowAd = show;
    }
}
