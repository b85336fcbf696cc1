package air.com.musclemotion.ui.settings.my_profile

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself as the owner for the `viewModels` delegate.
 */
class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    /**
     * Returns the fragment given at construction on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
