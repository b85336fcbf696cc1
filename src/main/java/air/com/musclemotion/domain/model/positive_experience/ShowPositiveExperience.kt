/*
 * Sealed, so a when over RatingScreen and IncentiveScreen covers every case without an else
 * branch.
 */
package air.com.musclemotion.domain.model.positive_experience

sealed class ShowPositiveExperience {
    object RatingScreen : ShowPositiveExperience()
    data class IncentiveScreen(val optionId: String) : ShowPositiveExperience()
}
