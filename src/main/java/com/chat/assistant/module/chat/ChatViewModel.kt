/*
 * Holds the chat screen's observable state: the message list, input text, role background URL and
 * load time. It also holds flags for scrolling to the bottom and sending input, both starting
 * true, and for shadow and picture, both starting false.
 */
package com.chat.assistant.module.chat

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.ChatInfoBean

class ChatViewModel: ViewModel() {

    val chatInfoList = ObservableArrayList<ChatInfoBean>()

    val inputInfo = StateObservable<String?>(null)

    val roleBackgroundUrl = StateObservable<String?>(null)

    val scrollToBottom = StateObservable(true)

    val sendInputState = StateObservable(true)

    val showShadow = StateObservable(false)

    val showPicture = StateObservable(false)

    val loadChatInfoTime = StateObservable(System.currentTimeMillis())//默认加载一次
}
