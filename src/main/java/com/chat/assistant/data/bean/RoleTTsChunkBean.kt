package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * One audio chunk of a spoken reply. index counts chunks from 0; firstChunk and lastChunk mark the
 * ends (a one-chunk reply has both). position is set by the client: the chat row it belongs to.
 */
class RoleTTsChunkBean : Serializable {
    var url: String? = null
    var index: Int = 0
    var firstChunk = false
    var lastChunk = false
    var position: Int = 0
}
