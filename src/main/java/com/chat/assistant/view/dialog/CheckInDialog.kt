/*
 * Shows the check-in popup, with a horizontal list of CheckInItemBean entries and a check-in
 * button. Regular items and the button report through CheckInClickListener.checkIn. Pro items
 * check in only for subscribed accounts; other accounts are sent to the subscription center with
 * the source "sign_in". Each of these actions, and the close icon, dismisses the popup.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chat.assistant.R
import com.chat.assistant.data.bean.CheckInItemBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.checkIn.adapter.CheckInAdapter
import com.chat.assistant.utils.OnRepeatClickListener

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   : 签到
 */
class CheckInDialog constructor(context: Context, checkInList: List<CheckInItemBean>, listener: CheckInClickListener?) :
    BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.dialog_check_in)

        val checkInRecyclerView = findViewById<RecyclerView>(R.id.check_in_recycler_view)
        // The items scroll horizontally in normal, not reversed, order.
        checkInRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Neither callback uses item or position. Which one fires is decided inside
        // CheckInAdapter.
        val checkInAdapter = CheckInAdapter(context, object: CheckInAdapter.OnCheckInItemClickListener<CheckInItemBean> {
            override fun onRegularItemClick(item: CheckInItemBean, position: Int) {
                listener?.checkIn()
                dismiss()
            }

            override fun onProItemClick(item: CheckInItemBean, position: Int) {
                // With a null listener, neither the check-in nor the subscription redirect
                // happens, but the popup still closes.
                listener?.let {
                    if (AccountHelper.hasSubscribe()) {
                        listener.checkIn()
                    } else {
                        StartHelper.startSubscribeCenter(context, false, "sign_in")
                    }
                }

                dismiss()
            }
        })
        checkInAdapter.submitList(checkInList)
        checkInRecyclerView.adapter = checkInAdapter

        // The main button goes through OnRepeatClickListener instead of a plain lambda. Its
        // check-in still runs only when a listener is set.
        findViewById<View>(R.id.tv_check_in).setOnClickListener(object : OnRepeatClickListener() {
            override fun onRepeatClick(v: View?) {
                listener?.checkIn()
                dismiss()
            }
        })

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Taps on the content area are consumed and do nothing.
        findViewById<View>(R.id.content_layout).setOnClickListener {

        }
    }

    //endregion

    //region ————————————————方法————————————————————
    interface CheckInClickListener {
        fun checkIn()
    }
    //endregion
}
