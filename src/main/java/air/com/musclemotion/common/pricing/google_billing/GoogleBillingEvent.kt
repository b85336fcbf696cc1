/*
 * Closed set of billing events, each carrying purchase data and a restore flag, for updating or
 * cancelling a purchase on a server.
 */
package air.com.musclemotion.common.pricing.google_billing

sealed class GoogleBillingEvent {

    data class UpdateIAPPurchaseOnServer(
        val json: String, val isRestore: Boolean, val productId: String, val isCanceled: Boolean
    ) : GoogleBillingEvent()

    data class CancelIAPPurchaseOnServer(val jsonEncoded: String, val isRestore: Boolean) :
        GoogleBillingEvent()

}
