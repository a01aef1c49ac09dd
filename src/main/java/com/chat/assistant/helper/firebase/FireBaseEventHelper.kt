/*
 * Holds one FirebaseAnalytics instance set by init and logs events through it. The price helpers
 * put USD as currency and the price under value before logging. init must run first, because
 * events sent before it are dropped.
 */
package com.chat.assistant.helper.firebase

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseEventHelper {

    /**
     * Stays null until init receives a non-null Application.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Application?) {
        if (context != null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
    }

    @JvmStatic
    fun trackEvent(info: String, bundle: Bundle?) {
        // A null bundle logs the event with no parameters.
        mFirebaseAnalytics?.logEvent(info, bundle)
    }

    @JvmStatic
    fun trackEventWithPrice(info: String, price: Double) {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", price)
        mFirebaseAnalytics?.logEvent(info, bundle)
    }

    fun trackSubscribe(price: Double) {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", price)
        trackEvent(EventConstants.APP_SUBSCRIBE, bundle)
    }

    fun trackPurchase(price: Double) {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", price)
        trackEvent(EventConstants.APP_PURCHASE, bundle)
    }
}
