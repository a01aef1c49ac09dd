/*
 * Holds one chat message with its role, sender, group, timing and display flags, and answers role
 * queries. Displayed text is derived from message and name through ChatInfoHelper, in plain or
 * coloured form, and user input text goes through its own helper call.
 */
package com.chat.assistant.data.bean

import android.text.SpannableStringBuilder
import android.text.TextUtils

import com.chat.assistant.helper.ChatInfoHelper

import java.io.Serializable

class ChatInfoBean : Serializable {

    var id: Long = 0
    var role: String? = null
    var roleId = 0
    var name: String? = null
    var imageUrl: String? = null
    var chatGroup = 0
    var time: Long = 0
    var message: String? = null
    var summary: String? = null
    var userCode: String? = null
    var isFirstReply = false
    var rolePictureId: String? = null
    var needHide = false
    var lockState = false
    var showReport = true
    var showRefresh = true
    var showEdit = true

    /**
     * User input info
     */
    fun getUserInputInfo(): SpannableStringBuilder? {
        return ChatInfoHelper.getUserInputInfo(message)
    }

    /**
     * Calls getRealInfo without the true flag that infoContentWithColor passes, then converts the
     * result to a String; a null result stays null.
     */
    val infoContent: String?
        get() = ChatInfoHelper.getRealInfo(message, name)?.toString()

    fun infoContentWithColor(): SpannableStringBuilder? {
        return ChatInfoHelper.getRealInfo(message, name, true)
    }

    /**
     * Each role check compares case-insensitively against a ROLE value and returns false for a
     * null or empty role, so an entry with no role matches none of them.
     */
    fun isPicture(): Boolean {
        return !TextUtils.isEmpty(role) && ROLE.PICTURE.value.equals(role, ignoreCase = true)
    }

    fun isUserInput(): Boolean {
        return !TextUtils.isEmpty(role) && ROLE.USER.value.equals(role, ignoreCase = true)
    }

    fun isAssistantReply(): Boolean {
        return !TextUtils.isEmpty(role) && ROLE.ASSISTANT.value.equals(role, ignoreCase = true)
    }

    fun isLoading(): Boolean {
        return !TextUtils.isEmpty(role) && ROLE.LOADING.value.equals(role, ignoreCase = true)
    }
}
