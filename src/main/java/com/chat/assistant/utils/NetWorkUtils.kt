/*
 * Reports whether the device has a connected network, reading the connectivity service through the
 * application context.
 */
package com.chat.assistant.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetWorkUtils {
    fun isNetworkAvailable(): Boolean {
        val info = getNetworkInfo()
        // Null info, including a failed lookup, counts as offline.
        return info != null && info.isConnected
    }

    private fun getNetworkInfo(): NetworkInfo? {
        var netInfo: NetworkInfo? = null
        try {
            val cm = AppUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            netInfo = cm.activeNetworkInfo
            // When the active-network-info query gives nothing, this asks again using the active
            // Network handle.
            if (netInfo == null) {
                netInfo = cm.getNetworkInfo(cm.activeNetwork)
            }
        } catch (e: Exception) {
            // any failure is treated as no network information
            return null
        }
        return netInfo
    }
}
