/*
 * Holds payment analytics for a subscription: how often the payment page showed, a success flag, a
 * failure reason and a payment count.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribePayEventBean : Serializable {

    @SerializedName("subscribe_payment_show")
    var payPageShow : Int ?= 0 //支付页面打开次数
    @SerializedName("subscribe_payment_success")
    var payResult : Int ?= 0 //支付是否成功
    /**
     * Unlike the other three fields, this is a non-null Int and cannot hold null.
     */
    @SerializedName("subscribe_payment_failure_reason")
    var failReason : Int = 0 //失败原因
    @SerializedName("subscribe_payment_count")
    var payCount : Int ?= 0
}
