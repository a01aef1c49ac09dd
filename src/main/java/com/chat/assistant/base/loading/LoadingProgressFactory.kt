/*
 * Builds a LoadingProgress for an activity, using the Producer when one is set and falling back to
 * LoadingProgressImpl when none is set or it returns null.
 */
package com.chat.assistant.base.loading

import android.app.Activity

object LoadingProgressFactory {

    private var producer: Producer? = null

    @JvmStatic
    fun createLoadingProgress(activity: Activity?): LoadingProgress {
        var progress: LoadingProgress? = null
        if (producer != null) {
            progress = producer?.create(activity)
        }
        if (progress == null) {
            // The fallback requires a non-null activity; a null one throws here.
            progress = LoadingProgressImpl(activity!!)
        }
        return progress
    }

    interface Producer {
        fun create(activity: Activity?): LoadingProgress
    }
}
