/*
 * Holds the chat list page's data-binding state: the records list that the fragment watches, and
 * flags for showing the list or the login prompt, with the prompt flag starting from the current
 * login state.
 */
package com.chat.assistant.module.home.fragment

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.helper.AccountHelper

class HomeChatListViewModel : ViewModel() {

    @JvmField val chatsRecords = ObservableArrayList<ChatRecordBean>()
    @JvmField val chatsVisibleState = StateObservable(false)
    @JvmField val loginVisibleState = StateObservable(!AccountHelper.isLogin());

}
