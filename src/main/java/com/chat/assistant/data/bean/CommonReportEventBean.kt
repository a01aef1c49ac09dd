/*
 * Builds a report event: callers set the token and value, while every other field is filled from
 * app, account and AppsFlyer state when the object is constructed. Gson writes all of the fields
 * under fixed opaque keys.
 */
package com.chat.assistant.data.bean

import com.appsflyer.AppsFlyerLib
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.AppVersionUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommonReportEventBean : Serializable {
    @SerializedName("1186b90e")
    var eventToken: String? = null

    @SerializedName("87b94a05")
    var eventValue: String? = null

    @SerializedName("7d7bd300")
    val bundleId = AppVersionUtils.getPackageName()

    @SerializedName("3e632f35")
    val appToken = "YOUR_APP_TOKEN"

    @SerializedName("0f41dbf2")
    val userId = AccountHelper.userShowId

    @SerializedName("5a5bf016")
    val appVersion = AppVersionUtils.getAppVersionName()

    /**
     * Captured once at construction, so a bean built early and sent later reports its build time,
     * not its send time.
     */
    @SerializedName("d32f91e2")
    val eventTime = System.currentTimeMillis()

    @SerializedName("05976ce2")
    val firstOpenTime = AccountHelper.currentOpenTime

    @SerializedName("5c09c000")
    val network = "organic"

    @SerializedName("278393a2")
    val platform = "android"

    @SerializedName("f60c7961")
    val uid =  AppsFlyerLib.getInstance().getAppsFlyerUID(AppUtils.app)

}
