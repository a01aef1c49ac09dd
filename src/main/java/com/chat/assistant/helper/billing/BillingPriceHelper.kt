/*
 * Writes Google Play prices into app-side store items, matching each item to a product by id.
 * One-time items take their price from the product's one-time offer. Subscription plans, and a
 * plan's sale item when it has one, take theirs from the first pricing phase of the first
 * subscription offer. Items are changed in place, and the same list is returned.
 */
package com.chat.assistant.helper.billing

import com.android.billingclient.api.ProductDetails
import com.chat.assistant.data.bean.CoinStoreItemBean
import com.chat.assistant.data.bean.GooglePriceInfo
import com.chat.assistant.data.bean.PlanInfoBean

/**
 * 获取真实的价格
 */
object BillingPriceHelper {

    /**
     * Each item gets a new GooglePriceInfo, replacing whatever it held. Its fields are set only
     * when a product with the same id has a one-time offer.
     */
    fun getCoinStoreRealPriceInfo(
        googleProductList: MutableList<ProductDetails>?,
        originProductList: MutableList<CoinStoreItemBean>
    ): MutableList<CoinStoreItemBean> {
        originProductList.forEach {
            it.googlePriceInfo = getGoogleOneTimePriceInfo(googleProductList, it.id)
        }
        return originProductList
    }

    private fun getGoogleOneTimePriceInfo(
        googleProductList: MutableList<ProductDetails>?,
        productId: String?
    ): GooglePriceInfo {
        val googlePriceInfo = GooglePriceInfo()
        var googleProductDetails: ProductDetails? = null
        // The loop scans the whole list without stopping, so when ids repeat, the last matching
        // product wins.
        googleProductList?.forEach {
            if (it?.productId == productId) {
                googleProductDetails = it
            }
        }
        googleProductDetails?.let {
            if (it.oneTimePurchaseOfferDetails != null) {
                googlePriceInfo.formattedPrice = it.oneTimePurchaseOfferDetails!!.formattedPrice
                googlePriceInfo.priceAmountMicros = it.oneTimePurchaseOfferDetails!!.priceAmountMicros
                googlePriceInfo.priceCurrencyCode = it.oneTimePurchaseOfferDetails!!.priceCurrencyCode
            }
        }
        return googlePriceInfo
    }

    /**
     * Each plan is looked up by its own id, and its sale item by the sale item's id, both in the
     * same product list.
     */
    fun getSubscribeRealPriceInfo(
        googleProductList: MutableList<ProductDetails>,
        originProductList: MutableList<PlanInfoBean>
    ): MutableList<PlanInfoBean> {
        originProductList.forEach {
            val googlePriceInfo = getGoogleSubscribePriceInfo(googleProductList, it.id)
            if (googlePriceInfo != null) {
                it.googlePriceInfo = googlePriceInfo
                it.saleInfo?.googlePriceInfo = getGoogleSubscribePriceInfo(googleProductList, it.saleInfo?.id)
            }
        }
        return originProductList
    }

    private fun getGoogleSubscribePriceInfo(
        googleProductList: MutableList<ProductDetails>,
        productId: String?
    ): GooglePriceInfo {
        var googleProductDetails: ProductDetails? = null
        googleProductList.forEach {
            if (it?.productId == productId) {
                googleProductDetails = it
            }
        }
        val googlePriceInfo = GooglePriceInfo()
        googleProductDetails?.let {
            // Only the first offer and its first phase are read, so any further offers or phases
            // never affect the price.
            it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.let { pricingPhase ->
                googlePriceInfo.formattedPrice  = pricingPhase.formattedPrice
                googlePriceInfo.priceAmountMicros = pricingPhase.priceAmountMicros
                googlePriceInfo.priceCurrencyCode = pricingPhase.priceCurrencyCode
            }
        }
        return googlePriceInfo
    }

}
