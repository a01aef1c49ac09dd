/*
 * Sends feedback to the remote source and publishes the outcome as one DataResult stream. On
 * success the server result is posted unchanged. On error a result with code -1 is posted, so the
 * screen handles both cases in the same observer.
 */
package com.chat.assistant.module.feedback.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.source.remote.RemoteSource

class FeedBackRequest: BaseRequest() {

    val feedBackResult = MutableResult<DataResult<Any>>()

    fun submitFeedBack(problem: String, contact: String) {

        RemoteSource.getInstance().submitFeedBack(problem, contact)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(t: DataResult<Any>) {
                    super.onSuccess(t)

                    feedBackResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    // Code -1 marks failure and carries the exception message, which may be null.
                    feedBackResult.value = DataResult(-1, e.message, "")
                }

            })
    }
}
