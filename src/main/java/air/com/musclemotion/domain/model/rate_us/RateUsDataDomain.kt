/*
 * Holds six non-null RateUsItemDomain values, one under each of the fields en, de, ru, es, pt and
 * ko.
 */
package air.com.musclemotion.domain.model.rate_us

data class RateUsDataDomain(
    val en: RateUsItemDomain,
    val de: RateUsItemDomain,
    val ru: RateUsItemDomain,
    val es: RateUsItemDomain,
    val pt: RateUsItemDomain,
    val ko: RateUsItemDomain,
)
