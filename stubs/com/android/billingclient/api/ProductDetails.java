// Stand-in for the Play Billing library's ProductDetails (com.android.billingclient). Built by the
// stand-in BillingClient from the requested product ids with fixed prices.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Takes its prices as plain arguments, whereas Play Billing builds ProductDetails by parsing
     * the JSON the store returns for each product.
     */
    ProductDetails(String productId, String productType, String formattedPrice, long priceAmountMicros,
                   String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            // One offer with one pricing phase: the base plan at the given price.
            PricingPhase phase = new PricingPhase(formattedPrice, priceAmountMicros, priceCurrencyCode);
            // A subscription always gets exactly one offer with one pricing phase, and the offer
            // token is formed from the product id; Play can list several offers per product, each
            // with phases such as a free trial before the base plan, and hands out opaque offer
            // tokens.
            this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(
                    productId + ":base-offer", new PricingPhases(Collections.singletonList(phase))));
            this.oneTimePurchaseOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = null;
            this.oneTimePurchaseOfferDetails =
                    new OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros, priceCurrencyCode);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Null for one-time products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
