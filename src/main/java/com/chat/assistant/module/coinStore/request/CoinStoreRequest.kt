/*
 * Handles the coin store's server calls: loading the wallet balance and the store configuration,
 * and reporting in-app purchase outcomes. Loads write into MutableResult fields and fall back to
 * DataResult(-1, message, empty bean) on error. submitPurchaseToken builds submit info from a
 * billing Purchase. On failure it stores that info as JSON through AccountHelper; on success it
 * clears the stored info with an empty string. submitRecentCoinInfo parses such stored JSON and
 * sends it again, clearing it only on success, so a pending purchase stays stored until a submit
 * succeeds.
 */
package com.chat.assistant.module.coinStore.request

import com.android.billingclient.api.Purchase
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.BillingFailInfo
import com.chat.assistant.data.bean.CoinStoreConfigBean
import com.chat.assistant.data.bean.CoinStoreItemBean
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.data.bean.WalletDetailBean
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.PurchasePointHelper
import com.chat.assistant.helper.billing.BillingSubmitHelper
import com.chat.assistant.helper.faceBook.FBEventHelper
import com.google.gson.Gson

class CoinStoreRequest : BaseRequest() {

    private val walletDetailResultField = MutableResult<DataResult<WalletDetailBean>>()

    private val coinStoreConfigResultField = MutableResult<DataResult<CoinStoreConfigBean>>()

    /**
     * Exposed directly rather than through a getter; each submitPurchaseToken call sets it once,
     * from either callback.
     */
    val submitTokenResult = MutableResult<DataResult<Any>>()

    val walletDetailResult: MutableResult<DataResult<WalletDetailBean>>
        get() {
            return walletDetailResultField
        }

    val coinStoreConfigResult: MutableResult<DataResult<CoinStoreConfigBean>>
        get() {
            return coinStoreConfigResultField
        }

    /**
     * Makes the same wallet request as CheckInRequest.getWalletDetail, and handles errors the same
     * way.
     */
    fun getUserCoins() {
        RemoteSource.getInstance().getWalletDetail().subscribe(
            object : AbsSingleObserver<DataResult<WalletDetailBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<WalletDetailBean>) {
                    super.onSuccess(t)
                    walletDetailResultField.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    walletDetailResultField.value = DataResult(-1, e.message, WalletDetailBean())
                }
            })
    }

    fun getCoinStoreInfo() {
        // Runs on every call before the store list request starts, and is not tied to that
        // request's outcome.
        PurchasePointHelper.loadConfig()

        RemoteSource.getInstance().getCoinStoreList().subscribe(
            object : AbsSingleObserver<DataResult<CoinStoreConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<CoinStoreConfigBean>) {
                    super.onSuccess(t)
                    coinStoreConfigResultField.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    coinStoreConfigResultField.value = DataResult(-1, e.message, CoinStoreConfigBean())
                }
            })
    }

    fun submitPurchaseToken(purchase: Purchase, coinItemBean: CoinStoreItemBean?) {
        // The literal "onetime" is passed as the purchase type, while the request still goes
        // through submitSubscribeToken, the same call submitRecentCoinInfo uses.
        val purchaseInfo = BillingSubmitHelper.getBillingSubmitInfo(purchase, "onetime")
        RemoteSource.getInstance().submitSubscribeToken(purchaseInfo).subscribe(
            object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Keep the purchase so it can be resubmitted later
                    AccountHelper.saveUserRecentBuyCoinInfo(Gson().toJson(purchaseInfo))

                    // Observers get -1 here even though the purchase info has already been saved
                    // for a later resubmit.
                    submitTokenResult.value = DataResult(-1, e.message, "")
                }

                override fun onSuccess(result: DataResult<Any>) {
                    super.onSuccess(result)

                    // Clears any purchase info saved by an earlier failed submit before the result
                    // is published.
                    AccountHelper.saveUserRecentBuyCoinInfo("")

                    submitTokenResult.value = result
                    // With a null item the point tracking is skipped, but the token result above
                    // is still published.
                    if (coinItemBean != null) {
                        PurchasePointHelper.trackPoint(purchaseInfo.productId,
                            FBEventHelper.getCoinStorePrice(coinItemBean))
                    }
                }
            })
    }

    /**
     * Both callbacks only call super, so nothing is published and the caller gets no outcome from
     * this request.
     */
    fun submitSubscribeFailInfo(productId: String?, data: String?, errorCode: String?) {
        val billingFailInfo = BillingSubmitHelper.getBillingFailInfo(productId, data, errorCode)
        RemoteSource.getInstance().submitSubscribeFail(billingFailInfo).subscribe(
            object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onError(e: Throwable) {
                    super.onError(e)

                }

                override fun onSuccess(objectDataResult: DataResult<Any>) {
                    super.onSuccess(objectDataResult)

                }
            }
        )
    }

    fun submitRecentCoinInfo(purchaseInfoString: String?) {
        // Parses the JSON that submitPurchaseToken saved on failure; a record whose purchaseToken
        // is null is not sent and is not cleared.
        val purchaseInfo: PurchaseInfoBean = Gson().fromJson(purchaseInfoString, PurchaseInfoBean::class.java)
        if (purchaseInfo.purchaseToken != null) {
            RemoteSource.getInstance().submitSubscribeToken(purchaseInfo)
                .subscribe(
                    object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                        override fun onError(e: Throwable) {
                            // The stored record is left in place, so a later call can submit it
                            // again.
                            super.onError(e)
                        }

                        override fun onSuccess(objectDataResult: DataResult<Any>) {
                            super.onSuccess(objectDataResult)
                            AccountHelper.saveUserRecentBuyCoinInfo("")
                        }
                    })
        }
    }
}
