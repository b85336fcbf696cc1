/*
 * Splits the pro tier into business and pro tariff lists.
 */
package air.com.musclemotion.common.pricing

data class TariffProModel(
    val business: TariffListModel? = null,
    val pro: TariffListModel? = null
)
