package com.chat.assistant.module.login

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.helper.AccountHelper

/**
 * 描述：登录页面状态
 *
 */
class LoginViewModel : ViewModel() {

    //是否回到主页的状态
    @JvmField
    var backToMain = StateObservable<Boolean>(false)

    //是否显示游客登录
    @JvmField
    var showGuestLogin = StateObservable<Boolean>(!TextUtils.isEmpty(AccountHelper.getDeviceId()))
}
