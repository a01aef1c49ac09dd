/*
 * Wraps one Google Play BillingClient and turns its asynchronous results into listener callbacks.
 * createClient must run first: it builds the client and forwards every purchase update to
 * BillingListener. startConn then connects and reports through BillingConnectListener. After that,
 * the query, launch, acknowledge and consume methods send requests and report back through
 * BillingListener. While the client is null, each method either does nothing or reports an empty
 * list or false. Queries, acknowledge and consume also need a finished connection, because they
 * check isReady first.
 */
package com.chat.assistant.helper.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.chat.assistant.utils.LogUtils

/**
 * GoogleBilling帮助类
 */
class BillingHelper {

    companion object {
        val TAG: String = BillingHelper::class.java.simpleName
    }

    /**
     * Null until createClient runs with a non-null context; every other method reaches it through
     * a safe call.
     */
    private var billingClient: BillingClient? = null
    private var billingListener: BillingListener? = null

    /**
     * A null context returns early and keeps any earlier client. Pending purchases are enabled,
     * and every purchase update, whether it succeeded or not, goes unchanged to
     * onPurchasesUpdated.
     */
    fun createClient(context: Context?, billingListener: BillingListener?) {
        if (context == null) {
            return
        }
        this.billingListener = billingListener
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
                billingListener?.onPurchasesUpdated(billingResult, list)
            }
            .build()
    }

    /**
     * False when no client exists; otherwise it is the client's own ready flag, which is true only
     * once a connection has succeeded.
     */
    private fun isReady(): Boolean {
        billingClient?.let {
            return it.isReady
        }
        return false
    }

    /**
     * Asynchronous: connected fires only on an OK setup code, and any other code calls onError and
     * is logged. A later service disconnect calls onDisconnected, and nothing here reconnects.
     */
    fun startConn(googleBillingConnectListener: BillingConnectListener?) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    googleBillingConnectListener?.connected()
                } else {
                    googleBillingConnectListener?.onError()
                    LogUtils.e(TAG, "startConn failed: code" + billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                googleBillingConnectListener?.onDisconnected()
            }
        })
    }

    fun endConn() {
        billingClient?.let {
            it.endConnection()
        }
    }

    /**
     * Sends all ids as one request, every id with the same productType; for example ids a and b
     * with a subscription type give two Product entries in one query. Every id and the productType
     * must be non-null. Null or empty ids, an unready client and a failed query all answer with an
     * empty list, so the list alone cannot tell a failure from having no products.
     */
    fun queryAllSkuDetailsAsync(billingListener: BillingListener?, productType: String?, productIds: List<String?>?) {
        if (productIds.isNullOrEmpty() || !isReady()) {
            billingListener?.onAllProductDetailsSus(ArrayList())
            return
        }
        val list = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            list.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId!!)
                    .setProductType(productType!!)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(list)
            .build()
        billingClient?.queryProductDetailsAsync(params) { billingResult: BillingResult, list1: MutableList<ProductDetails> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingListener?.onAllProductDetailsSus(list1)
            } else {
                billingListener?.onAllProductDetailsSus(ArrayList())
                LogUtils.e(TAG, "code : " + billingResult.responseCode + " message : " + billingResult.debugMessage)
            }
        }
    }

    /**
     * Same flow as queryAllSkuDetailsAsync, but it takes the ids as varargs and answers through
     * onProductDetailsSus.
     */
    fun querySkuDetailsAsync(billingListener: BillingListener?, productType: String?, vararg productIds: String?) {
        if (productIds.isEmpty() || !isReady()) {
            billingListener?.onProductDetailsSus(ArrayList())
            return
        }
        val list = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            list.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId!!)
                    .setProductType(productType!!)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(list)
            .build()
        billingClient?.queryProductDetailsAsync(params) { billingResult: BillingResult, list1: MutableList<ProductDetails> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingListener?.onProductDetailsSus(list1)
            } else {
                billingListener?.onProductDetailsSus(emptyList())
                LogUtils.e(TAG, "code : " + billingResult.responseCode + " message : " + billingResult.debugMessage)
            }
        }
    }

    /**
     * A null details returns without any callback. When the product has subscription offers, the
     * first offer's token is attached, so the purchase uses that offer. Products without offers
     * are launched without a token.
     */
    fun openGooglePlay(billingListener: BillingListener?, activity: Activity?, details: ProductDetails?) {
        if (details == null) return
        val list = ArrayList<BillingFlowParams.ProductDetailsParams>()
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (null != details.subscriptionOfferDetails && !details.subscriptionOfferDetails!!.isEmpty() && null != details.subscriptionOfferDetails!![0]) {
            builder.setOfferToken(details.subscriptionOfferDetails!![0].offerToken)
        }
        val params = builder.build()
        list.add(params)

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(list)
            .build()
        // With no client the safe call gives null, so activity is not touched and the callback
        // reports false. True only means the launch call returned OK; the purchase result arrives
        // later through onPurchasesUpdated.
        val responseCode = billingClient?.launchBillingFlow(activity!!, flowParams)?.responseCode
        billingListener?.onLaunchBillingFlow(responseCode != null && responseCode == BillingClient.BillingResponseCode.OK)
    }

    /**
     * Returns silently when the client is not ready. Otherwise the raw result, OK or not, goes to
     * onAcknowledge together with the purchase.
     */
    fun acknowledgeAsync(billingListener: BillingListener?, purchase: Purchase) {
        if (!isReady()) {
            return
        }

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val listener = AcknowledgePurchaseResponseListener { billingResult: BillingResult ->
            billingListener?.onAcknowledge(billingResult, purchase)
        }
        billingClient?.acknowledgePurchase(params, listener)
    }

    /**
     * Returns silently when the client is not ready. On OK the callback gets the token returned by
     * the library; on failure it gets an empty token and the failing code.
     */
    fun consumeAsync(billingListener: BillingListener?, purchase: Purchase) {
        if (!isReady()) {
            return
        }

        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val listener = ConsumeResponseListener { billingResult: BillingResult, purchaseToken: String ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingListener?.onConsumeSus(purchaseToken, purchase, billingResult.responseCode)
            } else {
                billingListener?.onConsumeSus("", purchase, billingResult.responseCode)
                LogUtils.e(TAG, "consumeAsync failed code : " + billingResult.responseCode + " message : " + billingResult.debugMessage)
            }
        }

        billingClient?.consumeAsync(params, listener)
    }
}
