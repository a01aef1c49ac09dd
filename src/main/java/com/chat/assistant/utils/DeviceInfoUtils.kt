/*
 * Gathers device facts: model, screen size, Android ID, country code, speech recognizer
 * availability and fresh request ids. init picks a persistent device id once, preferring the
 * advertising id and falling back to the Android ID, and stores it through AccountHelper.
 */
package com.chat.assistant.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.speech.RecognizerIntent
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.chat.assistant.helper.AccountHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

object DeviceInfoUtils {
    private val stringBuffer = StringBuffer()

    fun getDeviceModel(): String {
        return android.os.Build.MODEL
    }

    fun getReqId(): String {
        // The one shared buffer is cleared first, so every id starts from empty.
        stringBuffer.delete(0, stringBuffer.length)
        val replace = UUID.randomUUID().toString().replace("-", "")
        // The result is 32 hex characters from a dashless random UUID, an underscore, then the
        // current epoch milliseconds.
        stringBuffer.append(replace).append("_")
            .append(System.currentTimeMillis())
        return stringBuffer.toString()
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val string = Settings.Secure.getString(
            AppUtils.getApp().contentResolver, Settings.Secure.ANDROID_ID
        )
        return string ?: ""
    }

    fun getCurrentCountryCode(): String {
        var iso: String
        val telephonyManager =
            AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // CDMA phones skip the network country ISO and use the locale country.
        iso =
            if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                ""
            } else {
                telephonyManager.networkCountryIso
            }
        if (iso.isNullOrEmpty()) {
            iso = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppUtils.getApp().resources.configuration.locales.get(0).country
            } else {
                AppUtils.getApp().resources.configuration.locale.country
            }
        }
        // For example, a network ISO of "de" yields "DE", and if neither source has a country the
        // result is empty.
        return iso.uppercase(Locale.getDefault())
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    @JvmStatic
    fun init() {
        val deviceId = AccountHelper.getDeviceId()
        // A stored id is kept when it is non-empty and does not start with eight zeros, and
        // nothing is fetched.
        if (!TextUtils.isEmpty(deviceId) && !deviceId!!.startsWith("00000000")) {
            return
        }
        // The advertising id lookup blocks, so it runs on a background thread, and the id is saved
        // after init has returned.
        Executors.newSingleThreadExecutor().execute {
            // Below API 26 the advertising id is not tried, and the Android ID is saved directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val gaid = getGAID()
                if (!TextUtils.isEmpty(gaid) && !gaid!!.startsWith("00000000")) {
                    AccountHelper.saveDeviceId(gaid)
                    return@execute
                }
            }
            AccountHelper.saveDeviceId(getAndroidId())
        }
    }

    private fun getGAID(): String? {
        val adInfo: AdvertisingIdClient.Info = try {
            AdvertisingIdClient.getAdvertisingIdInfo(AppUtils.getApp())
        } catch (e: Exception) {
            // Any failure of the lookup falls back to the Android ID.
            return getAndroidId()
        }
        return adInfo.id
    }

    fun isGoogleVoiceRecognizerSupported(context: Context): Boolean {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        // True when at least one installed activity handles the speech recognition intent.
        return !activities.isEmpty()
    }
}
