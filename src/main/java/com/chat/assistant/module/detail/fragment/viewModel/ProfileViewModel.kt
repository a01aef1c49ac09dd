/*
 * Holds profile page state: the role record, null until the fragment sets it, and a showHide flag
 * starting false.
 */
package com.chat.assistant.module.detail.fragment.viewModel

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class ProfileViewModel:ViewModel() {

    @JvmField
    val roleInfo = StateObservable<RoleInfoBean?>(null)
    @JvmField
    val showHide = StateObservable(false)

}
