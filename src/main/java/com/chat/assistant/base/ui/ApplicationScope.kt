/*
 * A single process-wide ViewModelStoreOwner whose store is created on first access and then kept,
 * so ViewModels held in it are not tied to any activity or fragment.
 */
package com.chat.assistant.base.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ApplicationScope private constructor() : ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore
        get() {
            if (appViewModelStore == null) {
                appViewModelStore = ViewModelStore()
            }
            return appViewModelStore!!
        }

    private var appViewModelStore: ViewModelStore? = null

    companion object {
        val instance: ApplicationScope = ApplicationScope()
    }
}
