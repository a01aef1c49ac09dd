/*
 * Holds the observable role list for the role list step, plus a flag for showing the next action,
 * which starts false.
 */
package com.chat.assistant.module.guide.fragment.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class GuideRoleListViewModel : ViewModel() {
    @JvmField
    val roleList = ObservableArrayList<RoleInfoBean>()
    @JvmField
    val showNext = StateObservable<Boolean>(false)

}
