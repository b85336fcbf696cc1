/*
 * Hosts one video page. onCreate copies the arguments into the view model unless it already holds
 * a video. onViewCreated binds the views, creates the VideoHelper once, wires the buttons and
 * starts collecting the view model's flows. It then sets up the player, after the subtitle
 * download when a subtitle URL exists. onResume plays, onPause stores the player state and pauses,
 * and onDestroyView drops every view reference. Save and download go through a bottom sheet in the
 * child fragment manager, and a child result under "key_message" is matched to the pending
 * collection type, which survives recreation through saved state.
 */
package air.com.musclemotion.ui.theory.video.player

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.di.DownloadsVideoCache
import air.com.musclemotion.di.LimitedVideoCache
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.collections.bottom_sheet.SaveBottomSheetDialog
import air.com.musclemotion.ui.theory.video.VideoToolbarCallback
import air.com.musclemotion.ui.theory.video.bottom_sheet.PlaybackSpeedDialogFragment
import air.com.musclemotion.ui.theory.video.model.PlayerControllerViews
import air.com.musclemotion.ui.theory.video.model.PlayerState
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.helpers.exoplayer.VideoHelper

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.navOptions

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * One video page: the player, its controller and the save, download and share buttons. Screen mode
 * 0 is the theory screen, 1 an exercise or anatomy page; 0 turns into 2 in landscape.
 */
