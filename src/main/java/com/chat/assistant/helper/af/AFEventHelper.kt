/*
 * Builds the parameter maps for AppsFlyer purchase events, one from a subscription plan and one
 * from a coin store item. Each map holds revenue as a Double, the currency and a content id.
 */
package com.chat.assistant.helper.af

import com.appsflyer.AFInAppEventParameterName
import com.chat.assistant.data.bean.CoinStoreItemBean
import com.chat.assistant.data.bean.PlanInfoBean

/**
 * Event values for AppsFlyer. Like the Facebook events, the revenue is 85% of the listed price, in
 * USD.
 */
object AFEventHelper {

    fun getSubscribeEventInfo(planInfo: PlanInfoBean): Map<String, Any> {
        // A plan on sale reports the sale price, otherwise the regular price. For example, a
        // decimalText of "9.99" gives 9.99 * 0.85 = 8.4915.
        val priceStr = if (planInfo.userSale()) {
            planInfo.saleInfo?.decimalText
        } else {
            planInfo.priceDecimal?.decimalText
        }
        val values = HashMap<String, Any>()
        values[AFInAppEventParameterName.REVENUE] = priceStr!!.toDouble() * 0.85
        values[AFInAppEventParameterName.CURRENCY] = "USD"
        // The content id is left out when the plan has none.
        planInfo.id?.let { values[AFInAppEventParameterName.CONTENT_ID] = it }
        return values
    }

    fun getCoinStoreEventInfo(coinStoreItemInfo: CoinStoreItemBean): Map<String, Any> {
        val values = HashMap<String, Any>()
        // Uses the item's average price; a missing price or text, or text that is not a number,
        // throws here in the same way.
        values[AFInAppEventParameterName.REVENUE] =
            coinStoreItemInfo.averagePriceDecimal?.decimalText!!.toDouble() * 0.85
        values[AFInAppEventParameterName.CURRENCY] = "USD"
        values[AFInAppEventParameterName.CONTENT_ID] = coinStoreItemInfo.id
        return values
    }
}
