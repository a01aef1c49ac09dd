/*
 * Makes a Single do its work on the IO scheduler and deliver its result on the Android main
 * thread.
 */
package com.chat.assistant.base.data.request

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object RequestTask {
    fun <T : Any> doRequest(single: Single<T>): Single<T> {
        return single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
