/*
 * Deferred log-in start with fixed arguments; it matches PickStartLogInAction built with
 * isFromOnboarding false.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal class PickStartLogInUpdateAction(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToLogInScreen(
			navHostFragment,
			true,
			"onboarding_flow_update"
		)
	}
}
