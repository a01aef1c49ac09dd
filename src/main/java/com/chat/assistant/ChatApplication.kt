/*
 * Sets up the app's helpers and SDKs once per process start, but only in the process whose name
 * equals the package name; any other process of the app skips all setup. The process name is found
 * by matching this process's pid against the ActivityManager's running app processes. The helpers
 * are started in a fixed order, and the launch time is stored on AccountHelper just before the
 * first event report.
 */
package com.chat.assistant

import android.app.ActivityManager
import android.app.Application

import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AdPlayHelper
import com.chat.assistant.helper.AppLifecycleHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.FireBaseConfigHelper
import com.chat.assistant.helper.FontHelper
import com.chat.assistant.helper.VideoPlayerHelper
import com.chat.assistant.helper.af.AFSdkHelper
import com.chat.assistant.helper.faceBook.FBSdkHelper
import com.chat.assistant.helper.firebase.FireBaseEventHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.DeviceInfoUtils
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.ToastUtils

class ChatApplication : Application() {


    override fun onCreate() {
        super.onCreate()

        // SDKs and helpers are only set up in the main process
        if (isMainProcess()) {
            // AppUtils is set up first, with this Application, before any other helper in the
            // sequence runs.
            AppUtils.init(this)

            LogUtils.setDebug(false)

            DeviceInfoUtils.init()

            FontHelper.initFont()

            ToastUtils.init()

            AFSdkHelper.init(this)

            FBSdkHelper.initSdk(this)

            AppLifecycleHelper.init(this)

            VideoPlayerHelper.init()

            // The launch time is stored in epoch milliseconds before the report below and the
            // later SDK setup.
            AccountHelper.currentOpenTime = System.currentTimeMillis()

            AppReportEventHelper.report("uaIOhtY")

            AdPlayHelper.initSdk(this)

            FireBaseConfigHelper.fetchConfig()

            FireBaseEventHelper.init(this)
        }
    }


    /**
     * This is a plain string comparison, so a secondary process such as
     * "com.chat.assistant:worker" does not match. When the lookup finds nothing it returns "",
     * which also does not match, and setup is skipped.
     */
    private fun isMainProcess(): Boolean {
        return packageName == getCurrentProcessName()
    }


    /**
     * This method never returns null in the code shown. When the process list is empty or has no
     * entry with this pid, it returns "" instead.
     */
    private fun getCurrentProcessName(): String? {
        val pid = android.os.Process.myPid()

        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (!CollectionUtils.isEmpty(activityManager.runningAppProcesses)) {
            // runningAppProcesses is read a second time here. The loop uses this fresh list, not
            // the one that was checked for emptiness.
            for (process in activityManager.runningAppProcesses) {
                if (process.pid == pid) {
                    return process.processName
                }
            }
        }

        return ""
    }
}
