/*
 * Starts disabled; once enabled, each back press pops one entry from the nav host's back stack.
 */
package air.com.musclemotion

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment

internal class NavBackPressCallback(
	private val navHostFragment: NavHostFragment
) : OnBackPressedCallback(false) {

	override fun handleOnBackPressed() {
		navHostFragment.navController.popBackStack()
	}
}
