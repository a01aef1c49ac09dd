/*
 * Holds two observable flags for the home layout: the countdown starts hidden, and the easter-egg
 * entry starts from the account state read at creation.
 */
package com.chat.assistant.module.home

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.helper.AccountHelper

class HomeViewModel : ViewModel() {
    @JvmField
    val showCountDown =StateObservable(false)
    //显示彩蛋
    @JvmField
    val showEasterEggs =StateObservable(AccountHelper.needShowEasterEggs()&&!AccountHelper.hasRewardEasterEggs())

}
