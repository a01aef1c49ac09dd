/*
 * Formats a timestamp as HH:mm when it falls within today's local calendar day, and as MM-dd HH:mm
 * otherwise. isToday compares against local midnight from getWeeOfToday. One Date and two
 * SimpleDateFormat instances are created lazily and reused, so every call overwrites the same
 * shared Date.
 */
package com.chat.assistant.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 时间显示
 */
object TimeShowUtils {

    /**
     * 86,400,000 ms, which fits in Int.
     */
    private const val DAY = 1000 * 3600 * 24 //一天的毫秒数

    private var date: Date? = null
    private var defaultFormat: SimpleDateFormat? = null
    private var hourFormat: SimpleDateFormat? = null

    fun millis2String(millis: Long): String? {
        return if (isToday(millis)) {
            getDate(millis)?.let { getHourFormat()?.format(it) }
        } else {
            getDate(millis)?.let { getDefaultFormat()?.format(it) }
        }
    }

    /**
     * 是否是今天
     */
    fun isToday(timeInMillis: Long): Boolean {
        val weeOfToday = getWeeOfToday()
        // Half-open range: exactly midnight counts as today, and the next midnight does not.
        return timeInMillis >= weeOfToday && timeInMillis < weeOfToday + DAY
    }

    /**
     * 获取今天凌晨的毫秒数
     */
    fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * date实例复用
     */
    private fun getDate(timeInMillis: Long): Date? {
        if (date == null) {
            date = Date(timeInMillis)
        } else {
            date?.time = timeInMillis
        }
        return date
    }

    private fun getDefaultFormat(): SimpleDateFormat? {
        if (defaultFormat == null) {
            defaultFormat = SimpleDateFormat("MM-dd HH:mm")
        }
        return defaultFormat
    }

    private fun getHourFormat(): SimpleDateFormat? {
        if (hourFormat == null) {
            hourFormat = SimpleDateFormat("HH:mm")
        }
        return hourFormat
    }
}
