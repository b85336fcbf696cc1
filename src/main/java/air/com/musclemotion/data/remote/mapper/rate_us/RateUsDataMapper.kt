/*
 * Maps the rate-us dialog configuration from its remote response to domain models, one item per
 * language. The English item is mapped on its own. Every other language reuses the English active
 * flag, hours interval, e-mail subject and e-mail address, but keeps its own texts. Each item
 * nests a low-rating part and a high-rating part, which have their own mappers.
 */
package air.com.musclemotion.data.remote.mapper.rate_us

import air.com.musclemotion.data.remote.response.rate_us.HighRatingResponse
import air.com.musclemotion.data.remote.response.rate_us.LowRatingMainResponse
import air.com.musclemotion.data.remote.response.rate_us.LowRatingResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsDataResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsItemMainResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsItemResponse
import air.com.musclemotion.domain.model.rate_us.HighRatingDomain
import air.com.musclemotion.domain.model.rate_us.LowRatingDomain
import air.com.musclemotion.domain.model.rate_us.RateUsDataDomain
import air.com.musclemotion.domain.model.rate_us.RateUsItemDomain

/**
 * The arguments are positional, so this order (de, ru, es) decides which language fills each
 * RateUsDataDomain parameter; the banner mappers pass es before ru.
 */
fun RateUsDataResponse.mapToDomain(): RateUsDataDomain =
        RateUsDataDomain(
                en.mapToDomain(),
                de.mapToDomain(en),
                ru.mapToDomain(en),
                es.mapToDomain(en),
                pt.mapToDomain(en),
                ko.mapToDomain(en)
        )


fun LowRatingMainResponse.mapToDomain() = LowRatingDomain(text, buttonText, emailSubject, emailAdress)
// Localized entries only carry texts; e-mail settings are taken from the English entry.
fun LowRatingResponse.mapToDomain(en: LowRatingMainResponse): LowRatingDomain {
    return LowRatingDomain(text, buttonText, en.emailSubject, en.emailAdress)
}


fun HighRatingResponse.mapToDomain() = HighRatingDomain(text, buttonText)

/**
 * hoursInterval uses toInt() rather than toIntOrNull(), so a value such as "abc" throws
 * NumberFormatException instead of falling back to a default.
 */
fun RateUsItemMainResponse.mapToDomain() = RateUsItemDomain(
        active.toBoolean(), title, subtitle, bodyText,
        checkboxText, hoursInterval.toInt(),
        lowRating.mapToDomain(), highRating.mapToDomain()
)


/**
 * The low-rating part gets the English e-mail fields through en.lowRating, while the high-rating
 * part needs nothing from English.
 */
fun RateUsItemResponse.mapToDomain(en: RateUsItemMainResponse) = RateUsItemDomain(
        en.active.toBoolean(), title, subtitle, bodyText,
        checkboxText, en.hoursInterval.toInt(),
        lowRating.mapToDomain(en.lowRating), highRating.mapToDomain()
)
