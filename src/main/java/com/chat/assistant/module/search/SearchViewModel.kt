/*
 * Holds the search screen's bindable state: result visibility starting true, tips visibility
 * starting false, and the list of roles the adapter displays.
 */
package com.chat.assistant.module.search

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RoleInfoBean

class SearchViewModel : ViewModel() {

    // 搜索结果的显示
    @JvmField
    val searchVisibleState = StateObservable(true)

    // 搜索提示显示
    @JvmField
    val searchTipsState = StateObservable(false)

    // 搜索结果
    @JvmField
    val searchResultList = ObservableArrayList<RoleInfoBean>()

}
