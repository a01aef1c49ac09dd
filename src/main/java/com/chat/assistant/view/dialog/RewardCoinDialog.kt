/*
 * Shows the coin reward layout as a popup that closes on any tap on its root view.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View

import com.chat.assistant.R

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   : 线索奖励生币Dialog
 */
class RewardCoinDialog constructor(context: Context, listener: ConfirmListener?) :
    BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.layout_dialog_reward_coin)

        findViewById<View>(R.id.root_view).setOnClickListener {
            dismiss()
        }
    }

    //endregion

    //region ————————————————方法————————————————————

    interface ConfirmListener {
        fun confirm()
    }

    //endregion
}
