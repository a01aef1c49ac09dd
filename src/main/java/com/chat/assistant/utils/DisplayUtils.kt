/*
 * Converts dp to pixels using the system display density, rounding to the nearest pixel.
 */
package com.chat.assistant.utils

import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {


    @JvmStatic
    fun dp2px(dipValue: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        val resultPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
        // Adding 0.5 before truncating rounds up, so 10 dp at density 2.625 gives 26.25 + 0.5 =
        // 26.75, which becomes 26.
        return (resultPx + 0.5).toInt()
    }
}
