/*
 * Supplies the wrapped fragment each time it is invoked, as an owner producer function.
 */
package air.com.musclemotion.ui.theory.video.player

import androidx.fragment.app.Fragment

/**
 * Lambda function of 'owner'
 */
class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
