/*
 * Shows an anatomy video with body-part tabs, layer and rotate buttons, and a popup naming the
 * muscle that was tapped. Each button click goes to ExercisesMusclesViewModel, and each flow it
 * exposes is collected in the view lifecycle scope to update the views. onViewCreated wires
 * everything in a fixed order, so the player helper exists before the collectors that use it. A
 * tap on the video becomes relative coordinates for the view model, which emits a selected area;
 * that area places the popup, and tapping the popup navigates to that muscle's exercises. The
 * playback position is saved in the view model on pause and restored on resume, with -1 meaning
 * none is saved.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles

import air.com.musclemotion.databinding.FragmentMusclesBinding
import air.com.musclemotion.di.AnatomyVideoCache
import air.com.musclemotion.ui.exercises.ExercisesFragmentDirections
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.exoplayer.RotateVideoHelper
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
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
class ExercisesMusclesFragment : Hilt_ExercisesMusclesFragment() {
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every helper called from onViewCreated relies on this having run
        // first.
        binding = FragmentMusclesBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    private val viewModel: ExercisesMusclesViewModel by viewModels()
    
    @Inject
    @AnatomyVideoCache
    lateinit var cache: SimpleCache
    
    /**
     * Stays null until initVideoPlayer runs, so every use goes through ?. and is skipped before
     * then.
     */
    private var videoPlayer: RotateVideoHelper? = null
    private lateinit var binding: FragmentMusclesBinding
    
    override fun onPause() {
        super.onPause()
        // Stores -1 when there is no player, which is the same value as "nothing saved".
        viewModel.savedVideoPosition = videoPlayer?.currentPosition ?: -1L
    }
    
    override fun onResume() {
        super.onResume()
        videoPlayer?.resetPlayerToPosition(viewModel.savedVideoPosition)
        // Going back to -1 lets configVideoActionsListener handle timeMoveTo emissions again,
        // since it ignores them while a saved position is pending.
        viewModel.savedVideoPosition = -1L
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setHorizontalPadding()
        configBodyPartsTabLayout()
        // The collectors started after this line call videoPlayer?., so a value delivered before
        // the helper exists would be dropped.
        initVideoPlayer()
        showVideo()
        configVideoControllers()
        configLayerButtonVisibilityListener()
        configVideoActionsListener()
        configMuscleClickListener()
        configMuscleInfoPopup()
        configOnMuscleInfoClickListener()
        configSearchView()
    }
    
    private fun configVideoControllers() {
        binding.buttonLayers.setOnClickListener { viewModel.onChangeLayerModeClick() }
        binding.buttonAddLayer.setOnClickListener { viewModel.onLayerAddClick() }
        binding.buttonRemoveLayer.setOnClickListener { viewModel.onLayerRemoveClick() }
        binding.buttonRotateModel.setOnClickListener { viewModel.onRotateModelClick() }
        
        // Each collector started in viewLifecycleOwner's scope is cancelled when the view is
        // destroyed, so it never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isAddLayerEnabled.collect { binding.buttonAddLayer.isEnabled = it }
        }
        
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRemoveLayerEnabled.collect { binding.buttonRemoveLayer.isEnabled = it }
        }
    }
    
    private fun configLayerButtonVisibilityListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isModeLayer.collect {
                binding.buttonAddLayer.isVisible = it
                binding.buttonRemoveLayer.isVisible = it
            }
        }
    }
    
    private fun setHorizontalPadding() {
        val padding = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp)
        binding.root.setPadding(padding, 0, padding, 0)
    }
    
    private fun initVideoPlayer() {
        videoPlayer = RotateVideoHelper(requireContext(), viewLifecycleOwner.lifecycle, binding.videoPlayer, cache)
    }
    
    private fun showVideo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videoUri.collect { if (it != Uri.EMPTY) videoPlayer?.showUri(it) }
        }
    }
    
    private fun configBodyPartsTabLayout() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bodyParts.collect {
                // An empty list adds no tabs and registers neither the selection listener nor the
                // default-tab selection.
                if (it.isNotEmpty()) {
                    it.forEach { bodyPartDomain ->
                        val tab = binding.tabsBodyParts.newTab()
                        tab.text = bodyPartDomain.name
                        // The tab id is the hashCode of the body part id, and that hash is what
                        // changeSelectedTab later receives.
                        tab.id = bodyPartDomain.id.hashCode()
                        binding.tabsBodyParts.addTab(tab)
                    }
                    // The listener is added before selectDefaultTab, so the programmatic selection
                    // also reaches viewModel.changeSelectedTab.
                    addOnTabSelectedListener()
                    selectDefaultTab()
                }
            }
        }
    }
    
    private fun selectDefaultTab() {
        // The listener waits for a layout pass so tab positions are measured before scrolling;
        // removing itself first makes it run once.
        binding.tabsBodyParts.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                binding.tabsBodyParts.removeOnLayoutChangeListener(this)
                // getTabAt returns null for an out-of-range selectedTabIndex, in which case the
                // current selection is left unchanged.
                binding.tabsBodyParts.getTabAt(viewModel.selectedTabIndex)?.let { binding.tabsBodyParts.selectTab(it) }
                binding.tabsBodyParts.setScrollPosition(binding.tabsBodyParts.selectedTabPosition, 0f, false)
            }
        })
    }
    
    private fun configVideoActionsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.timeMoveTo.collect {
                // While a saved position waits to be restored, movement commands are ignored so
                // they don't override it.
                if (viewModel.savedVideoPosition == -1L) {
                    // The animated moveTo needs both times; otherwise the player only seeks to
                    // timeToSeek.
                    if (it.timeToMove != null && it.timeToShow != null && videoPlayer != null) {
                        videoPlayer?.moveTo(it.timeToMove.toInt(), it.timeToShow.toInt(), it.timeToSeek)
                    } else videoPlayer?.seekToPosition(it.timeToSeek.toLong())
                }
            }
        }
    }
    
    private fun configSearchView() {
        // The search view is hidden and the tabs' top margin is cleared to use the freed space.
        binding.searchView.root.isVisible = false
        binding.tabsBodyParts.setMargins(top = 0)
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun configMuscleClickListener() {
        // Returning true consumes every event, so the player's own touch handling never runs; only
        // ACTION_UP triggers a lookup.
        binding.videoPlayer.setOnTouchListener { v, event ->
            v.performClick()
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    videoPlayer?.let {
                        // Maps the touch point to relative video coordinates, the video being scaled to the view height
                        val ratio = it.videoWidth.toDouble() / it.videoHeight
                        val calcWidth = ratio * binding.videoPlayer.height
                        val calcHeight = binding.videoPlayer.height.toDouble()
                        val calcX = event.x + ((calcWidth - binding.videoPlayer.width) / 2)
                        val calcY = event.y.toDouble()
                        
                        // This reduces to calcX / calcWidth. For example, a 1920x1080 video in a
                        // 1000x500 view gives calcWidth 888.9 and calcX = x - 55.6, so a tap at
                        // x=500 gives 444.4 / 888.9 = 0.5.
                        val currentX = (it.videoWidth / calcWidth) * calcX / it.videoWidth
                        val currentY = (it.videoHeight / calcHeight) * calcY / it.videoHeight
                        // The raw view pixels go along with the relative values so the popup can
                        // be placed at the touch point.
                        viewModel.onMuscleClick(currentX, currentY, event.x.toInt(), event.y.toInt())
                    }
                }
            }
            return@setOnTouchListener true
        }
    }
    
    private fun configMuscleInfoPopup() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedArea.collect {
                when (it) {
                    // A null area hides the popup.
                    null -> binding.muscleInfo.visibility = View.GONE
                    else -> if (binding.videoPlayer.width > 0) {
                        val muscleName = it.areaDomain.area.name
                        
                        // The popup is measured for the new name first, so newWidth and newHeight
                        // are current for the checks below.
                        binding.muscleInfo.calculateViewSizeByNewText(muscleName)
                        binding.muscleInfo.visibility = View.VISIBLE
                        
                        val params = (binding.muscleInfo.layoutParams as ConstraintLayout.LayoutParams)
                        
                        // The popup goes right of the point if it fits and otherwise left of it.
                        // If it fits on neither side, the text is limited to the wider side.
                        // Example: width 1000, newWidth 300, x=800 gives 1100 (not < 1000), then
                        // 500 > 0, so side 1 with leftMargin 500.
                        if (it.coordinateX + binding.muscleInfo.newWidth < binding.videoPlayer.width) {
                            binding.muscleInfo.setText(muscleName)
                            binding.muscleInfo.side = 0
                            params.leftMargin = it.coordinateX
                        } else if (it.coordinateX - binding.muscleInfo.newWidth > 0) {
                            binding.muscleInfo.setText(muscleName)
                            binding.muscleInfo.side = 1
                            params.leftMargin = it.coordinateX - binding.muscleInfo.newWidth
                        } else if (binding.videoPlayer.width / 2 > it.coordinateX) {
                            // The second argument is the width left to the right of the point.
                            binding.muscleInfo.setText(muscleName, binding.videoPlayer.width - it.coordinateX)
                            binding.muscleInfo.side = 0
                            params.leftMargin = it.coordinateX
                        } else {
                            // Here the limit is the width to the left of the point, which equals
                            // coordinateX.
                            binding.muscleInfo.setText(muscleName, it.coordinateX)
                            binding.muscleInfo.side = 1
                            params.leftMargin = it.coordinateX - binding.muscleInfo.newWidth
                        }
                        // Centres the popup vertically on the touch point.
                        params.topMargin = it.coordinateY - binding.muscleInfo.newHeight / 2
                        // The layout params were changed in place, so a new layout pass is needed
                        // for them to take effect.
                        binding.muscleInfo.requestLayout()
                    }
                }
            }
        }
    }
    
    private fun configOnMuscleInfoClickListener() {
        binding.muscleInfo.setOnClickListener {
            // Navigation happens only when the view model holds both an id and a name for the
            // picked muscle.
            if (viewModel.getPickedMuscleId().isNotEmpty() && viewModel.getPickedMuscleName().isNotEmpty()) {
                findNavController().navigate(ExercisesFragmentDirections.actionExercisesFragmentToMuscleExercisesFragment(viewModel.getPickedMuscleId()))
            }
        }
    }
    
    private fun addOnTabSelectedListener() {
        binding.tabsBodyParts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // tab.id is the hashed body part id set in configBodyPartsTabLayout.
                    viewModel.changeSelectedTab(tab.id)
                }
            }
        })
    }
}
