/*
 * Builds a ChatRecordBean for the current user from one chat message. The role's id, name, image
 * URLs and the whole role as JSON are copied only when roleInfo is not null. The message text and
 * time become the last-message fields, and the time is also formatted by TimeShowUtils.
 */
package com.chat.assistant.helper

import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.google.gson.Gson

object ChatRecordHelper {

    /**
     * 从角色信息和消息信息整合得到对应的聊天记录
     */
    @JvmStatic
    fun getChatRecordFromInfo(roleInfo: RoleInfoBean?, chatInfo: ChatInfoBean): ChatRecordBean {
        val bean = ChatRecordBean()
        bean.userCode = AccountHelper.userCode
        if (roleInfo != null) {
            bean.roleId = roleInfo.id
            bean.name = roleInfo.name
            bean.thumbnailUrl = roleInfo.thumbnailUrl
            bean.coverPictureUrl = roleInfo.coverPictureUrl
            bean.roleInfo = Gson().toJson(roleInfo)
        }
        bean.lastMessage = chatInfo.message
        bean.lastTimeMillis = chatInfo.time
        // The same millis value is kept raw in lastTimeMillis and as formatted text here.
        bean.lastTime = TimeShowUtils.millis2String(chatInfo.time)

        return bean
    }
}
