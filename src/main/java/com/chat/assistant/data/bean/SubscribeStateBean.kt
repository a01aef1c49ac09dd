/*
 * Holds subscription state, with isPro derived from valid.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class SubscribeStateBean :Serializable {

    var valid :Int = 0 //是否pro  1pro 0非pro

    /**
     * Only a valid value of 1 counts as pro, so 0 or 2 both give false.
     */
    val isPro:Boolean
        get() = valid == 1
}
