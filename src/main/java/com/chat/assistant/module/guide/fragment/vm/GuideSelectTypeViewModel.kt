/*
 * Holds the styled "preferred type" counter text. It starts at a count of 0, using the same
 * FontHelper call and size 16 that GuideSelectTypeFragment uses to replace the text on each tag
 * click.
 */
package com.chat.assistant.module.guide.fragment.vm

import android.text.SpannableStringBuilder

import androidx.lifecycle.ViewModel

import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.helper.FontHelper
import com.chat.assistant.utils.AppUtils

class GuideSelectTypeViewModel : ViewModel() {
    val selectTypeSize =
        StateObservable<SpannableStringBuilder>(
            FontHelper.getDiffSizeText(
                AppUtils.getString(R.string.my_preferred_type),
                AppUtils.getApp().getString(R.string.guide_select_type_num, 0),
                16
            )
        )

}
