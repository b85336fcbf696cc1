/*
 * Holds one IapScreenDataItem for each of six keys (en, de, es, ru, pt, ko), and all six are
 * required and non-null.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class IapScreenData(
    val en: IapScreenDataItem,
    val de: IapScreenDataItem,
    val es: IapScreenDataItem,
    val ru: IapScreenDataItem,
    val pt: IapScreenDataItem,
    val ko: IapScreenDataItem
)
