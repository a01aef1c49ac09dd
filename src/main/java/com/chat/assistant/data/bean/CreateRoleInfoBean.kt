/*
 * Holds the fields describing a new role: name, description, prompts, first reply, images and
 * access; CreateChatInfoBean.parseRoleInfo fills only five of them.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class CreateRoleInfoBean: Serializable {
    var coverPictureUrl: String? = null
    var thumbnailUrl: String? = null
    var categoryIds: List<Int>? = null
    var gender: String? = null
    var imagePrompt: String? = null
    var accessRange: String? = null
    var imageTaskId: String? = null
    var firstReply: String? = null
    var name: String? = null
    var desc: String? = null
    var firstPrompt: String? = null
}
