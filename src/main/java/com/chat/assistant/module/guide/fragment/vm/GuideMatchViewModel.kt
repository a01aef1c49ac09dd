/*
 * Holds one observable role, which starts null until a caller sets it.
 */
package com.chat.assistant.module.guide.fragment.vm

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class GuideMatchViewModel : ViewModel() {
    @JvmField
    val roleInfo = StateObservable<RoleInfoBean?>(null)

}
