/*
 * A two-button confirmation popup with an optional title, body text, and left and right labels
 * that default to the confirm and cancel strings. Each button calls its listener callback and then
 * closes the popup. A background tap closes it without calling the listener.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chat.assistant.R
import com.chat.assistant.utils.AppUtils
import razerdp.basepopup.BasePopupWindow

class BaseDialog(
    context: Context,
    private val listener: OnItemClickListener?,
    private val topTitle: String,
    private val content: String,
    private val leftText: String? = AppUtils.getString(R.string.confirm_action_v1),
    private val rightText: String? = AppUtils.getString(R.string.cancel_action_v1)) : BasePopupWindow(context) {

    init {
        // All views are filled in during construction, so the texts are fixed once the dialog
        // exists.
        setContent()
    }

    private fun setContent() {
        setContentView(R.layout.layout_dialog_base)
        findViewById<TextView>(R.id.top_tips).text = topTitle
        // An empty title hides the header instead of leaving a blank line.
        findViewById<TextView>(R.id.top_tips).visibility = if (TextUtils.isEmpty(topTitle)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.content_text).text = content
        findViewById<TextView>(R.id.left_text).text = leftText
        findViewById<TextView>(R.id.right_text).text = rightText
        findViewById<View>(R.id.bg_view).setOnClickListener {
            dismiss()
        }
        // The empty listener makes the card clickable, so taps inside it are consumed and do not
        // close the dialog.
        findViewById<View>(R.id.content_layout).setOnClickListener {
        }
        findViewById<View>(R.id.left_text).setOnClickListener {
            // The callback runs before dismiss. With a null listener, the button only closes the
            // dialog.
            listener?.onLeftClick()
            dismiss()
        }
        findViewById<View>(R.id.right_text).setOnClickListener {
            listener?.onRightClick()
            dismiss()
        }
    }

    interface OnItemClickListener {
        fun onLeftClick()
        fun onRightClick()
    }
}
