/*
 * Shows a bottom sheet listing the playback speeds from a string array resource. newInstance
 * stores the current speed in the arguments, onCreate reads it back, and onViewCreated expands the
 * sheet and fills the list. Picking a speed passes it to the parent fragment's
 * VideoPlayerViewModel and closes the sheet.
 */
package air.com.musclemotion.ui.theory.video.bottom_sheet

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentPlaybackSpeedDialogBinding
import air.com.musclemotion.ui.theory.video.player.VideoPlayerViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaybackSpeedDialogFragment : Hilt_PlaybackSpeedDialogFragment() {

    companion object {
        const val TAG = "playback_speed_dialog_fragment"
        private const val KEY_CURRENT_SPEED = "key_current_speed"

        fun newInstance(currentSpeed: String) = PlaybackSpeedDialogFragment().apply {
            arguments = bundleOf(KEY_CURRENT_SPEED to currentSpeed)
        }
    }

    /**
     * Scoped to the parent fragment so the sheet and the player share one view model instance;
     * requireParentFragment throws IllegalStateException if the sheet is not shown as a child
     * fragment.
     */
    private val viewModel: VideoPlayerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentPlaybackSpeedDialogBinding
    private var currentSpeed = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which matches no list entry.
        currentSpeed = arguments?.getString(KEY_CURRENT_SPEED).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaybackSpeedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFullHeight()
        showSpeedList()
    }

    private fun setupFullHeight() {
        // Does nothing when bottomSheetBehavior is null; skipCollapsed makes a downward drag hide
        // the sheet instead of stopping at the collapsed state.
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    private fun showSpeedList() {
        val list = resources.getStringArray(R.array.playback_speed)
        // This lambda parameter shadows the field and holds the tapped speed, not the stored one.
        val adapter = PlaybackSpeedAdapter { currentSpeed ->
            viewModel.changePlaybackSpeed(currentSpeed)
            dismiss()
        }

        binding.recyclerView.adapter = adapter
        adapter.updateList(list.toList(), currentSpeed)
        adapter.listOfSpeed = list.toList()
        // Scrolls to the current speed's index in the array, e.g. position 2 for the third entry;
        // indexOf gives -1 when the speed is absent.
        binding.recyclerView.scrollToPosition(list.indexOf(currentSpeed))
    }


}
