/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package air.com.musclemotion.ui.home

import androidx.fragment.app.Fragment

public final class FragmentProducer public constructor(private val fragment: Fragment) : Function0<Fragment> {

    public override fun invoke(): Fragment {
        return this.fragment
    }
}
