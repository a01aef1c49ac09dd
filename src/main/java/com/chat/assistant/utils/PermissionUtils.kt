/*
 * Checks whether the given runtime permission is currently granted to the app.
 */
package com.chat.assistant.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    fun checkPermission(context: Context?, permission: String): Boolean {
        // context must be non-null, or the !! throws a NullPointerException.
        val per = ContextCompat.checkSelfPermission(context!!, permission)
        // 如果等于这个权限，则表示已有权限
        return per == PackageManager.PERMISSION_GRANTED
    }
}
