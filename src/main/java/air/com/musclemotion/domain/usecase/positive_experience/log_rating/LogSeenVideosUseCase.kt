/*
 * Contract for recording a seen video under a positive event key.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

import air.com.musclemotion.common.PositiveEventsKeys

interface LogSeenVideosUseCase {
    operator fun invoke(key: PositiveEventsKeys, param: String)
}
