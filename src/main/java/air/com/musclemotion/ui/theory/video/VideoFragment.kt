/*
 * Shows a swipeable pager with one video player per item in the navigation arguments, using either
 * its own toolbar or, in bottom-sheet mode, the title and back button of the grandparent fragment.
 * Selecting a page logs positive-experience events chosen by the chapter argument. Leaving through
 * the toolbar or the system back button reports the current player's duration and view time as a
 * fragment result, sends at most one theory video-view analytics event, and forces portrait
 * orientation, which onCreate had unlocked. In bottom-sheet mode, the grandparent's back click
 * sends only the fragment result.
 */
package air.com.musclemotion.ui.theory.video

import air.com.musclemotion.LogPositiveEventCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentVideoBinding
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesToolbarCallback
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import air.com.musclemotion.utils.extensions.findCurrentFragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(), VideoToolbarCallback {

    companion object {
        /**
         * The request key and two bundle keys of the result built in sendViewResult; listeners
         * read the values with the two helpers below.
         */
        const val REQUEST_KEY_VIEW_RESULT = "key_view_result"
        const val KEY_VIDEO_LENGTH = "key_video_length"
        const val KEY_VIDEO_VIEW_TIME = "key_video_view_time"

        /**
         * Returns 0 when the bundle has no length entry, so a listener cannot tell a missing value
         * from a zero-length video.
         */
        fun getVideoLength(bundle: Bundle): Int {
            return bundle.getInt(KEY_VIDEO_LENGTH, 0)
        }

        fun getVideoViewTime(bundle: Bundle): Int {
            return bundle.getInt(KEY_VIDEO_VIEW_TIME, 0)
        }
    }

    private val viewModel: VideoViewModel by viewModels()
    private val args: VideoFragmentArgs by navArgs()
    /**
     * Stays empty until onCreate copies the argument, and logPositiveEvent ignores page selections
     * while it is empty.
     */
    private var chapter = ""
    /**
     * One-shot flag: trackVideoViewEvent clears it on its first run that finds a current player,
     * so later exits send no second theory event.
     */
    private var needToSendTheoryViewEvent = true
    /**
     * Kept so onResume can remove the callback from the previous resume before adding a new one;
     * otherwise each resume would stack another handler.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private lateinit var binding: FragmentVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Allow the screen to rotate while the video is shown
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        viewModel.setVideoData(args.videoData.toList())
        chapter = args.chapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        initViewPagerAdapter()
    }

    private fun configToolbar() {
        if (!args.isModeBottomSheet) {
            (activity as ToolbarCallback).hideToolbar()
            binding.toolbarVideo.apply {
                title = args.title
                setNavigationIcon(R.drawable.ic_back)
                // The method reference fits because onToolbarNavigationClick takes the clicked
                // View, which it ignores.
                setNavigationOnClickListener(::onToolbarNavigationClick)
            }
        } else {
            binding.toolbarVideo.visibility = View.GONE
            (parentFragment?.parentFragment as? ActiveMusclesToolbarCallback)?.let { callback ->
                callback.setTitle(args.title, "")
                // The listener removes itself after its first run, so the result is sent once per
                // registration. This path skips trackVideoViewEvent and the portrait switch.
                callback.setOnVideoBackClickListener {
                    sendViewResult()
                    callback.setOnVideoBackClickListener(null)
                }
            }
        }
    }

    //Switch the screen back to portrait orientation
    @SuppressLint("SourceLockedOrientationActivity")
    private fun changeScreenOrientationToPortrait() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun onToolbarNavigationClick(v: View) {
        trackVideoViewEvent()
        sendViewResult()
        changeScreenOrientationToPortrait()
        // The pop comes last so that the current player fragment still exists when its duration
        // and view time are read.
        findNavController().popBackStack()
    }

    private fun initViewPagerAdapter() {
        // Players are created in the same order as args.videoData, so a pager position is also an
        // index into that list, as onPageSelected relies on.
        val fragments = ArrayList<VideoPlayerFragment>().apply {
            args.videoData.forEach {
                val fragment = VideoPlayerFragment.newInstance(
                    it,
                    0,
                    args.isFromDownloads,
                    args.isModeBottomSheet
                )
                add(fragment)
            }
        }

        val adapter = VideoViewPagerAdapter(this, fragments)
        binding.apply {
            viewPager.adapter = adapter
            dotsIndicator.setViewPager2(viewPager)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logPositiveEvent(
                    args.videoData[position].itemId,
                    args.videoData[position].videoUrl
                )
            }
        })

        // With zero or one video there is nothing to page through, so the dots are hidden.
        if (fragments.size <= 1) {
            binding.dotsIndicator.visibility = View.GONE
        } else {
            binding.dotsIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * True only for the "theory" chapter and only until the first tracking run clears the flag.
     */
    private fun isTrackTheoryVideoViewAvailable() =
        needToSendTheoryViewEvent && chapter == "theory"

    /**
     * Sends two logging calls through the hosting activity, which must implement
     * LogPositiveEventCallback or the cast throws.
     */
    private fun logMuscleLaunch(url: String) {
        (requireActivity() as LogPositiveEventCallback).let {
            it.logPositiveEvent(
                listOf(
                    PositiveEventsKeys.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION,
                    PositiveEventsKeys.MUSCULAR_VIDEO_WATCH,
                    PositiveEventsKeys.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
                ),
                LogParams(str = url)
            )
            it.logPositiveEvent(
                listOf(
                    PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
                ),
                LogParams(false, url)
            )
        }
    }

    private fun logPositiveEvent(itemId: String, url: String) {
        // Skips logging when any of the three values is empty, for example a video item whose URL
        // is "".
        if (itemId.isEmpty() || chapter.isEmpty() || url.isEmpty()) return
        // Chapters other than these three log nothing.
        when (chapter) {
            "muscular" -> {
                logMuscleLaunch(url)
            }
            "skeletal" -> {
                logSkeletalLaunch(url)
            }
            "theory" -> {
                logTheoryLaunch(url)
            }
        }
    }

    private fun logSkeletalLaunch(url: String) {
        (requireActivity() as LogPositiveEventCallback).let {
            it.logPositiveEvent(
                listOf(
                    PositiveEventsKeys.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
                    PositiveEventsKeys.SKELETAL_VIDEO_WATCH,
                    PositiveEventsKeys.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
                ),
                LogParams(str = url)
            )
            it.logPositiveEvent(
                listOf(
                    PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
                ),
                LogParams(false, url)
            )
        }
    }

    /**
     * Theory logs three calls, with THEORY_VIDEO_WATCH sent on its own.
     */
    private fun logTheoryLaunch(url: String) {
        (requireActivity() as LogPositiveEventCallback).let {
            it.logPositiveEvent(
                listOf(
                    PositiveEventsKeys.THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION,
                    PositiveEventsKeys.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
                ),
                LogParams(str = url)
            )
            it.logPositiveEvent(
                listOf(
                    PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
                ),
                LogParams(false, url)
            )
            it.logPositiveEvent(
                listOf(PositiveEventsKeys.THEORY_VIDEO_WATCH),
                LogParams(str = url)
            )
        }
    }

    private fun sendViewResult() {
        // Sends nothing unless the arguments request it or when the current page is not a
        // VideoPlayerFragment.
        if (args.isNeedToSendViewResult) {
            (binding.viewPager.findCurrentFragment(childFragmentManager) as? VideoPlayerFragment)?.let { fragment ->
                setFragmentResult(
                    REQUEST_KEY_VIEW_RESULT, bundleOf(
                        KEY_VIDEO_LENGTH to fragment.getVideoDuration(),
                        KEY_VIDEO_VIEW_TIME to fragment.getVideoViewTime()
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // In bottom-sheet mode no back callback is added, so back presses follow whatever the
        // parent screens register.
        if (!args.isModeBottomSheet) {
            backPressedCallback?.remove()
            // Tying the callback to viewLifecycleOwner removes it automatically when the view is
            // destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        trackVideoViewEvent()
                        sendViewResult()
                        changeScreenOrientationToPortrait()
                        //Disable this callback so the dispatcher performs the default back action
                        isEnabled = false
                        // Dispatching again with this callback disabled passes the press to the
                        // next enabled callback or the activity's default, instead of re-entering
                        // handleOnBackPressed.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }.also { callback -> backPressedCallback = callback })
        }
    }

    override fun changeToolbarVisibility(isVisible: Boolean) {
        if (!args.isModeBottomSheet) {
            // INVISIBLE keeps the toolbar's space in the layout, so showing or hiding it does not
            // resize the pager. In bottom-sheet mode the toolbar stays GONE.
            binding.toolbarVideo.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Called on both exit paths of the standalone mode; repeated calls after the first successful
     * lookup do nothing.
     */
    fun trackVideoViewEvent() {
        if (isTrackTheoryVideoViewAvailable()) {
            (binding.viewPager.findCurrentFragment(childFragmentManager) as? VideoPlayerFragment)?.let { fragment ->
                needToSendTheoryViewEvent = false
                val videoDuration = fragment.getVideoDuration()
                // Example: view time 12 and duration 40 are sent as (12, 40); a duration of 0 or
                // less sends no event.
                if (videoDuration > 0)
                    MixpanelAnalyticsEvents.trackVideoView(fragment.getVideoViewTime(), videoDuration)
            }
        }
    }
}
