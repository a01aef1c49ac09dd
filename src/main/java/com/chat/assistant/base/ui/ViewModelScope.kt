/*
 * Hands out ViewModels from three scopes: a fragment, an activity, or the application-wide
 * ApplicationScope. Each provider is built on first request and cached, so later calls with a
 * different fragment or activity still use the first owner. Repeated requests for the same class
 * return the instance already held in that owner's store.
 */
package com.chat.assistant.base.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel的共享域
 */
class ViewModelScope {

    /**
     * Fragment中的共享ViewModel
     */
    private var fragmentProvider: ViewModelProvider? = null

    /**
     * Activity中的共享ViewModel
     */
    private var activityProvider: ViewModelProvider? = null

    /**
     * Application全局中的共享ViewModel
     */
    private var applicationProvider: ViewModelProvider? = null

    /**
     * 获取Fragment共享模式中的ViewModel
     */
    fun <T : ViewModel> getFragmentScopeViewModel(
        fragment: Fragment,
        modelClass: Class<T>
    ): T {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(fragment)
        }
        return fragmentProvider!!.get(modelClass)
    }

    /**
     * 获取Activity共享模式中的ViewModel
     */
    fun <T : ViewModel> getActivityScopeViewModel(
        activity: AppCompatActivity,
        modelClass: Class<T>
    ): T {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(activity)
        }
        return activityProvider!!.get(modelClass)
    }

    /**
     * 获取Application共享模式中的ViewModel
     */
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (applicationProvider == null) {
            // Every ViewModelScope builds its own provider here, but all of them share the single
            // store of ApplicationScope.instance.
            applicationProvider = ViewModelProvider(ApplicationScope.instance)
        }
        return applicationProvider!!.get(modelClass)
    }
}
