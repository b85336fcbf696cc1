/*
 * Deferred start action that opens log-in with the negated onboarding flag and the fixed
 * "onboarding_flow_update" value.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal class PickStartLogInAction(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment,
	private val isFromOnboarding: Boolean,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToLogInScreen(
			navHostFragment,
			!isFromOnboarding,
			"onboarding_flow_update"
		)
	}
}
