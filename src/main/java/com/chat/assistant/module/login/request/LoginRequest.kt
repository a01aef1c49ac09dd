/*
 * Drives account-level remote calls (login, logout, account deletion, subscription check and
 * preference upload) and publishes most outcomes through four MutableResult fields; the preference
 * upload is not published. Every subscription is bound to disposableSet, and failures are turned
 * into code -1 results carrying the exception message. Account deletion runs in order: local chat
 * history for the current user is deleted first, and only when that completes is the remote
 * account deleted, so both steps report into deleteResult. The subscription check also reads and
 * then clears a cached purchase record kept by AccountHelper.
 */
package com.chat.assistant.module.login.request

import com.chat.assistant.base.data.observer.AbsObserver
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.data.bean.SubscribeStateBean
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper
import com.google.gson.Gson

class LoginRequest : BaseRequest() {

    val loginResult = MutableResult<DataResult<UserInfoBean>>()
    val logoutResult = MutableResult<DataResult<Any>>()
    val deleteResult = MutableResult<DataResult<Any>>()
    val checkUserSubStateResult = MutableResult<DataResult<SubscribeStateBean>>()

    fun login(source: String?, externalId: String?) {
        RemoteSource.getInstance().login(source, externalId)
            .subscribe(object : AbsSingleObserver<DataResult<UserInfoBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<UserInfoBean>) {
                    super.onSuccess(t)
                    loginResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loginResult.value = DataResult(-1, e.message, UserInfoBean())
                }
            })
    }

    fun logout() {
        RemoteSource.getInstance().logout()
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(dataResult: DataResult<Any>) {
                    super.onSuccess(dataResult)
                    logoutResult.value = dataResult
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    logoutResult.value = DataResult(-1, e.message, "")
                }
            })
    }

    //delete account
    fun deleteAccount() {
        RemoteSource.getInstance().deleteAccount()
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(dataResult: DataResult<Any>) {
                    super.onSuccess(dataResult)
                    deleteResult.value = dataResult
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    deleteResult.value = DataResult(-1, e.message, "")
                }
            })
    }

    //delete account
    fun deleteUserInfo() {
        // Runs before the remote delete; if clearing the local history fails, deleteAccount is
        // never called and that error alone lands in deleteResult.
        LocalSource.getInstance().deleteUserChatHistory(AccountHelper.userCode)
            .subscribe(object : AbsObserver<Int>(disposableSet) {
                override fun onComplete() {
                    super.onComplete()
                    deleteAccount()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    deleteResult.value = DataResult(-1, e.message, "")
                }
            })
    }

    fun checkUserSubState() {
        // checkUserCoin is started first, and nothing below waits on it or uses its outcome.
        checkUserCoin()
        val json = AccountHelper.getUserRecentSubInfo()
        // Stays null when no recent purchase JSON is stored, so the remote query is then sent with
        // no purchase info.
        var purchaseInfo: PurchaseInfoBean? = null
        if (json != null) {
            purchaseInfo = Gson().fromJson(json, PurchaseInfoBean::class.java)
        }
        RemoteSource.getInstance().getUserSubscribeState(purchaseInfo)
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeStateBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeStateBean>) {
                    super.onSuccess(t)
                    val data = t.data
                    // The stored and reported subscribe state change only when the response
                    // carries data; null data leaves both as they were.
                    if (data != null) {
                        val isSubscribe = data.isPro
                        AccountHelper.saveUserSubscribeState(isSubscribe)
                        AccountHelper.setReportSubscribe(isSubscribe)
                    }
                    // The cached purchase record is cleared on every success, even with null data,
                    // so it is sent only once; on error it is kept and sent again on the next
                    // check.
                    AccountHelper.saveUserRecentSubInfo("")
                    checkUserSubStateResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    checkUserSubStateResult.value =
                        DataResult(-1, e.message, SubscribeStateBean())
                }
            })
    }

    fun saveUserPreference() {
        // The observer overrides nothing, so the outcome of this upload is not written to any
        // result field.
        RemoteSource.getInstance().saveUserPreference(AccountHelper.getUserGuideSelectInfo())
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {})
    }
}
