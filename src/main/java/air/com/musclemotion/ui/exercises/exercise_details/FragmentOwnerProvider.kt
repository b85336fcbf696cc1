/*
 * Returns the same wrapped fragment on every call, as a function value.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment:Fragment):()-> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
