package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View
import com.chat.assistant.R
import razerdp.basepopup.BasePopupWindow

/**
 * A purchase-success popup whose only working action, the confirm button, calls the listener and
 * then closes it.
 */
class BuySuccessDialog(context: Context, listener: ConfirmListener?) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_buy_success)
        // Taps on the root view are consumed and do nothing, so only confirm closes the popup.
        findViewById<View>(R.id.root_view).setOnClickListener {
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            listener?.confirm()
            dismiss()
        }
    }

    interface ConfirmListener {
        fun confirm()
    }
}
