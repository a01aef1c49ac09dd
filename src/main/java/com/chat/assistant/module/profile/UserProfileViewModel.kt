/*
 * Holds the profile screen's observable state: a save-enabled flag, gender and birthday labels
 * that start as the please_select string, and a selected flag for each; @JvmField exposes them as
 * plain fields without getters.
 */
package com.chat.assistant.module.profile

import androidx.lifecycle.ViewModel
import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.utils.AppUtils

class UserProfileViewModel : ViewModel() {

    @JvmField
    val canSave = StateObservable(false)
    @JvmField
    val gender = StateObservable(AppUtils.getString(R.string.please_select))
    @JvmField
    val genderSelect = StateObservable(false)
    @JvmField
    val birthday = StateObservable(AppUtils.getString(R.string.please_select))
    @JvmField
    val birthdaySelect = StateObservable(false)
}
