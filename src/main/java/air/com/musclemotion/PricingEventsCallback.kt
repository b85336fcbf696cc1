/*
 * Lets a pricing screen ask its host to grant paid content and restart from the home screen.
 */
package air.com.musclemotion

interface PricingEventsCallback {
    fun grantToUserPaidContentAndStartFromHome()
}
