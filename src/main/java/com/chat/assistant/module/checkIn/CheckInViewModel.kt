/*
 * Holds the check-in screen state bound into its layout: whether a check-in is allowed, the coin
 * balance text, and the day list.
 */
package com.chat.assistant.module.checkIn

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.CheckInItemBean

class CheckInViewModel : ViewModel() {

    @JvmField var canCheckIn = StateObservable(false)
    @JvmField var userCoins = StateObservable("0")
    @JvmField var checkInList = StateObservable<List<CheckInItemBean>>(ArrayList())


}
