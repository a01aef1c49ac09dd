// Part of the stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): what the
// stand-in app-open, interstitial and rewarded ads share. Loading always succeeds; showing reports
// shown, a zero-value paid event, the reward (rewarded ads) and dismissed, each posted on the main
// looper. Nothing is drawn.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String DOMAIN = "com.google.android.gms.ads";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final int ERROR_CODE_AD_REUSED = 1;
    private static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;
    private static int loadedCount;

    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean immersiveMode;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo("stand-in-" + (++loadedCount),
                new AdapterResponseInfo(getClass().getName(), "Stand-in", "0"));
    }

    /** Posts the load result: a loaded ad, or a load error when there is no context. */
    protected static <T extends FullScreenAd> void deliverLoad(Context context, AdLoadCallback<T> callback, T ad) {
        if (context == null) {
            MAIN.post(() -> callback.onAdFailedToLoad(
                    new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Context is null", DOMAIN)));
        } else {
            MAIN.post(() -> callback.onAdLoaded(ad));
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    /** Shows the ad once; a second show, or a show without a live activity, fails to show. */
    protected void showAd(Activity activity, Runnable onRewarded) {
        if (shown) {
            postFailedToShow(ERROR_CODE_AD_REUSED, "The ad has already been shown.");
            return;
        }
        if (activity == null || activity.isFinishing()) {
            postFailedToShow(ERROR_CODE_APP_NOT_FOREGROUND, "The ad can not be shown without a foreground activity.");
            return;
        }
        shown = true;
        MAIN.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        MAIN.post(() -> {
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_TYPE_UNKNOWN, "USD", 0L));
            }
        });
        if (onRewarded != null) {
            MAIN.post(onRewarded);
        }
        MAIN.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    private void postFailedToShow(int code, String message) {
        MAIN.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(code, message, DOMAIN));
            }
        });
    }
}
