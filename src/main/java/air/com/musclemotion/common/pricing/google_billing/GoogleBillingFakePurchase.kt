/*
 * Mutable holder of a purchase's product id, time and order id.
 */
package air.com.musclemotion.common.pricing.google_billing

data class GoogleBillingFakePurchase(
    var product_id: String? = null,
    var purchase_time: Long = 0,
    var order_id: String? = null
) {
    /**
     * Renders each field as a label and value; null fields appear as the text null.
     */
    override fun toString(): String {
        return "product_id: $product_id, purchase_time: $purchase_time, order_id: $order_id"
    }
}
