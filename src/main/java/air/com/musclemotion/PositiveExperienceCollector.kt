/*
 * Shows the rating or incentive screen for each non-null emission, but only while no fragment
 * tagged "tag_rating_fragment" exists and the current destination is not the one-time offer.
 * Emissions that fail this check are dropped, not held for later, and null emissions are ignored.
 */
package air.com.musclemotion

import air.com.musclemotion.domain.model.positive_experience.ShowPositiveExperience
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveExperienceCollector(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment
) : FlowCollector<ShowPositiveExperience?> {

	override suspend fun emit(experience: ShowPositiveExperience?) {
		if (experience != null) {
			val currentDestination = navHostFragment.findNavController().currentDestination?.id

			// A null destination counts as allowed; for example, a RatingScreen that arrives while
			// oneTimeOfferFragment is showing is discarded.
			if (activity.supportFragmentManager.findFragmentByTag("tag_rating_fragment") == null && (currentDestination == null || currentDestination != R.id.oneTimeOfferFragment)) {
				when (experience) {
					is ShowPositiveExperience.RatingScreen -> activity.showRatingScreen()
					is ShowPositiveExperience.IncentiveScreen -> activity.showIncentiveScreen()
					else -> Unit
				}
			}
		}
	}
}
