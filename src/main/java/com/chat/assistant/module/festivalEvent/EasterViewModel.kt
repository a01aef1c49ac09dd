/*
 * Holds four observable flags for the event's task steps, which the layout reads and
 * EasterEggsActivity.checkStep sets.
 */
package com.chat.assistant.module.festivalEvent

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.helper.AccountHelper

class EasterViewModel: ViewModel() {
    var stepOneComplete: StateObservable<Boolean>
    var stepTwoComplete: StateObservable<Boolean>
    var stepThreeComplete: StateObservable<Boolean>
    var stepFourComplete: StateObservable<Boolean>


    init {
        // Step one starts done for a user who is already logged in; the other steps start false
        // until checkStep sets them.
        stepOneComplete = StateObservable<Boolean>(AccountHelper.isLogin())
        stepTwoComplete = StateObservable<Boolean>(false)
        stepThreeComplete = StateObservable<Boolean>(false)
        stepFourComplete = StateObservable<Boolean>(false)
    }
}
