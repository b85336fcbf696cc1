/*
 * Contract for raising the stored favorites count by one.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

interface LogFavoritesUseCase {
    operator fun invoke()
}
