package com.chat.assistant.view.swipe

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.chat.assistant.R
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children form a menu, revealed by
 * a horizontal swipe. With leftSwipe (the default) the menu sits right of the content and a swipe
 * to the left opens it; otherwise it sits on the left. A tap on the content of an open row only
 * closes it. Only one row is open at a time: touching another row closes the open one, and in ios
 * mode (the default) that touch does nothing else.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val isIos: Boolean
    private val isLeftSwipe: Boolean
    private val isSwipeEnable: Boolean

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null

    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false
    private var blockGesture = false
    private var tapClosesMenu = false
    private var animator: ValueAnimator? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout)
        isIos = ta.getBoolean(R.styleable.SwipeMenuLayout_ios, true)
        isLeftSwipe = ta.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true)
        isSwipeEnable = ta.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val content = getChildAt(0)
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val contentLp = content.layoutParams as MarginLayoutParams
        val width = resolveSize(
            content.measuredWidth + contentLp.leftMargin + contentLp.rightMargin + paddingLeft + paddingRight,
            widthMeasureSpec
        )
        val height = resolveSize(
            content.measuredHeight + contentLp.topMargin + contentLp.bottomMargin + paddingTop + paddingBottom,
            heightMeasureSpec
        )
        // The menu items take the row's height when they ask to match their parent.
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        menuWidth = 0
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            measureChildWithMargins(child, widthMeasureSpec, 0, menuHeightSpec, 0)
            menuWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        val contentLp = content.layoutParams as MarginLayoutParams
        val contentLeft = paddingLeft + contentLp.leftMargin
        val contentTop = paddingTop + contentLp.topMargin
        content.layout(
            contentLeft, contentTop,
            contentLeft + content.measuredWidth, contentTop + content.measuredHeight
        )
        // Menu items are laid out outside the visible area, beside the content, in child order.
        var left = width
        var right = 0
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val top = paddingTop + lp.topMargin
            if (isLeftSwipe) {
                val childLeft = left + lp.leftMargin
                child.layout(childLeft, top, childLeft + child.measuredWidth, top + child.measuredHeight)
                left = childLeft + child.measuredWidth + lp.rightMargin
            } else {
                val childRight = right - lp.rightMargin
                child.layout(childRight - child.measuredWidth, top, childRight, top + child.measuredHeight)
                right = childRight - child.measuredWidth - lp.leftMargin
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) {
            return super.dispatchTouchEvent(ev)
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                blockGesture = false
                tapClosesMenu = false
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                val opened = openedMenu
                if (opened != null && opened !== this) {
                    opened.smoothClose()
                    if (isIos) {
                        // The touch only closed the other row: this row ignores the gesture.
                        blockGesture = true
                        return true
                    }
                }
                animator?.cancel()
                super.dispatchTouchEvent(ev)
                // Kept even when no child wants the touch, so a swipe on plain content still
                // reaches this layout.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (blockGesture) return true
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                if (!isDragging && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isDragging) {
                    val step = (lastX - ev.rawX).toInt()
                    scrollMenuTo(scrollX + step)
                    lastX -= step
                } else {
                    lastX = ev.rawX
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = velocityTracker
                velocityTracker = null
                if (blockGesture) {
                    tracker?.recycle()
                    return true
                }
                if (isDragging) {
                    tracker?.computeCurrentVelocity(1000)
                    val velocity = tracker?.xVelocity ?: 0f
                    // Positive means the fling goes the way that opens the menu.
                    val openVelocity = if (isLeftSwipe) -velocity else velocity
                    when {
                        openVelocity > minFlingVelocity -> smoothExpand()
                        openVelocity < -minFlingVelocity -> smoothClose()
                        abs(scrollX) > menuWidth / 2 -> smoothExpand()
                        else -> smoothClose()
                    }
                } else if (ev.actionMasked == MotionEvent.ACTION_UP && scrollX != 0 && isOnContent(ev.x)) {
                    tapClosesMenu = true
                }
                tracker?.recycle()
            }
        }
        val handled = super.dispatchTouchEvent(ev)
        if (tapClosesMenu) {
            tapClosesMenu = false
            smoothClose()
        }
        return handled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isSwipeEnable) {
            // Taking the gesture sends the children a cancel, so a swipe or a closing tap never
            // clicks the content.
            if (ev.actionMasked == MotionEvent.ACTION_MOVE && isDragging) return true
            if (ev.actionMasked == MotionEvent.ACTION_UP && tapClosesMenu) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isSwipeEnable || super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        // A recycled row comes back closed.
        quickClose()
        super.onDetachedFromWindow()
    }

    /**
     * Whether x (in this view's coordinates) falls on the part of the content still visible.
     */
    private fun isOnContent(x: Float): Boolean {
        return if (isLeftSwipe) x < width - scrollX else x >= -scrollX
    }

    private fun scrollMenuTo(x: Int) {
        val target = if (isLeftSwipe) x.coerceIn(0, menuWidth) else x.coerceIn(-menuWidth, 0)
        scrollTo(target, 0)
    }

    private fun smoothExpand() {
        openedMenu = this
        animateTo(if (isLeftSwipe) menuWidth else -menuWidth)
    }

    private fun smoothClose() {
        if (openedMenu === this) {
            openedMenu = null
        }
        animateTo(0)
    }

    private fun quickClose() {
        if (openedMenu === this) {
            openedMenu = null
        }
        animator?.cancel()
        scrollTo(0, 0)
    }

    private fun animateTo(target: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(scrollX, target).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    companion object {
        /**
         * The row whose menu is open, if any.
         */
        private var openedMenu: SwipeMenuLayout? = null
    }
}
