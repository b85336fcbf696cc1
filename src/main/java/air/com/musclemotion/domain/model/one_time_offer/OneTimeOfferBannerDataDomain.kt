/*
 * Holds six banner items, one per field en, de, es, ru, pt and ko, all non-null.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferBannerDataDomain(
    val en: OneTimeOfferBannerItemDomain,
    val de: OneTimeOfferBannerItemDomain,
    val es: OneTimeOfferBannerItemDomain,
    val ru: OneTimeOfferBannerItemDomain,
    val pt: OneTimeOfferBannerItemDomain,
    val ko: OneTimeOfferBannerItemDomain,
)
