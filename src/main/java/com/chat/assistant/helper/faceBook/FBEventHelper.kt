/*
 * Converts plan and coin-store decimal price text into the Double that analytics reports.
 */
package com.chat.assistant.helper.faceBook

import com.chat.assistant.data.bean.CoinStoreItemBean
import com.chat.assistant.data.bean.PlanInfoBean

object FBEventHelper {

    // Reported value is 85% of the listed price
    fun getSubscribePrice(planInfo: PlanInfoBean): Double {
        val priceStr = if (planInfo.userSale()) {
            planInfo.saleInfo?.decimalText
        } else {
            planInfo.priceDecimal?.decimalText
        }
        // A null or non-numeric decimal text throws here; "9.99" yields about 8.49.
        return priceStr!!.toDouble() * 0.85
    }

    fun getCoinStorePrice(coinStoreItemInfo: CoinStoreItemBean): Double {
        // Uses the average price, with the same 85% factor and the same behavior on null.
        return coinStoreItemInfo.averagePriceDecimal?.decimalText!!.toDouble() * 0.85
    }
}
