/*
 * Declares a no-argument check reporting whether enough opened muscles were recorded.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

interface CheckMuscularMusclesOpenUseCase {
    operator fun invoke(): Boolean
}
