/*
 * Deferred log-in start whose arguments follow the returning-user flag.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal class PickStartLogInReturningAction(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment,
	private val isReturningUser: Boolean,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToLogInScreen(
			navHostFragment,
			!isReturningUser,
			if (isReturningUser) "onboarding_flow_returning"
			else "onboarding_flow_update"
		)
	}
}
