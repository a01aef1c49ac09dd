/*
 * Sets a BlurView to blur the activity's content layout, and does nothing when the activity or the
 * view is null.
 */
package com.chat.assistant.utils

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import eightbitlab.com.blurview.BlurView

object BlurViewUtils {
    @JvmStatic
    fun blurView(activity: Activity?, blurView: BlurView?, radius: Float) {
        if (activity == null) return
        if (blurView == null) return
        val decorView = activity.window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        val windowBackground = decorView.background
        blurView.setupWith(rootView)
            .setBlurAutoUpdate(true)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)
        // Clipping to the background outline makes the blurred area follow the background's shape,
        // such as rounded corners.
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
    }
}
