/*
 * Carries purchase-payment tracking values that Gson writes under the purchase_payment_* keys;
 * every count and flag is a nullable Int starting at 0.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CoinStorePayEventBean : Serializable {

    @SerializedName("purchase_payment_show")
    var payPageShow:Int? = 0

    @SerializedName("purchase_payment_success")
    var payResult:Int? = 0
    // 失败时的reason
    @SerializedName("purchase_payment_failure_reason")
    var failReason:Int? = 0

    @SerializedName("purchase_payment_count")
    var payCount:Int? = 0

}
