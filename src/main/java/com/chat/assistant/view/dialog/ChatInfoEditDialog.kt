/*
 * A popup for editing a message. The text is preloaded into an input, the keyboard opens on show
 * and the layout adapts to it. Confirm passes the edited text to the listener and closes the
 * popup. Cancel and background taps close it without submitting. Each dismissal hides the keyboard
 * first.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import com.chat.assistant.R
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import razerdp.basepopup.BasePopupWindow

class ChatInfoEditDialog(
    context: Context?,
    message: SpannableStringBuilder?,
    listener: SubmitClickListener?
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_chat_info_edit)
        val inputEditText = findViewById<EditText>(R.id.edit_chat_info_input)
        inputEditText.setText(message)
        setAutoShowKeyboard(true)
        setKeyboardAdaptive(true)
        // keyboard adaption flags of BasePopupWindow
        setKeyboardAdaptionMode(R.id.content_view, 655360)
        findViewById<View>(R.id.tv_edit_confirm).setOnClickListener {
            listener?.apply {
                // The text is submitted as a plain String, dropping any spans from the preloaded
                // SpannableStringBuilder.
                this.submitClick(inputEditText.text.toString())
                dismiss()
            }
        }
        findViewById<View>(R.id.bg_view).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_edit_cancel).setOnClickListener {
            dismiss()
        }
        // Consumes taps on the content area so they do not close the dialog.
        findViewById<View>(R.id.content_view).setOnClickListener {
        }
    }

    override fun onBeforeDismiss(): Boolean {
        // Hides the keyboard before the popup goes away, using bg_view to reach the window.
        UIUtil.hideKeyboard(context, findViewById<View>(R.id.bg_view))
        // Returns the default decision on whether the dismissal goes ahead.
        return super.onBeforeDismiss()
    }

    interface SubmitClickListener {
        fun submitClick(content: String)
    }
}
