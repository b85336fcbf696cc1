/*
 * Bundles six required, non-null ActiveSaleItemDomain values into one immutable data class that is
 * compared by value.
 */
package air.com.musclemotion.domain.model.active_sale

data class ActiveSaleDataDomain(
    val en: ActiveSaleItemDomain,
    val de: ActiveSaleItemDomain,
    val es: ActiveSaleItemDomain,
    val ru: ActiveSaleItemDomain,
    val pt: ActiveSaleItemDomain,
    val ko: ActiveSaleItemDomain
)
