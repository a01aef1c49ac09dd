/*
 * Fans each billing event out to AFSdkHelper, FBSdkHelper and FireBaseEventHelper. A subscription
 * is reported once per account flag, and Firebase gets the same 85% price as Facebook. Checkouts
 * and coin purchases are sent on every call.
 */
package com.chat.assistant.helper.track

import com.chat.assistant.data.bean.CoinStoreItemBean
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.af.AFEventHelper
import com.chat.assistant.helper.af.AFSdkHelper
import com.chat.assistant.helper.faceBook.FBEventHelper
import com.chat.assistant.helper.faceBook.FBSdkHelper
import com.chat.assistant.helper.firebase.EventConstants
import com.chat.assistant.helper.firebase.FireBaseEventHelper

object TrackHelper {

    fun trackSubscribe(planInfo: PlanInfoBean?) {
        if (AccountHelper.hasReportSubscribe()) {
            return
        }
        // The flag is set before the null check, so a null planInfo still uses up the single
        // report.
        AccountHelper.setReportSubscribe(true)
        if (planInfo != null) {
            AFSdkHelper.trackEvent(
                "af_subscribe",
                AFEventHelper.getSubscribeEventInfo(planInfo)
            )
            FBSdkHelper.trackSubscribe(FBEventHelper.getSubscribePrice(planInfo))
            FireBaseEventHelper.trackSubscribe(FBEventHelper.getSubscribePrice(planInfo))
            // The substring matches on the plan id are independent, so an id such as
            // "month_to_year" fires two events and an id that matches none fires nothing.
            planInfo.id?.let {
                if (it.contains("week", ignoreCase = true)) {
                    FBSdkHelper.trackEvent("fb_mobile_search")
                }
                if (it.contains("month", ignoreCase = true)) {
                    FBSdkHelper.trackEvent("fb_mobile_rate")
                }
                if (it.contains("quarter", ignoreCase = true)) {
                    FBSdkHelper.trackEvent("fb_mobile_add_to_cart")
                }
                if (it.contains("year", ignoreCase = true)) {
                    FBSdkHelper.trackEvent("fb_mobile_add_to_wishlist")
                }
            }
        }
    }

    /**
     * Has no once-only guard, so every checkout start is reported, with no parameters sent to
     * Firebase.
     */
    fun trackSubscribeCheckout() {
        AFSdkHelper.trackEvent("af_initiated_checkout")
        FBSdkHelper.trackEvent("fb_mobile_initiated_checkout")
        FireBaseEventHelper.trackEvent(EventConstants.APP_CHECKOUT, null)
    }

    /**
     * A null item reports nothing; otherwise the 85% coin price goes to Facebook and Firebase.
     */
    fun trackPurchase(coinStoreInfo: CoinStoreItemBean?) {
        if (coinStoreInfo != null) {
            AFSdkHelper.trackEvent("af_purchase", AFEventHelper.getCoinStoreEventInfo(coinStoreInfo))
            FBSdkHelper.trackPurchase(FBEventHelper.getCoinStorePrice(coinStoreInfo))
            FireBaseEventHelper.trackPurchase(FBEventHelper.getCoinStorePrice(coinStoreInfo))
        }
    }
}
