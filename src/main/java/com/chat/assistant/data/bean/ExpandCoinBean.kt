/*
 * Holds one nullable event name string, null until set.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class ExpandCoinBean : Serializable {
    var event: String? = null
}
