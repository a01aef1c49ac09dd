/*
 * Runs a runnable on the main thread. It runs right away when already on that thread, and
 * otherwise it is posted to a main-looper Handler.
 */
package com.chat.assistant.utils

import android.os.Handler
import android.os.Looper

object RunnablePostUtils {
    /**
     * 在主线程中执行
     *
     * @param runnable [Runnable]
     */
    @JvmStatic
    fun post(runnable: Runnable?) {
        // A null runnable is ignored.
        if (runnable == null) {
            return
        }
        postOn(runnable, Looper.getMainLooper())
    }

    private fun postOn(runnable: Runnable?, looper: Looper?) {
        if (runnable == null) return
        // A null looper also falls back to running inline on the calling thread.
        if (looper != null && Looper.myLooper() != looper) {
            val handler = Handler(looper)
            handler.post(runnable)
        } else {
            runnable.run()
        }
    }
}
