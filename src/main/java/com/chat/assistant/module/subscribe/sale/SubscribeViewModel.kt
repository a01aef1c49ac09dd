/*
 * Keeps the observable plan information for the subscribe screen inside a ViewModel.
 */
package com.chat.assistant.module.subscribe.sale

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.PlanInfoBean

class SubscribeViewModel : ViewModel() {
    @JvmField val planInfo = StateObservable<PlanInfoBean>()
}
