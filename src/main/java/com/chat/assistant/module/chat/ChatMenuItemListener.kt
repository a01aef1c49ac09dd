/*
 * Routes chat menu choices to the activity. Starting a new chat or opening all chats also pauses
 * the audio player. Reporting opens a report dialog whose submit goes through
 * ReportChatsSubmitListener.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.view.dialog.ChatMenuDialog
import com.chat.assistant.view.dialog.ChatReportDialog

class ChatMenuItemListener(private val activity: ChatActivity): ChatMenuDialog.MenuItemClickListener {

    override fun newChat() {
        activity.chatNewChat()
        activity.pauseAudioPlayer()
        //埋点
        activity.chatReportHelper?.chatNewChatClick()
    }

    override fun allChats() {
        activity.chatAllChat()
        activity.pauseAudioPlayer()
    }

    override fun reportChats() {
        ChatReportDialog(activity, 1, ReportChatsSubmitListener(activity)).showPopupWindow()
    }
}
