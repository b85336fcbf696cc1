/*
 * Aggregates six nullable sections, each defaulting to null, so any section not supplied stays
 * null.
 */
package air.com.musclemotion.common.pricing

data class PricingModel(
    val features: FeaturesModels? = null,
    val general: GeneralInfoModel? = null,
    val plans: PricingPlansModel? = null,
    val pro_vs_business: ProVsBusinessModel? = null,
    val tariff: TariffModel? = null,
    val promo: PromoModels? = null
)
