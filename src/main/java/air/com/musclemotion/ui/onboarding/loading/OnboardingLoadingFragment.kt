/*
 * Shows a muted, looping video from a raw resource under a transparent status bar and blocks back
 * presses. After ten seconds spent in the started state, it navigates to the tabs graph with a
 * first-launch flag and removes itself from the back stack. The player is built in onViewCreated,
 * paused and resumed with the fragment, and released in onDestroyView. onDestroyView also puts the
 * status bar color back.
 */
package air.com.musclemotion.ui.onboarding.loading

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentOnboardingLoadingBinding
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingLoadingFragment : Hilt_OnboardingLoadingFragment() {

    private val viewModel: OnboardingLoadingViewModel by viewModels()
    private lateinit var binding: FragmentOnboardingLoadingBinding
    /**
     * Nullable so that pause, resume and release do nothing before configPlayer has run.
     */
    private var player: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelAnalyticsEvents.trackScreenView("Onboarding End Loading")

        // Registered against viewLifecycleOwner, so the enabled callback is removed when the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is ignored while loading
            }
        })
        makeStatusBarTransparent()
        configPlayer()
        navigateToHomeScreen()
    }

    override fun onDestroyView() {
        // Detaches the view from the player before releasing it. It then restores the status bar
        // that makeStatusBarTransparent cleared.
        binding.playerView.player = null
        player?.release()
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_color)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    private fun makeStatusBarTransparent() {
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    private fun configPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        val rawDataSourceUri = RawResourceDataSource.buildRawResourceUri(R.raw.mm_video_loading)
        player?.let {
            it.addMediaItem(MediaItem.fromUri(rawDataSourceUri))
            it.prepare()
            it.playWhenReady = true
            // Loops the clip forever at zero volume; playback starts once preparation finishes
            // because playWhenReady is set.
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.volume = 0f
        }
        binding.playerView.player = player
    }

    private fun navigateToHomeScreen() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the fragment drops below STARTED and restarted on
            // return, so the wait starts over. For example, leaving at 7 s and coming back means
            // waiting the full 10 s again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(10000L)
                navigateToHomeFragment()
            }
        }
    }

    fun navigateToHomeFragment() {
        // An inclusive popUpTo on this fragment removes it from the back stack, so pressing back
        // from home cannot return to the loading screen.
        findNavController().navigate(
            R.id.tabs_nav_graph,
            bundleOf("bundle_first_launch" to true),
            NavOptions.Builder().setPopUpTo(R.id.onboardingLoadingFragment, true).build()
        )
    }
}
