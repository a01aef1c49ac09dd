/*
 * Holds the role detail screen's observable state: a nullable role record, initially null, and a
 * background URL, initially empty.
 */
package com.chat.assistant.module.detail

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class RoleDetailViewModel:ViewModel() {
    @JvmField
    val roleInfo = StateObservable<RoleInfoBean?>(null)
    @JvmField
    val roleBgUrl = StateObservable("")
}
