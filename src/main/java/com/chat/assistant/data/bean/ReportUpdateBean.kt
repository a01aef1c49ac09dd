/*
 * Serializable flag and position for updating a chat entry, with optional chat beans.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class ReportUpdateBean:Serializable {
    var needUpdate = false
    var chaInfoBean : ChatInfoBean?=null
    var updatePosition: Int=0
    var createChatInfoBean : CreateChatInfoBean?=null
}
