/*
 * Serializable pairing of one chat entry with an integer position.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class ChatRefreshInfoBean : Serializable {
    var chatInfo: ChatInfoBean? = null
    var position = 0
}
