/*
 * Shows the list of home video items for one section, chosen by viewModel.type, with a title
 * search, pull-to-refresh and a save toggle on each row. Items come from viewModel.videoItems and
 * are filtered here by viewModel.filterQuery before being submitted to the adapter, so a search
 * survives data refreshes. A tap is tracked for analytics. A paid item then opens the pricing
 * screen; any other item navigates, by chapter, to an exercise, a theory video or a workout plan.
 * The view model also holds the search-bar state and a one-shot scroll-to-top flag, which search
 * and list updates read and clear.
 */
package air.com.musclemotion.ui.home.home_details

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.HomeScreenSection
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentHomeDetailsBinding
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.home.home_details.adapter.HomeDetailsAdapter
import air.com.musclemotion.ui.home.home_details.adapter.HomeDetailsAdapterCallback
import air.com.musclemotion.ui.home.home_details.model.HomeVideoItem
import air.com.musclemotion.ui.home.utils.HomeUtil
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.workout.WorkoutsFragmentDirections
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.utils.extensions.addFastScrollbar
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import java.util.Locale

@AndroidEntryPoint
class HomeDetailsFragment : Hilt_HomeDetailsFragment() {

    /**
     * Scoped to this fragment, so filterQuery, isSearchBarVisible and the scroll flag outlive view
     * recreation, and configSearchBar restores the cancel button from them.
     */
    private val viewModel: HomeDetailsViewModel by viewModels()

    private lateinit var binding: FragmentHomeDetailsBinding

