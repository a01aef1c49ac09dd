/*
 * Watches every response passing through the OkHttp chain and reacts to an expired session. The
 * GlobalEvent is fetched from the application-scoped ViewModel store on the first call and then
 * reused. When a failed response carries the TOKEN_INVALID code, a logout AppEvent is posted to
 * it, a toast is shown and the account is signed out. The response itself is always returned
 * unchanged, so callers still see the error.
 */
package com.chat.assistant.base.data.interceptor

import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.ui.ViewModelScope
import com.chat.assistant.constants.NetWorkConstants
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.utils.ToastUtils

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {

    private val viewModelScope = ViewModelScope()
    private var globalEvent: GlobalEvent? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        if (globalEvent == null) {
            globalEvent = viewModelScope.getApplicationScopeViewModel(
                GlobalEvent::class.java
            )
        }
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response?.code()
        // Only unsuccessful responses are checked, so a successful response skips the session
        // handling.
        if (!response.isSuccessful) {
            if (NetWorkConstants.TOKEN_INVALID == code) {
                if (globalEvent != null) {
                    globalEvent?.eventState?.postValue(
                        AppEvent(
                            AppEvent.EVENT_LOGOUT
                        )
                    )
                }
                ToastUtils.showShortToast(R.string.session_timeout_notice_v1)
                AccountHelper.signOut()
            }
        }
        return response
    }
}
