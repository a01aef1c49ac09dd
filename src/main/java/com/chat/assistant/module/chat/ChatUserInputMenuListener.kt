/*
 * Handles the menu for one user message: copying its text to the clipboard with a toast, or
 * opening an edit dialog. The edit dialog's submit goes to ChatInfoEditSubmitListener with the
 * same message and position.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.R
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.helper.ChatInfoHelper
import com.chat.assistant.utils.CopyUtils
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.ChatInfoEditDialog
import com.chat.assistant.view.dialog.ChatUserInputDialog

class ChatUserInputMenuListener(private val activity: ChatActivity, private val item: ChatInfoBean, private val position: Int): ChatUserInputDialog.MenuItemClickListener {

    override fun onCopyClick() {
        CopyUtils.copy(activity, item.message)
        ToastUtils.showShortToast(R.string.copy_tips)
    }

    override fun onEditClick() {
        // The dialog starts with the text from ChatInfoHelper.getRealInfo, called with the role
        // name and needReplace = false.
        val dialog = ChatInfoEditDialog(activity, ChatInfoHelper.getRealInfo(item.message, activity.roleInfoBean?.name, true, needReplace = false), ChatInfoEditSubmitListener(activity, item, position))
        dialog.showPopupWindow()
    }
}
