/*
 * Keeps at most one loading progress, shared across activities, and remembers the hash code of the
 * activity it was created for. Showing and destroying both run through RunnablePostUtils.post.
 * Dismissing for a given activity only acts when that activity's hash matches the stored one.
 */
package com.chat.assistant.base.loading

import android.app.Activity
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.RunnablePostUtils

object LoadingHelper {
    private const val TAG = "LoadingHelper"
    private var loadingProgress: LoadingProgress? = null
    /**
     * Hash code of the activity that owns loadingProgress; it is 0 before any progress is created
     * and again after destroyDialog.
     */
    private var hashCode = 0

    /**
     * 展示加载进度条
     *
     * @param activity 展示进度条的Activity
     * @param isCancelable 当用户点击返回键时，进度条是否跟着消失
     */
    @JvmOverloads
    fun showLoading(activity: Activity, isCancelable: Boolean = true) {
        RunnablePostUtils.post {
            if (!isActivityAttached(activity)) {
                return@post
            }
            if (hashCode != activity.hashCode()) {
                //说明不是同一个Activity需要销毁掉显示在原Activity的进度条
                destroyDialog()
            }
            // The progress is created lazily for the owning activity; later calls for the same
            // activity reuse it and only update cancelability before showing.
            if (loadingProgress == null) {
                loadingProgress = LoadingProgressFactory.createLoadingProgress(activity)
                hashCode = activity.hashCode()
            }
            loadingProgress?.setCancelable(isCancelable)
            loadingProgress?.showLoading()
        }
    }

    /**
     * 判断Activity是否可用
     */
    private fun isActivityAttached(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * 隐藏加载进度条
     *
     * @param activity 展示进度条的Activity
     */
    fun dismissLoading(activity: Activity?) {
        // A null activity, or any activity other than the owner, is ignored, so one screen cannot
        // close another screen's progress.
        if (activity != null && hashCode == activity.hashCode()) {
            destroyDialog()
        }
    }

    /**
     * 隐藏加载进度条
     */
    fun dismissLoading() {
        destroyDialog()
    }

    private fun destroyDialog() {
        RunnablePostUtils.post {
            try {
                if (loadingProgress != null) {
                    loadingProgress?.dismissLoading()
                    loadingProgress = null
                }
                // The owner is cleared even when no progress existed, so the next showLoading
                // treats any activity as a new owner.
                hashCode = 0
            } catch (e: Exception) {
                LogUtils.e(TAG, e.message)
            }
        }
    }

}
