/*
 * Groups chat entries under one group number and renders them as one styled transcript.
 */
package com.chat.assistant.data.bean

import android.text.SpannableStringBuilder

data class ChatGroupInfoBean(val chatGroup: Int, val chatInfoList: List<ChatInfoBean>) {
    /**
     * Appends one line per user or assistant entry and skips every other role. Users are labelled
     * User and assistants by their name, e.g. a user "hi" and an assistant Bot "hello" give the
     * lines User:hi and Bot:hello, each ending in a newline.
     */
    fun getMessageShow(): SpannableStringBuilder {
        val messageBuilder = SpannableStringBuilder()
        chatInfoList.forEach {
            if (it.isUserInput() || it.isAssistantReply()) {
                val name = if (it.isUserInput()) "User" else it.name
                messageBuilder.append("$name:")
                // Content comes styled from infoContentWithColor; when it is null, only the label
                // and the newline are written.
                it.infoContentWithColor()?.let {
                    messageBuilder.append(it)
                }
                messageBuilder.append("\n")
            }
        }
        return messageBuilder
    }
}
