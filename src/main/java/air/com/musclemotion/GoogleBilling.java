/*
 * Wraps the Google Play Billing client in one shared instance that loads product IDs from a
 * Firebase database, queries product details, launches purchase flows and reports purchase status
 * to the app server. The constructor starts three things: the Firebase plan load, a Remote Config
 * update listener and a billing connection whose setup runs checkUserPurchasedProducts. That check
 * waits until firebaseProductsIDs has arrived, then queries purchase history for past trial
 * products and the current purchases. The newest purchase, from either the purchase listener or
 * the query, passes through verifyIAPPurchase, which acknowledges it if needed before
 * sendPurchaseToServer builds a JSON status with an expiry date and plan type and hands it,
 * Base64-encoded, to App.dataFromServerPrecache. When the query returns no purchases,
 * cancelPurchaseOnServer clears the server status instead.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.PaidStatus;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.entities.pricing.GoogleBillingProductsModel;
import air.com.musclemotion.entities.pricing.PricingPlansModel;
import air.com.musclemotion.entities.pricing.ProVsBusinessModel;
import air.com.musclemotion.entities.pricing.TariffListModel;
import air.com.musclemotion.entities.pricing.TariffModel;
import air.com.musclemotion.entities.pricing.TariffProModel;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GoogleBilling {
    private final String TAG = GoogleBilling.class.getSimpleName();
    /**
     * Built lazily by getInstance. Because the constructor starts Firebase, Remote Config and
     * billing work, the first getInstance call is what starts all of it.
     */
    private static GoogleBilling single_instance;

    private BillingClient billingClient;
    /**
     * Holds the result of the latest successful product details query, replaced as a whole each
     * time. launchPurchaseFlow and isProductAvailableForPurchase look products up only here, so a
     * product must be loaded before it can be bought.
     */
    private final List<ProductDetails> productsList = new ArrayList<>();
    /**
     * Stays null until loadPlansFromFirebase succeeds. While it is null,
     * checkUserPurchasedProducts defers its work, and sendPurchaseToServer puts an empty model in
     * its place.
     */
    @Nullable
    private GoogleBillingProductsModel firebaseProductsIDs;
    /**
     * Set when checkUserPurchasedProducts runs before the product IDs exist.
     * productsIdsLoadedFromFirebase clears it and reruns the check once.
     */
    private boolean isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded;
    /**
     * Set by the Firebase onCancelled callback so that the next deferred purchase check retries
     * loadPlansFromFirebase. A successful load clears it.
     */
    private boolean isErrorLoadProductsIdsFromFirebaseDB;

    /**
     * The newest purchase seen, taken either from the purchase listener or from
     * queryPurchasesAsync. Its token is the old token in an upgrade flow, and the listener skips a
     * delivery that equals it.
     */
    @Nullable
    private Purchase latestPurchase;

    /**
     * When true and latestPurchase exists, launchPurchaseFlow replaces the old subscription with a
     * prorated charge, and sendPurchaseToServer sends even for a premium user whose status was
     * already sent. removeEventHandler resets it to false.
     */
    public boolean isUpgradeSubscription;

    /**
     * Interface for callbacks to be invoked by {@link GoogleBilling}
     */
    public interface IGoogleBillingHandler {
        /**
         * Receives a BillingResponseCode, or -1 when the client was not ready for acknowledge or
         * launch.
         */
        void onBillingError(int googleBillingErrorCode);
        void onProductPurchased(@NonNull String productID);
    }

    /**
     * Set by launchPurchaseFlow and cleared by removeEventHandler right after each error report,
     * so a flow gets at most one error callback from the paths in this class.
     */
    @Nullable
    private IGoogleBillingHandler _eventHandler;
    /**
     * Return event handler
     * @return event handler
     */
    public IGoogleBillingHandler getEventHandler() {
        return _eventHandler;
    }

    /** Send app status after purchase */
    private boolean isSubscriptionInfoSentToServerAlready;

    /**
     * Static so that the static isYearTrialIsEnabled can read it. It becomes true when the
     * purchase history contains a trial product. Once it is true, checkUserPurchasesHistory stops
     * querying history.
     */
    private static boolean isPreviouslyGotFreeTrialSubscription;

    /**
     * Read from preferences once in the constructor. setSpFreeTrialEnabled writes only the
     * preference and does not change this field.
     */
    public boolean isFreeTrialEnabled;
    private final boolean isNeedToRestoreFakePurchase;
    private final boolean isNeedToBuyFakePurchase;

    /**
     * Get GoogleBilling instance, for call IAP functionality
     * @return GoogleBilling current instance
     */
    public static GoogleBilling getInstance() {
        // There is no locking here; the instance is created on the first call and reused after
        // that.
        if (single_instance == null) {
            single_instance = new GoogleBilling();
        }
        return single_instance;
    }

    private GoogleBilling() {
        isFreeTrialEnabled = App.getApp().getSharedPreferences().getBoolean("sp_free_trial_enabled", false);
        isNeedToRestoreFakePurchase = false;
        isNeedToBuyFakePurchase = false;
        isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded = false;
        isErrorLoadProductsIdsFromFirebaseDB = false;
        Logger.d(TAG, "GoogleBilling -> constructor");

        // The Firebase load starts before the billing connection, so the product IDs are often
        // ready when the connection triggers the purchase check; if not, the check is deferred
        // through isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded.
        loadPlansFromFirebase();
        startListeningRemoteConfigUpdatesAndActivate();

        // Connects and, once setup succeeds, checks existing purchases.
        initBillingClient(true, true);
    }

    private void setSpFreeTrialEnabled(boolean value) {
        App.getApp().getPreferences().edit().putBoolean("sp_free_trial_enabled", value).apply();
    }

    /**
     * Used to save in local storage the status: app gets 'free trial' suscription or not.
     * @param value status for saving
     */
    private void setSPIsPreviouslyGotFreeTrialSubscription(boolean value) {
        App.getApp().getSharedPreferences().edit().putBoolean("sp_is_previously_got_free_trial", value).apply();
    }

    /**
     * Save info about current product id to local storage
     * @param productId product id to save
     */
    private void setSpAndroidSubscriptionId(String productId) {
        // cancelPurchaseOnServer stores an empty string here to clear the saved subscription ID.
        App.getApp().getPreferences().edit().putString("sp_android_subscription_id", productId).apply();
    }

    /**
     * Init billing client to use official Google Play Service
     */
    private void initBillingClient(boolean isNeedToEstablishConnection, boolean isNeedToCheckSubscription) {
        Logger.d(TAG, "initBillingClient -> isNeedToEstablishConnection: " + isNeedToEstablishConnection);
        // The client and its purchase listener are built only once; later calls reuse them and at
        // most reconnect.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(App.getApp())
                    .enablePendingPurchases()
                    .setListener((billingResult, purchases) -> {
                        // Play calls this listener with the results of purchase flows. On OK with
                        // a non-empty list it keeps only the newest purchase and processes it as a
                        // new, non-restore purchase.
                        final int responseCode = billingResult.getResponseCode();
                        Logger.d(TAG, "initBillingClient -> onPurchasesUpdated -> billingResult -> responseCode: " + responseCode);

                        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                            int listSize = purchases.size();
                            Logger.d(TAG, "initBillingClient -> onPurchasesUpdated -> purchases list size is: " + listSize);

                            if (listSize > 0) {
                                Purchase purchase = purchases.get(0);
                                if (purchase != null) {
                                    // Picks the purchase with the largest purchaseTime; on a tie
                                    // the earlier list element stays. For example, times 100, 300
                                    // and 200 select the one at 300.
                                    for (Purchase iPurchase: purchases) {
                                        int index = purchases.indexOf(iPurchase);
                                        Logger.d(TAG, "initBillingClient -> onPurchasesUpdated -> purchase number in list: " + index + ", data: " + iPurchase.toString());
                                        if (iPurchase.getPurchaseTime() > purchase.getPurchaseTime()) {
                                            purchase = iPurchase;
                                        }
                                    }
                                    Logger.d(TAG, "Purchase -> " + purchase + "\n latestPurchase -> " + latestPurchase);

                                    // A purchase equal to the one already stored is not verified
                                    // or sent again.
                                    if (!purchase.equals(latestPurchase)) {
                                        latestPurchase = purchase;
                                        proceedOnPurchaseUpdated(latestPurchase);
                                    }
                                }
                            }
                        } else {
                            // Reached for any non-OK code, such as a user cancel, and also for an
                            // OK code with a null list. The code goes to the current handler,
                            // which is then dropped.
                            Logger.d(TAG, "initBillingClient -> onPurchasesUpdated ERROR -> purchases list is: "+ purchases + ", responseCode: " + responseCode +
                                    ", debugMessage: " + billingResult.getDebugMessage());

                            if (_eventHandler != null) {
                                _eventHandler.onBillingError(responseCode);
                                removeEventHandler();
                            }
                        }
                    })
                    .build();
        }
        if (isNeedToEstablishConnection) {
            establishConnection(isNeedToCheckSubscription);
        }
    }

    private void establishConnection(boolean isNeedToCheckSubscription) {
        Logger.d(TAG, "establishConnection -> isNeedToCheckSubscription: " + isNeedToCheckSubscription);

        if (billingClient != null) {
            int connectionState = billingClient.getConnectionState();
            // A new connection starts only from DISCONNECTED or CLOSED. While the client is
            // CONNECTING, nothing is started, and no purchase check follows from this call.
            if (connectionState == BillingClient.ConnectionState.DISCONNECTED || connectionState == BillingClient.ConnectionState.CLOSED) {
                Logger.d(TAG, "establishConnection -> billingClient connectionState: " + connectionState);

                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        final int responseCode = billingResult.getResponseCode();
                        Logger.d(TAG, "establishConnection -> startConnection -> onBillingSetupFinished -> responseCode: " + responseCode);

                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            Logger.d(TAG, "establishConnection -> onBillingSetupFinished -> SUCCESS");
                            // The purchase check runs only after setup has reported OK, because
                            // the queries need a ready client.
                            if (isNeedToCheckSubscription) {
                                checkUserPurchasedProducts();
                            }
                        } else {
                            Logger.d(TAG, "establishConnection -> startConnection -> onBillingSetupFinished ERROR -> responseCode: " + responseCode +
                                    ", debugMessage: " + billingResult.getDebugMessage());

                            if (_eventHandler != null) {
                                _eventHandler.onBillingError(responseCode);
                                removeEventHandler();
                            }
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // No reconnect happens here. Later calls that find isReady false call
                        // establishConnection again.
                        Logger.d(TAG, "establishConnection -> onBillingServiceDisconnected");
                    }
                });
            } else {
                Logger.d(TAG, "establishConnection -> billingClient -> connectionState: " + connectionState);

                if (connectionState == BillingClient.ConnectionState.CONNECTED && isNeedToCheckSubscription) {
                    checkUserPurchasedProducts();
                }
            }
        } else {
            Logger.d(TAG, "establishConnection -> billingClient is NULL");
            // initBillingClient builds the client and then calls back into establishConnection
            // with the same check flag.
            initBillingClient(true, isNeedToCheckSubscription);
        }
    }

    private void restoreUserPurchase(@NonNull Purchase purchase) {
        Logger.d(TAG, "restoreUserPurchase -> purchase: " + purchase.toString());
        // Restore differs from a new purchase only in the isRestore flag, which skips
        // purchase-complete tracking and is passed through to the server update.
        verifyIAPPurchase(purchase, true);
    }

    private void proceedOnPurchaseUpdated(@NonNull Purchase purchase) {
        Logger.d(TAG, "proceedOnPurchaseUpdated -> purchase: " + purchase.toString());
        verifyIAPPurchase(purchase, false);
    }

    /**
     * Check is user purchased any subscription or product and than send ALL info received to the server`s app
     */
    public void checkUserPurchasedProducts() {
        Logger.d(TAG, "checkUserPurchasedProducts");
        Logger.d(TAG, "checkUserPurchasedProducts -> firebaseProductsIds: " + firebaseProductsIDs + "\nisErrorLoadProductsIds: " +
                isErrorLoadProductsIdsFromFirebaseDB);

        // Without product IDs the check cannot classify products, so it records that a rerun is
        // needed. It reloads from Firebase only if the previous load failed; otherwise it waits
        // for the pending load to call productsIdsLoadedFromFirebase.
        if (firebaseProductsIDs == null) {
            isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded = true;
            if (isErrorLoadProductsIdsFromFirebaseDB) {
                loadPlansFromFirebase();
            }
            return;
        }

        // billingClient is built in the constructor before any caller can reach here. If it is not
        // ready, the check reruns after the reconnect in the else branch.
        if (billingClient.isReady()) {
            // isIAPTypeSubscription always returns true, so both queries use SUBS.
            final String productType = isIAPTypeSubscription() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
            // The history query runs for guests as well, while the current purchases query and any
            // server update are limited to signed-in users.
            checkUserPurchasesHistory(productType);

            if (!App.getApp().isGuest()) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                        (billingResult, purchases) -> onQueryPurchasesResult(billingResult, purchases)
                );
            } else {
                Logger.d(TAG, "checkUserPurchasedProducts -> isGuest is TRUE");
            }
        } else {
            Logger.d(TAG, "checkUserPurchasedProducts -> billingClient.isReady() is FALSE");

            establishConnection(true);
        }
    }

    /**
     * If user in himself Google account already got 'free trial' as true logic -  then not allowed to do it one more time
     * @param productType subscription or one time products
     */
    private void checkUserPurchasesHistory(String productType) {
        Logger.d(TAG, "checkUserPurchasesHistory -> productType: " + productType);
        // Once a trial has been found in the history, later checks skip this query.
        if (!isPreviouslyGotFreeTrialSubscription) {
            billingClient.queryPurchaseHistoryAsync(
                    QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build(),
                    (billingResult, purchases) -> onPurchaseHistoryResult(billingResult, purchases)
            );
        } else {
            Logger.d(TAG, "checkUserPurchasesHistory -> isPreviouslyGotFreeTrialSubscription is TRUE");
        }
    }

    void onQueryPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        // Runs on the billing library's callback. An OK result either restores the newest current
        // purchase or, with an empty list, clears the server status.
        final int responseCode = billingResult.getResponseCode();
        Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> responseCode: " + responseCode);

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            int listSize = purchases.size();
            Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> purchases size is: " + listSize);

            if (listSize > 0) {
                // Unlike the purchase listener, this path always overwrites latestPurchase, with
                // no equality check, and always restores the result.
                latestPurchase = purchases.get(0);
                if (latestPurchase != null) {
                    for (Purchase iPurchase: purchases) {
                        int index = purchases.indexOf(iPurchase);
                        Logger.d(TAG, "checkUserPurchasedProducts -> queryPurchasesAsync -> purchase index in the list: " + index + ", purchasae data: " + iPurchase.toString());
                        if (iPurchase.getPurchaseTime() > latestPurchase.getPurchaseTime()) {
                            latestPurchase = iPurchase;
                        }
                    }
                    restoreUserPurchase(latestPurchase);
                }
            }
            else {
                // No active purchases on this Google account, so the server-side Android
                // subscription is cancelled as a restore.
                cancelPurchaseOnServer(true);
            }
        } else {
            Logger.d(TAG, "checkUserPurchasedProducts ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.getDebugMessage());
        }
    }

    void onPurchaseHistoryResult(BillingResult billingResult, List<PurchaseHistoryRecord> purchases) {
        final int responseCode = billingResult.getResponseCode();
        Logger.d(TAG, "checkUserPurchasesHistory -> queryPurchaseHistoryAsync -> responseCode: " + responseCode);

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                int listSize = purchases.size();
                Logger.d(TAG, "checkUserPurchasesHistory -> queryPurchaseHistoryAsync -> purchases size is: " + listSize);

                if (listSize > 0) {
                    for (PurchaseHistoryRecord iPurchase: purchases) {
                        int index = purchases.indexOf(iPurchase);
                        Logger.d(TAG, "checkUserPurchasesHistory -> queryPurchaseHistoryAsync -> purchase index in the list: " + index + ", purchasae data: " + iPurchase.toString());

                        List<String> listOFProducts = iPurchase.getProducts();
                        int productsSize = listOFProducts.size();

                        if (productsSize > 0) {
                            // Only the last product ID of each history record is tested for a
                            // trial marker; the loop stops at the first match and saves the flag
                            // to preferences.
                            String lastProductFromHistory = listOFProducts.get(productsSize - 1);
                            boolean isContainTrial = GoogleBillingProductsModel.isContainTrial(lastProductFromHistory);
                            if (isContainTrial) {
                                isPreviouslyGotFreeTrialSubscription = true;
                                setSPIsPreviouslyGotFreeTrialSubscription(true);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            Logger.d(TAG, "checkUserPurchasesHistory ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.getDebugMessage());
        }
    }

    private void cancelPurchaseOnServer(boolean isRestore) {
        Logger.d(TAG, "cancelPurchaseOnServer -> isRestore: " + isRestore);
        // Guests are skipped. For others, the saved subscription ID is cleared even when no cancel
        // is sent.
        if (!App.getApp().isGuest()) {
            setSpAndroidSubscriptionId("");
            // The cancel is sent only when the app state shows both an Android in-app purchase and
            // premium status, so a user who is not marked premium by an Android purchase is left
            // unchanged.
            if (isPurchaseStatusOnServerActivated()) {
                trackCancelEvent();
                try {
                    // The cancel payload sets the expiry to 0 and android_subscription to false,
                    // then goes through the same encoding as a purchase.
                    String emptySubscriptionData = "{\"android_subscription_expire_date\": 0,"
                            + "\"android_subscription\": false}";
                    Logger.d(TAG, "cancelPurchaseOnServer -> json: " + emptySubscriptionData);
                    String encryptedData = encryptForAES(emptySubscriptionData);
                    App.dataFromServerPrecache.cancelIAPPurchaseOnServer(encryptedData, isRestore);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.d(TAG, "cancelPurchaseOnServer -> isPurchaseStatusOnServerActivated is FALSE ");
            }
        } else {
            Logger.d(TAG, "cancelPurchaseOnServer -> isGuest is TRUE ");
        }
    }

    /**
     * Status on verifying priurchase on the server
     * @return status of purchase
     */
    private boolean isPurchaseStatusOnServerActivated() {
        boolean isAndroidSubscriptionActivated = App.getApp().isAndroidIAPPurchased();
        boolean isUserPaid = App.getApp().isPremium();
        Logger.d(TAG, "isPurchaseStatusOnServerActivated -> isAndroidSubscriptionActivated: " + isAndroidSubscriptionActivated + ", isUserPaid: " + isUserPaid);

        // Both conditions must hold; premium status alone is not enough.
        return isAndroidSubscriptionActivated && isUserPaid;
    }

    /** {@link BillingClient#queryProductDetailsAsync(QueryProductDetailsParams, ProductDetailsResponseListener)} */
    public void loadStrengthSubscriptionsProducts(List<String> products) {
        Logger.d(TAG, "loadStrengthSubscriptionsProducts -> products: " + products);
        // Each ID becomes a SUBS product in one query. An empty list sends no query, so
        // productsList keeps its previous contents.
        if (!products.isEmpty()) {
            List<QueryProductDetailsParams.Product> listOfProductDetails = new ArrayList<>();
            for (String product: products) {
                listOfProductDetails.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(product)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                );
            }

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(listOfProductDetails)
                            .build();

            loadProducts(queryProductDetailsParams);
        } else {
            Logger.d(TAG, "loadStrengthSubscriptionsProducts -> products list is EMPTY");
        }
    }

    /** {@link BillingClient#queryProductDetailsAsync(QueryProductDetailsParams, ProductDetailsResponseListener)} */
    public void loadSubscriptionsProducts(@Nullable String productIdMonth, @Nullable String productIdYear) {
        Logger.d(TAG, "loadSubscriptionsProducts -> monthly id: " + productIdMonth + " yearly id: " + productIdYear);

        List<QueryProductDetailsParams.Product> listOfProductDetails = new ArrayList<>();

        // Either ID may be null and is then left out; if both are null, no query is sent.
        if (productIdMonth != null) {
            listOfProductDetails.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productIdMonth)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
            );
        }

        if (productIdYear != null) {
            listOfProductDetails.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productIdYear)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
            );
        }

        if (!listOfProductDetails.isEmpty()) {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(listOfProductDetails)
                            .build();

            loadProducts(queryProductDetailsParams);
        } else {
            Logger.d(TAG, "loadSubscriptionsProducts -> products list is EMPTY");
        }
    }

    /** {@link BillingClient#queryProductDetailsAsync(QueryProductDetailsParams, ProductDetailsResponseListener)} */
    public void loadOnetimeProducts(@Nullable String productId) {
        Logger.d(TAG, "loadOnetimeProducts -> productId: " + productId);

        // Queries a single product of type INAPP; a null ID sends nothing.
        if (productId != null) {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(productId)
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()
                                    )
                            )
                            .build();
            loadProducts(queryProductDetailsParams);
        } else {
            Logger.d(TAG, "loadOnetimeProducts -> productId is NULL");
        }
    }

    /**
     * Check if the subscription are supported
     * @return boolean - Subscriptions Support status
     */
    public boolean isSubscriptionsSupported() {
        // This needs a non-null billingClient and simply compares the feature response code with
        // OK.
        boolean isSupported = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK;
        Logger.d(TAG, "isSubscriptionsSupported -> isSupported: " + isSupported);

        return isSupported;
    }

    public boolean isIAPTypeSubscription() {
        // The value is fixed, so every caller takes the subscription path.
        boolean isSubscription = true;
        Logger.d(TAG, "isIAPTypeSubscription -> isSubscription: " + isSubscription);

        return isSubscription;
    }

    private void loadPlansFromFirebase() {
        Logger.d(TAG, "loadPlansFromFirebase");
        // The database path is built from the "ui" node and values in shared preferences; the read
        // happens once and is not kept listening.
        String path = NetworkConstants.createFirebaseUrl("ui", App.getApp().getSharedPreferences());

        NetworkConstants.getFirebaseDatabase(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Logger.d(TAG, "loadPlansFromFirebase -> mEnglishFirebaseDatabase.addListenerForSingleValueEvent -> onDataChange");

                PricingPlansModel pricingPlan = dataSnapshot.child("pricing/plans").getValue(PricingPlansModel.class);
                TariffModel tariffModel = dataSnapshot.child("pricing/tariff").getValue(TariffModel.class);
                DataSnapshot incentivePlans = dataSnapshot.child("incentive_screen/plans");
                PlanIncentive monthlyPlan = incentivePlans.child("monthly").getValue(PlanIncentive.class);
                PlanIncentive annualPlan = incentivePlans.child("annual").getValue(PlanIncentive.class);
                PlanIncentive onetimePlan = incentivePlans.child("onetime").getValue(PlanIncentive.class);

                // The data counts as missing only when the tariff and both the monthly and annual
                // incentive plans are all absent. In that case neither firebaseProductsIDs nor the
                // error flag changes.
                if (tariffModel == null && monthlyPlan == null && annualPlan == null) {
                    Logger.d(TAG, "loadPlansFromFirebase -> error -> data did not loaded from Firebase by path: " + path);
                } else {
                    GoogleBillingProductsModel googleBillingProductsModel = new GoogleBillingProductsModel();

                    if (pricingPlan != null) {
                        if (pricingPlan.year != null) {
                            // Trial days come only from the yearly pricing plan.
                            // sendPurchaseToServer uses them when a trial product ID carries no
                            // day count.
                            googleBillingProductsModel.trial_days = pricingPlan.year.trial_days;
                        }
                    }

                    if (tariffModel != null) {
                        if (tariffModel.base != null) {
                            if (tariffModel.base.onetime != null) {
                                googleBillingProductsModel.base_iap_onetime_id = tariffModel.base.onetime.android_iap_id;
                            }
                            if (tariffModel.base.month != null) {
                                googleBillingProductsModel.base_iap_monthly_id = tariffModel.base.month.android_iap_id;
                            }
                            if (tariffModel.base.year != null) {
                                googleBillingProductsModel.base_iap_yearly_id = tariffModel.base.year.android_iap_id;
                            }
                        }

                        // Trainee limits and the indi, pro and business IDs are read only when
                        // both the tariff node and the pro_vs_business node exist.
                        DataSnapshot pricingNode = dataSnapshot.child("pricing/pro_vs_business");
                        ProVsBusinessModel tariffsProVsBusiness = pricingNode.getValue(ProVsBusinessModel.class);
                        if (tariffsProVsBusiness != null) {
                            googleBillingProductsModel.trainee_limit_pro = tariffsProVsBusiness.pro.clients_count;
                            googleBillingProductsModel.trainee_limit_business = tariffsProVsBusiness.business.clients_count;

                            if (tariffModel.indi != null) {
                                // Each ID is copied only when non-null, so a missing value keeps
                                // the model's default.
                                String annualAndroidIAPId = tariffModel.indi.month.android_iap_id;
                                if (annualAndroidIAPId != null) {
                                    googleBillingProductsModel.indi_iap_monthly_id = annualAndroidIAPId;
                                }
                                String annualPlanAndroidIAPId = tariffModel.indi.year.android_iap_id;
                                if (annualPlanAndroidIAPId != null) {
                                    googleBillingProductsModel.indi_iap_yearly_id = annualPlanAndroidIAPId;
                                }
                            }

                            // The pro node nests two lists, pro and business, each with monthly
                            // and yearly Android IDs.
                            TariffProModel tariffProModel = tariffModel.pro;
                            TariffListModel tariffListModel = tariffProModel.pro;
                            if (tariffListModel != null) {
                                String pro_month_iap_android_id = tariffListModel.month.android_iap_id;
                                if (pro_month_iap_android_id != null) {
                                    googleBillingProductsModel.pro_iap_monthly_id = pro_month_iap_android_id;
                                }
                                String pro_year_iap_android_id = tariffListModel.year.android_iap_id;
                                if (pro_year_iap_android_id != null) {
                                    googleBillingProductsModel.pro_iap_yearly_id = pro_year_iap_android_id;
                                }
                            }
                            TariffListModel tariffProBusinessModel = tariffProModel.business;
                            if (tariffProBusinessModel != null) {
                                String business_month_iap_android_id = tariffProBusinessModel.month.android_iap_id;
                                if (business_month_iap_android_id != null) {
                                    googleBillingProductsModel.business_iap_monthly_id = business_month_iap_android_id;
                                }
                                String business_year_iap_android_id = tariffProBusinessModel.year.android_iap_id;
                                if (business_year_iap_android_id != null) {
                                    googleBillingProductsModel.business_iap_yearly_id = business_year_iap_android_id;
                                }
                            }
                        }
                    }

                    // Incentive screen IDs are copied as they are, including null values.
                    if (monthlyPlan != null) {
                        googleBillingProductsModel.incentive_discount_iap_monthly_id = monthlyPlan.getAndroid_discount_product_id();
                        googleBillingProductsModel.incentive_regular_iap_monthly_id = monthlyPlan.getAndroid_product_id();
                    }

                    if (annualPlan != null) {
                        googleBillingProductsModel.incentive_discount_iap_yearly_id = annualPlan.getAndroid_discount_product_id();
                        googleBillingProductsModel.incentive_regular_iap_yearly_id = annualPlan.getAndroid_product_id();
                    }

                    if (onetimePlan != null) {
                        googleBillingProductsModel.incentive_discount_iap_onetime_id = onetimePlan.getAndroid_discount_product_id();
                        googleBillingProductsModel.incentive_regular_iap_onetime_id = onetimePlan.getAndroid_product_id();
                    }

                    // This is the only success path, and it also runs any deferred purchase check.
                    productsIdsLoadedFromFirebase(googleBillingProductsModel);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Only this callback sets the retry flag; checkUserPurchasedProducts reads it.
                isErrorLoadProductsIdsFromFirebaseDB = true;
                Logger.e(TAG, "loadPlansFromFirebase -> mEnglishFirebaseDatabase.addListenerForSingleValueEvent -> onCancelled with error", error.toException());
            }
        });
    }

    private void productsIdsLoadedFromFirebase(GoogleBillingProductsModel products) {
        Logger.d(TAG, "productsIdsLoadedFromFirebase -> products: " + products.toString());
        Logger.d(TAG, "productsIdsLoadedFromFirebase -> Need to check user purchases: " + isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded);

        // Clearing the error flag and storing the IDs before the rerun lets
        // checkUserPurchasedProducts pass its null check instead of deferring again.
        isErrorLoadProductsIdsFromFirebaseDB = false;

        this.firebaseProductsIDs = products;

        if (isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded) {
            // The flag is cleared before the call, so each deferral produces exactly one rerun.
            isNeedToCheckUserPurchasesAfterFirebaseDBDataLoaded = false;
            checkUserPurchasedProducts();
        }
    }

    /**
     * Send the purchase status to the server
     * @param isRestore flag to restore the purchase of user
     * @param productForFakePurchase product for sending to the server
     */
    private void sendPurchaseToServer(@Nullable Purchase purchase, boolean isRestore, @Nullable GoogleBillingFakePurchase productForFakePurchase) {
        Logger.d(TAG, "sendPurchaseToServer -> isRestore: " + isRestore);

        // Guests return before anything changes, including the saved subscription ID.
        if (App.getApp().isGuest()) {
            Logger.d(TAG, "sendPurchaseToServer -> isGuest is TRUE");
            return;
        }

        String productId = "", purchaseID = "";
        long purchaseTime = 0;

        if (purchase != null) {
            Logger.d(TAG, "sendPurchaseToServer -> purchase: " + purchase + ", isRestore: " + isRestore);

            List<String> listOfProducts = purchase.getProducts();
            int productsSize = listOfProducts.size();

            if (productsSize > 0) {
                // Takes the last product ID of the purchase; a purchase with no products leaves
                // the ID empty, which stops the send further down.
                productId = listOfProducts.get(productsSize - 1);
            }

            purchaseID = purchase.getOrderId();
            purchaseTime = purchase.getPurchaseTime();
            boolean autoRenewing = purchase.isAutoRenewing();
        }

        // A premium user whose status was already sent is skipped unless an upgrade is in
        // progress; resetIsSubscriptionInfoSentToServerAlready re-enables sending.
        if (App.getApp().isPremium() && !isUpgradeSubscription && isSubscriptionInfoSentToServerAlready) {
            Logger.d(TAG, "sendPurchaseToServer -> no need to send purchase status to server");
            return;
        }

        // if fake purchase, all data will be in the fake product model
        boolean isFakeDataExists = productForFakePurchase != null;
        // A fake purchase overrides the product ID, time and order ID; with a null purchase these
        // would otherwise stay empty and 0.
        if (isFakeDataExists) {
            Logger.d(TAG, "sendPurchaseToServer -> fakePurchase is not null");
            productId = productForFakePurchase.product_id;
            purchaseTime = productForFakePurchase.purchase_time;
            purchaseID = productForFakePurchase.order_id;
        }

        // Without a product ID there is nothing to classify, so nothing is saved or sent.
        if (TextUtils.isEmpty(productId)) {
            Logger.d(TAG, "sendPurchaseToServer -> productId is EMPTY, firebaseProductsIDs: " + firebaseProductsIDs);
            return;
        }

        setSpAndroidSubscriptionId(productId);

        Calendar calendarPurchasedTime = Calendar.getInstance();
        calendarPurchasedTime.setTimeInMillis(purchaseTime);

        Calendar currentCalendar = Calendar.getInstance();
        Calendar calendarFreeTrialExpireEnd = Calendar.getInstance();
        long currentTimeMillis = currentCalendar.getTimeInMillis();

        boolean isFreeTrial = false;
        // The empty model keeps the lookups below from hitting null, although it holds no Firebase
        // IDs.
        if (firebaseProductsIDs == null) {
            Logger.d(TAG, "sendPurchaseToServer -> firebaseProductsIDs is NULL");
            firebaseProductsIDs = new GoogleBillingProductsModel();
        }

        final String productBilling;
        // For a trial product, the trial end is the purchase time plus the days parsed from the
        // ID, or the Firebase trial_days when the ID has no number. For example, an ID ending in
        // ft30 bought 10 days ago ends in 20 days, so isFreeTrial is true.
        if (GoogleBillingProductsModel.isContainTrial(productId)) {
            calendarFreeTrialExpireEnd.setTimeInMillis(purchaseTime);
            final Integer productFreeTrialDays = getFreeTrialDays(productId);
            if (productFreeTrialDays != null) {
                calendarFreeTrialExpireEnd.add(Calendar.DAY_OF_YEAR, productFreeTrialDays);
            } else {
                calendarFreeTrialExpireEnd.add(Calendar.DAY_OF_YEAR, firebaseProductsIDs.trial_days);
            }

            // The comparison is inclusive, so the exact end instant still counts as trial.
            isFreeTrial = currentTimeMillis <= calendarFreeTrialExpireEnd.getTimeInMillis();
            // open trial progress
            if (isFreeTrial) {
                setSpFreeTrialEnabled(true);
            }
            // trial has ended
            if (!isFreeTrial && isFreeTrialEnabled) {
                trackFreeTrialComplete();
            }
        }

        if (!isIAPTypeSubscription()) {
            // isIAPTypeSubscription always returns true, so this branch does not run; a one-time
            // product would get an expiry 50 years after purchase.
            calendarPurchasedTime.add(Calendar.YEAR, 50);
            productBilling = "";
        } else {
            int calendarCurrentYear = currentCalendar.get(Calendar.YEAR);

            // A product is monthly if its ID contains the month marker or the Firebase IDs list it
            // as monthly. The purchase day and time are moved into the current month, and if that
            // moment has passed, one month later. For example, a purchase on the 15th checked on
            // the 20th gets the 15th of next month.
            if (GoogleBillingProductsModel.isContainMonth(productId) || firebaseProductsIDs.isMonthlyProductId(productId)) {
                productBilling = PaidStatus.getBILLING_MONTHLY();
                int calendarCurrentMonth = currentCalendar.get(Calendar.MONTH);
                calendarPurchasedTime.set(Calendar.YEAR, calendarCurrentYear);
                calendarPurchasedTime.set(Calendar.MONTH, calendarCurrentMonth);
                // if the expire date has already passed, move it to the next month
                if (currentTimeMillis > calendarPurchasedTime.getTimeInMillis()) {
                    calendarPurchasedTime.add(Calendar.MONTH, 1);
                }
            } else if (GoogleBillingProductsModel.isContainYear(productId) || firebaseProductsIDs.isYearlyProductId(productId)) {
                productBilling = PaidStatus.getBILLING_YEARLY();
                if (isFreeTrial) {
                    calendarPurchasedTime = calendarFreeTrialExpireEnd;
                } else {
                    calendarPurchasedTime.set(Calendar.YEAR, calendarCurrentYear);
                    // if the expire date has already passed, move it to the next year
                    if (currentTimeMillis > calendarPurchasedTime.getTimeInMillis()) {
                        calendarPurchasedTime.add(Calendar.YEAR, 1);
                    }
                }
            } else {
                // An ID that is neither monthly nor yearly gets an empty billing value and keeps
                // the raw purchase time as its expiry.
                productBilling = "";
            }
        }

        // The server receives whole seconds; both values are truncated from milliseconds.
        long calendarPurchasedTimeInSeconds = calendarPurchasedTime.getTimeInMillis() / 1000;
        long purchaseTimeInSeconds = purchaseTime / 1000;

        // The JSON is built by string concatenation and ends with the two characters "\" }", which
        // the block below depends on.
        String json = "";
        json += "{"
                + "\"android_subscription_expire_date\": " + calendarPurchasedTimeInSeconds;
        json += ", \"android_subscription\": true";
        json += ", \"android_subscription_purchase_date\": " + purchaseTimeInSeconds;
        json += ", \"android_product_id\": \"" + productId;
        json += "\", \"store_subscription_id\": \"" + purchaseID;
        json += "\" }";

        // Strength build flavor
        if ("strength".equals("strength")) {
            // The plan type depends on the product ID and the trial state; the trainee limit is
            // looked up for that type.
            final String thisPlanType = firebaseProductsIDs.getSubscriptionTypeByProductId(productId, isFreeTrial);
            String traineeLimit = firebaseProductsIDs.getTraineeLimitByType(thisPlanType);
            // The paid_status fields are filled only while the computed expiry is still in the
            // future; otherwise each field is left empty.
            boolean isActive = calendarPurchasedTimeInSeconds > currentCalendar.getTimeInMillis() / 1000;

            String paidStatus = ", \"paid_status\": { \"type\": \""
                    + (isActive ? thisPlanType : "")
                    + "\", \"trainee_limit\": "
                    + (isActive ? traineeLimit : "")
                    + ", \"billing\": \""
                    + (isActive ? productBilling : "")
                    + "\" }";
            // Drops the final "}" and appends the paid_status object plus a new closing brace, so
            // the object becomes the last member of the same JSON.
            json = json.substring(0, json.length() - 1) + paidStatus + "}";
        }

        Logger.d(TAG, "sendPurchaseToServer -> json: " + json);

        try {
            // Marked as sent before encoding and sending, and reset if an exception is thrown, so
            // a failed attempt does not block the next one.
            isSubscriptionInfoSentToServerAlready = true;
            String encryptedData = encryptForAES(json);

            // Only new purchases are tracked as complete; restores are not.
            if (!isRestore) {
                trackIapComplete(productId);
            }

            App.dataFromServerPrecache.updateIAPPurchaseOnServer(encryptedData, isRestore, productId, false);
        } catch (Exception e) {
            isSubscriptionInfoSentToServerAlready = false;
            Logger.e(TAG, "sendPurchaseToServer -> encryptForAES exception: ", e);
            e.printStackTrace();
        }
    }

    private void verifyIAPPurchase(Purchase purchase, boolean isRestore) {
        Logger.d(TAG, "verifyIAPPurchase -> purchase: " + purchase.toString());

        int purchaseState = purchase.getPurchaseState();
        // Only PURCHASED purchases are handled; a pending or other state is logged and waits for a
        // later update or query.
        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Play expects purchases to be acknowledged. An already acknowledged purchase goes
            // straight to the server update.
            if (purchase.isAcknowledged()) {
                sendPurchaseToServer(purchase, isRestore, null);
            } else {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                if (billingClient.isReady()) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            billingResult -> onAcknowledgePurchaseResult(purchase, isRestore, billingResult));
                } else {
                    // When the client is not ready, the handler gets -1 and the reconnect re-runs
                    // the purchase check, which finds this purchase again through
                    // queryPurchasesAsync.
                    Logger.d(TAG, "verifyIAPPurchase -> billingClient.isReady() is FALSE");
                    if (_eventHandler != null) {
                        _eventHandler.onBillingError(-1);
                        removeEventHandler();
                    }

                    establishConnection(true);
                }
            }
        } else {
            Logger.d(TAG, "verifyIAPPurchase -> ERROR purchaseState: " + purchaseState);
        }
    }

    private void onAcknowledgePurchaseResult(Purchase purchase, boolean isRestore, BillingResult billingResult) {
        final int responseCode = billingResult.getResponseCode();
        Logger.d(TAG, "verifyIAPPurchase -> acknowledgePurchase -> responseCode: " + responseCode);

        // The server update happens only after a successful acknowledge.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, "verifyIAPPurchase -> acknowledgePurchase -> SUCCESS");
            sendPurchaseToServer(purchase, isRestore, null);
        } else {
            Logger.d(TAG, "verifyIAPPurchase -> acknowledgePurchase ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.getDebugMessage());

            if (_eventHandler != null) {
                _eventHandler.onBillingError(responseCode);
                removeEventHandler();
            }

            // After a failed acknowledge, the reconnect with a purchase check retries the whole
            // verify path.
            establishConnection(true);
        }
    }

    public void launchFakePurchaseFlow(String productID) {
        // Skips Google Play entirely and sends a synthetic purchase for the given ID as a new,
        // non-restore purchase.
        Logger.d(TAG, "launchFakePurchaseFlow -> productId: " + productID);
        sendFakePurchaseToServer(productID);
    }

    public void launchPurchaseFlow(Activity activity, String productID, IGoogleBillingHandler handler) {
        // The handler is stored before the product lookup, so even a not-found product is reported
        // to it.
        _eventHandler = handler;

        Logger.d(TAG, "launchPurchaseFlow -> product: " + productID);

        // The product must already be in productsList from an earlier load call.
        ProductDetails product = getProductById(productID);
        if (product != null) {
            BillingFlowParams.ProductDetailsParams productDetailsParams;

            // A subscription uses the first offer token in the list Play returned; a one-time
            // product has no offer details and needs no token.
            if (product.getSubscriptionOfferDetails() != null) {
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(
                                product.getSubscriptionOfferDetails().get(0).getOfferToken()
                        )
                        .build();
            } else {
                productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .build();
            }

            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(productDetailsParams);

            BillingFlowParams billingFlowParams;
            // An upgrade replaces the subscription behind latestPurchase and charges the prorated
            // price. Without a latestPurchase, the upgrade flag is ignored and a plain purchase
            // starts.
            if (isUpgradeSubscription && latestPurchase != null) {
                Logger.d(TAG, "launchPurchaseFlow -> latestPurchase: " + latestPurchase + " and isUpgradeSubscription: TRUE");
                billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(latestPurchase.getPurchaseToken())// get a token
                                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                                        .build()
                        )
                        .build();
            } else {
                Logger.d(TAG, "launchPurchaseFlow -> latestPurchase is Null and isUpgradeSubscription: FALSE");
                billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();
            }

            if (billingClient.isReady()) {
                // OK here means only that the purchase screen opened; the outcome arrives later in
                // the purchase listener set in initBillingClient.
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                final int responseCode = billingResult.getResponseCode();
                Logger.d(TAG, "launchPurchaseFlow -> launchBillingFlow -> responseCode: " + responseCode);

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.d(TAG, "launchPurchaseFlow -> launchBillingFlow -> SUCCESS");
                } else {
                    Logger.d(TAG, "launchPurchaseFlow -> launchBillingFlow ERROR -> responseCode: " + responseCode + ", debugMessage: " + billingResult.getDebugMessage());
                    if (_eventHandler != null) {
                        _eventHandler.onBillingError(responseCode);
                        removeEventHandler();
                    }
                }
            } else {
                Logger.d(TAG, "launchPurchaseFlow -> billingClient.isReady() is FALSE");
                if (_eventHandler != null) {
                    _eventHandler.onBillingError(-1);
                    removeEventHandler();
                }

                // Reconnects without a purchase check; the caller has to start the flow again.
                establishConnection(false);
            }
        } else {
            Logger.d(TAG, "launchPurchaseFlow -> getProductById -> not found");
            if (_eventHandler != null) {
                // A product missing from the loaded list is reported as DEVELOPER_ERROR.
                _eventHandler.onBillingError(BillingClient.BillingResponseCode.DEVELOPER_ERROR);
                removeEventHandler();
            }
        }
    }

    public void removeEventHandler() {
        // Also ends upgrade mode, so each error report returns to plain purchases.
        isUpgradeSubscription = false;
        _eventHandler = null;
    }

    public void resetIsSubscriptionInfoSentToServerAlready() {
        // Lets the next sendPurchaseToServer send even for a premium user whose status was already
        // sent.
        isSubscriptionInfoSentToServerAlready = false;
    }

    @Nullable
    private ProductDetails getProductById(String id) {
        // Linear search that returns the first product with an equal ID, or null.
        if (!productsList.isEmpty()) {
            for (ProductDetails item: productsList) {
                if (item.getProductId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Load products information from Play Service
     */
    private void loadProducts(QueryProductDetailsParams queryProductDetailsParams) {
        Logger.d(TAG, "loadProducts -> params: " + queryProductDetailsParams.toString());

        // When the client is not ready, the query is dropped and only a reconnect without a
        // purchase check starts; the caller must load again.
        if (billingClient.isReady()) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                    (billingResult, productDetailsList) -> onProductDetailsResult(billingResult, productDetailsList));
        } else {
            Logger.d(TAG, "loadProducts -> billingClient.isReady() is FALSE");
            establishConnection(false);
        }
    }

    void onProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        final int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Replaces the list instead of merging. For example, loading two subscriptions and
            // then one one-time product leaves only the one-time product.
            this.productsList.clear();
            this.productsList.addAll(productDetailsList);

            Logger.d(TAG, "loadProducts -> queryProductDetailsAsync -> products size: " + productsList.size());
            for (ProductDetails product: productsList) {
                Logger.d(TAG, "loadProducts -> queryProductDetailsAsync -> product id: " + ((product != null) ? product.getProductId() : "null"));
            }
        } else {
            Logger.d(TAG, "loadProducts -> queryProductDetailsAsync -> ERROR responseCode: " + responseCode);
        }
    }

    public boolean isProductAvailableForPurchase(String productId) {
        // True only when the product came back from the latest successful details query.
        boolean isAvailable = getProductById(productId) != null;
        Logger.d(TAG, "isProductAvailableForPurchase -> productId: " + productId + ", isAvailable: " + isAvailable);

        return isAvailable;
    }

    private void restoreFakeUserPurchase() {
        Logger.d(TAG, "restoreFakeUserPurchase");
        // A null product ID selects the fixed restore values in sendFakePurchaseToServer.
        sendFakePurchaseToServer(null);
    }

    private void sendFakePurchaseToServer(@Nullable String productId) {
        long fakePurchaseTime = 0;
        boolean isRestore;
        String orderId;

        // A new fake purchase uses the current time and an order ID with a random suffix from 0 to
        // 98; the restore case uses a fixed ID, order and time and is marked as a restore.
        if (productId != null) {
            fakePurchaseTime = Calendar.getInstance().getTimeInMillis();
            isRestore = false;
            orderId = "FAKE+ID.4466-8515-1567-00" + new Random().nextInt(99);
        } else {
            // restore
            productId = "com.mandm.strength.indi.monthly";
            orderId = "FAKE.4466-8515-1567-88000..0";
            isRestore = true;
            fakePurchaseTime = 1678548120000L;
        }

        GoogleBillingFakePurchase fakePurchase = new GoogleBillingFakePurchase(productId, fakePurchaseTime, orderId);
        Logger.d(TAG, "sendFakePurchaseToServer -> fake purchase: " + fakePurchase);

        sendPurchaseToServer(null, isRestore, fakePurchase);
    }

    // region Method for other metrics for Strength project
    private void trackIapComplete(String purchaseId) {
        // The trial flag comes only from the product ID.
        final boolean isTrial = GoogleBillingProductsModel.isContainTrial(purchaseId);
        MixpanelAnalyticsEvents.iapComplete(isTrial, purchaseId);
    }

    private void trackFreeTrialComplete() {
        PaidStatus paidStatus = PaidStatus.getPaidStatus();
        // Nothing is tracked or cleared when no PaidStatus is available.
        if (paidStatus != null) {
            AppAnalyticsEvents.BIEvents.freeTrial_complete(paidStatus.getCurrentPlan(), paidStatus.getCurrentSubscription());
            setSpFreeTrialEnabled(false);
        }
    }

    private void trackCancelEvent() {
        PaidStatus paidStatus = PaidStatus.getPaidStatus();
        if (paidStatus != null) {
            String role = paidStatus.getCurrentPlan();
            String type = paidStatus.getCurrentSubscription();
            AppAnalyticsEvents.BIEvents.iap_cancel(role, type, isFreeTrialEnabled);
            String freeTrial;
            // A trial found in the purchase history is reported as "Past", which takes precedence
            // over the current trial flag.
            if (isPreviouslyGotFreeTrialSubscription) {
                freeTrial = "Past";
            } else {
                freeTrial = isFreeTrialEnabled ? "True" : "False";
            }
            MixpanelAnalyticsEvents.iapCancel(role, type, freeTrial);

            // A cancel during an active trial also logs a trial cancel and clears the stored trial
            // flag.
            if (isFreeTrialEnabled) {
                AppAnalyticsEvents.BIEvents.freeTrial_cancel(role, type);
                setSpFreeTrialEnabled(false);
            }
        }
    }
    // endregion

    // region Free trial info
    /**
     * Get free trial days from purchase ID <b>if exists</b>
     * @param purchaseId id of the product for get days, like strength.pro.month-ft30
     * @return number of the free trial days: 30, null
     */
    @Nullable
    public static Integer getFreeTrialDays(String purchaseId) {
        // Takes the text from the first "ft" onward and keeps only its digits. For example,
        // "month-ft30" becomes "ft30" and then 30; when no digits follow, parsing the empty text
        // throws and the method returns null.
        int startIndex = purchaseId.indexOf("ft");
        String freeTrialDaysString = purchaseId.substring(startIndex).replaceAll("\\D+", "").trim();
        try {
            int freeTrialDays = Integer.parseInt(freeTrialDaysString);
            return freeTrialDays;
        } catch (NumberFormatException e) {
            return null;
        }
    }
    // endregion

    public String encryptForAES(String toEncrypt) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // Returns the UTF-8 bytes as Base64 text without line breaks; this is the payload form
        // sent by sendPurchaseToServer and cancelPurchaseOnServer.
        return Base64.encodeToString(toEncrypt.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static byte[] hexStringToByteArray(String s) {
        // Each pair of hex digits becomes one byte, high digit first; for example "1F" gives 31.
        // The input needs an even length, because the loop reads two characters at a time.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    public static String getFreeTrialYearly() {
        // Reads the value that Remote Config has currently activated.
        return FirebaseRemoteConfig.getInstance().getString("freeTrialYearly");
    }

    public static String getOldPricingScreen() {
        return FirebaseRemoteConfig.getInstance().getString("oldPricingScreen");
    }

    public static boolean isYearTrialIsEnabled() {
        String pricingVariantName = getOldPricingScreen();
        String yearTrialVariantName = getFreeTrialYearly();
        // The yearly trial is offered only when both Remote Config values match, no trial was
        // found in the purchase history and the user is not premium.
        return (pricingVariantName.equals("freeTrial") && yearTrialVariantName.equals("yes") && !isPreviouslyGotFreeTrialSubscription &&
                !App.getApp().isPremium());
    }

    private static void startListeningRemoteConfigUpdatesAndActivate() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(@NonNull ConfigUpdate configUpdate) {
                // Calling activate makes newly fetched values visible to the getString reads above
                // without waiting for another fetch and activate.
                remoteConfig.activate(); // switch to a new values.
            }

            @Override
            public void onError(@NonNull FirebaseRemoteConfigException error) {
                Logger.e(GoogleBilling.class.getSimpleName(), error.toString());
            }
        });
    }

}
