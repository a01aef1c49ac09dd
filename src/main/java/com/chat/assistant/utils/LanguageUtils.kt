/*
 * Builds a language tag from the app's primary locale, adding the script with a hyphen when one is
 * set.
 */
package com.chat.assistant.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import java.util.Locale

object LanguageUtils {
    fun getLanguageCode(context: Context): String {
        var language = getLocale(context).language
        var script = getLocale(context).script
        LogUtils.e("LanguageUtils", "language:$language  script:$script")
        // For example, Chinese with the Hans script gives zh-Hans, and plain English gives en.
        return if (TextUtils.isEmpty(script)) {
            language
        } else {
            "$language-${script}"
        }
    }

    fun getLocale(context: Context): Locale {
        var locale: Locale
        // From API 24 the configuration holds a locale list, and its first entry is the primary
        // locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AppUtils.getApp().resources.configuration.locales.get(0)
        } else {
            locale = AppUtils.getApp().resources.configuration.locale
        }
        return locale
    }
}
