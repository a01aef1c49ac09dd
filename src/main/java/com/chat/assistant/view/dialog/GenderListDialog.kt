/*
 * Lets the user pick one gender from a tag flow built from the given list, with the current value
 * preselected. OK hands the chosen string to ConfirmClickListener, and Cancel only closes the
 * popup.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.chat.assistant.R
import com.chat.assistant.module.profile.adapter.GenderInfoAdapter
import com.chat.assistant.view.flow.TagFlowLayout
import com.google.android.gms.common.util.CollectionUtils

import razerdp.basepopup.BasePopupWindow

/**
 *
 * desc   : 性别
 */
class GenderListDialog constructor(
    context: Context?,
    genders: List<String>?,
    selectGender: String?,
    listener: ConfirmClickListener?,
) : BasePopupWindow(context) {

    //region ————————————————初始化————————————————————

    init {
        setContentView(R.layout.layout_dialog_gender_select)

        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.gender_flow_layout)
        val flowAdapter = GenderInfoAdapter(genders)
        // There is no preselection when selectGender is null or empty. Otherwise the last
        // case-insensitive match wins: for [Male, Female, male] with "MALE", index 2 is selected.
        // When nothing matches, or genders is null, index 0 is still selected.
        if (TextUtils.isEmpty(selectGender).not()) {
            // 取最后一个匹配的下标，未匹配时默认选中第一个
            var position = 0
            genders?.forEachIndexed { index, gender ->
                if (selectGender.equals(gender, true)) {
                    position = index
                }
            }
            flowAdapter.setSelectedList(position)
        }

        tagFlowLayout.adapter = flowAdapter
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            if (listener != null) {
                val selected = ArrayList(tagFlowLayout.selectedList)
                // Only the first selected index is used. With nothing selected or a null list, OK
                // closes without calling onConfirm. With no listener, OK does nothing at all.
                if (CollectionUtils.isEmpty(selected).not() && genders != null) {
                    listener.onConfirm(genders[selected[0]!!])
                }
                dismiss()
            }
        }
    }

    //endregion

    //region ————————————————方法————————————————————
    interface ConfirmClickListener {
        fun onConfirm(gender: String?)
    }
    //endregion
}
