/*
 * Groups six SaleBannerItemDomain values, one per field, in a single immutable data class.
 */
package air.com.musclemotion.domain.model.sale_banner

data class SaleBannerDataDomain(
    val en: SaleBannerItemDomain,
    val de: SaleBannerItemDomain,
    val es: SaleBannerItemDomain,
    val ru: SaleBannerItemDomain,
    val pt: SaleBannerItemDomain,
    val ko: SaleBannerItemDomain
)
