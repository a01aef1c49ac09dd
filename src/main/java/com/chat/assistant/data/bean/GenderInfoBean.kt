/*
 * Describes one selectable gender option, defaulting to unselected male text and icon read at
 * construction.
 */
package com.chat.assistant.data.bean

import com.chat.assistant.R
import com.chat.assistant.utils.AppUtils
import java.io.Serializable

class GenderInfoBean:Serializable {
    var isSelected = false
    var genderText: String = AppUtils.app.getString(R.string.male)
    var genderIcon = R.mipmap.ic_gender_male
}
