/*
 * Maps the sale banner response to domain data for six languages. The English entry supplies the
 * attempt count and the hours interval, and the other entries contribute only their subtitle.
 * Values that fail to parse fall back to 20 attempts and 5 hours.
 */
package air.com.musclemotion.data.remote.mapper.sale_banner

import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerDataResponse
import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerItemMainResponse
import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerItemResponse
import air.com.musclemotion.domain.model.sale_banner.SaleBannerDataDomain
import air.com.musclemotion.domain.model.sale_banner.SaleBannerItemDomain

fun SaleBannerDataResponse.mapToDomain(): SaleBannerDataDomain = SaleBannerDataDomain(
        en.mapToDomain(),
        de.mapToDomain(en),
        es.mapToDomain(en),
        ru.mapToDomain(en),
        pt.mapToDomain(en),
        ko.mapToDomain(en)
)

/**
 * Subtitle is the only text kept; for example, attempts "10" and hoursInterval "x" yield attempts
 * 10 and hoursInterval 5.
 */
fun SaleBannerItemMainResponse.mapToDomain() = SaleBannerItemDomain(
        attempts.toIntOrNull() ?: 20, hoursInterval.toIntOrNull() ?: 5, subtitle
)

// Localized entries only carry texts; settings are taken from the English entry.
fun SaleBannerItemResponse.mapToDomain(en: SaleBannerItemMainResponse) = SaleBannerItemDomain(
        en.attempts.toIntOrNull() ?: 20, en.hoursInterval.toIntOrNull() ?: 5, subtitle
)
