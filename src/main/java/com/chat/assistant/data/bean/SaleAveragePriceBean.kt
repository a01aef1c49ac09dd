/*
 * Holds a sale average price as a currency symbol plus display text, mapped from the JSON keys set
 * in SerializedName.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaleAveragePriceBean : Serializable {
    @SerializedName("currency_symbol_sale")
    var currencySymbol: String? = null
    @SerializedName("decimal_text_sale")
    var decimalText: String? = null
}
