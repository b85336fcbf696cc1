/*
 * Contract for checking seen videos against the subscription event named by the given key.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.PositiveEventsKeys

interface CheckSeenVideosForSubscriptionUseCase {
    operator fun invoke(positiveEventKey: PositiveEventsKeys): String?
}
