/*
 * Builds headers for event-stream requests. It sends the same device and app headers as
 * HeaderInterceptor, plus "text/event-stream" content type and accept, no-cache and an
 * Accept-Encoding header. Unlike HeaderInterceptor, it reads nothing from the response. It also
 * adds the user code and token whenever they are non-null, even if they are empty.
 */
package com.chat.assistant.base.data.interceptor

import com.appsflyer.AppsFlyerLib
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.AppVersionUtils
import com.chat.assistant.utils.DeviceInfoUtils

import okhttp3.Interceptor
import okhttp3.Response

class TTsHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        val headerBuilder = original.headers().newBuilder()
        headerBuilder.add("reqid", DeviceInfoUtils.getReqId())
        headerBuilder.add("pkg_name", AppVersionUtils.getPackageName())
        headerBuilder.add("os", "1")
        val appVersionName = AppVersionUtils.getAppVersionName()
        if (appVersionName != null) {
            headerBuilder.add("appv", appVersionName)
        }
        headerBuilder.add("cf-ipcountry", DeviceInfoUtils.getCurrentCountryCode())
        headerBuilder.add("device_model", DeviceInfoUtils.getDeviceModel())
        headerBuilder.add("model", DeviceInfoUtils.getDeviceModel())
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(AppUtils.getApp())
        if (appsFlyerUID != null) {
            headerBuilder.add("attribute_id", appsFlyerUID)
        }
        // Headers.Builder.add appends rather than replaces, so if the caller already set any of
        // these names, the request carries both values.
        headerBuilder.add("Content-Type", "text/event-stream")
        headerBuilder.add("Accept-Encoding", "")
        headerBuilder.add("Accept", "text/event-stream")
        headerBuilder.add("Cache-Control", "no-cache")
        val userCode = AccountHelper.userCode
        if (userCode != null) {
            headerBuilder.add("usercode", userCode)
        }
        val userToken = AccountHelper.getUserToken()
        if (userToken != null) {
            headerBuilder.add("token", userToken)
        }
        requestBuilder.headers(headerBuilder.build())
        // Nothing is read from the response here, so its body is left for the caller.
        return chain.proceed(requestBuilder.build())
    }
}
