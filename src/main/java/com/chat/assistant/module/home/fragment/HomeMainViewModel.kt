/*
 * Holds observable state for the home main screen: role groups, roles, whether the role list and
 * the chat count show, and that count as text.
 */
package com.chat.assistant.module.home.fragment

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.helper.AccountHelper

class HomeMainViewModel : ViewModel() {
    @JvmField
    val roleGroupList = StateObservable<List<RoleGroupBean>?>(ArrayList())
    @JvmField
    val roleList = ObservableArrayList<RoleInfoBean>()
    @JvmField
    val roleListVisibleState = StateObservable(true)
    @JvmField
    val showChatCount = StateObservable(true)
    /**
     * The text is built once from freeChatNum when the model is created and is not recomputed
     * here.
     */
    @JvmField
    val chatCountNum = StateObservable("" + AccountHelper.freeChatNum)
}
