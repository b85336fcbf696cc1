/*
 * Callback contract for reporting a purchased product id or a billing error code.
 */
package air.com.musclemotion.common

interface IGoogleBillingHandler {
    fun onProductPurchased(productId: String)
    fun onBillingError(errorCode: Int)
}
