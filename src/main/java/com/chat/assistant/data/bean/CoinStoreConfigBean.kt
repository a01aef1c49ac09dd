/*
 * Wraps the coin store plan list read from the plans key; the list and each entry may be null.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CoinStoreConfigBean : Serializable {

    @SerializedName("plans")
    var plans: List<CoinStoreItemBean?>? = null
}
