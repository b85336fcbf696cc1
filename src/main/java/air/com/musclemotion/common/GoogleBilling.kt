/*
 * Manages Google Play purchases: it loads product ids from Firebase and product details from Play,
 * launches the purchase flow, and turns each completed purchase into a server update. The
 * constructor starts a one-shot Firebase read and creates and connects one BillingClient. Loaded
 * details go into productsList, which launchPurchaseFlow needs. Purchases reported by the client
 * listener or found by checkUserPurchasedProducts go through verifyIAPPurchase, which acknowledges
 * them if needed, then sendPurchaseToServer, which builds a JSON payload, Base64-encodes it and
 * emits it on serverEvents. Errors reach the one registered IGoogleBillingHandler, which is then
 * cleared.
 */
package air.com.musclemotion.common

import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.common.pricing.ProVsBusinessModel
import air.com.musclemotion.common.pricing.TariffModel
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingFakePurchase
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel
import air.com.musclemotion.common.pricing.google_billing.PlanIncentive
import air.com.musclemotion.data.remote.response.login.PaidStatus

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Calendar
import java.util.Random

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * appContext is only used to build the BillingClient. sharedPreferences holds the login token, the
 * paid flags and the saved product id that this class reads and writes.
 */
class GoogleBilling constructor(
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences,
    private val appContext: Context
) {

    /**
     * Created lazily by initBillingClient and kept for the object's lifetime. Later calls
     * reconnect this same instance instead of building a new one.
     */
    private var billingClient: BillingClient? = null
    /**
     * Replaced whole by each successful Firebase read. If it is still null when a purchase is
     * sent, sendPurchaseToServer puts an empty model here so its lookups can still run.
     */
    private var firebaseProductsIDs: GoogleBillingProductsModel? = null

    /**
     * Set to the last purchase in every non-empty list from the purchase listener or from
     * queryPurchasesAsync. launchPurchaseFlow uses its token as the old subscription when
     * isUpgradeSubscription is true.
     */
    private var latestPurchase: Purchase? = null
    /**
     * Replaced, not merged, by each successful loadProducts call. getProductById, getPricingPhase
     * and isProductAvailableForPurchase see only the product set from the latest query.
     */
    private var productsList: MutableList<ProductDetails> = mutableListOf()

    /**
     * Makes launchPurchaseFlow build a replacement purchase, and lets sendPurchaseToServer send
     * again after an earlier send. removeEventHandler resets it, so any reported error ends
     * upgrade mode.
     */
    var isUpgradeSubscription: Boolean = false
    /**
     * The callback for the current purchase attempt. launchPurchaseFlow sets it, and it is cleared
     * after any error is reported through it.
     */
    private var _eventHandler: IGoogleBillingHandler? = null

    /**
     * Set just before a payload is emitted and reset if encoding throws. When it is true and the
     * user is already premium, later non-upgrade sends are skipped until
     * resetIsSubscriptionInfoSentToServerAlready clears it.
     */
    private var isSubscriptionInfoSentToServerAlready = false

    /**
     * Runs before the properties declared below it are initialized, including _serverEvents.
     * Nothing here may emit synchronously, and the connection started here does not request a
     * purchase check.
     */
    init {

        logger.d("GoogleBilling", "GoogleBilling -> constructor")

        loadPlansFromFirebase()

        // create the billing client and connect to Google Play
        initBillingClient(true, false)
    }

    /**
     * With replay 0 and one extra buffer slot using DROP_OLDEST, tryEmit always succeeds. An event
     * emitted while no collector is subscribed is lost, and a slow collector only keeps the newest
     * pending event.
     */
    private val _serverEvents: MutableSharedFlow<GoogleBillingEvent> = MutableSharedFlow(
        replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST
    )
    val serverEvents: SharedFlow<GoogleBillingEvent> = _serverEvents.asSharedFlow()

    /**
     * Tells the server that the Play subscription is gone. It does this only for logged-in users
     * (a saved "sp_token") whose stored flags show the server still has an Android subscription
     * active. isRestore is passed through to the event.
     */
    private fun cancelPurchaseOnServer(isRestore: Boolean) {

        logger.d("GoogleBilling", "cancelPurchaseOnServer -> isRestore: $isRestore")

        val token = sharedPreferences.getString("sp_token", null)
        val isGuest = token == null

        if (!isGuest) {

            // Read before it is cleared so the cancellation can still be tracked against the old
            // product id.
            val id: String? = sharedPreferences.getString(
                "sp_android_subscription_id", ""
            )

            // Cleared even when the server flags are not active, so a cancellation is never
            // tracked twice for the same id.
            sharedPreferences
                .edit()
                .putString("sp_android_subscription_id", "")
                .apply()

            // Requires both "sp_android_subscription" and "sp_premium" to be true. Otherwise there
            // is nothing on the server to cancel and no event is emitted.
            if (isPurchaseStatusOnServerActivated()) {
                MixpanelAnalyticsEvents.trackIapCancel(id ?: "")

                try {
                    val json =
                        "{\"android_subscription_expire_date\": 0,\"android_subscription\": false}"

                    logger.d("GoogleBilling", "cancelPurchaseOnServer -> json: $json")

                    // encryptForAES only Base64-encodes, and the failure handling below just
                    // prints the stack trace without emitting anything.
                    val encoded: String = encryptForAES(json)

                    _serverEvents.tryEmit(GoogleBillingEvent.CancelIAPPurchaseOnServer(encoded, isRestore))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                logger.d("GoogleBilling", "cancelPurchaseOnServer -> isPurchaseStatusOnServerActivated is FALSE ")
            }
        } else {
            logger.d("GoogleBilling", "cancelPurchaseOnServer -> isGuest is TRUE ")
        }
    }

    /**
     * Re-syncs the server with what Play reports the user owns. It is also the callback target
     * after a reconnect requested with isNeedToCheckSubscription. If the fake-restore flag is set,
     * it sends the fixed fake purchase instead. If the fake-buy flag is set, it does nothing here.
     */
    fun checkUserPurchasedProducts() {
        logger.d("GoogleBilling", "checkUserPurchasedProducts")


        if (isNeedToRestoreFakePurchase) {
            logger.d("GoogleBilling", "checkUserPurchasedProducts -> isNeedToRestoreFakePurchase is TRUE")

            restoreFakeUserPurchase()
        } else {

            if (isNeedToBuyFakePurchase) {
                logger.d("GoogleBilling", "checkUserPurchasedProducts -> isNeedToBuyFakePurchase is TRUE")
            } else {
                val client = billingClient

                if (client != null && client.isReady()) {

                    // isIAPTypeSubscription returns true, so this query asks for subscriptions.
                    var productType: String =
                        if (isIAPTypeSubscription()) {
                            BillingClient.ProductType.SUBS
                        } else {
                            BillingClient.ProductType.INAPP
                        }
                    logger.d("GoogleBilling", "checkUserPurchasedProducts -> productType: $productType")

                    val queryPurchasesParams = QueryPurchasesParams
                        .newBuilder()
                        .setProductType(productType)
                        .build()

                    // The result arrives on a callback. An OK result with purchases restores the
                    // last one; an OK empty list cancels on the server; any other code is only
                    // logged.
                    client.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->

                        val responseCode = billingResult.responseCode

                        logger.d("GoogleBilling", "checkUserPurchasedProducts -> queryPurchasesAsync -> responseCode: $responseCode")

                        val isOK = responseCode == BillingClient.BillingResponseCode.OK

                        if (isOK) {

                            logger.d("GoogleBilling", "checkUserPurchasedProducts -> queryPurchasesAsync -> purchases size is: ${purchases.size}")

                            if (purchases.size > 0) {

                                for (purchase in purchases) {

                                    val indexOf: Int = purchases.indexOf(purchase)

                                    logger.d(
                                        "GoogleBilling",
                                        "checkUserPurchasedProducts -> queryPurchasesAsync -> purchase index in the list: $indexOf, purchasae data: $purchase"
                                    )
                                }

                                // Only the last purchase in the returned list is kept and
                                // restored. For example, with three purchases, index 2 is used.
                                latestPurchase = purchases[purchases.size - 1]

                                restoreUserPurchase(purchases[purchases.size - 1])

                            } else {
                                // Play reports no owned purchase, so the server is told to drop
                                // the subscription as a restore (isRestore = true).
                                cancelPurchaseOnServer(true)
                            }

                        } else {
                            logger.d("GoogleBilling", "checkUserPurchasedProducts ERROR -> responseCode: $responseCode, debugMessage: ${billingResult.debugMessage}")
                        }
                    }

                } else {
                    logger.d("GoogleBilling", "checkUserPurchasedProducts -> billingClient.isReady() is FALSE")

                    // With true, a successful setup or an already connected client calls this
                    // method again. In the CONNECTING state establishConnection does nothing, so
                    // this check is not re-run.
                    establishConnection(true)
                }
            }
        }
    }

    fun getEventHandler(): IGoogleBillingHandler? {
        return _eventHandler
    }

    /**
     * Looks up a loaded product and returns the first pricing phase of its first offer. Products
     * with no subscription offers (one-time items) are skipped, so for them the result is null
     * just as for an id that is not loaded.
     */
    fun getPricingPhase(productId: String): PricingPhase? {

        for (activeProduct in productsList) {
            if (activeProduct.productId == productId) {

                val offerDetails = activeProduct.subscriptionOfferDetails

                if (offerDetails != null) {
                    // Only offer 0 and phase 0 are used. For a subscription with an introductory
                    // phase, that is the introductory price rather than the recurring one.
                    val pricingPhases = offerDetails[0].pricingPhases.pricingPhaseList[0]

                    logger.d("GoogleBilling", "getPricingPhase() -> productId: ${productId}")
                    logger.d("GoogleBilling", "getPricingPhase() -> {${pricingPhases.formattedPrice}, ${pricingPhases.billingPeriod}, ${pricingPhases.priceAmountMicros}, ${pricingPhases.priceCurrencyCode}, ${pricingPhases.billingCycleCount}, ${pricingPhases.recurrenceMode}, }")

                    return pricingPhases
                }
            }
        }
        logger.d("GoogleBilling", "getPricingPhase() -> NULL")
        return null
    }

    /**
     * Returns the constant true. Every caller that picks between subscription and one-time
     * handling takes the subscription branch.
     */
    fun isIAPTypeSubscription(): Boolean {

        val isSubscription: Boolean = true

        logger.d("GoogleBilling", "isIAPTypeSubscription -> isSubscription: $isSubscription")

        return isSubscription
    }

    /**
     * True only if the id is in productsList from the latest successful load, so it returns false
     * before products load or after a load that replaced them.
     */
    fun isProductAvailableForPurchase(productId: String): Boolean {

        val isAvailable = getProductById(productId) != null

        logger.d("GoogleBilling", "isProductAvailableForPurchase -> productId: $productId, isAvailable: $isAvailable")

        return isAvailable
    }

    /**
     * False when the client has not been created yet, because the safe call gives a null result.
     */
    fun isSubscriptionsSupported(): Boolean {

        val result: BillingResult? = billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        val isSupported = result != null && result.responseCode == BillingClient.BillingResponseCode.OK

        logger.d("GoogleBilling", "isSubscriptionsSupported -> isSupported: $isSupported")

        return isSupported
    }

    /**
     * Queries details for one one-time product. A null id is only logged. With no callback, the
     * caller cannot tell whether the load worked.
     */
    fun loadOnetimeProducts(onetimeIAPID: String?) {
        logger.d("GoogleBilling", "loadOnetimeProducts -> productId: $onetimeIAPID")

        if (onetimeIAPID != null) {
            val productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(onetimeIAPID)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )

            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            // A successful load replaces productsList, so any subscriptions loaded earlier are no
            // longer found by id.
            loadProducts(params, null)
        } else {
            logger.d("GoogleBilling", "loadOnetimeProducts -> productId is NULL")
        }
    }

    /**
     * Queries subscription details for a list of ids. The callback gets false at once for an empty
     * list, or later the outcome from loadProducts.
     */
    fun loadStrengthSubscriptionsProducts(
        products: List<String?>, loadCallback: ((result: Boolean) -> Unit)? = null
    ) {
        logger.d("GoogleBilling", "loadStrengthSubscriptionsProducts -> products: $products")

        if (products.isNotEmpty()) {

            val mutableList = mutableListOf<QueryProductDetailsParams.Product>()

            // Null entries are skipped. For example, ["a", null, "b"] queries two products.
            for (productId in products) {
                productId?.let {
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    mutableList.add(product)
                }
            }

            val params =
                QueryProductDetailsParams.newBuilder().setProductList(mutableList).build()
            loadProducts(params, loadCallback)

        } else {
            // Unlike loadSubscriptionsProducts, an empty list still reports false to the callback.
            loadCallback?.invoke(false)
            logger.d("GoogleBilling", "loadStrengthSubscriptionsProducts -> products list is EMPTY")
        }
    }

    /**
     * Queries up to two subscription ids. Either may be null and is then left out of the query.
     */
    fun loadSubscriptionsProducts(
        monthlyIAPID: String?, yearlyIAPID: String? = null, loadCallback: ((result: Boolean) -> Unit)? = null
    ) {
        logger.d("GoogleBilling", "loadSubscriptionsProducts -> monthly id: $monthlyIAPID yearly id: $yearlyIAPID")

        val productList = mutableListOf<QueryProductDetailsParams.Product>()

        monthlyIAPID?.let {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
            productList.add(product)
        }

        yearlyIAPID?.let {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
            productList.add(product)
        }
        // When both ids are null, nothing is queried and loadCallback is not invoked at all.
        if (productList.isNotEmpty()) {
            val params =
                QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            loadProducts(params, loadCallback)
        } else {
            logger.d("GoogleBilling", "loadSubscriptionsProducts -> products list is EMPTY")
        }
    }

    /**
     * Called after every reported error, so a handler gets at most one error per purchase attempt
     * and upgrade mode ends with it.
     */
    fun removeEventHandler() {
        isUpgradeSubscription = false
        _eventHandler = null
    }

    /**
     * Allows the next sendPurchaseToServer call for a premium user to send again instead of being
     * skipped.
     */
    fun resetIsSubscriptionInfoSentToServerAlready() {
        isSubscriptionInfoSentToServerAlready = false
    }

    /**
     * Makes sure the client exists and is connected. If isNeedToCheckSubscription is true, it runs
     * checkUserPurchasedProducts once a connection is confirmed OK.
     */
    private fun establishConnection(isNeedToCheckSubscription: Boolean) {
        logger.d("GoogleBilling", "establishConnection -> isNeedToCheckSubscription: $isNeedToCheckSubscription")

        val billingClient = billingClient

        if (billingClient == null) {
            logger.d("GoogleBilling", "establishConnection -> billingClient is NULL")
            initBillingClient(true, isNeedToCheckSubscription)
        } else {
            val connectionState = billingClient.connectionState
            // Only a DISCONNECTED or CLOSED client is restarted. A client that is CONNECTING falls
            // through to the else branch, where nothing is done.
            if (connectionState == BillingClient.ConnectionState.DISCONNECTED || connectionState == BillingClient.ConnectionState.CLOSED) {
                logger.d("GoogleBilling", "establishConnection -> billingClient connectionState: $connectionState")
                billingClient.startConnection(object : BillingClientStateListener {
                    // A dropped connection is only logged. The next call that finds the client not
                    // ready triggers the reconnect.
                    override fun onBillingServiceDisconnected() {
                        logger.d("", "establishConnection -> onBillingServiceDisconnected")
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {

                        val responseCode = billingResult.responseCode
                        logger.d("", "establishConnection -> startConnection -> onBillingSetupFinished -> responseCode: $responseCode")

                        val isOK = responseCode == BillingClient.BillingResponseCode.OK

                        if (isOK) {
                            logger.d("", "establishConnection -> onBillingSetupFinished -> SUCCESS")
                            // Only the reconnect requested by checkUserPurchasedProducts or
                            // verifyIAPPurchase re-runs the purchase check. The one started by
                            // init, loadProducts or launchPurchaseFlow does not.
                            if (isNeedToCheckSubscription) {
                                checkUserPurchasedProducts()
                            }
                        } else {
                            logger.d("", "establishConnection -> startConnection -> onBillingSetupFinished ERROR -> responseCode: $responseCode, debugMessage: ${billingResult.debugMessage}")

                            // A failed setup is reported to whoever started the current purchase
                            // attempt, and that handler is then dropped.
                            _eventHandler?.onBillingError(responseCode)

                            removeEventHandler()
                        }
                    }
                })
            } else {
                logger.d("GoogleBilling", "establishConnection -> billingClient -> connectionState: $connectionState")

                // An already connected client runs the check right away, so the check does not
                // wait for a setup callback that would never come.
                if (connectionState == BillingClient.ConnectionState.CONNECTED && isNeedToCheckSubscription) {
                    checkUserPurchasedProducts()
                }
            }
        }
    }

    /**
     * Linear search over productsList by exact id. Returns null when products are not loaded or
     * the id was not part of the latest load.
     */
    private fun getProductById(productID: String): ProductDetails? {

        for (activeProduct in productsList) {
            if (activeProduct.productId == productID) {
                return activeProduct
            }
        }
        return null
    }

    /**
     * Builds the client once with the purchase listener, then optionally connects. The listener is
     * the only path for results of launchBillingFlow.
     */
    private fun initBillingClient(
        isNeedToEstablishConnection: Boolean,
        isNeedToCheckSubscription: Boolean,
    ) {
        logger.d("GoogleBilling", "initBillingClient -> isNeedToEstablishConnection: $isNeedToEstablishConnection")

        // Guards against a second client with a second listener, which would handle each purchase
        // update twice.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(appContext).enablePendingPurchases().setListener(object : PurchasesUpdatedListener {
                override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

                    val responseCode = billingResult.responseCode
                    logger.d("", "initBillingClient -> onPurchasesUpdated -> billingResult -> responseCode: $responseCode")

                    val isOK = responseCode == BillingClient.BillingResponseCode.OK
                    // An OK code with a null list goes to the error branch below and is reported
                    // with code OK.
                    val isSuccess = isOK && purchases != null

                    if (isSuccess) {

                        val purchasesSize = purchases!!.size
                        logger.d("", "initBillingClient -> onPurchasesUpdated -> purchases list size is: $purchasesSize")

                        if (purchasesSize > 0) {

                            for (purchase in purchases) {

                                val indexOf: Int = purchases.indexOf(purchase)

                                logger.d(
                                    "",
                                    "initBillingClient -> onPurchasesUpdated -> purchase number in list: $indexOf, data: $purchase"
                                )
                            }

                            // As with queried purchases, only the last item in the list is
                            // verified, with isRestore false, so it counts as a new purchase for
                            // analytics.
                            latestPurchase = purchases[purchasesSize - 1]

                            proceedOnPurchaseUpdated(purchases[purchasesSize - 1])
                        }
                    } else {
                        val errorDebugMessage = billingResult.debugMessage

                        logger.d("", "initBillingClient -> onPurchasesUpdated ERROR -> purchases list is: $purchases, responseCode: $responseCode, debugMessage: $errorDebugMessage")

                        // Every non-success outcome is passed as its raw response code, user
                        // cancellation included, and the current attempt's handler is cleared.
                        _eventHandler?.onBillingError(responseCode)

                        removeEventHandler()
                    }
                }
            }).build()
        }

        // False only when the caller just wants the client built; every call shown passes true.
        if (isNeedToEstablishConnection) {
            establishConnection(isNeedToCheckSubscription)
        }
    }

    /**
     * True only when the stored flags show both an Android subscription and premium status.
     * cancelPurchaseOnServer uses it to decide whether the server needs a cancel event.
     */
    private fun isPurchaseStatusOnServerActivated(): Boolean {

        val isAndroidSubscription =
            sharedPreferences.getBoolean("sp_android_subscription", false)
        val isPremium = sharedPreferences.getBoolean("sp_premium", false)

        logger.d("GoogleBilling", "isPurchaseStatusOnServerActivated -> isAndroidSubscriptionActivated: $isAndroidSubscription, isUserPaid: $isPremium")

        return isAndroidSubscription && isPremium
    }

    private fun launchFakePurchaseFlow(productId: String) {
        logger.d("GoogleBilling", "launchFakePurchaseFlow -> productId: $productId")

        sendFakePurchaseToServer(productId)
    }

    /**
     * One-shot read of the "ui" Firebase node for the server saved under "sp_server", or the
     * default server. It collects the Play product ids and client limits per plan into a
     * GoogleBillingProductsModel.
     */
    private fun loadPlansFromFirebase() {
        logger.d("GoogleBilling", "loadPlansFromFirebase")

        // The elvis fallback also covers a stored null value, not just a missing key.
        val serverUrl =
            sharedPreferences.getString(
                "sp_server", Constants.Network.defaultServerUrl
            ) ?: Constants.Network.defaultServerUrl

        val firebasePath =
            Constants.Network.createFirebaseUrl("ui", serverUrl)

        val mEnglishFirebaseDatabase =
            Constants.Network.getFirebaseDatabase(firebasePath.toString())
        // A single-value read: later changes in Firebase are not picked up until a new
        // GoogleBilling is created.
        mEnglishFirebaseDatabase
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {

                    logger.d("", "loadPlansFromFirebase -> mEnglishFirebaseDatabase.addListenerForSingleValueEvent -> onDataChange")

                    val dataSnapshotPlanPrice = dataSnapshot.child("pricing/tariff")
                    val tariffData = dataSnapshotPlanPrice
                        .getValue(TariffModel::class.java)

                    val dataSnapshotincentiveScreenPlans =
                        dataSnapshot.child("incentive_screen/plans")

                    val incentiveMonthlyData = dataSnapshotincentiveScreenPlans
                        .child("monthly")
                        .getValue(PlanIncentive::class.java)

                    val incentiveYearlyData = dataSnapshotincentiveScreenPlans
                        .child("annual")
                        .getValue(PlanIncentive::class.java)

                    val incentiveOnetimeData = dataSnapshotincentiveScreenPlans
                        .child("onetime")
                        .getValue(PlanIncentive::class.java)

                    // The model is kept if any of tariff, monthly or annual incentive data is
                    // present. Onetime incentive data alone is not enough to keep it.
                    if (tariffData == null && incentiveMonthlyData == null && incentiveYearlyData == null) {

                        logger.d("", "loadPlansFromFirebase -> error -> data did not loaded from Firebase by path: $firebasePath")

                    } else {

                        val googleBillingProducts = GoogleBillingProductsModel()

                        if (tariffData != null) {
                            if (tariffData.base != null) {

                                if (tariffData.base?.onetime != null) {
                                    googleBillingProducts.base_iap_onetime_id =
                                        tariffData.base?.onetime?.android_iap_id
                                }

                                if (tariffData.base?.month != null) {
                                    googleBillingProducts.base_iap_monthly_id =
                                        tariffData.base?.month?.android_iap_id
                                }

                                if (tariffData.base?.year != null) {
                                    googleBillingProducts.base_iap_yearly_id =
                                        tariffData.base?.year?.android_iap_id
                                }
                            }


                            val dataSnapshotproVsBusinessPlans = dataSnapshot.child("pricing/pro_vs_business")
                            val proVsBusinessData = dataSnapshotproVsBusinessPlans.getValue(ProVsBusinessModel::class.java)
                            // The indi, pro and business ids are only copied when the
                            // "pricing/pro_vs_business" node parses. Without it those ids stay
                            // unset even when tariff data has them.
                            proVsBusinessData?.let {

                                googleBillingProducts.trainee_limit_pro = it.pro?.clients_count
                                googleBillingProducts.trainee_limit_business = it.business?.clients_count

                                // Each id is copied only when both the period node and its
                                // android_iap_id are present, so a missing id never overwrites the
                                // model's default.
                                if (tariffData.indi?.month != null && tariffData.indi?.month?.android_iap_id != null) {
                                    googleBillingProducts.indi_iap_monthly_id = tariffData.indi?.month?.android_iap_id
                                }

                                if (tariffData.indi?.year != null && tariffData.indi?.year?.android_iap_id != null) {
                                    googleBillingProducts.indi_iap_yearly_id = tariffData.indi?.year?.android_iap_id
                                }

                                if (tariffData.pro?.pro != null) {

                                    if (tariffData.pro?.pro?.month != null && tariffData.pro?.pro?.month?.android_iap_id != null) {
                                        googleBillingProducts.pro_iap_monthly_id =
                                            tariffData.pro?.pro?.month?.android_iap_id
                                    }

                                    if (tariffData.pro?.pro?.year != null && tariffData.pro?.pro?.year?.android_iap_id != null) {
                                        googleBillingProducts.pro_iap_yearly_id =
                                            tariffData.pro?.pro?.year?.android_iap_id
                                    }
                                }

                                if (tariffData.pro?.business != null) {
                                    if (tariffData.pro?.business?.month != null && tariffData.pro?.business?.month?.android_iap_id != null) {
                                        googleBillingProducts.business_iap_monthly_id =
                                            tariffData.pro?.business?.month?.android_iap_id
                                    }

                                    if (tariffData.pro?.business?.year != null && tariffData.pro?.business?.year?.android_iap_id != null) {
                                        googleBillingProducts.business_iap_yearly_id =
                                            tariffData.pro?.business?.year?.android_iap_id
                                    }
                                }
                            }


                        }

                        // Both the discount and the regular id are copied as they are, null
                        // included.
                        if (incentiveMonthlyData != null) {
                            googleBillingProducts.incentive_discount_iap_monthly_id =
                                incentiveMonthlyData.android_discount_product_id
                            googleBillingProducts.incentive_regular_iap_monthly_id =
                                incentiveMonthlyData.android_product_id
                        }

                        if (incentiveYearlyData != null) {
                            googleBillingProducts.incentive_discount_iap_yearly_id =
                                incentiveYearlyData.android_discount_product_id
                            googleBillingProducts.incentive_regular_iap_yearly_id =
                                incentiveYearlyData.android_product_id
                        }

                        if (incentiveOnetimeData != null) {
                            googleBillingProducts.incentive_discount_iap_onetime_id =
                                incentiveOnetimeData.android_discount_product_id
                            googleBillingProducts.incentive_regular_iap_onetime_id =
                                incentiveOnetimeData.android_product_id
                        }

                        // Replaces any earlier model, including the empty one sendPurchaseToServer
                        // may have set.
                        productsIdsLoadedFromFirebase(googleBillingProducts)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    logger.e("", "loadPlansFromFirebase -> mEnglishFirebaseDatabase.addListenerForSingleValueEvent -> onCancelled with error", error.toException())
                }
            })
    }

    /**
     * Runs a product details query and replaces productsList on success. The callback gets true
     * only after an OK response. It gets false right away when the client is not ready, and in
     * that case the load is not retried after reconnecting.
     */
    private fun loadProducts(
        params: QueryProductDetailsParams, loadCallback: ((result: Boolean) -> Unit)?
    ) {

        logger.d("GoogleBilling", "loadProducts -> params: $params")

        // Treats a missing client the same as a disconnected one.
        val isReady = billingClient?.isReady == true

        if (isReady) {

            billingClient!!.queryProductDetailsAsync(
                params
            ) { billingResult, productDetailsList ->

                val responseCode = billingResult.responseCode

                val isOK = responseCode == BillingClient.BillingResponseCode.OK

                if (isOK) {

                    // A new list is built for each OK response, so an OK response with no details
                    // empties productsList.
                    productsList = mutableListOf()

                    if (productDetailsList != null) {
                        for (activeProductDetail in productDetailsList) {
                            if (activeProductDetail != null) {
                                productsList.add(activeProductDetail)
                            }
                        }
                    }

                    logger.d("GoogleBilling", "loadProducts -> queryProductDetailsAsync -> products size: ${productsList.size}")

                    for (activeProductDetail in productsList) {
                        logger.d("GoogleBilling", "loadProducts -> queryProductDetailsAsync -> product id: ${activeProductDetail.productId}")
                    }

                    // The callback runs on the billing library's callback, not at the call site.
                    loadCallback?.invoke(true)

                } else {

                    loadCallback?.invoke(false)

                    logger.d("GoogleBilling", "loadProducts -> queryProductDetailsAsync -> ERROR responseCode: $responseCode")
                }
            }
        } else {
            loadCallback?.invoke(false)
            logger.d("GoogleBilling", "loadProducts -> billingClient.isReady() is FALSE")

            // Reconnects without a purchase check. The caller must request the load again once
            // connected.
            establishConnection(false)
        }
    }

    /**
     * Entry point for listener results: always treated as a new purchase, never a restore.
     */
    private fun proceedOnPurchaseUpdated(purchase: Purchase) {

        logger.d("GoogleBilling", "proceedOnPurchaseUpdated -> purchase: $purchase")

        verifyIAPPurchase(purchase, false)
    }

    /**
     * Stores the ids read from Firebase for the plan-type and billing-period lookups in
     * sendPurchaseToServer.
     */
    private fun productsIdsLoadedFromFirebase(products: GoogleBillingProductsModel) {
        logger.d("GoogleBilling", "productsIdsLoadedFromFirebase -> products: $products")

        firebaseProductsIDs = products
    }

    /**
     * Declared after init, so these flags are false while init runs. checkUserPurchasedProducts
     * and launchPurchaseFlow read them to choose the fake paths.
     */
    private var isNeedToRestoreFakePurchase = false

    private var isNeedToBuyFakePurchase = false

    /**
     * Restore with no product id, which makes sendFakePurchaseToServer use its fixed product, time
     * and order id.
     */
    private fun restoreFakeUserPurchase() {
        logger.d("GoogleBilling", "restoreFakeUserPurchase")

        sendFakePurchaseToServer(null)
    }



    /**
     * Same verification as a new purchase, but with isRestore true so the completion is not
     * tracked in analytics.
     */
    private fun restoreUserPurchase(purchase: Purchase) {
        logger.d("GoogleBilling", "restoreUserPurchase -> purchase: $purchase")

        verifyIAPPurchase(purchase, true)
    }

    /**
     * Builds a GoogleBillingFakePurchase and sends it like a real purchase. A given product id
     * means a new purchase at the current time; null means a restore with fixed values.
     */
    private fun sendFakePurchaseToServer(productID: String?) {

        var isRestore = false
        val productId: String
        val purchaseTime: Long
        val oderId: String

        if (productID != null) {
            productId = productID
            purchaseTime = Calendar.getInstance().timeInMillis
            // nextInt(99) gives 0 to 98, so new fake order ids differ only in a two-digit suffix
            // and can repeat.
            oderId = "FAKE+ID.4466-8515-1567-00" + Random().nextInt(99)
        } else {
            // A null id marks this as a restore, so analytics tracking is skipped downstream.
            isRestore = true
            productId = "com.mandm.strength.indi.monthly"
            purchaseTime = 1678548120000
            oderId = "FAKE.4466-8515-1567-88000.." + "0"
        }

        val fakePurchaseData = GoogleBillingFakePurchase(
            productId,
            purchaseTime,
            oderId,
        )

        logger.d("GoogleBilling", "sendFakePurchaseToServer -> fake purchase: $fakePurchaseData")

        sendPurchaseToServer(null, isRestore, fakePurchaseData)
    }

    /**
     * Turns a real purchase or a fake one into a server payload. It computes the next renewal
     * time, builds JSON with the paid status, Base64-encodes it and emits
     * UpdateIAPPurchaseOnServer. Guests, skipped resends and empty product ids produce no event.
     */
    private fun sendPurchaseToServer(
        purchase: Purchase?,
        isRestore: Boolean,
        fakePurchase: GoogleBillingFakePurchase?
    ) {
        logger.d("GoogleBilling", "sendPurchaseToServer -> isRestore: $isRestore")

        val token = sharedPreferences.getString("sp_token", null)
        // A missing "sp_token" means no logged-in user, so nothing is sent.
        val isGuest = token == null

        if (!isGuest) {

            var productId = ""
            var purchaseTime = 0L
            var orderId = ""

            // Both values are null when only a fake purchase is given; the fields then keep their
            // empty defaults until the fake data fills them.
            purchase?.let {

                logger.d("GoogleBilling", "sendPurchaseToServer -> purchase: $it, isRestore: $isRestore")

                val itemsCount = it.products.size

                if (itemsCount > 0) {
                    // A purchase may list several products; only the last one is sent. With none
                    // listed, productId stays empty and nothing is sent.
                    productId = it.products[itemsCount - 1]
                }

                orderId = it.orderId

                purchaseTime = it.purchaseTime

                // read but not sent; the server event always gets false
                it.isAutoRenewing
            }

            val isUserPaid = sharedPreferences.getBoolean("sp_premium", false)

            // Skips resending for a premium user once a payload has gone out, unless this is an
            // upgrade. This check runs before the fake data is applied, so it also covers fake
            // purchases.
            if (isUserPaid && !isUpgradeSubscription && isSubscriptionInfoSentToServerAlready) {
                logger.d("GoogleBilling", "sendPurchaseToServer -> no need to send purchase status to server")
                return
            }

            // Fake data overrides whatever the purchase supplied; null fields fall back to empty
            // strings.
            if (fakePurchase != null) {
                logger.d("GoogleBilling", "sendPurchaseToServer -> fakePurchase is not null")

                productId = fakePurchase.product_id ?: ""
                purchaseTime = fakePurchase.purchase_time
                orderId = fakePurchase.order_id ?: ""
            }

            // The id is stored before the payload is built, so cancelPurchaseOnServer can later
            // report which product was cancelled.
            if (!TextUtils.isEmpty(productId)) {

                sharedPreferences
                    .edit()
                    .putString("sp_android_subscription_id", productId)
                    .apply()

                val extractedPurchaseTime = Calendar.getInstance()
                extractedPurchaseTime.timeInMillis = purchaseTime

                val nowCalendar = Calendar.getInstance()

                // Empty string when the product matches neither a monthly nor a yearly id. A null
                // model is swapped for an empty one so the lookups below still run.
                val billingPeriod: String?

                if (firebaseProductsIDs == null) {
                    logger.d("GoogleBilling", "sendPurchaseToServer -> firebaseProductsIDs is NULL")
                    firebaseProductsIDs = GoogleBillingProductsModel()
                }

                // Subscriptions get the next renewal after now; the other branch treats a one-time
                // purchase as valid for 50 years from the purchase time.
                if (isIAPTypeSubscription()) {

                    val nowYear = nowCalendar[Calendar.YEAR]

                    // Monthly example: purchased on the 10th, now the 20th. The year and month are
                    // set to now's, giving the 10th of this month, which is already past, so one
                    // month is added and the result is the 10th of next month.
                    if (GoogleBillingProductsModel.isContainMonth(productId) ||
                        firebaseProductsIDs?.isMonthlyProductId(productId) == true
                    ) {
                        billingPeriod = PaidStatus.BILLING_MONTHLY
                        val nowMonth = nowCalendar[Calendar.MONTH]

                        extractedPurchaseTime[Calendar.YEAR] = nowYear

                        extractedPurchaseTime[Calendar.MONTH] = nowMonth

                        // Only strictly earlier times move forward. A renewal moment later today
                        // in the current month stays in this month.
                        if (nowCalendar.timeInMillis > extractedPurchaseTime.timeInMillis) {
                            extractedPurchaseTime.add(Calendar.MONTH, 1)
                        }
                    } else {
                        // Checked only when the monthly checks fail, so an id that matches both is
                        // treated as monthly.
                        if (GoogleBillingProductsModel.isContainYear(productId) ||
                            firebaseProductsIDs?.isYearlyProductId(productId) == true
                        ) {
                            billingPeriod = PaidStatus.BILLING_YEARLY

                            extractedPurchaseTime[Calendar.YEAR] = nowYear

                            // Yearly example: the purchase month and day are kept and the year is
                            // set to now's. If that day has already passed this year, one year is
                            // added.
                            if (nowCalendar.timeInMillis > extractedPurchaseTime.timeInMillis) {
                                extractedPurchaseTime.add(Calendar.YEAR, 1)
                            }
                        } else {
                            billingPeriod = ""
                        }
                    }
                } else {
                    // one-time purchase: treat as valid for 50 years
                    extractedPurchaseTime.add(Calendar.YEAR, 50)
                    billingPeriod = ""
                }

                // Milliseconds to whole seconds by integer division; for example 5,999 ms becomes
                // 5.
                val subscriptionExpireDate = extractedPurchaseTime.timeInMillis / 1000

                val googlePurchaseTime = purchaseTime / 1000

                // The id and order id are inserted without escaping, so a quote in either would
                // end the JSON string early.
                var json: String = ((("{"
                        + "\"android_subscription_expire_date\": "
                        + subscriptionExpireDate) + ", "
                        + "\"android_subscription\": true" + ", "
                        + "\"android_subscription_purchase_date\": "
                        + googlePurchaseTime) + ", "
                        + "\"android_product_id\": \"" + productId + "\", "
                        + "\"store_subscription_id\": \"" + orderId + "\"" +
                        " }")

                // Both lookups depend on the Firebase model. With an empty model the type and
                // limit may be null, and null is written as the text null.
                val productSubType: String? =
                    firebaseProductsIDs?.getSubscriptionTypeByProductId(productId)

                val traineeLimitBySubscriptionType =
                    firebaseProductsIDs?.getTraineeLimitByType(productSubType)

                // True when the computed renewal time is still after now. Only then are type,
                // trainee_limit and billing filled in; otherwise each is left empty.
                val isSubscriptionExpired = subscriptionExpireDate > nowCalendar.timeInMillis / 1000

                // drop the closing brace to append the paid status object
                json = json.substring(0, json.length - 1)
                // trainee_limit is written without quotes, while type and billing are quoted. The
                // final two braces close paid_status and the whole object.
                json += (", \"paid_status\": "
                        + "{ \"type\": "
                        + "\"" + (if (isSubscriptionExpired) productSubType else "") + "\""
                        + ", \"trainee_limit\": "
                        + (if (isSubscriptionExpired) traineeLimitBySubscriptionType else "")
                        + ", \"billing\": "
                        + "\"" + (if (isSubscriptionExpired) billingPeriod else "") + "\""
                        + " }" +
                        "}")

                logger.d("GoogleBilling", "sendPurchaseToServer -> json: $json")

                try {

                    // Set before encoding so the skip check treats this payload as sent. The catch
                    // block undoes it if encoding throws.
                    isSubscriptionInfoSentToServerAlready = true


                    val encoded: String = encryptForAES(json)

                    // Restores are not counted as completed purchases in analytics.
                    if (!isRestore) {
                        MixpanelAnalyticsEvents.trackIapComplete(productId)
                    }

                    // The last argument is always false here; the purchase's auto-renew state is
                    // not passed on.
                    _serverEvents.tryEmit(GoogleBillingEvent.UpdateIAPPurchaseOnServer(
                        encoded, isRestore, productId, false)
                    )

                } catch (e: Exception) {
                    // Undoing the flag lets a later call try to send again.
                    isSubscriptionInfoSentToServerAlready = false
                    logger.e("GoogleBilling", "sendPurchaseToServer -> encryptForAES exception: ", e)
                    e.printStackTrace()
                }
            } else {
                logger.d("GoogleBilling", "sendPurchaseToServer -> productId is EMPTY, firebaseProductsIDs: $firebaseProductsIDs")
            }
        } else {
            logger.d("GoogleBilling", "sendPurchaseToServer -> isGuest is TRUE")
        }
    }

    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    /**
     * Returns the UTF-8 bytes of the message as Base64 on a single line (NO_WRAP). For example,
     * "{}" becomes "e30=". No cipher is used in this body.
     */
    fun encryptForAES(message: String): String {
        return Base64.encodeToString(message.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * Only PURCHASED purchases go on; pending ones are just logged. Play purchases must be
     * acknowledged, so an unacknowledged one is acknowledged first and sent to the server only
     * after Play confirms.
     */
    private fun verifyIAPPurchase(purchase: Purchase, isRestore: Boolean) {
        logger.d("GoogleBilling", "verifyIAPPurchase -> purchase: $purchase")
        val purchaseState = purchase.purchaseState

        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Purchases that are already acknowledged, such as those found again by a restore
            // query, go straight to sendPurchaseToServer.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build()

                val isReady = billingClient?.isReady == true

                if (isReady) {

                    // Sending waits for the acknowledge callback, so a failed acknowledgement
                    // never reaches the server.
                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

                        val responseCode = billingResult.responseCode

                        logger.d("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase -> responseCode: $responseCode")

                        val isOK = responseCode == BillingClient.BillingResponseCode.OK

                        if (isOK) {

                            logger.d("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase -> SUCCESS")

                            sendPurchaseToServer(purchase, isRestore, null)

                        } else {
                            logger.d("GoogleBilling", "verifyIAPPurchase -> acknowledgePurchase ERROR -> responseCode: $responseCode, debugMessage: ${billingResult.debugMessage}")

                            // After the handler is told, a reconnect with a purchase check queries
                            // purchases again and retries this purchase through the restore path.
                            _eventHandler?.onBillingError(responseCode)

                            removeEventHandler()

                            establishConnection(true)
                        }
                    }
                } else {
                    logger.d("GoogleBilling", "verifyIAPPurchase -> billingClient.isReady() is FALSE")

                    // -1 is passed as the error code when the client is not ready, and then the
                    // same reconnect-and-check retry runs.
                    _eventHandler?.onBillingError(-1)

                    removeEventHandler()

                    establishConnection(true)
                }
            } else {
                // Send without acknowledging again; isRestore is passed through unchanged.
                sendPurchaseToServer(purchase, isRestore, null)
            }
        } else {
            logger.d("GoogleBilling", "verifyIAPPurchase -> ERROR purchaseState: $purchaseState")
        }
    }

    /**
     * Starts a purchase of a loaded product and registers handler for its errors. Success arrives
     * later through the client listener. Before any real purchase is launched, the product must be
     * in productsList (see loadProducts) and the client must be ready.
     */
    fun launchPurchaseFlow(activity: Activity, productId: String, handler: IGoogleBillingHandler) {

        _eventHandler = handler

        // With the fake-buy flag set, Play is bypassed and a fake purchase is sent to the server
        // right away.
        if (isNeedToBuyFakePurchase) {
            launchFakePurchaseFlow(productId)

        } else {

            logger.d("GoogleBilling", "launchPurchaseFlow -> product: $productId")

            val productDetails: ProductDetails? = getProductById(productId)

            if (productDetails != null) {
                val productDetailsParamsList = ArrayList<ProductDetailsParams>()

                val offerDetails = productDetails.subscriptionOfferDetails
                // Subscriptions need an offer token, and the first offer's token is used. One-time
                // products have no offer details and are passed without a token.
                if (offerDetails != null) {
                    productDetailsParamsList.add(
                        ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                            .setOfferToken(offerDetails[0].offerToken).build()
                    )
                } else {
                    productDetailsParamsList.add(
                        ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
                    )
                }

                // An upgrade replaces latestPurchase with CHARGE_PRORATED_PRICE. Without a latest
                // purchase, even upgrade mode starts a plain new purchase.
                val params: BillingFlowParams =
                    if (isUpgradeSubscription && latestPurchase != null) {
                        logger.d("GoogleBilling", "launchPurchaseFlow -> latestPurchase: " + latestPurchase + " and isUpgradeSubscription: " + isUpgradeSubscription)

                        BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(latestPurchase!!.purchaseToken)
                                    .setSubscriptionReplacementMode(
                                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                                    ).build()
                            ).build()
                    } else {
                        logger.d("GoogleBilling", "launchPurchaseFlow -> latestPurchase is Null and isUpgradeSubscription: $isUpgradeSubscription")

                        BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList).build()
                    }

                // Readiness is checked after the params are built, so a disconnected client still
                // costs the lookup work above before failing.
                val isReady = billingClient?.isReady == true

                if (isReady) {
                    val response = billingClient?.launchBillingFlow(activity, params)

                    val responseCode = response?.responseCode
                    logger.d("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> responseCode: $responseCode")

                    // Only the launch result is checked here; an OK code means the Play UI opened,
                    // not that the user paid.
                    val isOK = (responseCode != null && responseCode == BillingClient.BillingResponseCode.OK)

                    if (isOK) {
                        logger.d("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow -> SUCCESS")
                    } else {

                        val debugMessage = response?.debugMessage

                        logger.d("GoogleBilling", "launchPurchaseFlow -> launchBillingFlow ERROR -> responseCode: $responseCode, debugMessage: $debugMessage")

                        if (responseCode != null) {
                            _eventHandler?.onBillingError(responseCode)
                        }

                        removeEventHandler()
                    }
                } else {
                    logger.d("GoogleBilling", "launchPurchaseFlow -> billingClient.isReady() is FALSE")

                    _eventHandler?.onBillingError(-1)

                    removeEventHandler()

                    establishConnection(false)
                }

            } else {
                logger.d("GoogleBilling", "launchPurchaseFlow -> getProductById -> not found")

                // The product was not loaded, so Play is never contacted and the handler gets code
                // 5 before being cleared.
                _eventHandler?.onBillingError(5)

                removeEventHandler()
            }
        }
    }

}
