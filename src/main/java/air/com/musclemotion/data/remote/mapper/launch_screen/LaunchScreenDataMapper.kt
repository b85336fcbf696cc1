/*
 * Converts the launch-screen response into its domain model with one entry per language code (en,
 * de, ru, es, pt, ko), each copying title, subtitle and button text unchanged.
 */
package air.com.musclemotion.data.remote.mapper.launch_screen

import air.com.musclemotion.data.remote.response.launch_screen.LaunchScreenDataResponse
import air.com.musclemotion.data.remote.response.launch_screen.LaunchScreenItemResponse
import air.com.musclemotion.domain.model.launch_screen.LaunchScreenDataDomain
import air.com.musclemotion.domain.model.launch_screen.LaunchScreenItemDomain

/**
 * Every language is mapped independently, and none falls back to the en entry.
 */
fun LaunchScreenDataResponse.mapToDomain() = LaunchScreenDataDomain(
    en = en.mapToDomain(),
    de = de.mapToDomain(),
    ru = ru.mapToDomain(),
    es = es.mapToDomain(),
    pt = pt.mapToDomain(),
    ko = ko.mapToDomain()
)

fun LaunchScreenItemResponse.mapToDomain() = LaunchScreenItemDomain(
    title = title,
    subtitle = subtitle,
    buttonText = buttonText
)
