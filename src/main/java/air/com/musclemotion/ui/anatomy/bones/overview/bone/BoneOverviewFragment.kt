/*
 * Plays a bone's rotating video, turns taps on it into bone or muscle selections, and keeps the UI
 * in step with the view model's flows. onCreate starts loading the bone from the navigation
 * arguments. onViewCreated creates the player and starts collectors on the view lifecycle for the
 * title, progress, video URI, rotation targets, rotate availability and the selected area. A tap
 * goes through two touch listeners into onMuscleClick. The selectedArea that comes back either
 * shows a description bubble, opens pricing or opens the muscle screen. Playback position is kept
 * in the view model between pause and resume, and leaving by back or by the toolbar sends a
 * bone-view analytics event.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentBoneOverviewBinding
import air.com.musclemotion.di.LimitedVideoCache
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.extensions.findTopNavController
import air.com.musclemotion.utils.helpers.exoplayer.RotateVideoHelper
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BoneOverviewFragment : Hilt_BoneOverviewFragment() {

    @Inject
    @LimitedVideoCache
    lateinit var cache: SimpleCache

    /**
     * Stays null until initVideoPlayer runs, so every ?. call made before then does nothing.
     */
    private var videoPlayer: RotateVideoHelper? = null
    /**
     * Kept so onResume can remove the earlier registration first; otherwise each resume would
     * stack one more back callback.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private val viewModel by viewModels<BoneOverviewViewModel>()
    private val args: BoneOverviewFragmentArgs by navArgs()
    private lateinit var binding: FragmentBoneOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the load is not repeated when only the
        // view is recreated, for example on returning from the back stack.
        viewModel.loadBone(args.boneId, args.senderDeeplinkId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoneOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // -1 marks "no saved position", which is what is stored when there is no player.
        viewModel.savedVideoPosition = videoPlayer?.currentPosition ?: -1L
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.resetPlayerToPosition(viewModel.savedVideoPosition)
        // Cleared after the restore so that later timeMoveTo emissions are no longer skipped by
        // the check in configVideoRotationDataListener.
        viewModel.savedVideoPosition = -1

        //Process Back Button Press
        backPressedCallback?.remove()
        // Bound to viewLifecycleOwner so it is dropped with the view; because it is created
        // enabled, it takes every back press and must pop the stack itself.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                trackBoneView()
                findNavController().popBackStack()
            }
        }.also { callback -> backPressedCallback = callback })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configProgressBar()
        // The player is created before the video collectors start, because values they receive
        // right away would otherwise hit a null videoPlayer and be dropped.
        initVideoPlayer()
        configVideoUriListener()
        configVideoRotationDataListener()
        configRotationControls()
        configOnMuscleSelectedListener()
        configBoneInfoListener()
        (activity as? ToolbarCallback)?.hideToolbar()
        binding.toolbar.setNavigationOnClickListener {
            trackBoneView()
            findNavController().popBackStack()
        }
    }

    private fun configToolbar() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bone.collect {
                // A null bone gives an empty title.
                binding.toolbar.title = it?.name ?: ""
            }
        }
    }

    private fun configProgressBar() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collect {
                binding.progress.isVisible = it
            }
        }
    }

    private fun initVideoPlayer() {
        videoPlayer = RotateVideoHelper(
            context = requireContext(),
            viewLifeCycle = viewLifecycleOwner.lifecycle,
            playerView = binding.videoPlayer,
            cache = cache
        ) {
            viewModel.changeVideoProgress(true)
        }
    }

    private fun configVideoUriListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videoUri.collect {
                // Uri.EMPTY is treated as "no video yet" and is not passed to the player.
                if (it != Uri.EMPTY) {
                    videoPlayer?.showUri(it)
                }
            }
        }
    }

    private fun configVideoRotationDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.timeMoveTo.collect {
                // While a position saved in onPause is waiting to be restored, rotation targets
                // are ignored so they can't override it.
                if (viewModel.savedVideoPosition != -1L) return@collect
                val timeToMove = it.timeToMove
                val timeToShow = it.timeToShow
                // Both times are needed to animate to a target; if either is missing, the model
                // goes back to its start orientation instead.
                if (timeToMove != null && timeToShow != null) {
                    videoPlayer?.moveTo(
                        time = timeToMove.toInt(),
                        timeShow = timeToShow.toInt()
                    )
                } else {
                    videoPlayer?.rotateToStartPosition()
                }
            }
        }
    }

    private fun configRotationControls() {
        binding.buttonRotateModel.setOnClickListener {
            // The flag is set before the click is handled and is later reported by trackBoneView
            // as rotateCLicked.
            viewModel.rotateClick = true
            viewModel.onRotateClick()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRotateAvailable.collect {
                binding.cvModelControl.isVisible = it
            }
        }
    }

    private fun configBoneInfoListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedArea.collect { selectedBoneInfo ->
                if (selectedBoneInfo == null) {
                    binding.boneInfo.isVisible = false
                } else if (selectedBoneInfo.area.muscleId.isEmpty()) {
                    selectedBoneInfo.area.subbone.desc?.let {
                        binding.boneInfo.isVisible = true
                        val infoViewLayoutParams = binding.boneInfo.layoutParams as ConstraintLayout.LayoutParams
                        // A tap in the right half (x=700 in a layout 1000 wide, above 500) gets
                        // horizontalBias 1f, which pushes the bubble toward the right edge; any
                        // other tap gets 0f.
                        if (selectedBoneInfo.coordinateX > binding.zoomLayout.width / 2) {
                            binding.boneInfo.setText(it, binding.zoomLayout.width / 2, selectedBoneInfo.coordinateX, false)
                            infoViewLayoutParams.horizontalBias = 1f
                        } else {
                            binding.boneInfo.setText(it, binding.zoomLayout.width / 2, selectedBoneInfo.coordinateX, true)
                            infoViewLayoutParams.horizontalBias = 0f
                        }
                        // The bubble sits 10 px above the tap, so a tap at y=300 gives a top
                        // margin of 290.
                        infoViewLayoutParams.topMargin = selectedBoneInfo.coordinateY - 10
                        // Assigning layoutParams again is what makes the changed bias and margin
                        // take effect.
                        binding.boneInfo.layoutParams = infoViewLayoutParams
                    } ?: run {
                        binding.boneInfo.isVisible = false
                    }
                } else {
                    // A muscle tap clears the bone info first, then looks up the muscle and moves
                    // away from this screen.
                    viewModel.resetBoneInfo()
                    val muscleId = selectedBoneInfo.area.muscleId
                    viewModel.getMuscleInfo(muscleId)?.let {
                        MixpanelAnalyticsEvents.trackMuscleCLick(entryPoint = AnalyticsEntryPoints.BONE, muscleName = it.name, muscleId = it.id, isLocked = it.isLocked)
                        // Paid muscles go to pricing, and the static PricingFragment fields are
                        // filled in before navigating so that screen knows where it was opened
                        // from.
                        if (it.isPaid) {
                            PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                            PricingFragment.itemLockType = AnalyticsItemType.MUSCLE
                            PricingFragment.itemLockTypeEntryPoint = if (viewModel.isFromSearch) AnalyticsEntryPoints.SEARCH else AnalyticsEntryPoints.ANATOMY_3D_MODEL
                            PricingFragment.itemId = it.id
                            PricingFragment.itemName = it.name
                            navigateToPricingScreen()
                        } else {
                            navigateToMuscularOverviewFragment(muscleId)
                        }
                    } ?: run {
                        // An id the view model can't resolve just hides the bubble.
                        binding.boneInfo.isVisible = false
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun configOnMuscleSelectedListener() {
        // These locals are shared by both listeners. zoomLayout's listener stores the ratios on
        // ACTION_DOWN, and videoPlayer's listener passes them on and resets them to -1, so an old
        // tap is never reused; -1 means no valid ratio.
        var xRatio: Double = -1.0
        var yRatio: Double = -1.0
        binding.zoomLayout.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                getClickEventCoefficients(motionEvent).apply {
                    xRatio = this[0]
                    yRatio = this[1]
                }
            }
            // Returning false leaves the event unconsumed, so the views go on handling it as
            // usual.
            false
        }
        binding.videoPlayer.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                viewModel.onMuscleClick(x = xRatio, y = yRatio, eventX = motionEvent.x.toInt(), eventY = motionEvent.y.toInt())
                xRatio = -1.0
                yRatio = -1.0
            }
            false
        }
    }

    private fun getClickEventCoefficients(motionEvent: MotionEvent): DoubleArray {
        videoPlayer?.let {
            // Until the video size is known, both ratios are -1.
            if (it.videoHeight <= 0 || it.videoWidth <= 0) {
                return doubleArrayOf(-1.0, -1.0)
            }
            val videoWidth = binding.zoomLayout.width.toDouble()
            // The frame's height is scaled to the layout width by the video's aspect ratio: a
            // 1920x1080 video shown 1000 wide is 562.5 high.
            val videoHeight = it.videoHeight.toDouble() / it.videoWidth * videoWidth
            val marginForCalculation = (binding.videoPlayer.height - videoHeight) / 2
            // With a player 800 high, the margin is (800-562.5)/2=118.75, so a tap at y=400 gives
            // (400-118.75)/562.5=0.5; taps above or below the frame fall outside 0..1.
            val yPercentage = (motionEvent.y - marginForCalculation) / videoHeight
            val xMarginForCalculation = (binding.videoPlayer.width - videoWidth) / 2
            // The x margin is zero when the player and zoomLayout are the same width.
            val xPercentage = (motionEvent.x - xMarginForCalculation) / videoWidth
            return doubleArrayOf(xPercentage, yPercentage)
        }
        return doubleArrayOf(-1.0, -1.0)
    }

    private fun navigateToPricingScreen() {
        findTopNavController().navigate(R.id.pricingFragment)
    }

    //UTILITY
    private fun navigateToMuscularOverviewFragment(muscleId: String) {
        findNavController().navigate(
            BoneOverviewFragmentDirections.actionBoneOverviewFragmentToMuscularOverviewFragment(
                muscleId,
                ""
            )
        )
    }

    private fun trackBoneView() {
        // No event is sent if entryPoint was never set or the bone has not loaded yet.
        val entryPoint = entryPoint ?: return
        val bone = viewModel.bone.value ?: return
        MixpanelAnalyticsEvents.trackBoneView(entryPoint = entryPoint, boneName = bone.name, boneId = bone.id, rotateCLicked = viewModel.rotateClick, locked = bone.isPaid)
    }

    companion object {
        /**
         * A companion var, so one value is shared by every instance in the process; it is set from
         * outside and read only when trackBoneView runs.
         */
        var entryPoint: AnalyticsEntryPoints? = null
    }
}
