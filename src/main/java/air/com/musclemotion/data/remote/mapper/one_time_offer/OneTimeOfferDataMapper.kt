/*
 * Converts the one-time offer response into per-language domain models. The en entry is the main
 * one: its setting strings are parsed with fallbacks, and its subscription iapId fields are shared
 * by de, es, ru, pt and ko, which supply only their own texts and screens. Each language's data
 * flows from the top mapper into the item, then the subscription, the six screens and the optional
 * bullets.
 */
package air.com.musclemotion.data.remote.mapper.one_time_offer

import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBulletsResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferDataResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferItemMainResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferItemResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferScreenItemResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferScreensResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferSubscriptionMainResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferSubscriptionResponse
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBulletsDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferItemDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferScreenItemDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferScreensDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferSubscriptionDomain

// OneTimeOfferDataResponse
fun OneTimeOfferDataResponse.mapToDomain(): OneTimeOfferDataDomain {
    // en is mapped with the no-argument overload and then passed to each other language, so
    // settings and ids come from one place.
    return OneTimeOfferDataDomain(
        en = en.mapToDomain(),
        de = de.mapToDomain(en),
        es = es.mapToDomain(en),
        ru = ru.mapToDomain(en),
        pt = pt.mapToDomain(en),
        ko = ko.mapToDomain(en)
    )
}

// OneTimeOfferItemMainResponse
fun OneTimeOfferItemMainResponse.mapToDomain(): OneTimeOfferItemDomain {
    // A setting that is not a valid integer falls back: attempts to 2, duration to 48 and
    // hoursIntervalForNextAttempt to 72. For example, a duration of "24" yields 24, while "48h"
    // fails to parse and yields the fallback 48. active is true only for "true", ignoring case.
    return OneTimeOfferItemDomain(
        active = active.toBoolean(),
        attempts = attempts.toIntOrNull() ?: 2,
        duration = duration.toIntOrNull() ?: 48,
        hoursIntervalForNextAttempt = hoursIntervalForNextAttempt.toIntOrNull() ?: 72,
        subscription = subscription.mapToDomain(),
        iapButton = iapButton,
        iapButtonTextBelow = iapButtonTextBelow,
        screens = screens.mapToDomain()
    )
}

// OneTimeOfferItemResponse
fun OneTimeOfferItemResponse.mapToDomain(en: OneTimeOfferItemMainResponse): OneTimeOfferItemDomain {
    // All four settings are read from en and never from this language, so a localized entry cannot
    // change activation or timing. The button texts and screens stay localized.
    return OneTimeOfferItemDomain(
        active = en.active.toBoolean(),
        attempts = en.attempts.toIntOrNull() ?: 2,
        duration = en.duration.toIntOrNull() ?: 48,
        hoursIntervalForNextAttempt = en.hoursIntervalForNextAttempt.toIntOrNull() ?: 72,
        subscription = subscription.mapToDomain(en.subscription),
        iapButton = iapButton,
        iapButtonTextBelow = iapButtonTextBelow,
        screens = screens.mapToDomain()
    )
}

// OneTimeOfferSubscriptionMainResponse
fun OneTimeOfferSubscriptionMainResponse.mapToDomain(): OneTimeOfferSubscriptionDomain {
    // Copies every subscription field as given, including the iapId fields for iOS and Android.
    return OneTimeOfferSubscriptionDomain(
        title = title,
        billing = billing,
        priceText = priceText,
        valueSavingText = valueSavingText,
        valueSavingPriceIapIdIos = valueSavingPriceIapIdIos,
        valueSavingPriceIapIdAndroid = valueSavingPriceIapIdAndroid,
        iapIdIos = iapIdIos,
        iapIdAndroid = iapIdAndroid
    )
}

// OneTimeOfferSubscriptionResponse
fun OneTimeOfferSubscriptionResponse.mapToDomain(
    en: OneTimeOfferSubscriptionMainResponse
): OneTimeOfferSubscriptionDomain {
    // The texts come from this language, but both valueSavingPrice iapIds and both iapIds come
    // from en, so every language carries the same ids.
    return OneTimeOfferSubscriptionDomain(
        title = title,
        billing = billing,
        priceText = priceText,
        valueSavingText = valueSavingText,
        valueSavingPriceIapIdIos = en.valueSavingPriceIapIdIos,
        valueSavingPriceIapIdAndroid = en.valueSavingPriceIapIdAndroid,
        iapIdIos = en.iapIdIos,
        iapIdAndroid = en.iapIdAndroid
    )
}

// OneTimeOfferScreensResponse
fun OneTimeOfferScreensResponse.mapToDomain(): OneTimeOfferScreensDomain {
    // Maps the six screen slots in order, each through the screen item mapper below.
    return OneTimeOfferScreensDomain(
        first = first.mapToDomain(),
        second = second.mapToDomain(),
        third = third.mapToDomain(),
        fourth = fourth.mapToDomain(),
        fifth = fifth.mapToDomain(),
        sixth = sixth.mapToDomain()
    )
}

// OneTimeOfferScreenItemResponse
fun OneTimeOfferScreenItemResponse.mapToDomain(): OneTimeOfferScreenItemDomain {
    // Bullets are optional: a null bullets block stays null rather than becoming an empty model.
    return OneTimeOfferScreenItemDomain(
        title = title,
        subtitle = subtitle,
        bullets = bullets?.mapToDomain()
    )
}

// OneTimeOfferBulletsResponse
fun OneTimeOfferBulletsResponse.mapToDomain(): OneTimeOfferBulletsDomain {
    // Copies the three bullet texts as they are.
    return OneTimeOfferBulletsDomain(
        first = first,
        second = second,
        third = third,
    )
}
