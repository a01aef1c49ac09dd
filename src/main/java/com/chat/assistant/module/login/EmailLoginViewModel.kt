/*
 * Holds the bound screen flags: isFirst starts true and the other three start false until the
 * activity's click handler sets them.
 */
package com.chat.assistant.module.login

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable

class EmailLoginViewModel : ViewModel() {
    @JvmField
    val isRegister = StateObservable(false)
    @JvmField
    val isLogin = StateObservable(false)
    @JvmField
    val showLogin = StateObservable(false)
    @JvmField
    val isFirst = StateObservable(true)
}
