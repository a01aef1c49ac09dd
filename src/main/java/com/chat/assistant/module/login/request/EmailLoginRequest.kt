/*
 * Wraps the remote email register and email login calls and publishes each outcome into its own
 * MutableResult for observers. Each call subscribes an AbsSingleObserver bound to the request's
 * disposableSet. A response is stored as received. A failure becomes a DataResult with code -1,
 * the exception message and placeholder data, so observers get a value for either outcome.
 */
package com.chat.assistant.module.login.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.source.remote.RemoteSource

class EmailLoginRequest : BaseRequest() {

    val loginByEmailResult = MutableResult<DataResult<UserInfoBean>>()
    val registerByEmailResult = MutableResult<DataResult<Any>>()

    fun registerByEmail(email: String) {
        RemoteSource.getInstance().registerByEmail(email).subscribe(object :
            AbsSingleObserver<DataResult<Any>>(disposableSet) {
            override fun onSuccess(t: DataResult<Any>) {
                super.onSuccess(t)
                registerByEmailResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure is reported as code -1 with an empty string as data, since the result
                // type is Any.
                registerByEmailResult.value = DataResult(-1, e.message, "")
            }
        })
    }

    fun loginByEmail(email: String, password: String) {
        RemoteSource.getInstance().loginByEmail(email, password).subscribe(object :
            AbsSingleObserver<DataResult<UserInfoBean>>(disposableSet) {
            override fun onSuccess(t: DataResult<UserInfoBean>) {
                super.onSuccess(t)
                loginByEmailResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                loginByEmailResult.value = DataResult(-1, e.message, UserInfoBean())
            }
        })
    }
}
