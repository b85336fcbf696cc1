/*
 * Holds one pricing banner item for each language: en, de, es, ru, pt and ko.
 */
package air.com.musclemotion.domain.model.home

data class PricingBannerDataDomain(
    val en: PricingBannerItemDomain,
    val de: PricingBannerItemDomain,
    val es: PricingBannerItemDomain,
    val ru: PricingBannerItemDomain,
    val pt: PricingBannerItemDomain,
    val ko: PricingBannerItemDomain,
)
