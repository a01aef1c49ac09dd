package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * A row of chat_role_info: the background a user picked for a role. An id of 0 lets the database
 * assign one on insert.
 */
class ChatRoleInfoRecord : Serializable {
    var id: Long = 0
    var roleId = 0
    var userCode: String? = null
    var roleBackgroundUrl: String? = null
}
