/*
 * A Dialog with the ui_loading_progress style and the layout_loading_view content that serves as a
 * LoadingProgress. Show and dismiss are only called while the host activity is alive and the
 * dialog's visibility calls for it, so repeated calls do nothing.
 */
package com.chat.assistant.base.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.chat.assistant.R

/**
 * loading progress
 */
class LoadingProgressImpl @JvmOverloads constructor(
    context: Context
) : Dialog(context, R.style.ui_loading_progress), LoadingProgress {

    private var activity: Activity? = null

    init {
        setContentView(R.layout.layout_loading_view)
        initContext(context)
    }

    private fun initContext(context: Context) {
        // Any context that is not an Activity makes this cast throw during construction.
        activity = (context as Activity)
    }

    private fun isActivityAttached(): Boolean {
        val activity = activity
        return activity != null && !activity.isFinishing && !activity.isDestroyed && window != null
    }

    override fun showLoading() {
        if (isActivityAttached() && !isShowing) {
            super.show()
        }
    }

    override fun dismissLoading() {
        if (isActivityAttached() && isShowing) {
            super.dismiss()
        }
    }
}
