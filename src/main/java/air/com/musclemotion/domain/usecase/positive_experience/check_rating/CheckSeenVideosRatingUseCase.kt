/*
 * Checks whether the videos seen for one event key reach that event's threshold.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.PositiveEventsKeys

interface CheckSeenVideosRatingUseCase {
    operator fun invoke(positiveEventKey: PositiveEventsKeys): Boolean
}
