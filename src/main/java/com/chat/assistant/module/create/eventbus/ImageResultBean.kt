/*
 * Wraps a list of background image entries in one read-only property set by the constructor.
 */
package com.chat.assistant.module.create.eventbus

import com.chat.assistant.data.bean.RoleBackImageInfoBean

class ImageResultBean {
    val imageUrl: List<RoleBackImageInfoBean>

    constructor(imageUrl: List<RoleBackImageInfoBean>) {
        this.imageUrl = imageUrl
    }
}
