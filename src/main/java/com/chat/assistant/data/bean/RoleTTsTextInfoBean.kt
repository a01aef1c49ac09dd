/*
 * Text segments for speech, joined on demand.
 */
package com.chat.assistant.data.bean

import com.chat.assistant.utils.CollectionUtils

import java.io.Serializable

class RoleTTsTextInfoBean : Serializable {
    //消息
    var text: ArrayList<String>? = null

    val allText: String
        get() {
            // A null or empty list yields an empty string; otherwise the segments are joined
            // without separators, so [Hi , there] gives Hi there.
            if (CollectionUtils.isEmpty(text)) {
                return ""
            }
            val builder = StringBuilder()
            for (s in text!!) {
                builder.append(s)
            }
            return builder.toString()
        }
}
