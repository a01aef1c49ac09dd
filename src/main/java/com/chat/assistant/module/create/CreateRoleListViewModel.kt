package com.chat.assistant.module.create

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class CreateRoleListViewModel : ViewModel() {

    /**
     * The activity replaces this list whole after each successful load, and noRoleList starts true
     * to match the empty list.
     */
    var roleList = StateObservable<List<RoleInfoBean>>(arrayListOf())

    // 标识当前是否存在list数据
    var noRoleList = StateObservable(true)
}
