/*
 * Describes one subscription plan offer, with separate store product ids for iOS and Android, its
 * plan type, and an optional active sale that defaults to null.
 */
package air.com.musclemotion.ui.pricing.redesign.model

import air.com.musclemotion.common.pricing.PlanType
import air.com.musclemotion.domain.model.active_sale.ActiveSaleItemDomain

/**
 * Numeric-looking values such as the price factors are kept as String, so they must be parsed
 * before any arithmetic.
 */
data class Subscription(
    val title: String,

    val billing: String,

    val valueMonthBreakdownDividePriceBy: String,

    val valueSavingsMultiplePriceBy: String,

    val valueSavingPriceIapIdIos: String?,

    val valueSavingPriceIapIdAndroid: String?,

    val discount: String,

    val iapIdIos: String,

    val iapIdAndroid: String,

    val planType: PlanType,

    val activeSale: ActiveSaleItemDomain? = null
)
