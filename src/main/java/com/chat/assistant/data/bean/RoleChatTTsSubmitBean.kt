package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * Text to be spoken in the voice of the role characterId.
 */
class RoleChatTTsSubmitBean : Serializable {
    var text: String? = null
    var characterId: Int = 0
}
