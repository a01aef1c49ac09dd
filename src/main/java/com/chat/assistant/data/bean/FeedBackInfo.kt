/*
 * Holds a feedback problem text and a contact, both null until set.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class FeedBackInfo : Serializable {
    var problem: String? = null
    var contact: String? = null
}
