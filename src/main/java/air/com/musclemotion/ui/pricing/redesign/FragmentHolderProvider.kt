/*
 * Function object that always returns the fragment it was built with.
 */
package air.com.musclemotion.ui.pricing.redesign

import androidx.fragment.app.Fragment

internal class FragmentHolderProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
