/*
 * Holds the title and description texts for the pro and subscribed states, mapped by Gson from
 * pro_* and subscribed_* keys.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MineTextConfigBean: Serializable {

    @SerializedName("pro_title")
    var proTitle: String? = null

    @SerializedName("pro_desc")
    var proDesc: String? = null


    @SerializedName("subscribed_title")
    var subProTitle: String? = null

    @SerializedName("subscribed_desc")
    var subProDesc: String? = null
}
