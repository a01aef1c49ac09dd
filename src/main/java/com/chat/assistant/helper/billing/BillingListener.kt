/*
 * Callbacks that BillingHelper uses to deliver billing results. Each method has an empty default
 * body, so an implementer overrides only the ones it needs.
 */
package com.chat.assistant.helper.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface BillingListener {

    /**
     * 监听更新
     * 如果下单后再返回就用这个接口返回值
     *
     * @param result
     * @param purchases
     */
    open fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {}

    /**
     * 获取所有的SkuDetails成功
     * BillingClient.ProductType.SUBS
     * BillingClient.ProductType.INAPP
     *
     * @param productDetailsList
     */
    open fun onAllProductDetailsSus(productDetailsList: MutableList<ProductDetails>?) {}

    /**
     *  获取后台返回的SkuDetails成功
     */
    open fun onProductDetailsSus(productDetailsList: List<ProductDetails>?) {}

    /**
     * 打开google支付页面
     *
     * @param isSuc
     */
    open fun onLaunchBillingFlow(isSuc: Boolean) {}

    /**
     * Gets the acknowledge result unfiltered, so success must be checked from billingResult.
     */
    open fun onAcknowledge(billingResult: BillingResult, purchase: Purchase) {}

    /**
     * purchaseToken is empty when consumption failed; billingResponseCode then holds the failure
     * code.
     */
    open fun onConsumeSus(purchaseToken: String, purchase: Purchase, billingResponseCode: Int?) {}
}
