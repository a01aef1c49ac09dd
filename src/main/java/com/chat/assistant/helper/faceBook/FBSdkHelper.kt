/*
 * Wraps the Facebook AppEventsLogger, which is activated once and then given a fresh logger on
 * AppUtils.app for each event call. Priced events carry an fb_currency of USD, except ad
 * impressions, which take the caller's currency. trackChat turns role ids into event names.
 */
package com.chat.assistant.helper.faceBook

import android.app.Application
import android.os.Bundle

import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.utils.AppUtils
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

object FBSdkHelper {

    fun initSdk(context: Application) {
        AppEventsLogger.activateApp(context)
    }

    fun trackEvent(eventName: String?) {
        AppEventsLogger.newLogger(AppUtils.app).logEvent(eventName)
    }

    fun trackEventWithPrice(eventName: String?, price: Double) {
        val bundle = Bundle()
        bundle.putString("fb_currency", "USD")
        AppEventsLogger.newLogger(AppUtils.app).logEvent(eventName, price, bundle)
    }

    /**
     * Logs both a Subscribe event and a purchase, so one subscription is counted under both.
     */
    fun trackSubscribe(price: Double) {
        val bundle = Bundle()
        bundle.putString("fb_currency", "USD")
        AppEventsLogger.newLogger(AppUtils.app).logEvent("Subscribe", price, bundle)
        AppEventsLogger.newLogger(AppUtils.app)
            .logPurchase(BigDecimal(price), Currency.getInstance("USD"))
    }

    fun trackPurchase(price: Double) {
        AppEventsLogger.newLogger(AppUtils.app)
            .logPurchase(BigDecimal(price), Currency.getInstance("USD"))
    }

    fun trackAd(price: Double, currency: String) {
        val bundle = Bundle()
        bundle.putString("fb_currency", currency)
        AppEventsLogger.newLogger(AppUtils.app).logEvent("AdImpression", price, bundle)
    }

    fun trackChat(roleId: Int) {
        if (!FBChatConstants.ROLE_ID_LIST.contains(roleId)) {
            return
        }
        if (!AccountHelper.chatRoleNeedReport(roleId)) {
            return
        }
        // The contains check above means index is never -1, and it picks the event name at the
        // same position.
        val index = FBChatConstants.ROLE_ID_LIST.indexOf(roleId)
        trackEvent(FBChatConstants.ROLE_EVENT_NAME_LIST[index])
        // Recorded after logging; chatRoleNeedReport above decides whether later calls for this
        // role report again.
        AccountHelper.chatRoleHasReported(roleId)
    }
}
