/*
 * Shows the origin and insertion images and texts for the current part of a sub-muscle, and lets
 * the user open its description or origin video. Its state comes from a view model shared with the
 * parent fragment. Collectors started in onViewCreated push progress, bitmaps, the part and the
 * sub-muscle into the views, and also set isMoreInfoEnable and the enabled state of the video
 * button. Click handlers then read the latest flow values through .value to navigate or show a
 * snackbar. binding is assigned in onCreateView, so any access before that throws.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.origin

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentOriginAndInsertionBinding
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragmentDirections
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewSharedViewModel
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscle
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleOriginMuscle
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMusclePart
import air.com.musclemotion.ui.anatomy.muscles.overview.more.DescriptionFragmentArgs
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesToolbarCallback
import air.com.musclemotion.ui.theory.video.model.VideoData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.launch

class OriginAndInsertionFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent get the same
     * instance and see the same sub-muscle, part and bitmaps.
     */
    private val viewModel: MuscularOverviewSharedViewModel by viewModels({ requireParentFragment() })
    private var isModeBottomSheet = false
    /**
     * Stays false until the first sub-muscle emission, so a tap on more info before then shows the
     * no-info snackbar.
     */
    private var isMoreInfoEnable = false
    private var snackbar: Snackbar? = null

    lateinit var binding: FragmentOriginAndInsertionBinding

    companion object {
        /**
         * The flag is stored in arguments rather than a field so it survives fragment recreation;
         * onCreate reads it back.
         */
        fun newInstance(isModeBottomSheet: Boolean): Fragment =
            OriginAndInsertionFragment().apply {
                arguments = bundleOf(
                    BUNDLE_MODE_BOTTOM_SHEET to isModeBottomSheet
                )
            }

        private const val BUNDLE_MODE_BOTTOM_SHEET = "bundle_mode_bottom_sheet"
        private const val ORIGIN_VIDEO_ID = "origin"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key falls back to windowed mode (false).
        isModeBottomSheet = arguments?.getBoolean(BUNDLE_MODE_BOTTOM_SHEET, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOriginAndInsertionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is anchored to buttonVideo, which belongs to the view hierarchy being
        // destroyed.
        snackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clips each image view's drawing to its outline, for example a rounded background shape.
        binding.zoomageImageView.clipToOutline = true
        binding.zoomageOverlayImageView.clipToOutline = true

        // Each collector runs in viewLifecycleOwner's scope, so all are cancelled when the view is
        // destroyed and restarted with a new view.
        configShowingProgressBar()
        observeSubMuscle()
        observePart()
        configShowInfoControls()
        configMoreInfoListener()
        configCheckYourselfIconClickListener()
        configImageListener()
        configNavigationToVideoControlListener()
        configDisableButtonVideo()
    }

    //region Configure controls
    private fun configShowingProgressBar() {
        // Each flow gets its own launch because collect suspends until the scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.imagesProgress.collect {
                binding.imagesProgress.isVisible = it
            }
        }
    }

    private fun observeSubMuscle() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subMuscle.collect {
                // Both buttons are recomputed on every emission, including null.
                setButtonVideoEnabled(it)
                setInfoButtonEnabled(it)
            }
        }
    }

    private fun observePart() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentPart.collect { part ->
                part?.let {
                    setupImageViews(it)
                    setInfoText(it)
                }
            }
        }
    }

    private fun configShowInfoControls() {
        binding.ivInfo.setOnClickListener {
            binding.infoLayout.isVisible = !binding.infoLayout.isVisible
        }
        binding.infoIvClose.setOnClickListener {
            binding.infoLayout.isVisible = false
        }
    }

    private fun configMoreInfoListener() {
        binding.moreInfo.setOnClickListener {
            // The flag is set whether or not info is available.
            viewModel.moreInfoClicked = true
            if (isMoreInfoEnable) {
                val subMuscleId = viewModel.subMuscleId
                val partId = viewModel.currentPart.value?.id

                // If either id is still unknown, the tap does nothing.
                if (subMuscleId != null && partId != null) {
                    findNavController().navigate(
                        R.id.action_muscularOverviewFragment_to_descriptionFragment,
                        DescriptionFragmentArgs.Builder(
                            subMuscleId,
                            partId
                        ).setIsModeBottomSheet(isModeBottomSheet).build().toBundle()
                    )
                }
            } else {
                val subMuscle = viewModel.subMuscle.value
                val text = getString(R.string.no_info_available_for_muscle, subMuscle?.name)
                showSnackbar(text)
            }
        }
    }

    private fun configCheckYourselfIconClickListener() {
        binding.ivCheckYourself.setOnClickListener {
            // Flips both views in opposite directions, relying on setupImageViews having left
            // exactly one of them visible. The icon then follows the overlay: ic_eye when the
            // overlay is shown, ic_eye_crossed when the base image is shown.
            binding.zoomageOverlayImageView.isVisible = !binding.zoomageOverlayImageView.isVisible
            binding.zoomageImageView.isVisible = !binding.zoomageImageView.isVisible
            binding.ivCheckYourself.setImageResource(
                if (binding.zoomageOverlayImageView.isVisible) {
                    R.drawable.ic_eye
                } else {
                    R.drawable.ic_eye_crossed
                }
            )
        }
    }

    private fun configNavigationToVideoControlListener() {
        binding.buttonVideo.setOnClickListener {
            val origin = viewModel.getOrigin()
            getVideoData(origin)?.let {
                if (isModeBottomSheet) {
                    val callback =
                        parentFragment?.parentFragment?.parentFragment as? ActiveMusclesToolbarCallback
                    callback?.setTitle(origin?.name ?: "", viewModel.subMuscle.value?.name)
                }
                // The video list holds a single item, and the origin name is passed as the title,
                // or an empty string when there is no origin.
                val direction =
                    MuscularOverviewFragmentDirections.actionMuscularOverviewFragmentToVideoFragment(
                        arrayOf(it),
                        "muscular",
                        origin?.name ?: ""
                    ).setIsModeBottomSheet(isModeBottomSheet).setIsNeedToSendViewResult(true)

                findNavController().navigate(direction)
            }
        }
    }

    private fun configDisableButtonVideo() {
        // This view is visible only while buttonVideo is disabled, so it catches taps on the
        // disabled button and explains why no video plays.
        binding.disableClickableButtonVideo.setOnClickListener {
            val subMuscle = viewModel.subMuscle.value
            val text = getString(R.string.no_video_available_for_muscle, subMuscle?.name)

            showSnackbar(text)
        }
    }

    private fun configImageListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.combineBitmap.collect { bitmapsResult ->
                bitmapsResult?.let {
                    // The base bitmap is replaced on every result. The overlay is updated only
                    // when a combined bitmap is present, otherwise it keeps its previous image.
                    binding.zoomageImageView.setImageBitmap(it.bitmap)

                    it.combinedBitmap?.let { combinedBitmap ->
                        binding.zoomageOverlayImageView.setImageBitmap(combinedBitmap)
                    }
                }
            }
        }
    }
    //endregion

    //region Helpers
    private fun getVideoData(origin: SubMuscleOriginMuscle?): VideoData? {
        // Returns null when there is no origin or its videoUrl is null or empty, which makes the
        // video click a no-op.
        return if (origin != null && !origin.videoUrl.isNullOrEmpty()) {
            VideoData(
                videoUrl = origin.videoUrl,
                videoId = ORIGIN_VIDEO_ID,
                itemId = viewModel.subMuscle.value?.id ?: "",
                audioUrl = origin.audioUrl,
                subtitlesUrl = origin.subtitlesUrl,
                videoChapter = "muscular",
            )
        } else {
            null
        }
    }

    private fun setupImageViews(currentPart: SubMusclePart) {
        // With an overlay URL the overlay starts visible and the eye toggle is enabled. Without
        // one, the base image is shown and the toggle is disabled with the unavailable icon.
        if (currentPart.overlayImageUrl.isNotEmpty()) {
            binding.zoomageOverlayImageView.isVisible = true
            binding.zoomageImageView.isVisible = false

            binding.ivCheckYourself.setImageResource(R.drawable.ic_eye)
            binding.ivCheckYourself.isEnabled = true
        } else {
            binding.zoomageOverlayImageView.isVisible = false
            binding.zoomageImageView.isVisible = true

            binding.ivCheckYourself.setImageResource(R.drawable.ic_unavailable_eye)
            binding.ivCheckYourself.isEnabled = false
        }
    }

    fun setInfoText(currentPart: SubMusclePart) {
        // Trimmed so leading or trailing whitespace from the data doesn't shift the displayed
        // text.
        binding.infoTvOriginOverview.text = currentPart.origin.trim()
        binding.infoTvInsertionOverview.text = currentPart.insertion.trim()
    }

    /**
     * For example, description "" with both video URLs empty disables the button. A description of
     * null keeps it enabled, because null?.isEmpty() == true is false. A null sub-muscle also
     * keeps it enabled.
     */
    fun setInfoButtonEnabled(subMuscle: SubMuscle?) {
        // Disabled only when a known sub-muscle has an empty description and no stretch or strength video
        isMoreInfoEnable = !(subMuscle != null
                && subMuscle.description?.isEmpty() == true
                && subMuscle.stretchVideoUrl.isEmpty()
                && subMuscle.strengthVideoUrl.isEmpty())

        binding.moreInfo.setImageResource(
            if (isMoreInfoEnable) {
                R.drawable.ic_anatomy_info
            } else {
                R.drawable.ic_anatomy_info_disable
            }
        )
    }

    fun setButtonVideoEnabled(subMuscle: SubMuscle?) {
        // A null sub-muscle, a null origin, or a null or empty videoUrl all make isNullOrEmpty
        // true, so the button is disabled. Only a non-empty URL enables it.
        val isEnabled = !subMuscle?.origin?.videoUrl.isNullOrEmpty()

        binding.buttonVideo.isEnabled = isEnabled
        // Keeps the tap-catching overlay in the opposite state to the button.
        binding.disableClickableButtonVideo.isVisible = !isEnabled
    }

    private fun showSnackbar(text: String) {
        // The field always holds the latest snackbar, which is the one onDestroyView dismisses.
        snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
        // Anchoring shows the snackbar above the video button instead of over it.
        snackbar?.anchorView = binding.buttonVideo
        snackbar?.show()
    }

    private fun getPixelSize(@DimenRes dimenId: Int): Float =
        resources.getDimensionPixelSize(dimenId).toFloat()
    //endregion

}