    /**
     * Pending theory lookup started by navigateToVideoScreen; null when none is waiting.
     */
    private var observeTheorySubItemJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shows the toolbar each time the fragment resumes; an activity that isn't a ToolbarCallback
     * is skipped by the safe cast.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ToolbarCallback)?.showToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before the observers start, since list updates reach it through
        // getAdapter(), whose safe call skips the submit when no adapter is attached.
        configRecyclerView()
        configToolbar()
        configSearchBar()
        configSwipeRefreshLayout()
        observeHomeVideoItems()
        observeBaseEvents()
    }

    private fun closeSearch() {
        binding.buttonCancel.visibility = View.GONE
        binding.searchView.editField.apply {
            // Clearing the text also fires the search watcher once it is attached. The explicit
            // update below still shows the full list when search("") skips refiltering because no
            // filter was stored.
            setText("")
            clearFocus()
        }
        hideKeyBoard()
        updateListWithFilteredItems("")
    }

    private fun configRecyclerView() {
        with(binding.rvVideoItems) {
            addFastScrollbar()
            // Spacing comes from two dimension resources: a vertical padding and a 7sdp value from
            // the sdp library.
            addItemDecoration(
                VideoItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
                )
            )
            // Row callbacks are forwarded to the fragment: a tap goes to onHomeItemClick with the
            // row position, and the save icon goes to saveItem.
            adapter = HomeDetailsAdapter(object : HomeDetailsAdapterCallback {
                override fun onItemCLick(item: HomeVideoItem, position: Int) {
                    onHomeItemClick(item, position)
                }

                override fun onSaveClick(item: HomeVideoItem) {
                    saveItem(item)
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun configSearchBar() {
        // Restores the cancel button when the view is recreated while the search bar was open.
        if (viewModel.isSearchBarVisible) {
            showSearchBar()
        }
        with(binding.searchView) {
            // Touching the field opens the search bar, records that in the view model and shows
            // the keyboard; returning false lets the EditText still handle the touch itself.
            val searchFocusListener = View.OnTouchListener { _, _ ->
                showSearchBar()
                viewModel.isSearchBarVisible = true
                editField.requestFocus()
                showKeyboard()
                false
            }
            editField.setOnTouchListener(searchFocusListener)
            // The clear icon inside the search view empties the text and shows the full list, but
            // leaves the cancel button and isSearchBarVisible as they are.
            val closeClick = View.OnClickListener {
                editField.setText("")
                updateListWithFilteredItems("")
            }
            closeSearch.setOnClickListener(closeClick)
            // The watcher is added in a posted runnable, so text set on the field before that
            // runnable runs does not reach search; after that, every edit calls search with the
            // full text.
            editField.post {
                val searchTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        search(s.toString())
                    }
                }
                editField.addTextChangedListener(searchTextWatcher)
            }
        }
        // Cancel closes the search bar completely: the visible flag is cleared, and closeSearch
        // resets the text, focus, keyboard and list.
        val buttonClickListener = View.OnClickListener {
            viewModel.isSearchBarVisible = false
            closeSearch()
        }
        binding.buttonCancel.setOnClickListener(buttonClickListener)
        binding.searchView.apply {
            editField.setOnClickListener {
                binding.searchView.editField.isCursorVisible = true
            }
            // Any editor action, such as the keyboard's search or enter key, requests a scroll to
            // the top, runs the search with the current text and hides the keyboard; returning
            // true consumes the action.
            editField.setOnEditorActionListener { _, _, _ ->
                binding.searchView.editField.isCursorVisible = false
                viewModel.needScrollToStartPosition = true
                search(binding.searchView.editField.text.toString())
                hideKeyBoard()
                true
            }
        }
    }

    /**
     * A pull calls viewModel.refreshData(); the refreshing indicator is turned off when new items
     * arrive or a HideSpinner event is received.
     */
    private fun configSwipeRefreshLayout() = with(binding.swipeRefreshLayout) {
        setOnRefreshListener {
            viewModel.refreshData()
        }
    }

    private fun configToolbar() {
        (activity as? ToolbarCallback)?.run {
            // Maps the section type string to its title; any other type gives an empty title.
            setCustomTitle(
                when (viewModel.type) {
                    "type_recommended" -> getString(R.string.recommended_for_you)
                    "type_recently_viewed" -> getString(R.string.recently_viewed)
                    "type_new_content" -> getString(R.string.new_content)
                    "type_most_popular" -> getString(R.string.most_popular)
                    else -> ""
                }
            )
        }
    }

    /**
     * Null when no HomeDetailsAdapter is attached, which makes every submitList call here a no-op.
     */
    private fun getAdapter() = binding.rvVideoItems.adapter as? HomeDetailsAdapter

    private fun hideKeyBoard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun navigateToExerciseScreen(itemId: String) {
        findNavController().navigate(
            HomeDetailsFragmentDirections.actionHomeDetailsFragmentToExerciseDetailsFragment(
                itemId
            )
        )
    }

    private fun navigateToPricingScreen() {
        findNavController().navigate(R.id.pricingFragment)
    }

    private fun navigateToVideoScreen(itemId: String) {
        // Only one theory lookup runs at a time: a tap made while a lookup is pending cancels it
        // and starts a new one. The job clears itself after navigating.
        observeTheorySubItemJob?.cancel()
        // first() waits for one emission of theorySubItem and then stops collecting, so each
        // launch navigates at most once; the job is bound to the view lifecycle and is cancelled
        // when the view is destroyed. The single VideoData entry is tagged with the chapter
        // "theory" and passed as an array together with the item name.
        observeTheorySubItemJob = viewLifecycleOwner.lifecycleScope.launch {
            val videoData = mutableListOf<VideoData>()
            viewModel.theorySubItem.run {
                first().run {
                    videoData.add(
                        VideoData(
                            videoUrl = videoUrl,
                            videoId = id,
                            itemId = subcategoryId,
                            isTheoryExercise = isTheoryExercise,
                            audioUrl = audioUrl,
                            subtitlesUrl = subtitlesUrl,
                            videoChapter = "theory",
                            videoTitle = name
                        )
                    )
                    findNavController().navigate(
                        HomeDetailsFragmentDirections.actionHomeDetailsFragmentToVideoFragment(
                            videoData.toTypedArray(),
                            "theory", name
                        )
                    )
                }
            }
            observeTheorySubItemJob = null
        }
        // The load is requested only after the collector is launched, so the emission it produces
        // can be the one awaited above.
        viewModel.loadTheoryItem(itemId)
    }

    private fun navigateToWorkoutPlanScreen(itemId: String) {
        // The action comes from the workouts screen's directions, with the plan id, the "mm_plans"
        // source string and the home-screen flag set.
        val action = WorkoutsFragmentDirections.actionWorkoutsFragmentToPlanFragment(itemId, "mm_plans").setIsFromHomeScreen(true)
        findNavController().run {
            // Navigating into workout_graph first makes a destination of that graph current, so
            // the action is resolved from there rather than from this fragment.
            navigate(R.id.workout_graph)
            navigate(action)
        }
        // Static flag on PlanFragment, reset after navigating from here.
        PlanFragment.fromClientPage = false
    }

    private fun observeBaseEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for as long as the view exists. HideSpinner also ends the pull-to-refresh
            // indicator, HandleError shows an error dialog with the event's message, and any other
            // event is ignored.
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progress.isVisible = true
                    }

                    is BaseUiEvent.HideSpinner -> {
                        binding.progress.isVisible = false
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    is BaseUiEvent.HandleError -> {
                        ErrorDialogFragment.newInstance(message = event.type.message)
                            .show(childFragmentManager, "error_dialog_fragment_tag")
                    }

                    else -> {
                        Unit
                    }
                }
            }
        }
    }

    private fun observeHomeVideoItems() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every new item list stops pull-to-refresh and is refiltered with the stored query,
            // so an active search still applies after a refresh.
            viewModel.videoItems.collect {
                binding.swipeRefreshLayout.isRefreshing = false
                updateListWithFilteredItems(viewModel.filterQuery)
            }
        }
    }

    private fun onHomeItemClick(item: HomeVideoItem, position: Int) {
        // The general id and lock type from HomeUtil are used for analytics and the pricing
        // screen, while navigation below uses item.id.
        val itemId = HomeUtil.getHomeVideoItemGeneralId(item)
        val itemLockType = HomeUtil.getHomeVideoItemLockType(item)
        // Generic click event; it is sent only when both the item type and the section are known.
        trackHomeScreenItemClick(
            itemType = HomeUtil.getItemTypeByChapter(item.chapter),
            homeScreenSection = HomeUtil.getHomeScreenSectionByType(viewModel.type),
            position = position,
            locked = item.isLocked
        )
        // Chapter-specific event: exercise and theory clicks are tracked here, and plan clicks go
        // through the view model when the section is known; other chapters send nothing extra.
        when (item.chapter) {
            "exercise" ->
                trackExerciseClick(itemId, item.title, item.isLocked)

            "theory" ->
                trackTheoryClick(itemId, item.title, item.isLocked)

            "mmplan" -> {
                HomeUtil.getHomeScreenSectionByType(viewModel.type)?.let { homeScreenSection ->
                    viewModel.trackPlanClick(itemId, homeScreenSection)
                }
            }
        }
        // A paid item goes to pricing instead of its content, whatever chapter it belongs to.
        if (item.isPaid) {
            onLockItemClick(itemId, item.title, itemLockType)
        } else {
            processItemClick(item.id, item.chapter)
        }
    }

    private fun onLockItemClick(itemId: String?, itemName: String?, itemLockType: AnalyticsItemType?) {
        // The pricing screen's static context fields are filled only when the section is known,
        // the id is non-empty and the lock type is non-null; navigation to pricing happens in
        // either case.
        HomeUtil.getHomeScreenSectionByType(viewModel.type)?.let { homeScreenSection ->
            if (!itemId.isNullOrEmpty() && itemLockType != null) {
                PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                PricingFragment.itemLockType = itemLockType
                PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.HOME
                PricingFragment.homeScreenSection = homeScreenSection
                PricingFragment.itemId = itemId
                PricingFragment.itemName = itemName
            }
        }
        navigateToPricingScreen()
    }

    /**
     * Reads the current value of videoItems, so it needs no collector. A non-empty query keeps
     * items whose title contains it, compared in lower case with Locale.ROOT: "sQu" matches "Back
     * Squat". An empty query returns all items in a new list.
     */
    private fun prepareFilteredItemsList(filterQuery: String): List<HomeVideoItem> {
        val allItems = viewModel.videoItems.value
        val resultList: MutableList<HomeVideoItem> = mutableListOf()
        if (filterQuery.isNotEmpty()) {
            resultList.addAll(allItems.filter { item ->
                item.title.lowercase(Locale.ROOT).contains(filterQuery.lowercase(Locale.ROOT))
            })
        } else {
            resultList.addAll(allItems)
        }
        return resultList
    }

    private fun processItemClick(itemId: String, chapter: String) {
        // Chapters other than exercise, theory and mmplan are not handled, so a tap on such an
        // item does nothing.
        when (chapter) {
            "exercise" -> {
                navigateToExerciseScreen(itemId)
            }
            "theory" -> {
                navigateToVideoScreen(itemId)
            }
            "mmplan" -> {
                navigateToWorkoutPlanScreen(itemId)
            }
        }
    }

    private fun saveItem(item: HomeVideoItem) {
        val itemId = item.id
        val assetId = item.assetId
        // Toggles the saved state: a saved item is removed from the "type_saved" collection;
        // otherwise it is added with its chapter, title and general theory and exercise ids. Both
        // paths report the id, type and success flag back to viewModel.changedSaved.
        if (viewModel.isItemSaved(itemId, assetId)) {
            removeItemFromCollection(itemId, assetId, "type_saved") { id, type, isSuccess ->
                viewModel.changedSaved(id, type, isSuccess)
            }
        } else {
            val chapter = item.chapter
            val theoryId = item.generalTheoryId
            val exerciseId = item.generalExerciseId
            addItemToCollection(
                itemId, assetId, chapter, "type_saved", item.title, theoryId, exerciseId
            ) { id, type, isSuccess ->
                viewModel.changedSaved(id, type, isSuccess)
            }
        }
    }

    /**
     * A non-empty query stores the filter and clears the scroll flag once the list is committed,
     * so typing keeps the scroll position unless a scroll was requested before the call. An empty
     * query refilters only when a filter was active;
     * the flag then stays set and the update scrolls to the top.
     */
    fun search(searchQuery: String) {
        // The flag is read before it is forced to true, so the scroll below depends only on a
        // request made before this call, such as the editor action.
        val scrollRequested = viewModel.needScrollToStartPosition
        viewModel.needScrollToStartPosition = true
        if (searchQuery.isNotEmpty()) {
            binding.searchView.closeSearch.isVisible = true
            viewModel.filterQuery = searchQuery
            // Submits directly instead of through updateListWithFilteredItems, which would see the
            // flag just set to true and always scroll. Example: typing "ab" with the flag false
            // submits the filtered list, skips the scroll and clears the flag.
            getAdapter()?.submitList(prepareFilteredItemsList(searchQuery)) {
                if (scrollRequested) binding.rvVideoItems.scrollToPosition(0)
                viewModel.needScrollToStartPosition = false
            }
        } else {
            binding.searchView.closeSearch.isVisible = false
            if (viewModel.filterQuery.isNotEmpty()) {
                viewModel.filterQuery = searchQuery
                updateListWithFilteredItems(searchQuery)
            }
        }
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this an implicit request for the keyboard, not a forced one.
        imm.showSoftInput(binding.searchView.editField, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showSearchBar() {
        binding.buttonCancel.visibility = View.VISIBLE
    }

    private fun trackExerciseClick(exerciseId: String?, exerciseName: String?, locked: Boolean) {
        // The event is skipped when the section type has no HomeScreenSection or the id is null; a
        // missing name is sent as an empty string.
        val homeScreenSection = HomeUtil.getHomeScreenSectionByType(viewModel.type) ?: return
        exerciseId ?: return
        MixpanelAnalyticsEvents.trackExerciseClick(
            entryPoint = AnalyticsEntryPoints.HOME,
            exerciseId = exerciseId,
            exerciseName = exerciseName.orEmpty(),
            locked = locked,
            homeScreenSection = homeScreenSection,
            homeScreenSectionMode = "List"
        )
    }

    private fun trackHomeScreenItemClick(
        itemType: AnalyticsItemType?,
        homeScreenSection: HomeScreenSection?,
        position: Int,
        locked: Boolean
    ) {
        if (itemType == null || homeScreenSection == null) return
        // itemRanking is position + 1, so the row at position 0 is reported as rank 1.
        MixpanelAnalyticsEvents.trackHomeScreenItemClick(
            itemType = itemType,
            homeScreenSection = homeScreenSection,
            itemRanking = position + 1,
            homeScreenSectionMode = "List",
            locked = locked
        )
    }

    private fun trackTheoryClick(videoId: String?, videoName: String?, locked: Boolean) {
        // Same guards as trackExerciseClick, but the item is reported as a video click.
        val homeScreenSection = HomeUtil.getHomeScreenSectionByType(viewModel.type) ?: return
        videoId ?: return
        MixpanelAnalyticsEvents.trackVideoClick(
            entryPoint = AnalyticsEntryPoints.HOME,
            videoId = videoId,
            videoName = videoName.orEmpty(),
            locked = locked,
            homeScreenSection = homeScreenSection,
            homeScreenSectionMode = "List"
        )
    }

    /**
     * Refilters from the full item list with the given query. Once the list is committed, it
     * scrolls to the top only when the flag is set and then clears the flag, so one request yields
     * one scroll.
     */
    fun updateListWithFilteredItems(filterQuery: String) {
        val filteredItems = prepareFilteredItemsList(filterQuery)
        getAdapter()?.submitList(filteredItems) {
            if (viewModel.needScrollToStartPosition) {
                binding.rvVideoItems.scrollToPosition(0)
                viewModel.needScrollToStartPosition = false
            }
        }
    }
}
