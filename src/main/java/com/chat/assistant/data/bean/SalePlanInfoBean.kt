/*
 * Describes a sale plan read from JSON: its ids, regular price text, a nested sale average price
 * with its unit, a description and a forced switch flag.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SalePlanInfoBean : Serializable {
    var id: String? = null

    @SerializedName("event_id")
    var eventId: String? = null

    @SerializedName("average_price_unit_sale")
    var saleAverageUnit: String? = null

    @SerializedName("average_price_sale")
    var saleAveragePrice: SaleAveragePriceBean? = null

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null

    @SerializedName("decimal_text")
    var decimalText: String? = null

    @SerializedName("desc_sale")
    var desc: String? = null

    /**
     * This is the only non-null field here and starts as false.
     */
    @SerializedName("forced_switch")
    var forcedSwitch: Boolean = false

    /**
     * It has no SerializedName, so Gson matches it by the field name googlePriceInfo.
     */
    var googlePriceInfo: GooglePriceInfo? = null
}
