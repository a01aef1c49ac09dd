package com.chat.assistant.view.gradient

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.chat.assistant.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * A TextView that paints its text with a linear gradient from gradient_startColor to
 * gradient_endColor, through gradient_centerColor when given. gradient_direction picks left to
 * right, top to bottom, or gradient_angle (degrees clockwise from left to right). With
 * gradient_rtl_angle the gradient is mirrored in a right-to-left layout. A stroke of
 * gradient_stroke_strokeWidth is drawn under the text, in its own gradient or in
 * gradient_stroke_textColor. With gradient_animate (or after startAnimate) the gradient moves
 * along its direction at gradient_speed.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Null when neither a start nor an end colour is set: the text keeps its own colour.
     */
    private val gradientColors: IntArray?
    private val gradientAngle: Float
    private val gradientRtlAngle: Boolean

    private val strokeWidth: Float
    private val strokeColors: IntArray
    private val strokeAngle: Float
    private val strokeRtlAngle: Boolean
    private val strokeJoin: Paint.Join

    private var animateGradient: Boolean
    private val cycleDuration: Long
    private var animator: ValueAnimator? = null

    /**
     * How far the moving gradient is through its cycle, from 0 to 1.
     */
    private var animateOffset = 0f
    private val shaderMatrix = Matrix()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        val textColor = currentTextColor
        gradientColors = if (ta.hasValue(R.styleable.GradientTextView_gradient_startColor)
            || ta.hasValue(R.styleable.GradientTextView_gradient_endColor)
        ) {
            colorsOf(
                ta.getColor(R.styleable.GradientTextView_gradient_startColor, textColor),
                if (ta.hasValue(R.styleable.GradientTextView_gradient_centerColor)) {
                    ta.getColor(R.styleable.GradientTextView_gradient_centerColor, textColor)
                } else null,
                ta.getColor(R.styleable.GradientTextView_gradient_endColor, textColor)
            )
        } else null
        gradientAngle = when (ta.getInt(R.styleable.GradientTextView_gradient_direction, DIRECTION_LEFT_TO_RIGHT)) {
            DIRECTION_TOP_TO_BOTTOM -> 90f
            DIRECTION_ANGLE -> ta.getInt(R.styleable.GradientTextView_gradient_angle, 0).toFloat()
            else -> 0f
        }
        gradientRtlAngle = ta.getBoolean(R.styleable.GradientTextView_gradient_rtl_angle, false)

        strokeWidth = ta.getDimension(R.styleable.GradientTextView_gradient_stroke_strokeWidth, 0f)
        strokeColors = if (ta.hasValue(R.styleable.GradientTextView_gradient_stroke_startColor)
            || ta.hasValue(R.styleable.GradientTextView_gradient_stroke_endColor)
        ) {
            colorsOf(
                ta.getColor(R.styleable.GradientTextView_gradient_stroke_startColor, textColor),
                if (ta.hasValue(R.styleable.GradientTextView_gradient_stroke_centerColor)) {
                    ta.getColor(R.styleable.GradientTextView_gradient_stroke_centerColor, textColor)
                } else null,
                ta.getColor(R.styleable.GradientTextView_gradient_stroke_endColor, textColor)
            )
        } else {
            // A plain stroke is a gradient of one colour.
            val color = ta.getColor(R.styleable.GradientTextView_gradient_stroke_textColor, textColor)
            intArrayOf(color, color)
        }
        strokeAngle = ta.getInt(R.styleable.GradientTextView_gradient_stroke_angle, 0).toFloat()
        strokeRtlAngle = ta.getBoolean(R.styleable.GradientTextView_gradient_stroke_rtl_angle, false)
        strokeJoin = when (ta.getInt(R.styleable.GradientTextView_gradient_stroke_join, JOIN_MITER)) {
            JOIN_ROUND -> Paint.Join.ROUND
            JOIN_BEVEL -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }

        animateGradient = ta.getBoolean(R.styleable.GradientTextView_gradient_animate, false)
        cycleDuration = when (ta.getInt(R.styleable.GradientTextView_gradient_speed, SPEED_NORMAL)) {
            SPEED_SLOW -> 3000L
            SPEED_FAST -> 1000L
            else -> 2000L
        }
        ta.recycle()
    }

    /**
     * Starts moving the gradient, from the beginning of its cycle. A view not yet attached starts
     * once it is.
     */
    fun startAnimate() {
        animateGradient = true
        animator?.cancel()
        animator = null
        animateOffset = 0f
        if (isAttachedToWindow) {
            runAnimator()
        }
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animateGradient && animator == null) {
            runAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private fun runAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = cycleDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                animateOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (textLayout == null || textLayout.lineCount == 0 || (gradientColors == null && strokeWidth <= 0f)) {
            super.onDraw(canvas)
            return
        }
        // The shader is in the text layout's coordinates, which is where TextView draws the text.
        var left = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        for (i in 0 until textLayout.lineCount) {
            left = min(left, textLayout.getLineLeft(i))
            right = max(right, textLayout.getLineRight(i))
        }
        val top = 0f
        val bottom = textLayout.height.toFloat()
        val textPaint = paint

        if (strokeWidth > 0f) {
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = strokeWidth
            textPaint.strokeJoin = strokeJoin
            textPaint.shader = createShader(strokeColors, strokeAngle, strokeRtlAngle, left, top, right, bottom)
            super.onDraw(canvas)
            textPaint.style = Paint.Style.FILL
            textPaint.strokeWidth = 0f
        }
        textPaint.shader = gradientColors?.let {
            createShader(it, gradientAngle, gradientRtlAngle, left, top, right, bottom)
        }
        super.onDraw(canvas)
    }

    private fun createShader(
        colors: IntArray, angle: Float, rtlMirror: Boolean,
        left: Float, top: Float, right: Float, bottom: Float,
    ): Shader {
        val radians = Math.toRadians(angle.toDouble())
        var dx = cos(radians).toFloat()
        val dy = sin(radians).toFloat()
        if (rtlMirror && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            dx = -dx
        }
        val cx = (left + right) / 2f
        val cy = (top + bottom) / 2f
        // Half the length of the gradient line that spans the text box in this direction.
        val half = max(abs((right - left) / 2f * dx) + abs((bottom - top) / 2f * dy), 1f)
        val animating = animator != null
        val shader = LinearGradient(
            cx - dx * half, cy - dy * half, cx + dx * half, cy + dy * half,
            colors, null,
            if (animating) Shader.TileMode.MIRROR else Shader.TileMode.CLAMP
        )
        if (animating) {
            // A mirrored gradient repeats every two lengths, so one cycle moves it that far.
            val shift = animateOffset * 4f * half
            shaderMatrix.setTranslate(dx * shift, dy * shift)
            shader.setLocalMatrix(shaderMatrix)
        }
        return shader
    }

    private fun colorsOf(start: Int, center: Int?, end: Int): IntArray {
        return if (center != null) intArrayOf(start, center, end) else intArrayOf(start, end)
    }

    private companion object {
        const val DIRECTION_LEFT_TO_RIGHT = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_ANGLE = 2

        const val SPEED_SLOW = 0
        const val SPEED_NORMAL = 1
        const val SPEED_FAST = 2

        const val JOIN_MITER = 0
        const val JOIN_ROUND = 1
        const val JOIN_BEVEL = 2
    }
}
