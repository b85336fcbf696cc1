// Stand-in for Play Billing's BillingClient: a store that answers unpaid (no purchase unless a test adds one).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Products come from the JSON file named by the system property "billing.products", by default
 * stubs/billing/products.json (product id to type, price, currency and billing period). Every
 * answer is OK and is delivered on the main thread. The purchase flow opens and the user cancels
 * it; the only purchases are those a test adds with {@link #purchaseForTest}.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<BillingClient> clients = new ArrayList<>();
    private static JsonObject products;

    private final PurchasesUpdatedListener listener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * A test's purchase of productId, as if made in the Play Store: owned from now on and reported
     * to every client's purchases listener.
     */
    public static Purchase purchaseForTest(String productId) {
        JsonElement product = products().get(productId);
        String type = product != null ? product.getAsJsonObject().get("type").getAsString() : ProductType.SUBS;
        Purchase purchase = new Purchase(productId, type, "GPA.test-" + UUID.randomUUID(),
                UUID.randomUUID().toString(), System.currentTimeMillis());
        List<BillingClient> notified;
        synchronized (purchases) {
            purchases.add(purchase);
            notified = new ArrayList<>(clients);
        }
        for (BillingClient client : notified) {
            post(() -> client.listener.onPurchasesUpdated(ok(), List.of(purchase)));
        }
        return purchase;
    }

    /** Whether the store holds a purchase of productId with this order id (what a server asks the store). */
    public static boolean isPurchased(String orderId, String productId) {
        synchronized (purchases) {
            return purchases.stream().anyMatch(p -> p.getOrderId().equals(orderId) && p.getProducts().contains(productId));
        }
    }

    /** Forgets every purchase and client, so one test's purchase does not reach the next test's app. */
    public static void resetForTest() {
        synchronized (purchases) {
            purchases.clear();
            clients.clear();
        }
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * Connects at once and never calls onBillingServiceDisconnected, unlike Play Billing, which
     * binds to the Play Store service and can fail to connect or disconnect later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    /**
     * Every feature reads as supported here; Play Billing can answer FEATURE_NOT_SUPPORTED.
     */
    public BillingResult isFeatureSupported(String feature) {
        return ok();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            JsonElement entry = products().get(product.productId);
            if (entry != null && product.productType.equals(entry.getAsJsonObject().get("type").getAsString())) {
                details.add(new ProductDetails(product.productId, entry.getAsJsonObject()));
            }
        }
        post(() -> responseListener.onProductDetailsResponse(ok(), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.productType.equals(params.productType)) {
                    owned.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(ok(), owned));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> history = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.productType.equals(params.productType)) {
                    history.add(new PurchaseHistoryRecord(purchase));
                }
            }
        }
        post(() -> responseListener.onPurchaseHistoryResponse(ok(), history));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                }
            }
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    /** Opens the flow; the user leaves it without buying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and params are ignored, so no product is ever bought through this flow.
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        return ok();
    }

    /**
     * Queries, acknowledgements and feature checks answer OK here even before startConnection;
     * Play Billing answers SERVICE_DISCONNECTED when not connected.
     */
    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static synchronized JsonObject products() {
        if (products == null) {
            String path = System.getProperty("billing.products", "stubs/billing/products.json");
            try (Reader reader = new FileReader(path)) {
                products = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return products;
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        /**
         * Does nothing here; Play Billing records that pending purchases are enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null listener is accepted here, unlike Play Billing, which throws when none is set.
         */
        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            synchronized (purchases) {
                clients.add(client);
            }
            return client;
        }
    }
}
