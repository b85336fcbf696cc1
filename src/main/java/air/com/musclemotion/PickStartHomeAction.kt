/*
 * Deferred start action that navigates to the home screen through the given nav host.
 */
package air.com.musclemotion

import androidx.navigation.fragment.NavHostFragment

internal class PickStartHomeAction(
	private val activity: MainActivity,
	private val navHostFragment: NavHostFragment,
) : () -> Unit {

	override fun invoke() {
		activity.navigateToHomeScreen(navHostFragment)
	}
}
