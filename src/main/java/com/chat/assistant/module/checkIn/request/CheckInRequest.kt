/*
 * Fetches wallet details, the check-in list and the result of a check-in from RemoteSource, and
 * publishes each outcome into its own MutableResult for observers. Each fetch subscribes an
 * AbsSingleObserver built with the inherited disposableSet. Both the success and the error
 * callback end by writing to the matching field, so every call ends with a value being set. On
 * error that value is DataResult(-1, message, placeholder), with a non-null empty payload. The
 * three calls share no state and can run in any order.
 */
package com.chat.assistant.module.checkIn.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.CheckInItemBean
import com.chat.assistant.data.bean.WalletDetailBean
import com.chat.assistant.data.source.remote.RemoteSource

class CheckInRequest : BaseRequest() {
    /**
     * Private backing fields; the public getters return these same instances, so callers can
     * observe them and can also assign to them.
     */
    private val walletDetailResultField = MutableResult<DataResult<WalletDetailBean>>()
    private val checkInListResultField = MutableResult<DataResult<List<CheckInItemBean>>>()
    private val checkInResultField = MutableResult<DataResult<Any>>()
    val walletDetailResult: MutableResult<DataResult<WalletDetailBean>>
        get() {
            return walletDetailResultField
        }

    val checkInListResult: MutableResult<DataResult<List<CheckInItemBean>>>
        get() {
            return checkInListResultField
        }

    val checkInResult: MutableResult<DataResult<Any>>
        get() {
            return checkInResultField
        }

    fun getWalletDetail() {
        RemoteSource.getInstance().getWalletDetail().subscribe(
            object : AbsSingleObserver<DataResult<WalletDetailBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<WalletDetailBean>) {
                    super.onSuccess(t)
                    walletDetailResultField.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The code -1 is set locally for a failed call, and WalletDetailBean() stands
                    // in for the missing body so observers never read a null payload.
                    walletDetailResultField.value = DataResult(-1, e.message, WalletDetailBean())
                }
            })
    }

    fun getCheckInList() {
        RemoteSource.getInstance().getCheckInList().subscribe(
            object : AbsSingleObserver<DataResult<List<CheckInItemBean>>>(disposableSet) {
                override fun onSuccess(t: DataResult<List<CheckInItemBean>>) {
                    super.onSuccess(t)
                    checkInListResultField.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An empty list lets list consumers iterate without a null check after a
                    // failure.
                    checkInListResultField.value =
                        DataResult(-1, e.message, listOf<CheckInItemBean>())
                }
            })
    }

    /**
     * isPro is forwarded unchanged to RemoteSource.checkIn.
     */
    fun checkIn(isPro: Int) {
        RemoteSource.getInstance().checkIn(isPro).subscribe(
            object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(t: DataResult<Any>) {
                    super.onSuccess(t)
                    checkInResultField.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The payload type is Any, so an empty string fills it on failure.
                    checkInResultField.value = DataResult(-1, e.message, "")
                }
            })
    }
}
