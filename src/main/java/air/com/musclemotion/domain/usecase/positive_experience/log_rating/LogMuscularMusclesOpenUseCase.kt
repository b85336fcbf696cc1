/*
 * Contract for recording an opened muscle given as the first argument.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

interface LogMuscularMusclesOpenUseCase {
    operator fun invoke(vararg params: String)
}
