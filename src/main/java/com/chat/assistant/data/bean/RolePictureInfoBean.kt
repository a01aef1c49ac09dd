package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * A picture of a role. lock is "yes" while the picture is locked and "no" once unlocked.
 */
class RolePictureInfoBean : Serializable {
    var id: String? = null
    var url: String? = null
    var lock: String? = null

    val isLock: Boolean
        get() = "yes" == lock
}
