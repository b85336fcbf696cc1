/*
 * Turns the one-time offer banner response into per-language domain items. English is the main
 * entry: its flags, attempt count and hour interval are parsed from strings and reused for every
 * other language, which supplies only title and subtitle. The en response must therefore be passed
 * to each localized mapping.
 */
package air.com.musclemotion.data.remote.mapper.one_time_offer

import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerDataResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerItemMainResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerItemResponse
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerItemDomain

// OneTimeOfferBannerDataResponse
fun OneTimeOfferBannerDataResponse.mapToDomain(): OneTimeOfferBannerDataDomain {
    return OneTimeOfferBannerDataDomain(
        en = en.mapToDomain(),
        de = de.mapToDomain(en),
        es = es.mapToDomain(en),
        ru = ru.mapToDomain(en),
        pt = pt.mapToDomain(en),
        ko = ko.mapToDomain(en)
    )
}

// OneTimeOfferBannerItemMainResponse
fun OneTimeOfferBannerItemMainResponse.mapToDomain(): OneTimeOfferBannerItemDomain {
    // active and closeBannerButton are true only for the text "true", ignoring case. An attempts
    // value that is not a valid integer, such as "two", falls back to 2, and an invalid
    // hoursInterval falls back to 1.
    return OneTimeOfferBannerItemDomain(
        active = active.toBoolean(),
        closeBannerButton = closeBannerButton.toBoolean(),
        attempts = attempts.toIntOrNull() ?: 2,
        hoursInterval = hoursInterval.toIntOrNull() ?: 1,
        title = title,
        subtitle = subtitle
    )
}

// OneTimeOfferBannerItemResponse
fun OneTimeOfferBannerItemResponse.mapToDomain(
    en: OneTimeOfferBannerItemMainResponse
): OneTimeOfferBannerItemDomain {
    // Settings come only from en, so a localized entry cannot switch the banner on or off by
    // itself.
    return OneTimeOfferBannerItemDomain(
        active = en.active.toBoolean(),
        closeBannerButton = en.closeBannerButton.toBoolean(),
        attempts = en.attempts.toIntOrNull() ?: 2,
        hoursInterval = en.hoursInterval.toIntOrNull() ?: 1,
        title = title,
        subtitle = subtitle
    )
}
