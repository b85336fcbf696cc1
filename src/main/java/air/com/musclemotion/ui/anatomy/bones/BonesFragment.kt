/*
 * Shows a tappable skeleton video with body-part tabs and a floating label naming the bone that
 * was tapped. Flows from BonesViewModel are collected in the view lifecycle scope and drive the
 * progress bar, the tabs, the video source, the rotation jumps and the label. Taps on the video
 * become fractions of the video frame and go back to the view model, which answers through
 * selectedArea. The playback position is stored in the view model in onPause and restored in
 * onResume, with -1 meaning nothing is stored. While a position is stored, rotation jumps from
 * timeMoveTo are ignored.
 */
package air.com.musclemotion.ui.anatomy.bones

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentBonesBinding
import air.com.musclemotion.di.AnatomyVideoCache
import air.com.musclemotion.ui.anatomy.AnatomyFragmentDirections
import air.com.musclemotion.utils.helpers.exoplayer.RotateVideoHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BonesFragment : Hilt_BonesFragment() {

    private val bonesViewModel by viewModels<BonesViewModel>()
    /**
     * Null until initVideoPlayer runs in onViewCreated, so every use goes through a safe call or a
     * null check.
     */
    private var videoPlayer: RotateVideoHelper? = null

    lateinit var binding: FragmentBonesBinding

    /**
     * Injected through the AnatomyVideoCache qualifier and handed to RotateVideoHelper as its
     * video cache.
     */
    @AnatomyVideoCache
    @Inject
    lateinit var cache: SimpleCache

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBonesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stores -1L when there is no player, which is the same "nothing saved" value that
        // configVideoRotationDataListener checks.
        bonesViewModel.savedVideoPosition = videoPlayer?.currentPosition ?: -1L
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.resetPlayerToPosition(bonesViewModel.savedVideoPosition)
        // Clearing the value after the restore lets the next timeMoveTo emissions move the video
        // again.
        bonesViewModel.savedVideoPosition = -1L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configProgressBar()
        createBodyPartsTabs()
        // The player is created before the collectors that use it, because a value collected while
        // videoPlayer is still null would be dropped by the safe call.
        initVideoPlayer()
        configVideoUrlListener()
        configVideoPlayerOnBoneClickListener()
        configVideoRotationControl()
        configVideoRotationDataListener()
        configShowUpdateBoneInfoListener()
        configBoneInfoClickListener()
        configSearchView()
    }

    private fun configProgressBar() {
        viewLifecycleOwner.lifecycleScope.launch {
            bonesViewModel.progress.collect { isVisible ->
                binding.progressBar.isVisible = isVisible
            }
        }
    }

    private fun createBodyPartsTabs() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Empty lists are ignored, and each non-empty list appends its tabs to those already
            // in the strip.
            bonesViewModel.assets.collect { assetList ->
                if (assetList.isNotEmpty()) {
                    assetList.forEach {
                        val tab = binding.tabsBodyParts.newTab()
                        tab.text = it.title
                        // Tab ids are Ints, so the asset id is hashed, and changeSelectedTab
                        // receives this hash rather than the asset id itself.
                        tab.id = it.id.hashCode()
                        if (it.isPaid) {
                            tab.setIcon(R.drawable.ic_lock_small)
                        }
                        binding.tabsBodyParts.addTab(tab)
                    }
                    // selectDefaultTab only selects on the next layout pass, after the listener
                    // below is attached, so selecting a stored tab also reaches changeSelectedTab.
                    selectDefaultTab()
                    addOnTabSelectedListener()
                }
            }
        }
    }

    private fun initVideoPlayer() {
        videoPlayer =
            RotateVideoHelper(
                requireContext(),
                viewLifecycleOwner.lifecycle,
                binding.videoPlayer,
                cache
            ) {
                bonesViewModel.changeVideoProgress(true)
            }
    }

    private fun configVideoUrlListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            bonesViewModel.videoUri.collect { uri ->
                videoPlayer?.showUri(uri)
            }
        }
    }

    private fun configVideoPlayerOnBoneClickListener() {
        binding.videoPlayer.setOnTouchListener { view, event ->
            view.performClick()
            // performClick runs for every event, but the tap is only mapped on ACTION_UP.
            if (event.action == MotionEvent.ACTION_UP) {
                val videoPlayer = this.videoPlayer
                if (videoPlayer != null) {
                    // The video is scaled to the player's height and centred horizontally
                    val videoRatio = (videoPlayer.videoWidth.toDouble()
                        .div(videoPlayer.videoHeight.toDouble()))
                    val videoWidth = binding.videoPlayer.height * videoRatio
                    val videoHeight = binding.videoPlayer.height.toDouble()

                    val positionX =
                        (((videoWidth - binding.videoPlayer.width) / 2)) + event.x
                    val positionY = event.y

                    val resizeX = videoPlayer.videoWidth.toDouble() / videoWidth
                    val resizeY = videoPlayer.videoHeight.toDouble() / videoHeight

                    val videoOriginCoordinateX = positionX * resizeX
                    val videoOriginCoordinateY = positionY * resizeY

                    // Sends the tap as 0..1 fractions of the video frame together with the raw
                    // touch pixels in the view.
                    bonesViewModel.onBoneClick(
                        videoOriginCoordinateX / videoPlayer.videoWidth,
                        videoOriginCoordinateY / videoPlayer.videoHeight,
                        event.x.toInt(),
                        event.y.toInt()
                    )
                }
            }

            // Returning true consumes every touch event on the player view.
            true
        }
    }

    private fun configVideoRotationControl() {
        binding.buttonRotateModel.setOnClickListener {
            bonesViewModel.onRotateModelClick()
        }
    }

    private fun configVideoRotationDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            bonesViewModel.timeMoveTo.collect { video ->
                if (bonesViewModel.savedVideoPosition == -1L) {
                    // The move happens only when both timeToMove and timeToShow are non-null.
                    // timeToSeek is passed as it is.
                    video.timeToMove?.toInt()?.let {
                        video.timeToShow?.toInt()?.let { timeToShow ->
                            videoPlayer?.moveTo(it, timeToShow, video.timeToSeek)
                        }
                    }
                }
            }
        }
    }

    private fun configShowUpdateBoneInfoListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            bonesViewModel.selectedArea.collect { anatomyInfo ->
                if (anatomyInfo != null) {
                    // Skip positioning until the player has been laid out
                    if (binding.videoPlayer.width > 0) {
                        val name = anatomyInfo.areaDomain.name
                        // Must run before newWidth and newHeight are read below, since those size
                        // values are computed for the new text.
                        binding.boneInfo.calculateViewSizeByNewText(name)
                        binding.boneInfo.isVisible = true
                        val layoutParams = binding.boneInfo.layoutParams as ConstraintLayout.LayoutParams

                        val width = binding.boneInfo.newWidth
                        // Example with a 1000-px player and a 300-px label: x=600 fits to the
                        // right (side 0). x=800 does not fit (1100) but fits to the left (margin
                        // 500, side 1). A label too wide for both sides is cut to the space on the
                        // larger side: width - x when the point is in the left half, otherwise x.
                        when {
                            anatomyInfo.coordinateX + width < binding.videoPlayer.width -> {
                                binding.boneInfo.setText(name)
                                binding.boneInfo.side = 0
                                layoutParams.leftMargin = anatomyInfo.coordinateX
                            }
                            anatomyInfo.coordinateX - binding.boneInfo.newWidth > 0 -> {
                                binding.boneInfo.setText(name)
                                binding.boneInfo.side = 1
                                layoutParams.leftMargin =
                                    anatomyInfo.coordinateX - binding.boneInfo.newWidth
                            }
                            binding.videoPlayer.width / 2 > anatomyInfo.coordinateX -> {
                                binding.boneInfo.setText(
                                    name,
                                    binding.videoPlayer.width - anatomyInfo.coordinateX
                                )
                                binding.boneInfo.side = 0
                                layoutParams.leftMargin = anatomyInfo.coordinateX
                            }
                            else -> {
                                binding.boneInfo.setText(name, anatomyInfo.coordinateX)
                                binding.boneInfo.side = 1
                                layoutParams.leftMargin =
                                    anatomyInfo.coordinateX - binding.boneInfo.newWidth
                            }
                        }
                        // Centres the label vertically on the touch point.
                        layoutParams.topMargin =
                            anatomyInfo.coordinateY - binding.boneInfo.newHeight / 2
                        // The margins were changed on the existing LayoutParams object, so a new
                        // layout is requested for them to take effect.
                        binding.boneInfo.requestLayout()
                    }
                } else {
                    binding.boneInfo.isVisible = false
                }
            }
        }
    }

    private fun configBoneInfoClickListener() {
        binding.boneInfo.setOnClickListener {
            (bonesViewModel.selectedArea.value)?.let { anatomyInfo ->
                val areaDomain = anatomyInfo.areaDomain
                // An area named "-" opens nothing when its label is tapped.
                if (anatomyInfo.areaDomain.name != "-") {
                    // A targetId containing "joint" opens the sub-joint screen with an empty
                    // second argument. Any other targetId opens the bone overview.
                    if (areaDomain.targetId.contains("joint")) {
                        findNavController()
                            .navigate(
                                AnatomyFragmentDirections.actionAnatomyFragmentToSubJointFragment(
                                    areaDomain.targetId,
                                    ""
                                )
                            )
                    } else {
                        findNavController()
                            .navigate(
                                AnatomyFragmentDirections.actionAnatomyFragmentToBoneOverviewFragment(
                                    areaDomain.targetId
                                )
                            )
                    }
                }
            }
        }
    }

    private fun configSearchView() {
        binding.searchView.root.setOnClickListener {
            // Opens the search graph limited to the "skeletal" topic.
            findNavController().navigate(
                R.id.action_AnatomyFragment_to_search_graph,
                bundleOf("topic_key" to "skeletal")
            )
        }

    }

    internal fun addOnTabSelectedListener() {
        binding.tabsBodyParts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Passes the hashed asset id and a callback that opens the pricing screen.
                    // Whether that callback runs is decided inside changeSelectedTab.
                    bonesViewModel.changeSelectedTab(tab.id) {
                        findNavController().navigate(R.id.pricingFragment)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    internal fun selectDefaultTab() {
        val b = binding
        // The selection waits for the tab strip's next layout, and the listener removes itself
        // first so it runs only once.
        b.tabsBodyParts.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                binding.tabsBodyParts.removeOnLayoutChangeListener(this)
                // An index outside the tab range gives null from getTabAt, which leaves the
                // current selection unchanged.
                b.tabsBodyParts.getTabAt(bonesViewModel.selectedTabIndex)
                    ?.let { b.tabsBodyParts.selectTab(it) }
                // Scrolls the strip so the selected tab is shown, with no offset and without
                // updating the selected text.
                b.tabsBodyParts.setScrollPosition(b.tabsBodyParts.selectedTabPosition, 0f, false)
            }
        })
    }
}
