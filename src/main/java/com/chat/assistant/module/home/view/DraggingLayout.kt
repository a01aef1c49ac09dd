package com.chat.assistant.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A floating box on the home page (the sale and activity entries) that the user can drag around.
 * A move past the touch slop takes the gesture from the child, so dragging does not click it; a
 * tap still reaches the child. The box is moved by translation and kept inside its parent.
 */
class DraggingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var isDragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && isPastSlop(ev)) {
                    isDragging = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return isDragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Reached only when no child took the touch.
            MotionEvent.ACTION_DOWN -> startGesture(event)
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && isPastSlop(event)) {
                    isDragging = true
                }
                if (isDragging) {
                    moveTo(event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return true
    }

    private fun startGesture(ev: MotionEvent) {
        downX = ev.rawX
        downY = ev.rawY
        startTranslationX = translationX
        startTranslationY = translationY
        isDragging = false
    }

    private fun isPastSlop(ev: MotionEvent): Boolean {
        return abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
    }

    /**
     * Follows the finger, clamped so the box never leaves its parent's bounds.
     */
    private fun moveTo(ev: MotionEvent) {
        var newX = startTranslationX + (ev.rawX - downX)
        var newY = startTranslationY + (ev.rawY - downY)
        val parentView = parent as? View
        if (parentView != null) {
            newX = newX.coerceAtMost((parentView.width - right).toFloat()).coerceAtLeast(-left.toFloat())
            newY = newY.coerceAtMost((parentView.height - bottom).toFloat()).coerceAtLeast(-top.toFloat())
        }
        translationX = newX
        translationY = newY
    }
}
