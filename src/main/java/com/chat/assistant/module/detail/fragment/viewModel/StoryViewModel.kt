/*
 * Holds story page state: the role record, null until set, and showEmpty, which starts true before
 * any story arrives.
 */
package com.chat.assistant.module.detail.fragment.viewModel

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class StoryViewModel:ViewModel() {
    @JvmField
    val roleInfo = StateObservable<RoleInfoBean?>(null)
    @JvmField
    val showEmpty = StateObservable(true)
}
