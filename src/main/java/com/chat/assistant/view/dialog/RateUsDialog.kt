/*
 * Asks the user for a star rating. OK passes the rating to RateUsListener and closes the popup.
 * The background and the close icon only close it, and taps on the card are consumed.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View

import com.chat.assistant.R
import com.willy.ratingbar.BaseRatingBar

import razerdp.basepopup.BasePopupWindow

/**
 * desc   : 评分对话框
 */
class RateUsDialog constructor(context: Context?, listener: RateUsListener?) :
    BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_rate_us)
        findViewById<View>(R.id.bg_view).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.content_layout).setOnClickListener {

        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val ratingBar = findViewById<BaseRatingBar>(R.id.rating_bar)
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            // The float rating is truncated, so 3.5 stars reports 3. The popup closes even when
            // there is no listener.
            listener?.onRateUsClick(ratingBar.rating.toInt())
            dismiss()
        }
    }

    //endregion

    //region ————————————————方法————————————————————
    interface RateUsListener {
        fun onRateUsClick(num: Int)
    }
    //endregion
}
