package com.chat.assistant.data.bean

import com.chat.assistant.helper.ChatInfoHelper
import com.google.gson.Gson

import java.io.Serializable

/**
 * A plain class, so equality is by identity.
 */
class ChatRecordBean : Serializable {

    var id: Long = 0
    var userCode: String? = null
    var roleId = 0
    var name: String? = null
    var thumbnailUrl: String? = null
    var coverPictureUrl: String? = null
    var description: String? = null
    var lastMessage: String? = null
    var lastTime: String? = null
    var lastTimeMillis: Long = 0
    var roleInfo: String? = null

    val infoContent: String?
        get() = ChatInfoHelper.getRealInfo(lastMessage, name)?.toString()

    /**
     * Parses roleInfo afresh on every access. Callers that read it repeatedly pay for each parse.
     * It is null when the record was kept without its role.
     */
    val roleInfoBean: RoleInfoBean?
        get() = Gson().fromJson(roleInfo, RoleInfoBean::class.java)
}
