/*
 * Function object that returns the same wrapped fragment on every call.
 */
package air.com.musclemotion.ui.workout.edit_client

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
