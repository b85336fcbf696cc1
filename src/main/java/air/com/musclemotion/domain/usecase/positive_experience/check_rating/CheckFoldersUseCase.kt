/*
 * Declares a suspending check reporting whether the saved-folder threshold is met.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

interface CheckFoldersUseCase {
    suspend operator fun invoke(): Boolean
}
