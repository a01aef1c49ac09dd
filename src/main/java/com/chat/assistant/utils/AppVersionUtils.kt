/*
 * Reads this app's package name and version name through the shared Application.
 */
package com.chat.assistant.utils

import android.content.pm.PackageManager

object AppVersionUtils {

    fun getAppVersionName(): String? {
        var versionName: String? = ""
        try {
            val packageInfo = AppUtils.getApp()
                .packageManager.getPackageInfo(getPackageName(), 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Stays empty if the package lookup fails, and may be null when the package info has no
        // version name.
        return versionName
    }

    fun getPackageName(): String {
        return AppUtils.getApp().packageName
    }
}
