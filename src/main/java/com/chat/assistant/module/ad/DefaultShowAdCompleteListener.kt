/*
 * Implements every ad callback with an empty body, so a subclass overrides only the events it
 * needs.
 */
package com.chat.assistant.module.ad

open class DefaultShowAdCompleteListener: OnShowAdCompleteListener {
    override fun onLoadAdError(message: String) {
    }

    override fun onShowAd(success: Boolean) {
    }

    override fun onShowAdComplete(success: Boolean) {
    }

    override fun onShowAdError(message: String) {
    }

    override fun onShowRewardComplete(success: Boolean) {
    }
}
