/*
 * Immutable value holder for one sale entry, made of an active Boolean flag, one Int field and
 * five String fields.
 */
package air.com.musclemotion.domain.model.active_sale

data class ActiveSaleItemDomain(
    val active: Boolean,
    val sale: String,
    val yearlyValueSavingsMultiplePriceBy: Int,
    val saleIapButton: String,
    val saleText: String,
    val popUpSaleText: String,
    val popUpButtonText: String
)
