package com.chat.assistant.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object SoftInputUtils {

    /**
     * Whether the keyboard is showing over the activity's window. Uses the window insets when the
     * window has them, otherwise the visible frame: a keyboard hides more than a quarter of the
     * window.
     */
    @JvmStatic
    fun isSoftInputShow(activity: Activity): Boolean {
        val decorView = activity.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(decorView)
        if (insets != null) {
            return insets.isVisible(WindowInsetsCompat.Type.ime())
        }
        val visibleFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val windowHeight = decorView.rootView.height
        return windowHeight - visibleFrame.bottom > windowHeight / 4
    }

    /**
     * Hides the keyboard of the window that view belongs to.
     */
    @JvmStatic
    fun hideSoftInput(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
