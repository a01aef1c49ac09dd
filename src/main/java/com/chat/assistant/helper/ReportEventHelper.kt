/*
 * Wraps any payload with common event metadata: user and device ids, a fresh random UUID, epoch
 * seconds, time zone offset, event name, and app package and version.
 */
package com.chat.assistant.helper

import android.text.TextUtils
import com.chat.assistant.data.bean.ReportEventBean
import com.chat.assistant.utils.AppVersionUtils
import com.chat.assistant.utils.DeviceInfoUtils
import java.util.TimeZone
import java.util.UUID

object ReportEventHelper {
    @JvmStatic
    fun getReportEventBean(eventName: String?, data: Any?): ReportEventBean {
        return ReportEventBean().apply {
            // An empty user id is sent as null rather than an empty string.
            accountId = if (TextUtils.isEmpty(AccountHelper.userId)) null else AccountHelper.userId
            distinctId = DeviceInfoUtils.getAndroidId()
            uuid = UUID.randomUUID().toString()
            time = System.currentTimeMillis() / 1000
            // Offset in whole hours, truncated toward zero: +5:30 is 19800000 ms, then 19800 s,
            // 330 min, 5 h; -3:30 gives -3.
            zoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
            this.eventName = eventName
            pkgName = AppVersionUtils.getPackageName()
            appVersion = AppVersionUtils.getAppVersionName()
            properties = data
        }
    }
}
