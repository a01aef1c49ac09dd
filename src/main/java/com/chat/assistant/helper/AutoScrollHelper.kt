/*
 * Scrolls a NestedScrollView down by one pixel every 50 ms. Scrolling begins only once the view
 * reports its first scroll change, and the one-shot listener that waits for it unregisters itself
 * after firing. pendingListeners keeps listeners that have not fired yet, so stopAutoScroll can
 * cancel both the scroll loop and any start that is still waiting.
 */
package com.chat.assistant.helper

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/**
 * nestedScrollView的自动滚动帮助类
 */
class AutoScrollHelper {

    companion object {
        private const val SCROLL_DELAY = 50 //滚动时间间隔
    }

    /**
     * Shared by every view passed to this helper, and removeCallbacksAndMessages(null) clears
     * everything on it, so stopping or restarting affects all of them together.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val pendingListeners = mutableListOf<Pair<NestedScrollView, ViewTreeObserver.OnScrollChangedListener>>()

    /**
     * 开始自动滚动
     */
    fun startAutoScroll(nestedScrollView: NestedScrollView) {
        val scrollRunnable = object : Runnable {
            override fun run() {
                // The runnable keeps reposting even at the bottom, so scrolling picks up again if
                // the content grows.
                if (canScrollVertically(nestedScrollView)) {
                    nestedScrollView.smoothScrollBy(0, 1)
                }
                handler.postDelayed(this, SCROLL_DELAY.toLong())
            }
        }

        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener{
            override fun onScrollChanged() {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(scrollRunnable, SCROLL_DELAY.toLong())

                //取消注册
                nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
                // Removing the entry here keeps stopAutoScroll from unregistering a listener that
                // has already fired.
                pendingListeners.removeAll { it.second === this }
            }
        }.also { pendingListeners.add(nestedScrollView to it) })


    }

    /**
     * 停止自动滚动
     */
    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
        pendingListeners.forEach { (view, listener) -> view.viewTreeObserver.removeOnScrollChangedListener(listener) }
        pendingListeners.clear()
    }

    private fun canScrollVertically(nestedScrollView: NestedScrollView): Boolean {
        // With a 2000 px child in an 800 px view the offset is 1200, so scrolling continues while
        // scrollY is below 1200; the view must have a child at index 0.
        val offset = nestedScrollView.getChildAt(0).height - nestedScrollView.height
        return nestedScrollView.scrollY < offset
    }
}
