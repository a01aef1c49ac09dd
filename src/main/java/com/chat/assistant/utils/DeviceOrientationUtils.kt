package com.chat.assistant.utils

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Android 8.0 (API 26) throws when a translucent or floating activity asks for a fixed
 * orientation. These helpers find such activities and drop their requested orientation.
 */
object DeviceOrientationUtils {

    /**
     * Whether the activity's theme makes its window translucent or floating.
     */
    @JvmStatic
    fun isTranslucent(activity: Activity): Boolean {
        return themeFlag(activity, android.R.attr.windowIsTranslucent)
                || themeFlag(activity, android.R.attr.windowIsFloating)
    }

    private fun themeFlag(activity: Activity, attr: Int): Boolean {
        val ta = activity.theme.obtainStyledAttributes(intArrayOf(attr))
        val flag = ta.getBoolean(0, false)
        ta.recycle()
        return flag
    }

    /**
     * Sets the activity's requested orientation to unspecified in its ActivityInfo, which the
     * platform reads in Activity.onCreate. Returns whether it was changed.
     */
    @JvmStatic
    fun fixOrientation(activity: Activity): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val info = field.get(activity) as ActivityInfo
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            true
        } catch (e: Exception) {
            LogUtils.e("DeviceOrientationUtils", "fixOrientation: ${e.message}")
            false
        }
    }
}
