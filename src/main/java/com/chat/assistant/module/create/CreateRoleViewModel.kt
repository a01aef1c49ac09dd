package com.chat.assistant.module.create

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.CreateChatInfoBean

/**
 * 创建角色对话页面的ViewModel
 */
class CreateRoleViewModel : ViewModel() {

    // 当前对话的列表
    val chatInfoList = ObservableArrayList<CreateChatInfoBean>()

    // 当前需要滑动到底部
    val scrollToBottom = StateObservable(true)

    // 默认当前发送框可用状态
    val sendInputState = StateObservable(true)

}
