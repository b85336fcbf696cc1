/*
 * Collects the view model's positive-experience flow into a collector built from the passed
 * activity. It suspends until that flow completes or the coroutine is cancelled.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal suspend fun MainActivity.collectPositiveExperience(
	activity: MainActivity,
	navHostFragment: NavHostFragment,
) {
	activityViewModel.showPositiveExperience.collect(
		collector = PositiveExperienceCollector(
			activity = activity,
			navHostFragment = navHostFragment
		)
	)
}
