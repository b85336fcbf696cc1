/*
 * Maps onboarding data in both directions between the response and domain models, which share the
 * same five fields, so domain data can be sent out and responses read back.
 */
package air.com.musclemotion.data.remote.mapper.onboarding

import air.com.musclemotion.data.remote.response.onboarding.OnboardingDataResponse
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain

/**
 * This is the inverse of mapToDomain below, and since nothing is converted, a round trip gives
 * back equal field values.
 */
fun OnboardingDataDomain.mapToData() : OnboardingDataResponse = OnboardingDataResponse(
    onboardingCompleted = onboardingCompleted,
    userPersona = userPersona,
    userDescription = userDescription,
    initialClientsNumber = initialClientsNumber,
    contentPreferences = contentPreferences
)

fun OnboardingDataResponse.mapToDomain() : OnboardingDataDomain = OnboardingDataDomain(
    onboardingCompleted = onboardingCompleted,
    userPersona = userPersona,
    userDescription = userDescription,
    initialClientsNumber = initialClientsNumber,
    contentPreferences = contentPreferences
)
