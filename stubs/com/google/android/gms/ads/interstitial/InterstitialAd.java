// Stand-in for the Google Mobile Ads SDK's InterstitialAd (com.google.android.gms.ads.interstitial):
// see FullScreenAd for what the stand-in does.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        deliverLoad(context, loadCallback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }
}