@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment(), VideoPlayerManage {

    /**
     * Argument and saved-state keys. KEY_DOWNLOAD_RESULT is the request key of the result this
     * page sends through setFragmentResult, and KEY_START_DOWNLOAD is the boolean inside it.
     */
    companion object {
        private const val KEY_VIDEO_DATA = "key_video_data"
        private const val KEY_SCREEN_MODE = "key_screen_mode"
        private const val KEY_IS_FROM_DOWNLOAD = "key_is_from_download"
        private const val KEY_IS_MODE_BOTTOM_SHEET = "key_is_mode_bottom_sheet"
        private const val KEY_PLAYER_STATE = "key_player_state"
        private const val KEY_DOWNLOAD_RESULT = "key_download_result"
        private const val KEY_START_DOWNLOAD = "key_start_download"
        private const val KEY_PENDING_COLLECTION_TYPE = "key_pending_collection_type"

        /**
         * A null playerState is stored as a null entry; onCreate reads it back as null and then
         * leaves the view model's saved state as it is.
         */
        fun newInstance(
            videoData: VideoData,
            screenMode: Int,
            isFromDownload: Boolean = false,
            isModeBottomSheet: Boolean = false,
            playerState: PlayerState? = null
        ) = VideoPlayerFragment().apply {
            arguments = bundleOf(
                KEY_VIDEO_DATA to videoData,
                KEY_SCREEN_MODE to screenMode,
                KEY_IS_FROM_DOWNLOAD to isFromDownload,
                KEY_IS_MODE_BOTTOM_SHEET to isModeBottomSheet,
                KEY_PLAYER_STATE to playerState
            )
        }

        /**
         * Reads the result this page sends on "key_download_result": true to start, false to remove.
         */
        fun isStartDownload(bundle: Bundle) = bundle.getBoolean(KEY_START_DOWNLOAD, false)
    }

    /**
     * These fields are filled by inject during onAttach, so they are set before onCreate and
     * onViewCreated read them. The two caches differ only by qualifier, and onViewCreated picks
     * one of them.
     */
    @Inject
    @LimitedVideoCache
    lateinit var limitedVideoCache: SimpleCache

    @Inject
    @DownloadsVideoCache
    lateinit var downloadsVideoCache: SimpleCache

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * ownerLazy is shared by the store, extras and factory lambdas so all three resolve the same
     * owner. NONE adds no locking around that first resolution.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerLambda(FragmentOwnerLambda(this)))
    val viewModel: VideoPlayerViewModel by createViewModelLazy(
        VideoPlayerViewModel::class,
        ViewModelStoreLambda(ownerLazy),
        ViewModelCreationExtrasLambda(null, ownerLazy),
        ViewModelFactoryLambda(this, ownerLazy)
    )

    val videoData: VideoData?
        get() = viewModel.videoData

    /**
     * initialScreenMode and isFromDownload come from the arguments in onCreate. isDownloadStarted
     * lives only in memory and is false again after recreation. pendingCollectionType starts empty
     * and is carried through saved state.
     */
    private var initialScreenMode = 0
    private var isFromDownload = false
    private var isDownloadStarted = false
    private var pendingCollectionType = ""

    /**
     * Worked cases: an initial 0 in landscape gives 2, an initial 0 in portrait gives 0, and an
     * initial 1 stays 1 in either orientation.
     */
    val screenMode: Int
        get() = if (initialScreenMode == 0 &&
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) 2 else initialScreenMode

    /**
     * These references are null before onViewCreated and after onDestroyView. Every use goes
     * through a null check, so calls outside that window do nothing.
     */
    private var playerView: StyledPlayerView? = null
    private var timeBar: DefaultTimeBar? = null
    private var progressBar: ProgressBar? = null
    private var layoutCollection: View? = null
    private var ivSave: ImageView? = null
    private var ivDownload: ImageView? = null

    /**
     * When no player view exists, the view model's last recorded visibility answers instead.
     */
    val isControllerVisible: Boolean
        get() = playerView?.isControllerFullyVisible ?: viewModel.playerControllerVisibility.value

    /**
     * Reading it stores the current state in the view model first.
     */
    val playerState: PlayerState
        get() {
            viewModel.savePlayerState()
            return viewModel.savedPlayerState
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        initialScreenMode = args.getInt(KEY_SCREEN_MODE)
        isFromDownload = args.getBoolean(KEY_IS_FROM_DOWNLOAD)
        pendingCollectionType = savedInstanceState?.getString(KEY_PENDING_COLLECTION_TYPE) ?: ""
        // Arguments seed the view model only while it holds no video. Once a video is set, a later
        // onCreate with the same view model keeps its current video and saved player state.
        if (viewModel.videoData == null) {
            viewModel.videoData = BundleCompat.getParcelable(args, KEY_VIDEO_DATA, VideoData::class.java)
            BundleCompat.getParcelable(args, KEY_PLAYER_STATE, PlayerState::class.java)?.let {
                viewModel.savedPlayerState = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView = view.findViewById(R.id.player_view)
        timeBar = view.findViewById(R.id.time_bar)
        progressBar = view.findViewById(R.id.video_progress_bar)
        layoutCollection = view.findViewById(R.id.layout_collection)
        ivSave = view.findViewById(R.id.iv_save)
        ivDownload = view.findViewById(R.id.iv_download)
        // In bottom-sheet mode the collection layout stays hidden, and
        // changeLayoutCollectionVisibility keeps to the same rule.
        layoutCollection?.isVisible = !requireArguments().getBoolean(KEY_IS_MODE_BOTTOM_SHEET)

        // There is one VideoHelper per view model, so a recreated view reuses the existing one.
        // The downloads cache is used when isFromDownload is true, and the limited cache
        // otherwise.
        if (!viewModel.isVideoHelperInitialized()) {
            viewModel.setVideoHelper(
                VideoHelper(appContext, if (isFromDownload) downloadsVideoCache else limitedVideoCache)
            )
        }
        // Mirrors the controller's visibility changes into the view model, which
        // isControllerVisible falls back on.
        playerView?.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener {
            viewModel.changePlayerControllerVisibility(it == View.VISIBLE)
        })
        ivSave?.setOnClickListener { onSaveClick() }
        ivDownload?.setOnClickListener { onDownloadClick() }
        view.findViewById<View>(R.id.iv_share)?.setOnClickListener { onShareClick() }
        // Child-fragment results under this key lead to onCollectionResult, which reads
        // pendingCollectionType to decide which case it handles. The listener is tied to the view
        // lifecycle.
        childFragmentManager.setFragmentResultListener("key_message", viewLifecycleOwner) { _, _ ->
            onCollectionResult()
        }
        observeViewModel()
        checkVideoData()
    }

    private fun observeViewModel() {
        // Each flow gets its own coroutine because collect suspends until its flow ends, which
        // would block any collection placed after it. All of them stop when the view's lifecycle
        // scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.isSaved.collect(SavedIconCollector(this@VideoPlayerFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.isDownloaded.collect(DownloadIconCollector(this@VideoPlayerFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.showWarningSnackbar.collect(WarningCollector(this@VideoPlayerFragment)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playerControllerVisibility.collect(TimeBarPositionCollector(this@VideoPlayerFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changePlaybackSpeed.collect(
                SpeedSelectionCollector(getString(R.string.playback_speed_normal), this@VideoPlayerFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isItemRemovedFromDownload.collect(RemoveDownloadCollector(this@VideoPlayerFragment))
        }
    }

    /**
     * A video with subtitles waits for their download before the player is set up.
     */
    private fun checkVideoData() {
        val subtitlesUrl = videoData?.subtitlesUrl
        // A null and an empty URL both mean no subtitles, so the player is set up at once.
        if (subtitlesUrl.isNullOrEmpty()) {
            setupPlayer()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isSubtitleDownloaded.collect(CheckVideoDataCollector(this@VideoPlayerFragment, this))
            }
            viewModel.downloadSubtitle(subtitlesUrl)
        }
    }

    fun setupPlayer() {
        // Returns early when there is no player view. A missing timeBar stops the method only
        // after the player is attached, so the controller views are then left unset.
        val view = playerView ?: return
        viewModel.setupPlayer()
        view.player = viewModel.getVideoPlayer()
        val controllerViews = PlayerControllerViews(view, timeBar ?: return, progressBar)
        viewModel.setControllerViews(controllerViews)
        controllerViews.speedButton?.setOnClickListener { showPlaybackSpeedDialog(it as Button) }
    }

    private fun showPlaybackSpeedDialog(button: Button) {
        val text = button.text.toString()
        // A "1 x" label is swapped for the normal-speed string before the dialog opens; any other
        // label is passed unchanged.
        val speed = if (text == "1 x") getString(R.string.playback_speed_normal) else text
        PlaybackSpeedDialogFragment.newInstance(speed).show(childFragmentManager, PlaybackSpeedDialogFragment.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts on every resume, and onPause stores the state and pauses, so the two
        // bracket the resumed period.
        play()
    }

    override fun onPause() {
        viewModel.savePlayerState()
        pause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending collection type across recreation, so a dialog result that arrives
        // afterwards still takes the right branch in onCollectionResult.
        outState.putString(KEY_PENDING_COLLECTION_TYPE, pendingCollectionType)
    }

    override fun onDestroyView() {
        // The view model drops its controller views first, so it holds none of the destroyed
        // layout's views.
        viewModel.setControllerViews(null)
        playerView = null
        timeBar = null
        progressBar = null
        layoutCollection = null
        ivSave = null
        ivDownload = null
        super.onDestroyView()
    }

    override fun play() = viewModel.playVideo()

    override fun pause() = viewModel.pauseVideo()

    override fun playFromStart() = viewModel.playFromStart()

    fun getVideoDuration() = viewModel.getVideoDuration()

    fun getVideoViewTime() = viewModel.getViewTime()

    fun changeIsDownloaded(state: Boolean) = viewModel.changeDownloaded(state)

    fun changeControllerVisibility(visible: Boolean) {
        // The view model is updated here as well, so its value stays current even when playerView
        // is null.
        if (visible) playerView?.showController() else playerView?.hideController()
        viewModel.changePlayerControllerVisibility(visible)
    }

    fun changeSavedIcon(isSaved: Boolean) {
        ivSave?.setImageResource(if (isSaved) R.drawable.ic_bookmarked else R.drawable.ic_bookmark_gray)
    }

    fun changeDownloadIcon(isDownloaded: Boolean) {
        ivDownload?.setImageResource(if (isDownloaded) R.drawable.ic_check_circle else R.drawable.ic_download)
    }

    /**
     * A download recorded in the collection but unknown to the download manager is removed from the
     * collection, unless this page has just started it.
     */
    fun checkIsDownloadedOnDevice() {
        val url = videoData?.videoUrl ?: return
        // The video URL is used as the download id. Example: after onCollectionResult sets
        // isDownloadStarted, a URL the manager does not list yet is kept. On a recreated page the
        // flag is false, so the same URL is removed.
        if (!isDownloadStarted && downloadManager.downloadIndex.getDownload(url) == null) {
            logger.e(javaClass.simpleName, "checkIsDownloadedOnDevice: not on device $url")
            viewModel.removeDownloadByVideoUrl(url)
        }
    }

    fun changeToolbarVisibility(isVisible: Boolean) {
        (parentFragment as? VideoToolbarCallback)?.changeToolbarVisibility(isVisible)
    }

    fun changeLayoutCollectionVisibility(isVisible: Boolean) {
        if (!requireArguments().getBoolean(KEY_IS_MODE_BOTTOM_SHEET)) layoutCollection?.isVisible = isVisible
    }

    fun changeTimeBarScrubberVisibility(isVisible: Boolean) {
        if (isVisible) timeBar?.showScrubber() else timeBar?.hideScrubber(false)
    }

    /**
     * Both values are dimension resource ids; 0 stands for no offset.
     */
    fun changeTimeBarPositionWithAnimation(bottomMarginRes: Int, horizontalPaddingRes: Int) {
        val bar = timeBar ?: return
        // Example: a bottom-margin resource of 48 px moves the bar up by setting translationY to
        // -48. The horizontal padding changes at once and only the vertical shift is animated; the
        // top and bottom padding are kept.
        val bottomMargin = if (bottomMarginRes != 0) resources.getDimensionPixelSize(bottomMarginRes) else 0
        val padding = if (horizontalPaddingRes != 0) resources.getDimensionPixelSize(horizontalPaddingRes) else 0
        bar.setPadding(padding, bar.paddingTop, padding, bar.paddingBottom)
        bar.animate().translationY(-bottomMargin.toFloat()).start()
    }

    fun showWarningSnackbar(messageRes: Int) {
        view?.let { Snackbar.make(it, messageRes, Snackbar.LENGTH_SHORT).show() }
    }

    fun showShareChooser(link: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, null))
    }

    private fun isExercise() = videoData?.videoChapter == "exercise"

    private fun onShareClick() {
        val data = videoData ?: return
        viewModel.shareItem(
            data.itemId,
            data.videoId,
            data.videoChapter,
            data.section,
            data.isTheoryExercise,
            if (isExercise()) ExerciseShareUrlListener(this) else ShareUrlListener(this)
        )
    }

    private fun onSaveClick() {
        val data = videoData ?: return
        // Guests always see the sign-up prompt first. A saved item is removed and its flag cleared
        // at once, without a dialog. Otherwise the save sheet opens for the saved collection.
        if (viewModel.isGuest()) {
            showGuestAlertDialog()
        } else if (viewModel.isSaved.value) {
            viewModel.removeSaved(data.itemId, data.videoId)
            viewModel.changeSaved(false)
        } else {
            showSaveDialog(data, "type_saved")
        }
    }

    private fun onDownloadClick() {
        val data = videoData ?: return
        val isDownloaded = viewModel.isDownloaded.value
        // The order matters. The guest check comes first. A downloaded exercise is not removed
        // here; it is sent as a result with KEY_START_DOWNLOAD false. Other downloaded videos are
        // removed with all their URLs. Only an item that is not yet downloaded opens the downloads
        // sheet.
        if (viewModel.isGuest()) {
            showGuestAlertDialog()
        } else if (isDownloaded && isExercise()) {
            setFragmentResult(KEY_DOWNLOAD_RESULT, bundleOf(KEY_START_DOWNLOAD to false))
        } else if (isDownloaded) {
            viewModel.removeDownload(data.itemId, data.videoId, data.videoUrl, data.audioUrl, data.subtitlesUrl)
        } else {
            showSaveDialog(data, "type_downloads")
        }
    }

    private fun showSaveDialog(data: VideoData, collectionType: String) {
        // Set before the sheet opens, because onCollectionResult reads it when the child result
        // arrives.
        pendingCollectionType = collectionType
        SaveBottomSheetDialog.newInstance(data.videoId, data.itemId, data.videoChapter, collectionType)
            .show(childFragmentManager, "save_bottom_sheet")
    }

    private fun onCollectionResult() {
        // Any value other than "type_saved", including the empty default, takes the download
        // branch.
        if (pendingCollectionType == "type_saved") {
            viewModel.changeSaved(true)
        } else {
            // Marks the download as started so checkIsDownloadedOnDevice does not remove it before
            // the download manager lists it. For exercises, a start result is also sent.
            isDownloadStarted = true
            viewModel.changeDownloaded(true)
            if (isExercise()) setFragmentResult(KEY_DOWNLOAD_RESULT, bundleOf(KEY_START_DOWNLOAD to true))
        }
    }

    private fun showGuestAlertDialog() {
        ModernConfirmationDialogFragment.newInstance(
            getString(R.string.collection_guest_alert_message),
            getString(R.string.collection_guest_alert_title),
            getString(R.string.close),
            getString(R.string.sign_up_for_free)
        ).show(childFragmentManager, ModernConfirmationDialogFragment.TAG)
        // The listener is registered on every call, replacing the earlier one for this key, and it
        // ends with the view.
        childFragmentManager.setFragmentResultListener("confirmation_result", viewLifecycleOwner) { _, bundle ->
            if (bundle.getString(ModernConfirmationDialogFragment.KEY_BUTTON_TYPE_CLICKED) == "submit_button_clicked") {
                // Only the submit value navigates, first to the welcome graph and then to the
                // sign-up graph; any other button value does nothing here.
                val controller = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_main)
                controller.navigate(R.id.welcome_nav_graph, null, navOptions(SplashNavOptions))
                controller.navigate(R.id.sign_up_nav_graph, null, navOptions(WelcomeNavOptions))
            }
        }
    }
}
