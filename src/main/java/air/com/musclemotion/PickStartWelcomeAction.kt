/*
 * Deferred start action that opens the welcome screen; it makes the same call as the fallback and
 * retry actions.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal class PickStartWelcomeAction(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToWelcomeScreen(navHostFragment)
	}
}
