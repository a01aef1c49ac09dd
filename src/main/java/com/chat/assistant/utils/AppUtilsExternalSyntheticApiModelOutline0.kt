/*
 * Static factories that build a NotificationChannel or a TypefaceSpan from their arguments and are
 * callable from Java without the instance, plus a method that does nothing.
 */
package com.chat.assistant.utils

import android.app.NotificationChannel
import android.graphics.Typeface
import android.text.style.TypefaceSpan

object AppUtilsExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun newNotificationChannel(channelId: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(channelId, name, importance)
    }

    @JvmStatic
    fun newTypefaceSpan(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }

    @JvmStatic
    fun noop() {
    }
}
