/*
 * Shows one exercise's videos in a two-tab pager (correct technique and common mistakes), with a
 * description panel and bottom sheets for active muscles, alternative exercises and the full
 * description. The view model's flows for selected tab, exercise details, base UI events and
 * download state are collected in the view lifecycle scope. Child dialogs report back through
 * fragment results: "key_dismiss" resumes playback and "key_download_result" starts or removes a
 * download. Analytics context arrives through mutable companion fields and is moved into the view
 * model on first creation. Every exit path shown (back press, toolbar back, workout pick) sends
 * the exercise-view event and then forces portrait before leaving.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import air.com.musclemotion.LogPositiveEventCallback
import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
import air.com.musclemotion.common.PositiveEventsKeys.EXERCISES_MISTAKES_VIDEO_WATCH
import air.com.musclemotion.common.PositiveEventsKeys.EXERCISES_VIDEO_WATCH
import air.com.musclemotion.common.PositiveEventsKeys.EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION
import air.com.musclemotion.common.PositiveEventsKeys.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
import air.com.musclemotion.common.PositiveEventsKeys.PROGRAM_VIDEO_WATCH
import air.com.musclemotion.common.PositiveEventsKeys.PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentExerciseDetailsBinding
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesBottomSheetDialog
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.alternative_exercises.AlternativeExercisesBottomSheetDialog
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.learn_more.LearnMoreBottomSheetDialog
import air.com.musclemotion.ui.exercises.exercise_details.model.Video
import air.com.musclemotion.ui.theory.video.VideoToolbarCallback
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import air.com.musclemotion.ui.theory.video.player.VideoPlayerManage
import air.com.musclemotion.utils.extensions.blockingClickListener
import air.com.musclemotion.utils.extensions.isTextEllipsized

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Implements VideoToolbarCallback so that pages in the pager can show or hide the in-layout video
 * toolbar through changeToolbarVisibility.
 */
@AndroidEntryPoint
class ExerciseDetailsFragment : Hilt_ExerciseDetailsFragment(), VideoToolbarCallback {

    private val args: ExerciseDetailsFragmentArgs by navArgs()
    /**
     * Kept so that onResume can remove the callback it registered last time before it registers a
     * new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Scoped to this fragment, so tab selection, click flags, viewed-video lists and the copied
     * analytics fields survive view and configuration recreation.
     */
    val viewModel: ExerciseDetailsSharedViewModel by viewModels()

    internal var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    @Inject
    lateinit var logger: Logger
    /**
     * Stays empty until onCreate copies it from the navigation arguments.
     */
    var firstAssetUrl: String = ""

    /**
     * Assigned in onCreateView. The companion helpers read fragment.binding, so they must only run
     * while the view exists, or they throw.
     */
    internal lateinit var binding: FragmentExerciseDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the screen rotate freely while this fragment is shown. Each exit path sets portrait
        // again through changeScreenOrientationToPortrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        firstAssetUrl = args.firstVideoUrl

