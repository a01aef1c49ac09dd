/*
 * Holds observable state for a subscription center screen: plans and their description rows, coin
 * and description text, comments with a visibility flag, and a return-to-main flag.
 */
package com.chat.assistant.module.subscribe.planA.center

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.CommentBean
import com.chat.assistant.data.bean.PlanDesInfoBean
import com.chat.assistant.data.bean.PlanInfoBean

class SubscribeViewModel: ViewModel() {
    val planCoins = StateObservable<String>("")
    @JvmField val plansInfoList = StateObservable<MutableList<PlanDesInfoBean>>(mutableListOf())
    @JvmField val plansList = StateObservable<MutableList<PlanInfoBean>>(mutableListOf())
    val commentList = StateObservable<MutableList<CommentBean>>(mutableListOf())
    var showCommentList = StateObservable<Boolean>(false)
    @JvmField val planDes = StateObservable<String>("")
    @JvmField var backToMain = StateObservable<Boolean>(false)
}
