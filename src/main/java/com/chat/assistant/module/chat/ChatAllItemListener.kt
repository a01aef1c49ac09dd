/*
 * Turns clicks in the all-chats dialog into chat requests for the activity's current role:
 * deleting a chat group, or switching the shown group to the one picked. Both do nothing when no
 * role is loaded.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.view.dialog.ChatAllChatDialog

class ChatAllItemListener(private val activity: ChatActivity): ChatAllChatDialog.ChatAllItemClickListener {

    override fun onDeleteClick(deletedChatGroup: Int?) {
        val roleInfo = activity.roleInfoBean ?: return
        val roleId = roleInfo.id
        activity.chatRequest.deleteChatGroup(AccountHelper.userCode, roleId, deletedChatGroup!!)
    }

    override fun onContinueClick(selectedChatGroup: Int?) {
        selectedChatGroup ?: return
        // Picking the group already shown sends no request.
        if(activity.currentChatGroup == selectedChatGroup) return
        val roleInfo = activity.roleInfoBean ?: return
        val roleId = roleInfo.id
        activity.chatRequest.changeShowChatGroup(roleId, activity.currentChatGroup, selectedChatGroup)
    }
}
