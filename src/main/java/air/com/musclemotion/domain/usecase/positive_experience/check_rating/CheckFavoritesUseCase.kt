/*
 * Declares a no-argument check reporting whether enough favorites were recorded.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

interface CheckFavoritesUseCase {
    operator fun invoke(): Boolean
}
