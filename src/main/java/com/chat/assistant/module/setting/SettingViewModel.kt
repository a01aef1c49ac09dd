/*
 * Holds the settings screen's bound state; both values are read once at creation, and
 * SettingActivity updates loginState afterward.
 */
package com.chat.assistant.module.setting

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.utils.AppVersionUtils

class SettingViewModel : ViewModel() {

    @JvmField
    var appVersionName = StateObservable(AppVersionUtils.getAppVersionName())

    @JvmField
    var loginState = StateObservable(AccountHelper.isLogin())

}
