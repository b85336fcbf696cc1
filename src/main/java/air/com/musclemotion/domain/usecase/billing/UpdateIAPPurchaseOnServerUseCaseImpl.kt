/*
 * Sends purchase JSON to the server through the auth repository, saves the user status, and picks
 * a MainActivityEvent from the cancel, restore and purchase flags. The premium flag is read before
 * and after the server call, so a restore can tell whether paid status was newly gained. On an
 * HTTP failure the error body is parsed, and only the "subscription_id_already_stored" type stops
 * the flow with an error dialog. Other HTTP failures fall through to the flag checks. Any other
 * exception reports a billing error to the registered event handler, removes it and returns null.
 */
package air.com.musclemotion.domain.usecase.billing

import air.com.musclemotion.App
import air.com.musclemotion.MainActivityEvent
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import com.google.common.base.Strings
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class UpdateIAPPurchaseOnServerUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val googleBilling: GoogleBilling,
    private val logger: Logger
) : UpdateIAPPurchaseOnServerUseCase {

    /**
     * With both a registered billing event handler and a product id, the handler is told of the
     * purchase and then removed, and the result is GrantToUserPaidContentAndStartFromHome; a
     * missing handler or a null id gives GrantToUserPaidContentAndMoveToSplash.
     */
    private fun processPayment(productID: String?): MainActivityEvent {
        logger.d(TAG, "GoogleBilling -> processPayment -> start, productId = $productID")
        val eventHandler = googleBilling.getEventHandler()
        val event = if (eventHandler != null && productID != null) {
            eventHandler.onProductPurchased(productID)
            googleBilling.removeEventHandler()
            MainActivityEvent.GrantToUserPaidContentAndStartFromHome
        } else {
            MainActivityEvent.GrantToUserPaidContentAndMoveToSplash
        }
        logger.d(TAG, "GoogleBilling -> processPayment -> end")
        return event
    }

    override suspend fun invoke(
        json: String,
        isRestore: Boolean,
        productId: String?,
        isCanceled: Boolean
    ): MainActivityEvent? {
        return try {
            logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> start -> isRestore: $isRestore, isCanceled: $isCanceled, productId: $productId, json: $json")
            // Read before the server call so the restore branch can compare the old premium state
            // with the new one.
            val isUserHasPaidStatus = preferencesRepository.getIsPremium()
            try {
                // If this throws an HttpException, the status save, the response processing and
                // the super-property update are all skipped.
                val loginResponse = authRepository.updateSubscription(json)
                preferencesRepository.saveUserStatus(isCanceled)
                authRepository.processUserResponse(loginResponse)
                App.app.mixpanelManager.setSuperProperties()
            } catch (e: HttpException) {
                // These stay null when there is no error body or it cannot be parsed; getString
                // throws on a missing key, and any field read before that key keeps its value.
                var message: String? = null
                var header: String? = null
                var button: String? = null
                var errorType: String? = null
                try {
                    val result = e.response()?.errorBody()?.string()
                    val jsonObj = JSONObject(result)
                    logger.d(TAG, "GoogleBilling -> processUserResponse -> loginResponse error: $jsonObj")
                    message = jsonObj.getString("message")
                    header = jsonObj.getString("header")
                    button = jsonObj.getString("button")
                    errorType = jsonObj.getString("error_type")
                } catch (ex: Exception) {
                    logger.e(TAG, "GoogleBilling -> processUserResponse -> error: ${ex.message}")
                }
                // Only this error type ends the call early; any other HTTP error goes on to the
                // flag checks below.
                if (errorType == "subscription_id_already_stored") {
                    return MainActivityEvent.ShowErrorDialog(
                        Strings.nullToEmpty(message),
                        Strings.nullToEmpty(header),
                        Strings.nullToEmpty(button)
                    )
                }
            }
            logger.d(TAG, "GoogleBilling -> processUserResponse -> end")
            val isPremiumNow = preferencesRepository.getIsPremium()

            // Cancel is checked first, so if both isCanceled and isRestore are true, the cancel
            // event is returned.
            if (isCanceled) {
                logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> isCanceled: $isCanceled, isPremiumNow: $isPremiumNow")
                return MainActivityEvent.CancelUserSubscriptionAndUpdateData
            } else if (isRestore) {
                logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> isRestore: $isRestore, isUserHasPaidStatus: $isUserHasPaidStatus, isPremiumNow: $isPremiumNow")
                // Example: not premium before and premium now gives the splash event; already
                // premium before (true, true) or still not premium returns null.
                return if (!isUserHasPaidStatus && isPremiumNow) {
                    MainActivityEvent.GrantToUserPaidContentAndMoveToSplash
                } else {
                    null
                }
            } else {
                logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> processPayment, isPremiumNow: $isPremiumNow")
                return processPayment(productId)
            }
        } catch (e: Exception) {
            logger.d(TAG, "GoogleBilling -> updateIAPPurchaseOnServer -> ERROR: ${e.message}")
            // The handler is removed after it is notified, as in processPayment, so this path
            // reports to it once.
            googleBilling.getEventHandler()?.apply {
                // BillingResponseCode.ERROR
                onBillingError(6)
                googleBilling.removeEventHandler()
            }
            // null means the caller gets no event, the same result as a restore that changed
            // nothing.
            null
        }
    }

    companion object {
        private const val TAG = "UpdateIAPPurchaseOnServerUseCaseImpl"
    }
}
