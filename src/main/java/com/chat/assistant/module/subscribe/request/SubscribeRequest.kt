/*
 * Fetches several subscription configs from the remote source and reports purchase tokens and
 * billing failures, posting each outcome into its own MutableResult for observers to read. Each of
 * the six config methods calls PurchasePointHelper.loadConfig and then subscribes to a single
 * remote call. On success the DataResult is passed through unchanged. On error a result with code
 * -1, the exception message and a new empty SubscribeConfigBean is posted, so observers get a bean
 * either way. Every subscription registers with disposableSet, and token submission calls
 * getSubscribeState on both success and error.
 */
package com.chat.assistant.module.subscribe.request

import android.text.TextUtils
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.data.bean.SubscribeConfigBean
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.PurchasePointHelper
import com.chat.assistant.helper.billing.BillingSubmitHelper
import com.chat.assistant.helper.faceBook.FBEventHelper

class SubscribeRequest : BaseRequest() {
    /**
     * Each result field is written only by the method of the matching name, so an observer of one
     * field never sees another config's response.
     */
    val subscribeCenterConfigResult = MutableResult<DataResult<SubscribeConfigBean>>()
    val subscribeCenterPlanBConfigResult = MutableResult<DataResult<SubscribeConfigBean>>()
    val subscribeTransConfigResult = MutableResult<DataResult<SubscribeConfigBean>>()
    val subscribeTransPlanBConfigResult = MutableResult<DataResult<SubscribeConfigBean>>()
    val subscribeSaleConfigResult = MutableResult<DataResult<SubscribeConfigBean>>()
    val subscribeSaleHolidayConfigResult = MutableResult<DataResult<SubscribeConfigBean>>()
    val submitSubscribeTokenResult = MutableResult<DataResult<Any>>()

    fun getSubscribeCenterConfig() {
        // loadConfig runs before the request is sent and is not tied to whether the fetch later
        // succeeds.
        PurchasePointHelper.loadConfig()
        RemoteSource.instance.getSubscribeCenterConfig()
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeConfigBean>) {
                    super.onSuccess(t)
                    subscribeCenterConfigResult.setValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Throwable.message can be null, so the posted message may be null; the code
                    // -1 is what marks the failure.
                    subscribeCenterConfigResult.setValue(DataResult(-1, e.message, SubscribeConfigBean()))
                }
            })
    }

    /**
     * Like getSubscribeCenterConfig, but it reads the plan B endpoint and posts to
     * subscribeCenterPlanBConfigResult.
     */
    fun getSubscribeCenterPlanBConfig() {
        PurchasePointHelper.loadConfig()
        RemoteSource.instance.getSubscribeCenterPlanBConfig()
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeConfigBean>) {
                    super.onSuccess(t)
                    subscribeCenterPlanBConfigResult.setValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    subscribeCenterPlanBConfigResult.setValue(DataResult(-1, e.message, SubscribeConfigBean()))
                }
            })
    }

    /**
     * Same flow for the trans config; a failure still posts a non-null empty bean.
     */
    fun getSubscribeTransConfig() {
        PurchasePointHelper.loadConfig()
        RemoteSource.instance.getSubscribeTransConfig()
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeConfigBean>) {
                    super.onSuccess(t)
                    subscribeTransConfigResult.setValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    subscribeTransConfigResult.setValue(DataResult(-1, e.message, SubscribeConfigBean()))
                }
            })
    }

    fun getSubscribeTransPlanBConfig() {
        PurchasePointHelper.loadConfig()
        RemoteSource.instance.getSubscribeTransPlanBConfig()
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeConfigBean>) {
                    super.onSuccess(t)
                    subscribeTransPlanBConfigResult.setValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    subscribeTransPlanBConfigResult.setValue(DataResult(-1, e.message, SubscribeConfigBean()))
                }
            })
    }

    /**
     * Same flow for the sale config, posting to subscribeSaleConfigResult.
     */
    fun getSubscribeSaleConfig() {
        PurchasePointHelper.loadConfig()
        RemoteSource.instance.getSubscribeSaleConfig()
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeConfigBean>) {
                    super.onSuccess(t)
                    subscribeSaleConfigResult.setValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    subscribeSaleConfigResult.setValue(DataResult(-1, e.message, SubscribeConfigBean()))
                }
            })
    }

    /**
     * Same flow for the holiday sale config, with its own result field, so it does not overwrite
     * subscribeSaleConfigResult.
     */
    fun getSubscribeSaleHolidayConfig() {
        PurchasePointHelper.loadConfig()
        RemoteSource.instance.getSubscribeSaleHolidayConfig()
            .subscribe(object : AbsSingleObserver<DataResult<SubscribeConfigBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SubscribeConfigBean>) {
                    super.onSuccess(t)
                    subscribeSaleHolidayConfigResult.setValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    subscribeSaleHolidayConfigResult.setValue(DataResult(-1, e.message, SubscribeConfigBean()))
                }
            })
    }

    /**
     * planInfoBean is optional: when it is null the purchase is still submitted and state is
     * refreshed, but no tracking point is recorded.
     */
    fun submitSubscribeToken(purchaseInfo: PurchaseInfoBean, planInfoBean: PlanInfoBean?) {
        RemoteSource.instance.submitSubscribeToken(purchaseInfo)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(objectDataResult: DataResult<Any>) {
                    super.onSuccess(objectDataResult)
                    // The result is posted first, before the saved recent-subscription info is
                    // cleared and subscription state is requested again.
                    submitSubscribeTokenResult.setValue(objectDataResult)
                    // Saving an empty string clears the stored recent-subscription info, and this
                    // happens only after the server has accepted the token.
                    AccountHelper.saveUserRecentSubInfo("")
                    getSubscribeState()
                    // The tracking point is keyed by purchaseInfo.productId, with the price that
                    // FBEventHelper derives from this plan.
                    planInfoBean?.apply {
                        PurchasePointHelper.trackPoint(
                            purchaseInfo.productId,
                            FBEventHelper.getSubscribePrice(this)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The error result carries an empty string as data, unlike the config errors,
                    // which carry an empty bean. The saved recent-subscription info is left
                    // untouched on this path.
                    submitSubscribeTokenResult.setValue(DataResult(-1, e.message, ""))
                    getSubscribeState()
                }
            })
    }

    /**
     * Builds the failure record through BillingSubmitHelper and sends it only when it names a sku.
     */
    fun submitSubscribeFailInfo(productId: String?, data: String?, errorCode: String?) {
        val billingFailInfo = BillingSubmitHelper.getBillingFailInfo(productId, data, errorCode)
        // TextUtils.isEmpty is true for both null and "", so a missing skuId in either form ends
        // the call without a request.
        if (TextUtils.isEmpty(billingFailInfo.skuId)) return
        // The observer overrides nothing, so the response is posted to no result field and only
        // the base observer's handling applies.
        RemoteSource.instance.submitSubscribeFail(billingFailInfo)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {})
    }
}
