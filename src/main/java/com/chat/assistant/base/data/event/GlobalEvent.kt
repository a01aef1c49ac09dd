/*
 * Holds one shared MutableResult of AppEvent that code can post to and observe. When it is added
 * to a lifecycle, it removes that owner's observers from the result as the owner is destroyed.
 */
package com.chat.assistant.base.data.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.result.MutableResult

/**
 * 全局事件
 */
class GlobalEvent : ViewModel(), DefaultLifecycleObserver {
    @JvmField
    public val eventState: MutableResult<AppEvent> = MutableResult()

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        eventState.removeObservers(owner)
    }
}
