/*
 * Holds the display texts for one subscription offer, with separate iOS and Android ids for its
 * price and its value-saving price.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferSubscriptionDomain(
    val title: String,
    val billing: String,
    val priceText: String,
    val valueSavingText: String,
    val valueSavingPriceIapIdIos: String,
    val valueSavingPriceIapIdAndroid: String,
    val iapIdIos: String,
    val iapIdAndroid: String
)
