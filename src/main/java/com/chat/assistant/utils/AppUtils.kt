/*
 * Holds the process's Application so utilities can reach resources without a Context parameter.
 * init stores it from a Context, or asks ActivityThread for it by reflection. getApp does the same
 * lazily, so callers work even if init never ran, and the resource helpers all read through
 * getApp.
 */
package com.chat.assistant.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

import java.util.Locale

object AppUtils {

    @SuppressLint("StaticFieldLeak")
    private var sApplication: Application? = null

    fun init(context: Context?) {
        if (context == null) {
            init(getApplicationByReflect())
            return
        }
        init(context.applicationContext as Application)
    }

    private fun init(app: Application?) {
        if (sApplication == null) {
            sApplication = if (app == null) {
                getApplicationByReflect()
            } else {
                app
            }
        } else if (app != null) {
            // A later Application of the same class is ignored, and one of a different class
            // replaces the stored one.
            if (app.javaClass != sApplication!!.javaClass) {
                sApplication = app
            }
        }
    }

    fun getApp(): Application {
        if (sApplication != null) return sApplication!!
        val app = getApplicationByReflect()
        init(app)
        return app
    }

    val app: Application
        /**
         * Renames the JVM getter, which would otherwise be getApp() and clash with the function of
         * that name.
         */
        @JvmName("app") get() = getApp()

    fun getColor(color: Int): Int {
        return getApp().resources.getColor(color)
    }

    fun getString(id: Int): String {
        return getApp().resources.getString(id)
    }

    private fun getApplicationByReflect(): Application {
        try {
            @SuppressLint("PrivateApi") val activityThread =
                Class.forName("android.app.ActivityThread")
            val thread = activityThread
                .getMethod("currentActivityThread")
                .invoke(null)
            val app = activityThread
                .getMethod("getApplication")
                .invoke(thread)
            return app as Application
        } catch (e: Exception) {
            // Any reflection failure surfaces as an unchecked RuntimeException.
            throw RuntimeException(e)
        }
    }

    fun getVoiceLanguage(): String {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getApp().resources.configuration.locales.get(0)
        } else {
            getApp().resources.configuration.locale
        }
        // Joins language and country with a hyphen, so Locale en_US gives "en-US", and a locale
        // with no country gives "en-".
        return "" + locale.language + "-" + locale.country
    }
}
