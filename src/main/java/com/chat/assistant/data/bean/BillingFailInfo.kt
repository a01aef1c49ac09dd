/*
 * Plain serializable record of a failed purchase, holding its sku id, error code and data, all
 * nullable.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class BillingFailInfo : Serializable {
    var skuId: String? = null
    var errorCode: String? = null
    var data: String? = null
}
