/*
 * Shows the subscriber coin tips layout as a popup that closes in three ways: a tap on the root
 * view, the close icon or the OK button. Taps on content_view are consumed by an empty listener,
 * so they do not close it.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View

import com.chat.assistant.R

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   :  订阅用户如何获得Coin
 */
class SubCoinTipsDialog constructor(context: Context) : BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_sub_coin_tips)

        findViewById<View>(R.id.root_view).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.content_view).setOnClickListener {

        }

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
    }

    //endregion
}
