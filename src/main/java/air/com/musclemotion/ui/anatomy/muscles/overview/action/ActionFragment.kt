/*
 * Shows the actions of the sub-muscle part that the parent's shared view model emits, and lets the
 * user bookmark, unbookmark and expand them. The currentPart flow feeds the adapter. A bookmark
 * tap is checked against guest status, then either opens a save flow (a navigation destination in
 * bottom-sheet mode, a dialog otherwise) or starts an undoable removal. That removal only enqueues
 * a WorkManager deletion once its snackbar closes without undo. Pager and player state goes into
 * the view model when the view is destroyed and is taken back, then cleared, when the next view is
 * built.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentActionBinding
import air.com.musclemotion.service.RemoveSavedWorker
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragmentDirections
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewSharedViewModel
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleAction
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.collections.bottom_sheet.SaveBottomSheetDialog
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesToolbarCallback
import air.com.musclemotion.ui.theory.video.VideoToolbarCallback
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment
import air.com.musclemotion.utils.extensions.findCurrentFragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActionFragment : Hilt_ActionFragment(), VideoToolbarCallback {

    /**
     * Read from the arguments in onCreate and false when there are none. It selects the save flow
     * and is passed on to video navigation.
     */
    private var isModeBottomSheet: Boolean = false

    /**
     * Application context handed to WorkManager in deleteSaved, so enqueueing does not need the
     * fragment to still be attached.
     */
    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * Created in initRecyclerView and set to null in onDestroyView, so every use goes through a
     * safe call.
     */
    private var adapter: ActionAdapter? = null
    /**
     * Holds the last snackbar shown. Dismissing a removal snackbar fires its onDismissed callback
     * with a non-undo event, so a pending deletion is enqueued at that point.
     */
    private var snackbar: Snackbar? = null
    /**
     * Id of the last non-null part emitted; it stays empty until the first one arrives. It is the
     * item id for saving, removal and video data.
     */
    private var currentPartId: String = ""
    /**
     * Owned by the parent fragment, so this fragment and anything else under that parent share one
     * instance.
     */
    private val viewModel: MuscularOverviewSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var binding: FragmentActionBinding

    companion object {
        private const val BUNDLE_MODE_BOTTOM_SHEET = "bundle_mode_bottom_sheet"

        /**
         * The mode is kept in the arguments so it is still there when the system recreates the
         * fragment through the no-argument constructor.
         */
        fun newInstance(isModeBottomSheet: Boolean): Fragment {
            val bundle = bundleOf(BUNDLE_MODE_BOTTOM_SHEET to isModeBottomSheet)
            val fragment = ActionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        isModeBottomSheet = args?.getBoolean(BUNDLE_MODE_BOTTOM_SHEET, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Fires a pending removal snackbar's callback now, which enqueues its deletion before the
        // view goes away.
        snackbar?.dismiss()
        // Must run before the adapter is released, while the view holders and their pagers are
        // still attached.
        saveViewPagerAndVideoState()
        adapter?.setFragment(null)
        adapter = null
        binding.toolbar?.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        configSwipeRefresh()
        // The toolbar is nullable in the binding, so it is only present in some layouts. Back
        // forces portrait and restores the system bars before popping.
        binding.toolbar?.setNavigationOnClickListener {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            showSystemUi()
            findNavController().popBackStack()
        }
    }

    private fun initRecyclerView() {
        adapter = ActionAdapter(listener = object : ActionAdapterListener {
            override fun onBookmarkClick(videoId: String, actionId: String) {
                if (viewModel.getIsGuest()) {
                    showGuestAlertDialog(
                        title = getString(R.string.collection_guest_alert_title),
                        message = getString(R.string.collection_guest_alert_message)
                    )
                } else {
                    if (viewModel.getIsActionSaved(actionId)) {
                        removeSaved(currentPartId, videoId, actionId)
                    } else {
                        showSaveToFolderBottomSheet(videoId, currentPartId, actionId)
                    }
                }
            }

            override fun onItemClick(actionId: String) {
                viewModel.onMovementItemClick(actionId)
            }
        })

        // Vertical scrolling is refused while landscape; isLandscape is read again on every scroll
        // check.
        binding.rvMovement.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return if (isLandscape) {
                    false
                } else {
                    super.canScrollVertically()
                }
            }
        }
        binding.rvMovement.adapter = adapter
        // Without an item animator, list updates appear with no change transitions.
        binding.rvMovement.itemAnimator = null
        adapter?.setFragment(this)
        // Hands over any state saved by an earlier view. The view model copies are cleared right
        // after, so each saved state is restored once; -1 means no saved page.
        adapter?.pagerSavedState = viewModel.pagerSavedState
        adapter?.playerStatePosition = viewModel.playerStatePosition
        adapter?.playerState = viewModel.playerState

        viewModel.pagerSavedState = null
        viewModel.playerStatePosition = -1
        viewModel.playerState = null

        // Runs in the view lifecycle scope, so collection stops in onDestroyView and starts again
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentPart.collect { part ->
                binding.toolbar?.title = viewModel.subMuscle.value?.name
                // Every emission, including null, ends a pull-to-refresh spinner.
                binding.swipeContainer.isRefreshing = false
                part?.let {
                    // The scroll runs in the commit callback, after the diff is applied, so the
                    // position exists. Example: actions [A, B expanded, C] scroll to position 1.
                    // Only the first expanded action counts.
                    adapter?.submitList(it.actions) {
                        val toFind = it.actions.find { action -> action.isExpanded }
                        if (toFind != null) {
                            val extendedPosition = it.actions.indexOf(toFind)
                            binding.rvMovement.scrollToPosition(extendedPosition)
                        }
                    }
                    currentPartId = it.id
                    // The adapter gets the new part id after submitList returns, not inside the
                    // commit callback.
                    adapter?.setPartId(currentPartId)
                } ?: adapter?.submitList(null)
            }
        }

        // One detector per view. The touch listener passes every event through it but returns
        // false, so the list still handles each event itself.
        val gestureDetector = getGestureDetector()

        binding.rvMovement.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun getGestureDetector(): GestureDetector {
        return GestureDetector(context,
            object : GestureDetector.SimpleOnGestureListener() {

                override fun onDown(e: MotionEvent): Boolean {
                    // Every touch down first asks the parent not to intercept, so the list owns
                    // the gesture until a scroll decides otherwise.
                    binding.rvMovement.parent.requestDisallowInterceptTouchEvent(true)
                    return super.onDown(e)
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // Distances are between successive scroll events. With dx=12, dy=4 the parent
                    // may intercept again. With dx=3, dy=15 it stays blocked. With dx=3, dy=5
                    // neither branch runs and the previous request stands.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        binding.rvMovement.parent.requestDisallowInterceptTouchEvent(false)
                    } else if (Math.abs(distanceY) > 10f) { //10 is the Y handicap
                        binding.rvMovement.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }
            })
    }

    private fun configSwipeRefresh() {
        binding.swipeContainer.setOnRefreshListener {
            snackbar?.dismiss()
            val subMuscleId = viewModel.subMuscleId
            // The spinner stops at once when either id is missing, because no update is requested.
            // Otherwise it stays until currentPart emits.
            if (subMuscleId == null || viewModel.senderDeepLinkId == null) binding.swipeContainer.isRefreshing = false
            if (subMuscleId != null) {
                val senderDeepLinkId = viewModel.senderDeepLinkId
                if (senderDeepLinkId != null) {
                    viewModel.updateSubMuscle(subMuscleId, senderDeepLinkId)
                }
            }
        }
    }

    /**
     * Changes only the view model's saved flag for the action, and does nothing for a null action
     * id.
     */
    private fun changeSaved(actionId: String?, videoId: String?, isSaved: Boolean) {
        if (actionId != null) {
            viewModel.changeSaved(actionId, isSaved)
        }
    }

    private fun showSaveToFolderBottomSheet(videoId: String, partId: String, actionId: String) {
        // In bottom-sheet mode the save screen is opened through navigation and its result is
        // awaited on the parent fragment. Otherwise a dialog is shown in the child fragment
        // manager.
        if (isModeBottomSheet) {
            val parentFragment = parentFragment
            parentFragment?.setFragmentResultListener("key_message") { _, bundle ->
                val message = bundle.getString("bundle_result") ?: ""
                showResultSaved(message, partId, videoId, actionId)
                changeSaved(actionId, videoId, true)
            }
            val args = SaveToFolderFragment.createArguments(
                videoId = videoId,
                itemId = partId,
                chapter = "muscular",
                collectionType = "type_saved",
                isModeBottomSheet = isModeBottomSheet
            )
            findNavController().navigate(R.id.action_muscularOverviewFragment_to_saveToFolderFragment, args)
        } else {
            val bottomSheetDialog = SaveBottomSheetDialog.newInstance(videoId, partId, "muscular", "type_saved")
            bottomSheetDialog.show(childFragmentManager, "save_bottom_sheet")
        }

        // Registered in both modes on the child manager, tied to the view lifecycle. A later
        // registration for the same key replaces this one.
        childFragmentManager.setFragmentResultListener(
            "key_message",
            viewLifecycleOwner
        ) { _, bundle ->
            val message = bundle.getString("bundle_result") ?: ""
            showResultSaved(message, partId, videoId, actionId)
            changeSaved(actionId, videoId, true)
        }
    }

    /**
     * The flag is cleared at once. The stored item is only removed when the snackbar below closes
     * without undo.
     */
    private fun removeSaved(itemId: String, videoId: String, actionId: String) {
        changeSaved(actionId, videoId, false)
        val message = getString(R.string.collection_saved_removed)
        showResultRemoveSaved(message, itemId, videoId, actionId)
    }

    private fun showResultSaved(
        message: String, itemId: String,
        videoId: String, actionId: String?
    ) {
        // Posted to the root's queue, so the snackbar is made and shown on a later main-thread
        // pass rather than inside the result callback.
        binding.root.post {
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                // Undoing a save enqueues a deletion right away and clears the flag.
                setAction(R.string.undo) {
                    deleteSaved(itemId, videoId)
                    changeSaved(actionId, videoId, false)
                }
            }
            snackbar?.show()
        }
    }

    private fun showResultRemoveSaved(
        message: String,
        itemId: String,
        videoId: String,
        actionId: String
    ) {
        snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            setAction(R.string.undo) {
                changeSaved(actionId, videoId, true)
            }
            // Undo only restores the flag. Any other dismissal — timeout, swipe, being replaced by
            // another snackbar, or onDestroyView — commits the deletion.
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (event != DISMISS_EVENT_ACTION) {
                        deleteSaved(itemId, videoId)
                    }
                }
            })
        }
        snackbar?.show()
    }

    private fun deleteSaved(itemId: String, videoId: String) {
        // The request is queued with WorkManager instead of running here, so this screen does not
        // wait for the deletion.
        WorkManager.getInstance(appContext)
            .enqueue(RemoveSavedWorker.makeRequest(itemId, videoId, "type_saved"))
    }

    override fun changeToolbarVisibility(isVisible: Boolean) {
        // Only acts in landscape; in portrait the toolbar is left unchanged.
        if (isLandscape) {
            binding.toolbar?.isVisible = isVisible
        }
    }

    private fun showGuestAlertDialog(title: String, message: String) {
        val submitButtonLabel = getString(R.string.sign_up_for_free)
        val cancelButtonLabel = getString(R.string.close)
        ModernConfirmationDialogFragment.newInstance(
            message = message,
            title = title,
            cancelButtonText = cancelButtonLabel,
            confirmButtonText = submitButtonLabel
        ).show(childFragmentManager, "ModernConfirmationDialog")

        // Only the submit key navigates; the close button or any other value leaves the screen as
        // it is.
        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val buttonKey =
                bundle.getString("button_type_clicked_key")
            if (buttonKey == "submit_button_clicked") {
                // Uses the activity's main nav host rather than this fragment's controller. It
                // goes to welcome (popping to splash, which stays), then puts sign-up on top of
                // welcome, so back from sign-up returns to welcome.
                val navHost = requireActivity().let {
                    Navigation.findNavController(it, R.id.nav_host_fragment_activity_main)
                }
                navHost.navigate(R.id.welcome_nav_graph, null, navOptions {
                    popUpTo(R.id.SplashFragment) { inclusive = false }
                })
                navHost.navigate(R.id.sign_up_nav_graph, null, navOptions {
                    popUpTo(R.id.welcome_nav_graph) { inclusive = false }
                })
            }
        }
    }

    // Remembers the player state of the first visible expanded action so it can be restored
    private fun saveViewPagerAndVideoState() {
        // Only visible positions are checked. Positions with no attached holder drop out in
        // mapNotNull, and find may return null.
        val firstPos =
            (binding.rvMovement.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        val lastPos =
            (binding.rvMovement.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
        val extended = if (firstPos != null && lastPos != null) {
            (firstPos..lastPos).mapNotNull {
                binding.rvMovement.findViewHolderForAdapterPosition(it)
            }.find { it is ActionAdapter.ActionViewHolder && it.action?.isExpanded == true }
        } else null
        // The saved position is the pager page, e.g. 2 when the third video is showing. If the
        // pager's current fragment is not found, nothing is written and the view model keeps its
        // values.
        if (extended is ActionAdapter.ActionViewHolder && extended.action?.isExpanded == true) {
            val viewPagerFragment =
                extended.binding.videViewPager.findCurrentFragment(childFragmentManager)
            if (viewPagerFragment != null) {
                // Becomes null when the current page is not a VideoPlayerFragment, while the page
                // index is still saved.
                viewModel.playerState = (viewPagerFragment as? VideoPlayerFragment)?.playerState
                viewModel.playerStatePosition = extended.binding.videViewPager.currentItem
            }
        }
    }

    private fun showSystemUi() {
        val navBarStyle =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        // Shows the status and navigation bars again.
        navBarStyle.show(WindowInsetsCompat.Type.systemBars())
        navBarStyle.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
    }

    /**
     * Read from the current configuration on each access, so it follows rotation without caching.
     */
    val isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Builds one VideoData per video, tagged with the current part id and the muscular chapter. It
     * does nothing when the action has no videos.
     */
    private fun prepareVideoDataAndNavigateToVideoScreen(action: SubMuscleAction) {
        val videos = ArrayList<VideoData>()
        if (action.videos.isEmpty().not()) {
            action.videos.forEach { video ->
                videos.add(
                    VideoData(
                        videoUrl = video.videoUrl,
                        videoId = video.id,
                        itemId = currentPartId,
                        audioUrl = video.audioUrl,
                        subtitlesUrl = video.subtitlesUrl,
                        videoChapter = "muscular"
                    )
                )
            }
            navigateToVideoScreen(videos, action.name)
        }
    }

    private fun navigateToVideoScreen(videos: List<VideoData>, toolbarTitle: String) {
        if (isModeBottomSheet) {
            // Looks three levels up. If that ancestor is not the toolbar callback, the title is
            // skipped but navigation still happens.
            val parent = parentFragment?.parentFragment?.parentFragment as? ActiveMusclesToolbarCallback
            parent?.setTitle(toolbarTitle, viewModel.subMuscle.value?.name)
        }
        // The bottom-sheet flag goes with the navigation, so the video screen knows the mode it
        // was opened in.
        findNavController().navigate(
            MuscularOverviewFragmentDirections
                .actionMuscularOverviewFragmentToVideoFragment(
                    videos.toTypedArray(),
                    "muscular",
                    toolbarTitle
                )
                .setIsModeBottomSheet(isModeBottomSheet)
        )
    }
}
