/*
 * Reports the whole chat. It shows loading and sends the role id as text with the report content,
 * and its update bean asks for no row update.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.data.bean.ReportUpdateBean
import com.chat.assistant.view.dialog.ChatReportDialog

class ReportChatsSubmitListener(private val activity: ChatActivity): ChatReportDialog.SubmitClickListener {
    override fun submitClick(content: String) {
        val updateBean = ReportUpdateBean()
        updateBean.needUpdate = false
        LoadingHelper.showLoading(activity)
        // With no role loaded, the text "null" is sent.
        activity.chatRequest.submitFeedBack(activity.roleInfoBean?.id.toString(), content, updateBean)
    }
}
