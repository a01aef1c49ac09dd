package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 支付打点统计
 */
data class PurchasePointBean(
    @SerializedName("sku")
    var sku: String,

    @SerializedName("af")
    var afId: String,

    @SerializedName("firebase")
    var fireBaseId: String,

    @SerializedName("fb")
    var faceBookId: String
)
