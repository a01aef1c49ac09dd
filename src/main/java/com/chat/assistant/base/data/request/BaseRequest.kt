/*
 * A base ViewModel for requests shared by screens. It hands the common disposableSet to its
 * observers and, as a lifecycle observer, disposes and empties that set whenever the owner stops.
 * getSubscribeState pushes its result, success or failure, into subscribeState, which is read
 * through subscribeStateResult. checkUserCoin stores the wallet coin count in AccountHelper, and
 * each report method sends one call and ignores the reply.
 */
package com.chat.assistant.base.data.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.data.bean.SubscribeStateBean
import com.chat.assistant.data.bean.WalletDetailBean
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.google.gson.Gson

import io.reactivex.rxjava3.disposables.Disposable

open class BaseRequest : ViewModel(), DefaultLifecycleObserver {

    /**
     * Passed to the observers below; onStop disposes whatever it holds and then clears it, so the
     * same set starts empty after each stop.
     */
    val disposableSet: MutableSet<Disposable> = HashSet()
    private val subscribeState: MutableResult<DataResult<SubscribeStateBean>> = MutableResult()

    override fun onStop(owner: LifecycleOwner) {
        for (disposable in disposableSet) {
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposableSet.clear()
    }


    /**
     * needReport matters only on a successful pro result, where it triggers reportUserInfoEvent.
     */
    fun getSubscribeState(needReport: Boolean = false) {
        val recentSubInfo = AccountHelper.getUserRecentSubInfo()
        // Stored purchase JSON, when present, is parsed and sent with the query; when nothing is
        // stored, null is passed instead.
        val purchaseInfoBean: PurchaseInfoBean? =
            if (recentSubInfo != null) Gson().fromJson(
                recentSubInfo,
                PurchaseInfoBean::class.java
            ) else null
        RemoteSource.getInstance().getUserSubscribeState(purchaseInfoBean)
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeStateBean>>(disposableSet) {
                override fun onSuccess(result: DataResult<SubscribeStateBean>) {
                    super.onSuccess(result)
                    // The stored purchase info is cleared only after a successful reply; on error
                    // it stays for the next attempt.
                    AccountHelper.saveUserRecentSubInfo("")
                    subscribeState.setValue(result)
                    // A null data and an isPro that is false or null both reach the else branch
                    // and turn subscribe reporting off.
                    if (result.data != null && result.data?.isPro == true) {
                        if (needReport) {
                            AppReportEventHelper.reportUserInfoEvent()
                        }
                    } else {
                        AccountHelper.setReportSubscribe(false)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Errors become a result with code -1, the throwable's message and an empty
                    // bean, so observers of subscribeState get a value on failure too.
                    val dataResult: DataResult<SubscribeStateBean> =
                        DataResult<SubscribeStateBean>(
                            -1,
                            t.message,
                            SubscribeStateBean()
                        )
                    subscribeState.setValue(dataResult)
                }
            })
    }

    val subscribeStateResult: MutableResult<DataResult<SubscribeStateBean>>
        get() = subscribeState

    fun checkUserCoin() {
        if (AccountHelper.isLogin()) {
            // Tracked in its own set so onStop does not cancel the wallet request
            RemoteSource.getInstance().getWalletDetail()
                .subscribe(object : AbsSingleObserver<DataResult<WalletDetailBean>>(HashSet()) {
                    override fun onSuccess(walletDetailBeatDataResult: DataResult<WalletDetailBean>) {
                        super.onSuccess(walletDetailBeatDataResult)
                        // Only code 0 with non-null data updates the count; for example, coin 12
                        // sets unlockPictureWithAd to false, while coin 9 stores the count and
                        // leaves that flag as it was.
                        if (walletDetailBeatDataResult.code == 0) {
                            if (walletDetailBeatDataResult.data != null) {
                                val coin = walletDetailBeatDataResult.data!!.coin
                                AccountHelper.setUserCoinNum(coin)
                                if (coin >= 10) {
                                    CoinConstants.unlockPictureWithAd = false
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * The observer overrides nothing, so the reply and any error go only to AbsSingleObserver's
     * own handling; like getSubscribeState, it is handed disposableSet.
     */
    fun reportClick(roleId:Int){
        RemoteSource.getInstance().reportClick(roleId)
            .subscribe(object:  AbsSingleObserver<DataResult<Any>>(disposableSet){})
    }

    fun reportLike(roleId:Int){
        RemoteSource.getInstance().reportLike(roleId)
            .subscribe(object:  AbsSingleObserver<DataResult<Any>>(disposableSet){})
    }

    fun reportUnLike(roleId:Int){
        RemoteSource.getInstance().reportUnLike(roleId)
            .subscribe(object:  AbsSingleObserver<DataResult<Any>>(disposableSet){})
    }

    fun reportChat(roleId:Int){
        RemoteSource.getInstance().reportChat(roleId)
            .subscribe(object:  AbsSingleObserver<DataResult<Any>>(disposableSet){})
    }


}
