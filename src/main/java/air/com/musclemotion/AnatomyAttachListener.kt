/*
 * Registers once, waits for the next AnatomyFragment to attach, and adds the initial mode and
 * home-screen flag to it. It then unregisters itself from the nav host's child fragment manager.
 */
package air.com.musclemotion

import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.NavHostFragment

internal class AnatomyAttachListener(
	private val initialMode: AnatomyMode,
	private val isFromHomeScreen: Boolean,
	private val navHostFragment: NavHostFragment
) : FragmentOnAttachListener {

	override fun onAttachFragment(
		fragmentManager: FragmentManager,
		fragment: Fragment
	) {
		if (fragment is AnatomyFragment) {
			fragment.addArguments(
				bundleOf(
					"initial_mode" to initialMode,
					"key_is_from_home_screen" to isFromHomeScreen
				)
			)
			// Removal happens only when an AnatomyFragment attaches; other fragments leave the
			// listener registered.
			navHostFragment.childFragmentManager.removeFragmentOnAttachListener(this)
		}
	}
}
