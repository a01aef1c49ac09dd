/*
 * Offers copy and edit actions for a message the user sent. Each action calls
 * MenuItemClickListener and then closes the popup.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.chat.assistant.R

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   : 聊天界面用户发送消息操作view
 */
class ChatUserInputDialog constructor(context: Context?, listener: MenuItemClickListener?) :
    BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_chat_user_input)
        findViewById<View>(R.id.chat_copy).setOnClickListener {
            listener?.onCopyClick()
            dismiss()
        }
        findViewById<View>(R.id.chat_edit).setOnClickListener {
            listener?.onEditClick()
            dismiss()
        }

        // 默认方式展示
        setPopupGravityMode(
            GravityMode.ALIGN_TO_ANCHOR_SIDE,
            GravityMode.RELATIVE_TO_ANCHOR
        )
        // 显示在右坐下方
        setPopupGravity(Gravity.END or Gravity.BOTTOM)

    }

    //endregion

    //region ————————————————方法————————————————————

    interface MenuItemClickListener {

        fun onEditClick()

        fun onCopyClick()
    }

    //endregion
}
