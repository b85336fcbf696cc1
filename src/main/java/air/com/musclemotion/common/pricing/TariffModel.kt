/*
 * Groups tariff lists by plan tier; any tier may be absent.
 */
package air.com.musclemotion.common.pricing

data class TariffModel(
    val base: TariffListModel? = null,
    val indi: TariffListModel? = null,
    val pro: TariffProModel? = null,
)
