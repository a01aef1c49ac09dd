/*
 * Callback contract for streamed RoleTTsStreamBean data, failure messages and stream closure.
 */
package com.chat.assistant.data.source.listener

import com.chat.assistant.data.bean.RoleTTsStreamBean

interface EventSourceListener {
    fun onMessage(data: RoleTTsStreamBean?)

    fun onFailure(message: String?)

    fun onClosed()
}
