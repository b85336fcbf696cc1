/*
 * Shows an anatomy video of a muscle model with body-part tabs, layer and rotate buttons, and a
 * label naming the muscle under a tap. Each setup method collects a MusclesViewModel flow in the
 * view lifecycle scope and pushes its values into views or into a RotateVideoHelper. User input
 * (tab choice, button clicks, taps on the video) goes back to the view model. The playback
 * position is written to the view model in onPause and restored in onResume, where -1 means no
 * saved position. onViewCreated creates the player before the video collectors start, so their
 * videoPlayer?. calls have a player to act on.
 */
package air.com.musclemotion.ui.anatomy.muscles

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentMusclesBinding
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
class MusclesFragment : Hilt_MusclesFragment() {

    /**
     * Assigned in onCreateView; every config method reads it, so they can only run from
     * onViewCreated onward.
     */
    private lateinit var binding: FragmentMusclesBinding

    /**
     * Injected by Hilt under the AnatomyVideoCache qualifier and handed to the player in
     * initVideoPlayer.
     */
    @Inject
    @AnatomyVideoCache
    lateinit var cache: SimpleCache
    /**
     * Stays null until initVideoPlayer runs; every videoPlayer?. call before that does nothing.
     */
    private var videoPlayer: RotateVideoHelper? = null

