/*
 * Deferred start action that sends the given nav host into onboarding.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal class PickStartOnboardingAction(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToOnboarding(navHostFragment)
	}
}
