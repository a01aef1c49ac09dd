package com.chat.assistant.utils

import android.util.Log

object LogUtils {
    /**
     * Logging is off until setDebug(true) is called, so release builds print nothing by default.
     */
    private var IS_DEBUG = false

    /**
     * 是否在debug模式
     * @param bool Boolean true：在debug模式
     */
    @JvmStatic
    fun setDebug(bool: Boolean) {
        IS_DEBUG = bool
    }

    /**
     * 打印日志
     * @param tag String 标签
     * @param log String 日志
     */
    @JvmStatic
    fun d(tag: String?, log: String?) {
        // A null message is dropped, while a null tag is passed through to Log.
        if (!IS_DEBUG) return
        if (log != null) {
            Log.d(tag, log)
        }
    }

    /**
     * 打印日志
     * @param tag String 标签
     * @param log String 日志
     */
    @JvmStatic
    fun i(tag: String?, log: String?) {
        if (!IS_DEBUG) return
        if (log != null) {
            Log.i(tag, log)
        }
    }

    /**
     * 打印日志
     * @param tag String 标签
     * @param log String 日志
     */
    @JvmStatic
    fun w(tag: String?, log: String?) {
        if (!IS_DEBUG) return
        if (log != null) {
            Log.w(tag, log)
        }
    }

    /**
     * 打印日志
     * @param tag String 标签
     * @param log String 日志
     */
    @JvmStatic
    fun e(tag: String?, log: String?) {
        if (!IS_DEBUG) return
        if (log != null) {
            Log.e(tag, log)
        }
    }
}
