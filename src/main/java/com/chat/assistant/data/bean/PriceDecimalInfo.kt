/*
 * Server-supplied price in two parts, currency symbol and number text, which getPrice joins with
 * nothing between them.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PriceDecimalInfo: Serializable {
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null

    @SerializedName("decimal_text")
    var decimalText: String? = null

    fun getPrice() = currencySymbol + decimalText
}
