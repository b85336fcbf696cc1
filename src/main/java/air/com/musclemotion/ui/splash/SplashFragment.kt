/*
 * Shows the splash layout, hides the host activity's toolbar once the view exists, and on each
 * resume asks the view model whether a first launch date is stored. It passes that flag to the
 * host activity so it can pick the start destination. The host activity must implement
 * ToolbarCallback and PickStartDestinationCallback, or the casts fail.
 */
package air.com.musclemotion.ui.splash

import air.com.musclemotion.PickStartDestinationCallback
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.databinding.FragmentSplashBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    @Inject
    lateinit var logger: Logger
    private val viewModel: SplashFragmentViewModel by viewModels()

    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Runs on every resume, so returning here asks for a destination again; the check only reads
     * preferences and stores nothing.
     */
    override fun onResume() {
        super.onResume()
        val isFirstLaunch = viewModel.isFirstLaunch()
        (requireActivity() as PickStartDestinationCallback).pickStartDestinationFromSplash(
            isFirstLaunch
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ToolbarCallback).hideToolbar()
    }
}