    private val musclesViewModel by viewModels<MusclesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMusclesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Seeks back to the position saved in onPause. The reset to -1 that follows lets
        // configVideoActionsListener act on timeMoveTo events again.
        videoPlayer?.resetPlayerToPosition(musclesViewModel.savedVideoPosition)
        musclesViewModel.savedVideoPosition = -1
    }

    override fun onPause() {
        super.onPause()
        // Stores -1 when there is no player. This also blocks timeMoveTo handling until onResume
        // clears it.
        musclesViewModel.savedVideoPosition = videoPlayer?.currentPosition ?: -1L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configProgressSpinner()
        createBodyPartsTabs()
        initVideoPlayer()
        configVideoUriListener()
        configVideoViewControls()
        configLayersControls()
        configVideoActionsListener()
        configMuscleSelectionListener()
        configShowMuscleInfo()
        configMuscleInfoClickListener()
        configSearchView()
    }

    private fun configProgressSpinner() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner is visible exactly while the view model's progress flow holds true.
            musclesViewModel.progress.collect { isShow ->
                binding.progressBar.isVisible = isShow
            }
        }
    }

    private fun configSearchView() {
        binding.searchView.root.setOnClickListener(startSearchingListener())
    }

    private fun configMuscleInfoClickListener() {
        binding.muscleInfo.setOnClickListener(moveToMuscleInfoFragmentClickListener())
    }

    private fun addOnTabSelectedListener() {

        binding.tabsBodyParts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // The tab id holds the hash of the category id set in createBodyPartsTabs. The view
            // model receives that id together with a lambda that opens the pricing screen.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    musclesViewModel.changeSelectedTab(tab.id) { pricingFragment() }
                }
            }
        })
    }

    private fun createBodyPartsTabs() {
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty list adds nothing. Each non-empty list adds one tab per category, in list
            // order.
            musclesViewModel.assets.collect { data ->
                if (data.isNotEmpty()) {
                    data.forEach { category ->
                        binding.tabsBodyParts.newTab().apply {
                            text = category.title
                            // The tab id is category.id.hashCode(), which is the value
                            // onTabSelected later passes to changeSelectedTab.
                            id = category.id.hashCode()
                            if (category.isPaid) {
                                // Paid categories only get a lock icon here; the tab can still be
                                // selected.
                                setIcon(R.drawable.ic_lock_small)
                            }
                        }.let {
                            binding.tabsBodyParts.addTab(it)
                        }
                    }
                    // Only registers a layout listener. The actual selection happens on the next
                    // layout pass, after the selection listener below is attached.
                    selectDefaultTab()
                    addOnTabSelectedListener()
                }
            }
        }
    }

    private fun selectDefaultTab() {
        // A one-shot listener that removes itself first, so the saved tab is restored once per
        // registration. It waits for a layout pass so the tab strip is measured before scrolling.
        binding.tabsBodyParts.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding.tabsBodyParts.removeOnLayoutChangeListener(this)
                // Selects the tab at the view model's saved index; an index out of range gives
                // null and leaves the current selection.
                val tab = binding.tabsBodyParts.getTabAt(musclesViewModel.selectedTabIndex)
                tab?.let { binding.tabsBodyParts.selectTab(it) }
                // Moves the strip and indicator to the selected tab with offset 0, without
                // restyling the tab text.
                binding.tabsBodyParts.setScrollPosition(binding.tabsBodyParts.selectedTabPosition, 0f, false)
            }
        })
    }

    private fun initVideoPlayer() {
        // Bound to the view lifecycle. Its last argument reports back to the view model through
        // changeVideoProgress(true).
        videoPlayer = RotateVideoHelper(
            requireContext(),
            viewLifecycleOwner.lifecycle,
            binding.videoPlayer, cache
        ) { musclesViewModel.changeVideoProgress(true) }
    }

    private fun configVideoUriListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted URL replaces what the player shows.
            musclesViewModel.videoUri.collect { url ->
                videoPlayer?.showUri(url)
            }
        }
    }

    private fun configVideoViewControls() {
        binding.buttonLayers.setOnClickListener(layersModeListener())
        binding.buttonAddLayer.setOnClickListener(addLayerListener())
        binding.buttonRemoveLayer.setOnClickListener(removeLayerListener())
        binding.buttonRotateModel.setOnClickListener(rotateModelListener())

        viewLifecycleOwner.lifecycleScope.launch {
            musclesViewModel.isAddLayerEnabled.collect { enabled ->
                binding.buttonAddLayer.isEnabled = enabled
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            musclesViewModel.isRemoveLayerEnabled.collect { enabled ->
                binding.buttonRemoveLayer.isEnabled = enabled
            }
        }
    }

    private fun configLayersControls() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The add and remove layer buttons are shown only in layer mode; their enabled state
            // comes separately from the flows above.
            musclesViewModel.isModeLayer.collect {  isModeLayer ->
                binding.run {
                    buttonAddLayer.isVisible = isModeLayer
                    buttonRemoveLayer.isVisible = isModeLayer
                }
            }
        }
    }

    private fun configVideoActionsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            musclesViewModel.timeMoveTo.collect { video ->
                if (musclesViewModel.savedVideoPosition == -1L) {
                    // When both timeToMove and timeToShow are set, the player runs moveTo and
                    // return@collect ends handling for this event only. Otherwise it just seeks to
                    // timeToSeek.
                    video.timeToMove?.let { moveTo ->
                        video.timeToShow?.let { showTo ->
                            videoPlayer?.moveTo(moveTo.toInt(), showTo.toInt(), video.timeToSeek)
                            return@collect
                        }
                    }
                    videoPlayer?.seekToPosition(video.timeToSeek.toLong())
                }
            }
        }
    }

    private fun configMuscleSelectionListener() {
        binding.videoPlayer.setOnTouchListener(moveToMuscleListener())
    }

    private fun moveToMuscleListener() =
        View.OnTouchListener { v: View, event: MotionEvent ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_UP) {
                videoPlayer?.let { player ->
                    val aspectRatio = player.videoWidth.toDouble() / player.videoHeight
                    val realPlayerWidth = aspectRatio * binding.videoPlayer.height
                    val realScaleY = player.videoHeight.toDouble() / binding.videoPlayer.height.toDouble()
                    val realScaleX = player.videoWidth.toDouble() / realPlayerWidth
                    val x =
                        (event.x + ((realPlayerWidth - binding.videoPlayer.width) / 2)) * realScaleX
                    val y = event.y * realScaleY
                    // Passes the tap as fractions of the video size, plus the raw view coordinates
                    // in pixels.
                    musclesViewModel.onMuscleClick(
                        x / player.videoWidth.toDouble(),
                        y / player.videoHeight.toDouble(),
                        event.x.toInt(),
                        event.y.toInt()
                    )
                }
            }
            return@OnTouchListener true
        }

    private fun layersModeListener() =
        View.OnClickListener { musclesViewModel.onChangeLayerModeClick() }

    private fun addLayerListener() =
        View.OnClickListener { musclesViewModel.onLayerAddClick() }

    private fun removeLayerListener() =
        View.OnClickListener { musclesViewModel.onLayerRemoveClick() }

    private fun rotateModelListener() =
        View.OnClickListener { musclesViewModel.onRotateModelClick() }

    private fun configShowMuscleInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null area hides the label.
            musclesViewModel.selectedArea.collect {
                it?.let { area ->
                    if (binding.videoPlayer.width > 0) {
                        val text = area.areaDomain.name
                        // Fills newWidth and newHeight, which the placement below reads.
                        binding.muscleInfo.calculateViewSizeByNewText(text)
                        binding.muscleInfo.isVisible = true
                        val params =
                            binding.muscleInfo.layoutParams as ConstraintLayout.LayoutParams
                        // The label goes right of the point if it fits, else left if it fits, else
                        // on the wider half with its width capped. Example: view 400, label 350,
                        // x=100: 450 does not fit, -250 is not positive, and 200>100, so it goes
                        // right with width 300.
                        when {
                            area.coordinateX + binding.muscleInfo.newWidth < binding.videoPlayer.width -> {
                                binding.muscleInfo.setText(text)
                                // Side 0 goes with a label placed right of the point, side 1 with
                                // one ending at the point.
                                binding.muscleInfo.side = 0
                                params.leftMargin = area.coordinateX
                            }
                            area.coordinateX - binding.muscleInfo.newWidth > 0 -> {
                                binding.muscleInfo.setText(text)
                                binding.muscleInfo.side = 1
                                params.leftMargin = area.coordinateX - binding.muscleInfo.newWidth
                            }
                            binding.videoPlayer.width / 2 > area.coordinateX -> {
                                binding.muscleInfo.setText(text, binding.videoPlayer.width - area.coordinateX)
                                binding.muscleInfo.side = 0
                                params.leftMargin = area.coordinateX
                            }
                            else -> {
                                binding.muscleInfo.setText(text, area.coordinateX)
                                binding.muscleInfo.side = 1
                                params.leftMargin = area.coordinateX - binding.muscleInfo.newWidth
                            }
                        }

                        // Centres the label vertically on the tap's y coordinate.
                        params.topMargin = area.coordinateY - (binding.muscleInfo.newHeight / 2)
                        // Margins changed in place take effect only after a new layout pass.
                        binding.muscleInfo.requestLayout()
                    }
                } ?: run {
                    binding.muscleInfo.isVisible = false
                }
            }
        }
    }

    private fun pricingFragment() {
        findNavController().navigate(R.id.pricingFragment)
    }

    private fun moveToMuscleInfoFragmentClickListener() =
        View.OnClickListener {
            val muscleId = musclesViewModel.getSelectedMuscleId()
            // Without a selected muscle id the click is ignored. Otherwise the overview opens with
            // an empty second argument.
            if (muscleId.isNullOrEmpty()) {
                return@OnClickListener
            }
            findNavController().navigate(
                AnatomyFragmentDirections.actionAnatomyFragmentToMuscularOverviewFragment(
                    muscleId, ""
                )
            )
        }

    private fun startSearchingListener() =
        View.OnClickListener {
            // Opens the search graph with topic_key set to "anatomy".
            findNavController().navigate(
                R.id.action_AnatomyFragment_to_search_graph,
                bundleOf("topic_key" to "anatomy")
            )
        }
}
