/*
 * Request body for a role reply, carrying the chat id, the mode, optional summary lines and two
 * message lists sent as messages and fullMessages.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RoleReplyRequestBean : Serializable {
    var chatId = 0
    //0 共享 1其他，默认1
    var mode = 1
    var summary: List<String>? = null

    @SerializedName("messages")
    var messages: List<ChatMessageInfoBean>? = null

    @SerializedName("fullMessages")
    var fullMessages: List<ChatMessageInfoBean>? = null
}
