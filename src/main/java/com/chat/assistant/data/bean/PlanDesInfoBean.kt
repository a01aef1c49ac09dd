/*
 * Holds one plan feature line and builds its styled text: the feature sentence comes back as a
 * SpannableString in which the importance phrase gets a colour and the medium font. The two public
 * getters differ only in that colour. The show flags say whether there is any feature text or coin
 * amount to display.
 */
package com.chat.assistant.data.bean

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import com.chat.assistant.R
import com.chat.assistant.helper.FontHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.CustomTypefaceSpan
import java.io.Serializable

class PlanDesInfoBean: Serializable {
    private var feature: String? = null
    private var importance: String? = null
    var planCoins: String? = ""//得到的coins

    fun showCoin(): Boolean {
        return !TextUtils.isEmpty(planCoins)
    }

    /**
     * An item is shown when it has feature text or a coin amount, even if the other one is empty.
     */
    fun showItem(): Boolean {
        return !TextUtils.isEmpty(feature) || !TextUtils.isEmpty(planCoins)
    }

    fun getPlanDesWithColor(): SpannableString? {
        return getSpannableContent(feature, importance)
    }

    fun getPlanDesWithColorPlanB(): SpannableString? {
        return getSpannableContent(feature, importance, AppUtils.getColor(R.color.color_F2AE3E))
    }

    /**
     * Returns null only for empty text. If the key is empty, longer than the text or not found,
     * the text comes back unstyled. Matching is case-sensitive and styles only the first hit, e.g.
     * text "Unlimited chats" with key "chats" styles characters 10 to 15.
     */
    private fun getSpannableContent(message: String?, key: String?, colorId: Int = AppUtils.getColor(R.color.color_E7E2F3)): SpannableString? {
        if (TextUtils.isEmpty(message)) {
            return null
        }
        val spanText = SpannableString(message)
        if (!TextUtils.isEmpty(key) && message!!.length >= key!!.length) {
            val startIndex: Int = spanText.toString().indexOf(key, 0, false)
            val endIndex = startIndex + key.length
            if (startIndex != -1) {
                val colorSpan = ForegroundColorSpan(colorId)
                val typeSpan: MetricAffectingSpan
                // TypefaceSpan takes a Typeface only from API 28, so older devices use
                // CustomTypefaceSpan for the same font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeSpan = TypefaceSpan(FontHelper.medium)
                } else {
                    typeSpan = CustomTypefaceSpan(FontHelper.medium)
                }
                spanText.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(typeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spanText
    }
}
