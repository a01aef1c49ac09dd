/*
 * Records the purchased coin plan and the page that opened the store, serialized under
 * purchase_success_* keys.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CoinStoreSuccessEventBean : Serializable {
    @SerializedName("purchase_success_package")
    var coinPlanId:String? = null

    @SerializedName("purchase_success_previous_page")
    var coinStoreFromSource:String? = null
}
