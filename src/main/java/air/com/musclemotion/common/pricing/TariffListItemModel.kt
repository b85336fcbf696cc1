/*
 * Holds one tariff's payment identifiers, price and display texts, and decides which texts show
 * and how the price prints.
 */
package air.com.musclemotion.common.pricing

import java.util.Locale

data class TariffListItemModel(
    var adjust_event_token: String? = null,
    var android_iap_id: String? = null,
    var android_payment_url: String? = null,
    var android_payment_webview_page: String? = null,
    var price: Double? = null,
    var value_breakdown: String? = null,
    var value_savings: String? = null) {

    companion object {
        private const val DO_NOT_PRESENT = "DO_NOT_PRESENT"
    }

    /**
     * True only when the breakdown is present and does not match the marker in any letter case, so
     * "do_not_present" also hides it.
     */
    fun showValueBreakdown() = (value_breakdown != null && DO_NOT_PRESENT != value_breakdown?.uppercase(Locale.getDefault()))

    fun showValuePrice() : String {
        val price = price
        // Whole prices print without decimals, so 5.0 gives "5", while 4.99 fails the round trip
        // and prints as "4.99".
        return if (price == price?.toLong()?.toDouble())
            String.format("%d", price?.toLong())
        else
            String.format("%s", price)
    }

    /**
     * Unlike the breakdown check, a null savings text yields true here.
     */
    fun showValueSaving() =
            DO_NOT_PRESENT != value_savings?.uppercase(Locale.getDefault())
}
