/*
 * Holds observable plan, return-to-main and savings-text state for a subscription screen. It also
 * has a helper that colors and resizes one substring of a label.
 */
package com.chat.assistant.module.subscribe.activity.holiday

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.utils.AppUtils

class SubscribeViewModel: ViewModel() {
    @JvmField val planInfo = StateObservable<PlanInfoBean?>(null)
    @JvmField var backToMain: StateObservable<Boolean> = StateObservable(false)
    @JvmField var saveDes = StateObservable<SpannableString?>(null)

    /**
     * Styles only the first match with color_00BCDB and a size in dp, since the dip flag is true.
     * For example, "Save 50% now" with "50%" gives a span from index 5 to 8. If the substring is
     * absent, indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
     */
    fun getRealText(originString: String, replaceString: String, size: Int): SpannableString {
        val spanSp = SpannableString(originString)
        val start = originString.indexOf(replaceString)
        spanSp.setSpan(
            ForegroundColorSpan(AppUtils.getColor(R.color.color_00BCDB)),
            start,
            start + replaceString.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanSp.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            start + replaceString.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanSp
    }
}
