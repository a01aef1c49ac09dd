/*
 * Hands text submitted in the edit dialog, with the last message and its list position, to the
 * activity's chat request for updating.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.view.dialog.ChatInfoEditDialog

class LastChatInfoEditSubmitListener(private val activity: ChatActivity, private val item: ChatInfoBean, private val position: Int): ChatInfoEditDialog.SubmitClickListener {

    override fun submitClick(content: String) {
        activity.chatRequest.updateLastChatInfo(content, item, position)
    }
}
