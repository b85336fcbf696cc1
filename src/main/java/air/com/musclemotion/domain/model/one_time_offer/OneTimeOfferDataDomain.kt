/*
 * Holds six required offer items under the fields en, de, es, ru, pt and ko.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferDataDomain(
    val en: OneTimeOfferItemDomain,
    val de: OneTimeOfferItemDomain,
    val es: OneTimeOfferItemDomain,
    val ru: OneTimeOfferItemDomain,
    val pt: OneTimeOfferItemDomain,
    val ko: OneTimeOfferItemDomain,
)
