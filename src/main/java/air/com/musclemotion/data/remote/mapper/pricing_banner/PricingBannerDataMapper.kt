/*
 * Builds pricing banner domain data from the remote response, with one entry per language. The
 * English entry is the main one: it holds the active flag and the attempt and hour settings as
 * strings. Every other language reuses those English settings and keeps only its own title and
 * subtitle. Settings that fail to parse as integers fall back to defaults.
 */
package air.com.musclemotion.data.remote.mapper.pricing_banner

import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerDataResponse
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerItemMainResponse
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerItemResponse
import air.com.musclemotion.domain.model.home.PricingBannerDataDomain
import air.com.musclemotion.domain.model.home.PricingBannerItemDomain

/**
 * English is passed to every localized mapper, so a change to its settings applies to all six
 * languages at once.
 */
fun PricingBannerDataResponse.mapToDomain(): PricingBannerDataDomain = PricingBannerDataDomain(
    en.mapToDomain(),
    de.mapToDomain(en),
    es.mapToDomain(en),
    ru.mapToDomain(en),
    pt.mapToDomain(en),
    ko.mapToDomain(en)
)


fun PricingBannerItemMainResponse.mapToDomain(): PricingBannerItemDomain {
    // toBoolean() is true only for "true" in any letter case; attempts "abc" yields 2 and
    // hoursInterval "3" yields 3.
    return PricingBannerItemDomain(active.toBoolean(),
                                   attempts.toIntOrNull() ?: 2,
                                   hoursInterval.toIntOrNull() ?: 1,
                                   title, subtitle)
}
// Localized entries only carry texts; settings are taken from the English entry.
fun PricingBannerItemResponse.mapToDomain(en: PricingBannerItemMainResponse): PricingBannerItemDomain {
    return PricingBannerItemDomain(en.active.toBoolean(),
                                   en.attempts.toIntOrNull() ?: 2,
                                   en.hoursInterval.toIntOrNull() ?: 1,
                                   title, subtitle)
}
