// Stand-in for the Play Billing library's BillingClient (com.android.billingclient). No store is
// reachable here and nothing can be bought: the connection succeeds, product queries answer with
// fixed prices, and every purchase flow ends as cancelled by the user, so the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Fixed store prices the stand-in gives every product of a type. */
    private static final String SUBS_PRICE = "$9.99";
    private static final long SUBS_PRICE_MICROS = 9_990_000L;
    private static final String INAPP_PRICE = "$4.99";
    private static final long INAPP_PRICE_MICROS = 4_990_000L;
    private static final String CURRENCY = "USD";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected"),
                    new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            boolean subs = ProductType.SUBS.equals(product.productType);
            details.add(new ProductDetails(product.productId, product.productType,
                    subs ? SUBS_PRICE : INAPP_PRICE, subs ? SUBS_PRICE_MICROS : INAPP_PRICE_MICROS, CURRENCY));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * The flow opens (OK is returned) and then reports USER_CANCELED with no purchases to the
     * purchases listener: no purchase can be completed here.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
        }
        if (params.productDetailsParamsList.isEmpty() || params.productDetailsParamsList.get(0).productDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product details given");
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled the purchase"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** Nothing is ever owned here, so any token is answered with ITEM_NOT_OWNED. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
                result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token")));
    }

    /** Nothing is ever owned here, so any token is answered with ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        mainHandler.post(() -> listener.onConsumeResponse(
                result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token"), params.purchaseToken));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
