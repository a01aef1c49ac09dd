/*
 * Loads the report dialog titles and reply reasons from string resources once, the first time the
 * object is used.
 */
package com.chat.assistant.constants

import com.chat.assistant.R
import com.chat.assistant.utils.AppUtils

object ReportConstants {

    var REPORT_REPLY_TITLE: String

    var REPORT_ROLE_TITLE: String

    var REPORT_LIST: ArrayList<String>

    /**
     * This block runs on first access, so AppUtils.app must already return a usable context. The
     * texts keep the locale in force at that moment and do not follow a later language change.
     */
    init {
        REPORT_REPLY_TITLE = AppUtils.app.getString(R.string.report_reply_title)
        REPORT_ROLE_TITLE = AppUtils.app.getString(R.string.report_role_title)
        // The five reasons are kept in this order. The list is a mutable ArrayList held in a var,
        // so a change made by any caller is seen by all others.
        REPORT_LIST = arrayListOf<String>(
            AppUtils.app.getString(R.string.report_reply_one),
            AppUtils.app.getString(R.string.report_reply_two),
            AppUtils.app.getString(R.string.report_reply_three),
            AppUtils.app.getString(R.string.report_reply_four),
            AppUtils.app.getString(R.string.report_reply_five)
        )
    }
}
