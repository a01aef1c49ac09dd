/*
 * Builds the beans reported to the server: one from a Play purchase and one describing a failed
 * purchase.
 */
package com.chat.assistant.helper.billing

import com.android.billingclient.api.Purchase
import com.chat.assistant.data.bean.BillingFailInfo
import com.chat.assistant.data.bean.PurchaseInfoBean

import org.json.JSONObject

/**
 * 支付完成通知服务器数据
 */
object BillingSubmitHelper {

    /**
     * type is always set. With a null purchase, every other field keeps the bean's defaults. Only
     * the first product id is kept, and purchaseState is read from the purchase's original JSON,
     * with 1 used when the key is absent.
     */
    fun getBillingSubmitInfo(purchase: Purchase?, type: String): PurchaseInfoBean {
        val iPurchaseInfo = PurchaseInfoBean()
        iPurchaseInfo.type = type
        purchase?.let {
            iPurchaseInfo.purchaseToken = it.purchaseToken
            iPurchaseInfo.orderData = it.originalJson
            iPurchaseInfo.quantity = it.quantity
            iPurchaseInfo.orderId = it.orderId
            iPurchaseInfo.productId = it.products[0]
            iPurchaseInfo.purchaseTimeMillis = it.purchaseTime
            iPurchaseInfo.purchaseState = JSONObject(it.originalJson).optInt("purchaseState", 1)
        }
        return iPurchaseInfo
    }

    fun getBillingFailInfo(skuId: String?, data: String?, errorCode: String?): BillingFailInfo {
        val billingFailInfo = BillingFailInfo()
        billingFailInfo.skuId = skuId
        billingFailInfo.data = data
        billingFailInfo.errorCode = errorCode
        return billingFailInfo
    }
}
