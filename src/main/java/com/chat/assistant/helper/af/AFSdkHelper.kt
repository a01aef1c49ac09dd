package com.chat.assistant.helper.af

import android.app.Application

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.faceBook.FBSdkHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.LogUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo

object AFSdkHelper {

    private const val TAG = "AFSdkHelper"

    /**
     * The AppsFlyer dev key. None is known to this code base, so it is empty until one is filled
     * in.
     */
    private const val AF_DEV_KEY = ""

    /**
     * Starts AppsFlyer. The install's attribution (media source and organic or not) is stored in
     * AccountHelper when it arrives, for the reports that carry it.
     */
    fun init(context: Application) {
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                data?.get("af_status")?.let { AccountHelper.setAFStatus(it.toString()) }
                data?.get("media_source")?.let { AccountHelper.setAFMediaSource(it.toString()) }
            }

            override fun onConversionDataFail(error: String?) {
                LogUtils.e(TAG, "onConversionDataFail: $error")
            }

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            }

            override fun onAttributionFailure(error: String?) {
                LogUtils.e(TAG, "onAttributionFailure: $error")
            }
        }
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, context)
        AppsFlyerLib.getInstance().start(context)
    }

    fun trackEvent(eventName: String, values: Map<String, Any>? = null) {
        AppsFlyerLib.getInstance().logEvent(AppUtils.getApp(), eventName, values)
    }

    /**
     * Reports the revenue of one paid ad impression, given in micros of its currency, to AppsFlyer
     * and Facebook.
     */
    @JvmStatic
    fun trackAdRevenue(responseInfo: AdapterResponseInfo?, adValue: AdValue) {
        val revenue = adValue.valueMicros / 1_000_000.0
        val currency = adValue.currencyCode
        val values = HashMap<String, Any>()
        values[AFInAppEventParameterName.REVENUE] = revenue
        values[AFInAppEventParameterName.CURRENCY] = currency
        responseInfo?.adSourceName?.let {
            values[AFInAppEventParameterName.AD_REVENUE_NETWORK_NAME] = it
        }
        AppsFlyerLib.getInstance().sendAdRevenue(AppUtils.getApp(), values)
        FBSdkHelper.trackAd(revenue, currency)
    }
}
