package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * One event of the speech stream: code 0 carries a chunk in data, any other code an error in msg.
 */
class RoleTTsStreamBean : Serializable {
    var code: Int = 0
    var msg: String? = null
    var data: RoleTTsChunkBean? = null
}
