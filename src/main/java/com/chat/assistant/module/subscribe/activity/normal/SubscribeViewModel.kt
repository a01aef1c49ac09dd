/*
 * Holds the observable plan and return-to-main flag for a subscription screen, both exposed as
 * plain fields through @JvmField.
 */
package com.chat.assistant.module.subscribe.activity.normal

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.PlanInfoBean

class SubscribeViewModel: ViewModel() {
    @JvmField val planInfo = StateObservable<PlanInfoBean?>(null)
    @JvmField var backToMain = StateObservable<Boolean>(false)
}
