/*
 * Base activity on top of DataBindingActivity that makes the status bar transparent with
 * light-mode icons, wraps the base context with ViewPump, and offers activity-scoped and
 * application-scoped ViewModel lookup through one ViewModelScope per activity.
 */
package com.chat.assistant.base.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.chat.assistant.base.ui.ViewModelScope
import com.chat.assistant.utils.AppBarUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : DataBindingActivity() {

    private val viewModelScope: ViewModelScope = ViewModelScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar styling runs before super.onCreate, so it is in place before
        // DataBindingActivity sets the layout.
        AppBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        AppBarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context here lets ViewPump intercept view inflation for the whole activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * 获取Activity级别范围的ViewModel实例
     *
     * @return 返回Activity作用域中的ViewModel实例
     */
    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return viewModelScope.getActivityScopeViewModel(this, modelClass)
    }

    /**
     * 获取全局应用级别范围的ViewModel实例
     *
     * @return 返回全局应用作用域中的ViewModel实例
     */
    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return viewModelScope.getApplicationScopeViewModel(modelClass)
    }

}
