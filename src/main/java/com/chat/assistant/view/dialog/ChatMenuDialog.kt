/*
 * Shows the chat screen's menu popup with three entries: new chat, all chats and report. Each tap
 * calls the matching MenuItemClickListener callback and then closes the popup, so with a null
 * listener a tap only closes it.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View

import com.chat.assistant.R

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   : 聊天界面菜单
 */
class ChatMenuDialog constructor(context: Context?, listener: MenuItemClickListener?) :
    BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_chat_menu)
        // The callback runs before dismiss, so the listener acts while the popup is still showing.
        findViewById<View>(R.id.logout_new_chat).setOnClickListener {
            listener?.newChat()
            dismiss()
        }
        findViewById<View>(R.id.logout_all_chat).setOnClickListener {
            listener?.allChats()
            dismiss()
        }
        findViewById<View>(R.id.logout_report_chat).setOnClickListener {
            listener?.reportChats()
            dismiss()
        }
    }

    //endregion

    //region ————————————————方法————————————————————

    interface MenuItemClickListener {

        fun newChat()

        fun allChats()

        fun reportChats()
    }

    //endregion
}
