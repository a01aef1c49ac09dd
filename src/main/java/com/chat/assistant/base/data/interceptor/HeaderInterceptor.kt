/*
 * Adds the app's identifying headers to every request and captures the session token returned by
 * login calls. Each header is appended to the request's existing headers, so any headers the
 * caller set stay in place. The device model goes out twice, under "device_model" and "model".
 * After the call proceeds, a response to a URL ending in "login" or "loginByEmail" has its "token"
 * header stored through AccountHelper. Later requests read that stored token back and send it as
 * "token".
 */
package com.chat.assistant.base.data.interceptor

import android.text.TextUtils

import com.appsflyer.AppsFlyerLib
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.AppVersionUtils
import com.chat.assistant.utils.DeviceInfoUtils

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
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
        val userCode = AccountHelper.userCode
        // User code and token are each sent only when non-null and non-empty, so a signed-out user
        // sends neither header.
        if (userCode != null && !TextUtils.isEmpty(userCode)) {
            headerBuilder.add("usercode", userCode)
        }
        val userToken = AccountHelper.getUserToken()
        if (userToken != null && !TextUtils.isEmpty(userToken)) {
            headerBuilder.add("token", userToken)
        }
        requestBuilder.headers(headerBuilder.build())
        val response = chain.proceed(requestBuilder.build())
        // Matching uses the URL of the request that actually went out, so the token is taken only
        // from responses whose full URL string ends exactly in one of these names.
        if (response.request().url().toString().endsWith("login") || response.request()
                .url().toString().endsWith("loginByEmail")
        ) {
            // An absent or empty token header leaves the stored token as it was.
            val tokenValue = response.headers()["token"]
            if (!TextUtils.isEmpty(tokenValue)) {
                AccountHelper.saveUserToken(tokenValue)
            }
        }
        return response
    }
}
