/*
 * Open, serializable carrier for extra chat content, summary lines, flags and a list position;
 * only content has an explicit JSON key.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ChatExtraInfoBean : Serializable {
    @SerializedName("content")
    var content: String? = null
    var summary: List<String>? = null
    var needRemoveLast = false
    var isRoleInfo = false
    var position = 0
}
