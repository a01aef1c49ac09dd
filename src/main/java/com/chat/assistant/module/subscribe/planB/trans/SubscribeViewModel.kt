/*
 * Holds the observable plan list, description and tip text for a subscription screen; each starts
 * empty.
 */
package com.chat.assistant.module.subscribe.planB.trans

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.PlanInfoBean

class SubscribeViewModel : ViewModel() {
    @JvmField val plansList = StateObservable<MutableList<PlanInfoBean>>(mutableListOf())
    @JvmField val planDes = StateObservable<String>("")
    @JvmField val planTips = StateObservable<String>("")

}
