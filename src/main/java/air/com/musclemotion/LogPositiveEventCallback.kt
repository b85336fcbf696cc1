/*
 * Declares one method for logging a list of positive event keys.
 */
package air.com.musclemotion

import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.model.positive_experience.LogParams

interface LogPositiveEventCallback {

    /**
     * Only the keys are required, because logParams defaults to a new LogParams() and the check
     * flag defaults to true.
     */
    fun logPositiveEvent(
        positiveExperience: List<PositiveEventsKeys>,
        logParams: LogParams =LogParams(),
        isNeedToCheckPositiveExperience: Boolean = true
    )
}
