/*
 * Decides whether the subscribe countdown is shown, using a deadline kept in
 * AccountHelper.subscribeCountDownTime.
 */
package com.chat.assistant.helper.subscribe

import com.chat.assistant.helper.AccountHelper

object CountDownHelper {

    @JvmStatic
    fun showCountdown(): Boolean {
        if (!AccountHelper.isLogin()) {
            return false
        }
        if (AccountHelper.hasSubscribe()) {
            return false
        }
        // True while at least 6000 ms remain; for a deadline set at time t, this holds until
        // t+294000.
        return (getCountdownStartTime() - System.currentTimeMillis()) >= 6000L
    }

    private fun getCountdownStartTime(): Long {
        // Zero means unset, so the first call fixes a deadline five minutes ahead and stores it.
        return if (AccountHelper.subscribeCountDownTime == 0L) {
            val timeStart = System.currentTimeMillis() + (5L * 60L * 1000L)
            AccountHelper.subscribeCountDownTime = timeStart
            timeStart
        } else {
            AccountHelper.subscribeCountDownTime
        }
    }

    @JvmStatic
    fun getCountdownTime(): Long = getCountdownStartTime()
}
