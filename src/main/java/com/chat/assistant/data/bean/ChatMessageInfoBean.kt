package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One message of the history sent with a reply request: who said it (a ROLE value) and what.
 */
class ChatMessageInfoBean(
    @SerializedName("role")
    var role: String?,
    @SerializedName("content")
    var content: String?
) : Serializable
