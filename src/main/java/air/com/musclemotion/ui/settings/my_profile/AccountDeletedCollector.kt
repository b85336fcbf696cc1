/*
 * Leaves the profile screen when the flow emits true, by navigating to the welcome graph; false
 * values do nothing.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.R
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

internal class AccountDeletedCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Popping up to profile_graph inclusively removes it from the back stack, so Back
            // cannot return here.
            fragment.findNavController().navigate(
                R.id.welcome_nav_graph,
                null,
                NavOptions.Builder().setPopUpTo(R.id.profile_graph, true).build()
            )
        }
    }
}
