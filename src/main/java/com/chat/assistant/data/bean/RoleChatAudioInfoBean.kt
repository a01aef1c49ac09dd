package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * Recorded speech to turn into text, as a hex string.
 */
class RoleChatAudioInfoBean : Serializable {
    var fileHex: String? = null
}
