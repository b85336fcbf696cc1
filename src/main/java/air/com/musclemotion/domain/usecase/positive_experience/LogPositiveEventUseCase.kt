package air.com.musclemotion.domain.usecase.positive_experience

import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.model.positive_experience.LogParams

/**
 * Logs an event that gives information about
 * the user journey in positive_experience
 */
interface LogPositiveEventUseCase {
    /**
     * Takes a list so one call can log several keys that share the same logParams.
     */
    operator fun invoke(positiveEventsKeys: List<PositiveEventsKeys>, logParams: LogParams)
}
