// Stand-in for the Google Mobile Ads SDK's MobileAds (com.google.android.gms.ads): a plain stand-in
// with no ad network behind it, so there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
