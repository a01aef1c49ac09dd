/*
 * Collects a report on a chat role or a reply. The user picks preset reasons from a tag flow and
 * may also type free text. Submit joins the chosen reasons and the text into one string for
 * SubmitClickListener and closes the popup. Every dismissal first hides the soft keyboard in
 * onBeforeDismiss.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.chat.assistant.R
import com.chat.assistant.constants.ReportConstants
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.adapter.ReportItemAdapter
import com.chat.assistant.view.flow.TagFlowLayout
import com.google.android.gms.common.util.CollectionUtils

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   : 举报聊天界面角色
 */
class ChatReportDialog constructor(
    context: Context?,
    type: Int? = 1, //1:角色举报 2:回复举报
    listener: SubmitClickListener?,
) : BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_chat_report)

        // Only type 1 gets the role title. A type of 2, null or any other value falls back to the
        // reply title.
        findViewById<TextView>(R.id.tv_title).text = when (type) {
            1 -> ReportConstants.REPORT_ROLE_TITLE
            else -> ReportConstants.REPORT_REPLY_TITLE
        }

        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.tag_flow_layout)
        val reportList = ReportConstants.REPORT_LIST
        val flowAdapter = ReportItemAdapter(reportList)
        tagFlowLayout.setAdapter(flowAdapter)

        val edittext = findViewById<EditText>(R.id.edit_input)

        findViewById<View>(R.id.tv_submit).setOnClickListener {
            val indexArray = ArrayList(tagFlowLayout.selectedList)
            val customReportText = edittext.text.toString().trim()
            // Submitting needs at least one tag or some non-blank text. Otherwise a toast is shown
            // and the popup stays open.
            if (CollectionUtils.isEmpty(indexArray) && TextUtils.isEmpty(customReportText)) {
                ToastUtils.showShortToast(R.string.report_no_input_tips)
                return@setOnClickListener
            }

            // Each selected reason is followed by a slash, and the typed text is appended last.
            // For example, tags 0 and 2 with the text "spam" give
            // reportList[0]/reportList[2]/spam. Tags alone leave a trailing slash.
            val stringBuilder = StringBuilder()
            if (CollectionUtils.isEmpty(indexArray).not()) {
                for (index in indexArray) {
                    index?.let {
                        stringBuilder.append(reportList[index])
                        stringBuilder.append("/")
                    }
                }
            }

            // With no listener, the click does nothing more and the popup stays open.
            if (listener != null) {
                stringBuilder.append(customReportText)
                listener.submitClick(stringBuilder.toString())
                dismiss()
            }
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.bg_view).setOnClickListener {
            dismiss()
        }

        // The empty listener consumes taps on the panel, so they do not trigger a dismissing
        // handler behind it.
        findViewById<View>(R.id.content_view).setOnClickListener {

        }
    }

    //endregion

    override fun onBeforeDismiss(): Boolean {
        // bg_view is only the view the keyboard is hidden against. The super result still decides
        // whether dismissal goes ahead.
        val anchorView = findViewById<View>(R.id.bg_view)
        UIUtil.hideKeyboard(context, anchorView)
        return super.onBeforeDismiss()
    }

    //region ————————————————方法————————————————————
    interface SubmitClickListener {
        fun submitClick(content: String)
    }
    //endregion
}
