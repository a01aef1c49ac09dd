/*
 * One coin store plan with ids, averages and selection state. Its displayed price prefers the
 * Google billing price and falls back to the averagePriceDecimal price.
 */
package com.chat.assistant.data.bean

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CoinStoreItemBean : Serializable {
    @SerializedName("event_id")
    var eventId: String? = null

    @SerializedName("average_coin")
    var averageCoin: String? = null

    @SerializedName("average_price_decimal")
    var averagePriceDecimal: PriceDecimalInfo? = null

    @SerializedName("is_selected")
    var isSelected: Boolean = false

    var id: String = ""

    var googlePriceInfo: GooglePriceInfo? = null


    //根据googlePriceInfo显示价格,如果没有返回averagePriceDecimal显示
    fun priceTextShow(): String? {
        // Falls back when googlePriceInfo is null or its formattedPrice is empty, and returns null
        // if averagePriceDecimal is also null.
        return if (googlePriceInfo.canUse()) {
            googlePriceInfo?.formattedPrice
        } else averagePriceDecimal?.getPrice()
    }

    /**
     * Extension on the nullable type, so it can be called directly on a null googlePriceInfo and
     * folds the null check and the empty check into one.
     */
    private fun GooglePriceInfo?.canUse(): Boolean {
        // Google 的可能为空
        return this != null && !TextUtils.isEmpty(formattedPrice)
    }
}
