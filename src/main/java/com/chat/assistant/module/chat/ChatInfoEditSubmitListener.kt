/*
 * Hands text submitted in the edit dialog, with the edited message and its list position, to the
 * activity's chat request as a user input update.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.view.dialog.ChatInfoEditDialog

class ChatInfoEditSubmitListener(private val activity: ChatActivity, private val item: ChatInfoBean, private val position: Int): ChatInfoEditDialog.SubmitClickListener {

    override fun submitClick(content: String) {
        activity.chatRequest.updateUserInputChatInfo(content, item, position)
    }
}
