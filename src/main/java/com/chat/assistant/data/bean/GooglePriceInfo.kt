/*
 * Holds a price's micros amount, currency code and formatted display text.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class GooglePriceInfo : Serializable {
    var priceAmountMicros: Long = 0
    var priceCurrencyCode: String? = null
    var formattedPrice: String? = null
}