        // Runs only on first creation, since the view model keeps the values across recreation.
        // The companion fields hold values set by whoever opened this screen, and they are handed
        // over exactly once.
        if (savedInstanceState == null) {
            saveAndResetAnalyticsData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExerciseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Saves the current page's controller visibility before the view is torn down. If there is
        // no player fragment (no adapter, or the page is of another type), the value stored
        // earlier is kept.
        val videoPlayerFragment = getCurrentPagerFragment(viewModel.currentVideoItemPosition) as? VideoPlayerFragment
        viewModel.isControllerVisible =  videoPlayerFragment?.isControllerVisible ?: viewModel.isControllerVisible
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner so the callback goes away with the view. A new one is added
        // on each resume, in place of the previous one.
        backPressedCallback?.remove()
        // The callback tracks the view and sets portrait, then disables itself and dispatches back
        // again. The second dispatch then reaches the next callback or the default behaviour.
        // Without isEnabled = false, onBackPressed would call this same handler again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                trackExerciseView()
                changeScreenOrientationToPortrait()
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }.also { callback -> backPressedCallback = callback })
        (activity as ToolbarCallback).toolbar.setNavigationOnClickListener { onResumeNavigationClick(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are set up before the pager and the collectors so that the tab listener is in place
        // before any flow emits.
        configWorkoutButton()
        configTabLayout()
        configViewPager()
        configContainers()
        configBaseUiEvents()
        configDialogsDismissListener()
        configExerciseDownloadListener()
        observeIsExerciseDownloaded()
    }

    private fun configWorkoutButton() {
        binding.buttonWorkoutAddExercise?.apply {
            // A missing argument or a null arguments bundle both end up false, so the button is
            // GONE unless pick mode was set explicitly.
            visibility = if (arguments?.getBoolean(KEY_MODE_PICK_EXERCISE) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The safe call means some layout variants have no such button, and then this block is
            // skipped.
            setOnClickListener { onWorkoutButtonClick(this@ExerciseDetailsFragment, it) }
        }
    }

    private fun configTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = getString(R.string.tab_exercise_videos)
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = getString(R.string.tab_common_mistakes)
        })
        // Any value other than CORRECT_VIDEOS_TAB selects index 1. The listener is added only
        // after this, so this initial selection does not call updateSelectedTab.
        binding.tabLayout.selectTab(if (viewModel.selectedTab.value == CORRECT_VIDEOS_TAB) {
            binding.tabLayout.getTabAt(0)
        } else {
            binding.tabLayout.getTabAt(1)
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text, not by their position.
                if (tab?.text == getString(R.string.tab_exercise_videos)) {
                    viewModel.updateSelectedTab(CORRECT_VIDEOS_TAB)
                } else {
                    // Null details also count as empty here. Selecting tab 0 fires this same
                    // listener again, which then stores CORRECT_VIDEOS_TAB, so the mistakes tab
                    // can never stay selected without videos.
                    if (viewModel.exerciseDetails.value?.mistakeVideos.isNullOrEmpty()) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    } else {
                        viewModel.updateSelectedTab(MISTAKES_VIDEOS_TAB)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun configViewPager() {
        // The coroutine is cancelled with the view, so the collector never touches a destroyed
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each tab or details change rebuilds the pager from the selected tab's videos.
            viewModel.selectedTab.combine(viewModel.exerciseDetails, ::selectVideos)
                .collect(VideosCollector(this@ExerciseDetailsFragment))
        }
    }

    private fun configContainers() {
        binding.activeMuscleContainer.blockingClickListener {
            // The flag is read later by trackExerciseView. The paused video resumes when a child
            // reports "key_dismiss".
            viewModel.activeMuscleClicked = true
            ActiveMusclesBottomSheetDialog.createInstance(viewModel.exerciseId)
                .show(childFragmentManager, "active_muscles_bottom_sheet")

            pauseVideo()
        }

        binding.alternativeExercisesContainer.blockingClickListener {
            viewModel.alternativeExercisesClicked = true
            AlternativeExercisesBottomSheetDialog()
                .show(childFragmentManager, "alternative_exercises_dialog")

            pauseVideo()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission retitles the toolbar; null details, before loading, are skipped.
            viewModel.exerciseDetails.collect { exerciseDetails ->
                if (exerciseDetails != null) {
                    configToolbar(exerciseDetails.name)
                }
            }
        }

        binding.translationComingSoonLayout?.buttonClose?.setOnClickListener { onComingSoonCloseClick(this, it) }
    }

    internal fun configToolbar(name: String) {
        // Layouts that include toolbarVideo hide the activity toolbar and use their own, with a
        // back icon. Other layouts just set the activity toolbar's title.
        if (binding.toolbarVideo == null) {
            (activity as ToolbarCallback).showToolbar()
            (activity as ToolbarCallback).setCustomTitle(name)
        } else {
            (activity as ToolbarCallback).hideToolbar()
            binding.toolbarVideo?.apply {
                title = name
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { onToolbarBackClick(this@ExerciseDetailsFragment, it) }
            }
        }
    }

    internal fun changeContainersState(video: Video) {
        // The event type depends on the tab selected at the time of the call, not on which list
        // the video came from.
        if (viewModel.selectedTab.value == MISTAKES_VIDEOS_TAB) {
            logMistakesExerciseVideoEvent(video.assetUrl)
        } else {
            logExerciseVideoEvent(video.assetUrl)
        }

        if (video.description.isNotEmpty()) {
            binding.exerciseDescriptionContainer.isVisible = true

            val lineSpacing = binding.exerciseDescription.lineHeight
            // For example, a container 300px high with _11sdp at 22px leaves 256px; with a 40px
            // line height, 256 / 40 gives 6 lines. If the container has not been laid out yet, its
            // height is 0, the result is negative, and maxLines is left unchanged.
            val availableHeight = binding.exerciseDescriptionContainer.height - 2 * resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp)

            val maxLines = if (lineSpacing > 0) {
                availableHeight / lineSpacing
            } else {
                -1 // No line limit can be computed when the line height is zero
            }
            // A zero or negative count would hide the text, so only a positive count is applied.
            if (maxLines > 0) {
                binding.exerciseDescription.maxLines = maxLines
            }

            // Posted so that the ellipsis check runs after layout has applied the new maxLines and
            // text.
            binding.exerciseDescription.post { bindVideoDescription(binding, video, this) }

            // The listener is replaced on each call, so the sheet always shows the description of
            // the video passed in last.
            binding.expandMoreDetailsImage.blockingClickListener {
                val bottomSheetDialog = LearnMoreBottomSheetDialog.createInstance(video.description)

                bottomSheetDialog.show(childFragmentManager, "learn_more_bottom_sheet")

                pauseVideo()
            }
        } else {
            // Invisible rather than gone, so the container keeps its space and the layout below
            // does not shift.
            binding.exerciseDescriptionContainer.isInvisible = true
        }

        // show translation coming soon layout
        binding.translationComingSoonLayout?.apply {
            // The flag lives in the view model, so once the user closes the banner it stays hidden
            // for later videos and after recreation.
            root.isVisible = video.descriptionIsEnglish && !viewModel.blockedShowingTranslationComingSoon
        }
    }

    private fun configBaseUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect(BaseUiEventsCollector(this@ExerciseDetailsFragment))
        }
    }

    private fun configDialogsDismissListener() {
        // Both result listeners are tied to the view lifecycle and take results only from this
        // fragment's child fragment manager.
        childFragmentManager.setFragmentResultListener("key_dismiss", viewLifecycleOwner) { requestKey, bundle -> onDialogsDismissed(this, requestKey, bundle) }
    }

    private fun configExerciseDownloadListener() {
        childFragmentManager.setFragmentResultListener("key_download_result", viewLifecycleOwner) { requestKey, bundle -> onExerciseDownloadResult(this, requestKey, bundle) }
    }

    /**
     * Copies the caller-set companion fields into the view model and then clears them, so the next
     * screen opened cannot reuse these values. If the fragment is created again later, the call is
     * skipped and the view model keeps the copied values.
     */
    private fun saveAndResetAnalyticsData() {
        viewModel.entryPoint = entryPoint
        viewModel.homeScreenSection = homeScreenSection
        viewModel.homeScreenSectionMode = homeScreenSectionMode
        viewModel.trainingSection = trainingSection
        viewModel.filter = filter
        viewModel.musclePartId = musclePartId
        viewModel.musclePartName = musclePartName

        entryPoint = null
        homeScreenSection = null
        homeScreenSectionMode = null
        trainingSection = null
        filter = null
        musclePartId = null
        musclePartName = null
    }

    /**
     * Sends two separate positive-event calls for the same video tag: one with five keys, then one
     * with a single key and bool = false.
     */
    private fun logExerciseVideoEvent(videoTag: String) {
        val logEventCallback = requireActivity() as LogPositiveEventCallback

        logEventCallback.logPositiveEvent(
            positiveExperience = listOf(
                EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION,
                EXERCISES_VIDEO_WATCH,
                POSITIVE_FEEDBACK_AND_VIDEO_WATCH,
                PROGRAM_VIDEO_WATCH,
                PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION
            ),
            logParams = LogParams(str = videoTag)
        )

        logEventCallback.logPositiveEvent(
            positiveExperience = listOf(DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH),
            logParams = LogParams(bool = false, str = videoTag)
        )
    }

    /**
     * Mistakes variant: the first call carries only two keys, and the second call matches
     * logExerciseVideoEvent.
     */
    private fun logMistakesExerciseVideoEvent(videoTag: String) {
        val logEventCallback = requireActivity() as LogPositiveEventCallback

        logEventCallback.logPositiveEvent(
            positiveExperience = listOf(
                EXERCISES_MISTAKES_VIDEO_WATCH,
                POSITIVE_FEEDBACK_AND_VIDEO_WATCH
            ),
            logParams = LogParams(str = videoTag)
        )

        logEventCallback.logPositiveEvent(
            positiveExperience = listOf(DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH),
            logParams = LogParams(bool = false, str = videoTag)
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun changeScreenOrientationToPortrait() {
        // The lint suppression is needed because this locks the activity to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Does nothing when the current page is missing or does not implement VideoPlayerManage.
     */
    private fun pauseVideo() {
        (currentPagerFragmentOf(this) as? VideoPlayerManage)?.pause()
    }

    /**
     * Resumes the video of the current page, e.g. when a child dialog is dismissed
     */
    private fun playVideo() {
        (currentPagerFragmentOf(this@ExerciseDetailsFragment) as? VideoPlayerManage)?.play()
    }

    private fun observeIsExerciseDownloaded() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isExerciseDownloaded.collect { isDownloaded ->
                updateCurrentVideoFragmentDownloadState(isDownloaded)
            }
        }
    }

    /**
     * Only the page currently shown is updated; other pages already created in the pager do not
     * get the new state here.
     */
    internal fun updateCurrentVideoFragmentDownloadState(state: Boolean) {
        (currentPagerFragmentOf(this) as? VideoPlayerFragment)?.changeIsDownloaded(state)
    }

    /**
     * Returns null when the adapter is not set or is not an ExerciseVideoViewPagerAdapter.
     */
    internal fun getCurrentPagerFragment(position: Int) = (binding.pager.adapter as? ExerciseVideoViewPagerAdapter)?.getCurrentFragment(position)

    override fun changeToolbarVisibility(isVisible: Boolean) {
        binding.toolbarVideo?.isVisible = isVisible
    }

    private fun trackExerciseView() {
        // Nothing is tracked while the details are still null, so leaving before they load sends
        // no event.
        val exerciseDetails = viewModel.exerciseDetails.value ?: return

        // toList passes a snapshot of the viewed lists; the totals are the sizes of the correct
        // and mistake video lists from the details.
        MixpanelAnalyticsEvents.trackExerciseView(
            entryPoint = viewModel.entryPoint,
            exerciseId = exerciseDetails.generalExerciseId,
            exerciseName = exerciseDetails.name,
            locked = exerciseDetails.isLocked,
            activeMusclesClicked = viewModel.activeMuscleClicked,
            alternativeExercisesClicked = viewModel.alternativeExercisesClicked,
            videosViewed = viewModel.videosViewed.toList(),
            videos = exerciseDetails.correctVideos.size,
            commonMistakesVideosViewed = viewModel.commonMistakeVideosViewed.toList(),
            commonMistakesVideos = exerciseDetails.mistakeVideos.size,
            homeScreenSection = viewModel.homeScreenSection,
            homeScreenSectionMode = viewModel.homeScreenSectionMode,
            trainingSection = viewModel.trainingSection,
            filter = viewModel.filter,
            musclePartId = viewModel.musclePartId,
            musclePartName = viewModel.musclePartName
        )
    }

    companion object {
        const val KEY_EXERCISE_ID = "key_exercise_id"
        const val KEY_MODE_PICK_EXERCISE = "key_mode_pick_exercise"
        const val KEY_SELECT_EXERCISE_RESULT = "key_select_exercise_result"
        const val CORRECT_VIDEOS_TAB = "correct_videos_tab"
        const val MISTAKES_VIDEOS_TAB = "mistakes_videos_tab"

        /**
         * These are process-wide fields shared by all instances. A caller sets them before
         * navigating here, and saveAndResetAnalyticsData consumes them once; values set for
         * another screen would be picked up by the next instance created.
         */
        var entryPoint: AnalyticsEntryPoints? = null
        var homeScreenSection: HomeScreenSection? = null
        var homeScreenSectionMode: String? = null
        var trainingSection: String? = null
        var filter: List<String>? = null
        var musclePartId: String? = null
        var musclePartName: String? = null

        private const val JPG_FORMAT = ".jpg"
        private const val JPEG_FORMAT = ".jpeg"
        private const val PNG_FORMAT = ".png"
        private const val MP4_FORMAT = ".mp4"

        /**
         * KEY_MODE_PICK_EXERCISE is not put into these arguments, so an instance built here keeps
         * the workout button hidden.
         */
        fun newInstance(
            exerciseId: String,
            deepLinkSenderId: String = "",
            isFromDownloads: Boolean = false,
            workoutItemId: String? = null
        ) = ExerciseDetailsFragment().apply {
            arguments = bundleOf(
                "exerciseId" to exerciseId,
                "deepLinkSenderId" to deepLinkSenderId,
                "isFromDownloads" to isFromDownloads,
                "workoutItemId" to workoutItemId
            )
        }

        private fun onDialogsDismissed(fragment: ExerciseDetailsFragment, key: String, bundle: Bundle) {
            // Any dismissal resumes playback; the request key and bundle are not inspected.
            fragment.playVideo()
        }

        private fun onExerciseDownloadResult(fragment: ExerciseDetailsFragment, key: String, bundle: Bundle) {
            // Any result that is not a download start is handled as a removal.
            if (VideoPlayerFragment.isStartDownload(bundle)) {
                fragment.viewModel.checkIsExerciseDownloaded()
                fragment.logger.e("ExerciseDetailsFragment", "configExerciseDownloadListener: start downloading")
            } else {
                fragment.viewModel.removeExerciseFromDownloads()
                fragment.logger.e("ExerciseDetailsFragment", "configExerciseDownloadListener: remove downloading")
            }
        }

        private fun onWorkoutButtonClick(fragment: ExerciseDetailsFragment, v: View) {
            fragment.trackExerciseView()
            fragment.changeScreenOrientationToPortrait()
            // The result carries the exercise id under KEY_SELECT_EXERCISE_RESULT. Popping with
            // inclusive = false returns to PickExercisesForWorkoutFragment and keeps it on the
            // stack.
            fragment.setFragmentResult(
                KEY_SELECT_EXERCISE_RESULT,
                bundleOf(KEY_EXERCISE_ID to fragment.viewModel.exerciseId))
            fragment.findNavController().popBackStack(R.id.PickExercisesForWorkoutFragment, false)
        }

        private fun onComingSoonCloseClick(fragment: ExerciseDetailsFragment, view: View) {
            fragment.binding.translationComingSoonLayout?.root?.isVisible = false
            // Setting the flag keeps changeContainersState from showing the banner again.
            fragment.viewModel.blockedShowingTranslationComingSoon = true
        }

        private fun onToolbarBackClick(fragment: ExerciseDetailsFragment, view: View) {
            fragment.trackExerciseView()
            fragment.changeScreenOrientationToPortrait()
            fragment.findNavController().popBackStack()
        }

        private fun onResumeNavigationClick(fragment: ExerciseDetailsFragment, view: View) {
            // The listener sits on the activity's toolbar, so it may run when this fragment is not
            // added; the isAdded check and the catch keep such a call from crashing. Instead, the
            // exception is recorded in Crashlytics.
            try {
                if (fragment.isAdded) {
                    fragment.trackExerciseView()
                    fragment.changeScreenOrientationToPortrait()
                    fragment.findNavController().popBackStack()

                    val mainActivity = fragment.activity as? MainActivity
                    // After the pop, the activity reconfigures its own toolbar, which this
                    // fragment may have retitled.
                    mainActivity?.configToolbarWithAppBarConfiguration()
                }
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Sets the trimmed description and shows the expand icon only when the text is ellipsized
         */
        fun bindVideoDescription(
            binding: FragmentExerciseDetailsBinding,
            video: Video,
            fragment: ExerciseDetailsFragment
        ) {
            // Runs from the posted callback, after maxLines was set, so the trimmed text is
            // measured against that limit.
            binding.exerciseDescription.text = video.description.trim()

            // The expand icon appears only when the text does not fit the computed line count.
            binding.expandMoreDetailsImage.isVisible = fragment.binding.exerciseDescription.isTextEllipsized()
        }

        /**
         * Looks up the fragment for the pager's current item; the result is null when there is no
         * matching page.
         */
        fun currentPagerFragmentOf(fragment: ExerciseDetailsFragment) = fragment.getCurrentPagerFragment(fragment.binding.pager.currentItem)
    }
}
