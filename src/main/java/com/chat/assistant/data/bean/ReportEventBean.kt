package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * One tracked event. time is in seconds and zoneOffset in whole hours; properties is the
 * event's own payload.
 */
class ReportEventBean : Serializable {
    var accountId: String? = null
    var distinctId: String? = null
    var uuid: String? = null
    var time: Long = 0
    var zoneOffset: Int = 0
    var eventName: String? = null
    var pkgName: String? = null
    var appVersion: String? = null
    var properties: Any? = null
}
