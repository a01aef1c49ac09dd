package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * A purchase as reported to the server. orderData is the store's original purchase JSON.
 */
class PurchaseInfoBean : Serializable {
    var type: String? = null
    var purchaseToken: String? = null
    var orderData: String? = null
    var quantity: Int = 0
    var orderId: String? = null
    var productId: String? = null
    var purchaseTimeMillis: Long = 0
    var purchaseState: Int = 0
}
