/*
 * Converts the remote active-sale response into its domain model with one entry per language.
 * Every non-English entry takes its on/off flag, sale value and multiplier from the English entry,
 * and only its texts from itself.
 */
package air.com.musclemotion.data.remote.mapper.active_sale

import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleDataResponse
import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleItemMainResponse
import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleItemResponse
import air.com.musclemotion.domain.model.active_sale.ActiveSaleDataDomain
import air.com.musclemotion.domain.model.active_sale.ActiveSaleItemDomain

/**
 * English is mapped first on its own. Each other language receives the raw English entry, so the
 * shared values match across every language.
 */
fun ActiveSaleDataResponse.mapToDomain() = ActiveSaleDataDomain(
        en = en.mapToDomain(),
        de = de.mapToDomain(en = en),
        es = es.mapToDomain(en = en),
        ru = ru.mapToDomain(en = en),
        pt = pt.mapToDomain(en = en),
        ko = ko.mapToDomain(en = en),
    )

/**
 * active becomes true only for the text "true" in any letter case. A multiplier that does not
 * parse as an Int falls back to 6: "abc" gives 6, while "12" gives 12.
 */
fun ActiveSaleItemMainResponse.mapToDomain() =
    ActiveSaleItemDomain(
        active.toBoolean(),
        sale,
        yearlyValueSavingsMultiplePriceBy.toIntOrNull() ?: 6,
        saleIapButton = saleIapButton,
        saleText = saleText,
        popUpSaleText = popUpSaleText,
        popUpButtonText = popUpButtonText
    )

/**
 * The flag, sale and multiplier are read from en with the same parsing and fallback as the English
 * mapper; only the four texts come from this entry.
 */
fun ActiveSaleItemResponse.mapToDomain(en: ActiveSaleItemMainResponse) =
    ActiveSaleItemDomain(
        en.active.toBoolean(),
        en.sale,
        en.yearlyValueSavingsMultiplePriceBy.toIntOrNull() ?: 6,
        saleIapButton = saleIapButton,
        saleText = saleText,
        popUpSaleText = popUpSaleText,
        popUpButtonText = popUpButtonText
    )
