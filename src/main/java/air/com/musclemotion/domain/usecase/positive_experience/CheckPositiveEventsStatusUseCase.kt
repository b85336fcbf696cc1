/*
 * Suspending check that returns a nullable ShowPositiveExperience for the positive events status.
 */
package air.com.musclemotion.domain.usecase.positive_experience

import air.com.musclemotion.domain.model.positive_experience.ShowPositiveExperience

interface CheckPositiveEventsStatusUseCase {
    suspend operator fun invoke(): ShowPositiveExperience?
}
