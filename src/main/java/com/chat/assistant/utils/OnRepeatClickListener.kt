/*
 * Throttles clicks so the same view fires onRepeatClick at most once every 500 ms. A click on a
 * different view always passes at once and becomes the tracked view.
 */
package com.chat.assistant.utils

import android.view.View

abstract class OnRepeatClickListener : View.OnClickListener {

    companion object {
        private const val  MIN_CLICK_DELAY_TIME = 500L
    }

    private var mLastClickTime :Long = 0
    private var mViewId = -1


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val viewId = v.id
        if (mViewId == viewId){
            // Clicks at 1000 ms and 1300 ms give one call. A third click at 1500 ms passes,
            // because rejected clicks do not reset the timer.
            if (currentTimeMillis - mLastClickTime >= MIN_CLICK_DELAY_TIME){
                mLastClickTime = currentTimeMillis
                onRepeatClick(v)
            }
        }else{
            mViewId = viewId
            mLastClickTime = currentTimeMillis
            onRepeatClick(v)
        }
    }

    protected abstract fun onRepeatClick(v: View?)
}
