/*
 * Gives fragments built on DataBindingFragment three ways to fetch a ViewModel. Each method passes
 * the requested class to one ViewModelScope instance, which each fragment holds, along with either
 * this fragment, the host activity or nothing.
 */
package com.chat.assistant.base.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.chat.assistant.base.ui.ViewModelScope

abstract class BaseFragment : DataBindingFragment() {
    private val viewModelScope = ViewModelScope()

    protected fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        return viewModelScope.getFragmentScopeViewModel(
            this,
            modelClass
        )
    }

    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        // The fragment must be attached to an AppCompatActivity when this is called, because the
        // unchecked cast throws if activity is null or of another type.
        return viewModelScope.getActivityScopeViewModel(
            activity as AppCompatActivity,
            modelClass
        )
    }

    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return viewModelScope.getApplicationScopeViewModel(modelClass)
    }
}
