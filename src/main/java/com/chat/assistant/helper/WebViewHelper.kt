/*
 * Applies one fixed set of WebSettings to a WebView and does nothing for null. It turns on DOM and
 * database storage, lays pages out to the screen width with a wide viewport and overview mode,
 * enables zoom, allows file access and geolocation, loads network images, and uses default
 * caching.
 */
package com.chat.assistant.helper

import android.webkit.WebSettings
import android.webkit.WebView

import kotlin.jvm.JvmStatic

object WebViewHelper {

    @JvmStatic
    fun setWebSetting(webView: WebView?) {
        if (null == webView) return
        val webSetting = webView.settings
        webSetting.domStorageEnabled = true
        // Lets page scripts open windows without a user gesture; this method does not itself turn
        // on JavaScript execution.
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setGeolocationEnabled(true)
        webSetting.allowFileAccess = true
        webSetting.blockNetworkImage = false
        webSetting.setSupportZoom(true)

        webSetting.databaseEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
    }

}
