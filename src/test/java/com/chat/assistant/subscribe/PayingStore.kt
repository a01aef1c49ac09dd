/*
 * Robolectric shadow of BillingClient that makes a billing flow succeed. Launching a flow posts
 * one purchase of the requested product to the client's update listener; acknowledge and consume
 * then answer according to whether the purchase token is in a shared set. Private fields of the
 * client and of the parameter objects are read by reflection, so a billing library that renames
 * those fields breaks it only at runtime. Every callback is posted to the main looper, so a test
 * must idle that looper to see it.
 */
package com.chat.assistant.subscribe

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The only store that pays, and it lies among the tests alone: a shadow of the billing stand-in
 * (which answers unpaid in every run) for the test of the paid branch. A purchase flow ends with
 * one purchase of the product, which can then be acknowledged or consumed once.
 */
@Implements(BillingClient::class)
class PayingStore {

    /**
     * The BillingClient this shadow is attached to; launchBillingFlow reads its update listener
     * from it.
     */
    @RealObject
    private lateinit var store: BillingClient

    /**
     * Replies go through the main looper, so each one runs after the calling method has returned.
     */
    private val main = Handler(Looper.getMainLooper())

    /**
     * Reads a field declared on the object's own class, not on a superclass; a wrong T only fails
     * where the result is used.
     */
    private fun <T> field(owner: Any, name: String): T =
        @Suppress("UNCHECKED_CAST") (owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T)

    /**
     * Builds a BillingResult with the given code and an empty debug message by calling its
     * declared constructor directly.
     */
    private fun result(code: Int) = BillingResult::class.java.getDeclaredConstructor(Int::class.java, String::class.java)
        .apply { isAccessible = true }.newInstance(code, "")

    @Implementation
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Only the first product in the flow parameters is bought.
        val product = field<ProductDetails>(field<List<Any>>(params, "productDetailsParamsList")[0], "productDetails").productId
        val now = System.currentTimeMillis()
        // The token joins the product id and the current millisecond, so flows started in
        // different milliseconds get different tokens.
        val token = "paid-$product-$now"
        // Recorded as owned before the listener hears of it, so an acknowledge or consume issued
        // from the callback finds it.
        owned.add(token)
        val purchase = Purchase(JSONObject().put("orderId", "GPA.test-$now").put("productId", product).put("purchaseTime", now)
            .put("purchaseState", 0).put("purchaseToken", token).put("quantity", 1).put("acknowledged", false).toString(), "")
        val listener = field<PurchasesUpdatedListener>(store, "purchasesUpdatedListener")
        // launchBillingFlow returns OK at once; the purchase reaches the listener later, on the
        // main looper.
        main.post { listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase)) }
        return result(BillingClient.BillingResponseCode.OK)
    }

    @Implementation
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // Acknowledging checks the token without removing it, so only consuming takes a purchase
        // out of the set.
        val code = if (field<String>(params, "purchaseToken") in owned) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onAcknowledgePurchaseResponse(result(code)) }
    }

    @Implementation
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val token = field<String>(params, "purchaseToken")
        // remove returns false for an unknown or already consumed token, which gives
        // ITEM_NOT_OWNED.
        val code = if (owned.remove(token)) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onConsumeResponse(result(code), token) }
    }

    companion object {
        /**
         * Held in the companion, so every shadow instance shares it; nothing in this class clears
         * it.
         */
        private val owned = mutableSetOf<String>()
    }
}
