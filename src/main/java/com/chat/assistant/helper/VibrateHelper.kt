/*
 * Runs the device vibrator once, or in a loop that is scheduled on a Handler and ended by
 * stopVibrating.
 */
package com.chat.assistant.helper

import android.content.Context
import android.os.Handler
import android.os.Vibrator

/**
 * 手机震动
 */
class VibrateHelper(context: Context) {

    private var vibrator: Vibrator?

    private val handler = Handler()
    private val vibrateRunnable: Runnable = object : Runnable {
        override fun run() {
            vibrator?.vibrate(500L)
            // Reposting itself gives a 500 ms buzz every 1500 ms, start to start. Calling
            // startVibrating twice runs two loops, and removeCallbacks clears both.
            handler.postDelayed(this, 1500L)
        }
    }

    init {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun vibratorOnce() {
        vibrator?.vibrate(500L)
    }

    /**
     * 开始循环震动
     */
    fun startVibrating() {
        handler.post(vibrateRunnable)
    }

    /**
     * 停止震动
     */
    fun stopVibrating() {
        handler.removeCallbacks(vibrateRunnable)
        // cancel also cuts short a buzz already in progress.
        vibrator?.cancel()
    }
}
