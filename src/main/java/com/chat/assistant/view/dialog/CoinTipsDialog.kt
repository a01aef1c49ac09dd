/*
 * Shows the coin tips layout as a popup. Tapping the root view or the close icon dismisses it. The
 * empty listener on content_view keeps taps on the card from reaching the root view's handler.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View

import com.chat.assistant.R

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   :  Coin为什么会扣完
 */
class CoinTipsDialog constructor(context: Context) : BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_coin_tips)

        findViewById<View>(R.id.root_view).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.content_view).setOnClickListener {

        }

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    //endregion
}
