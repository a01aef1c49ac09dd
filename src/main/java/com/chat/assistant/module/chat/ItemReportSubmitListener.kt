/*
 * Reports one chat message. It shows loading and sends the message text and report content, with
 * an update bean marking that message's row for update.
 */
package com.chat.assistant.module.chat

import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ReportUpdateBean
import com.chat.assistant.view.dialog.ChatReportDialog

class ItemReportSubmitListener(private val item: ChatInfoBean, private val activity: ChatActivity, private val position: Int): ChatReportDialog.SubmitClickListener {

    override fun submitClick(content: String) {
        // A null message sends nothing and shows no loading.
        val message = item.message ?: return
        LoadingHelper.showLoading(activity)
        val updateBean = ReportUpdateBean()
        updateBean.needUpdate = true
        updateBean.updatePosition = position
        updateBean.chaInfoBean = item
        // At most 250 characters are sent: a 400-character message is cut to 250.
        activity.chatRequest.submitFeedBack(message.substring(0, if(message.length <= 250) message.length else 250), content, updateBean)
    }
}
