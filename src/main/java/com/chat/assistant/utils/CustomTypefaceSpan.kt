/*
 * A text span that swaps in a given Typeface. It applies the typeface both when measuring and when
 * drawing, so the measured text width matches what is drawn.
 */
package com.chat.assistant.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val newTypeface: Typeface) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        applyCustomTypeFace(textPaint, newTypeface)
    }

    override fun updateDrawState(tp: TextPaint) {
        applyCustomTypeFace(tp, newTypeface)
    }

    companion object {

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }
}
