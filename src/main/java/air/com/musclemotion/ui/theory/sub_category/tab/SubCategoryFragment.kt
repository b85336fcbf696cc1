/*
 * Shows one tab of theory items in a searchable list: either the videos of a single sub-category
 * or, on the "all" tab, the videos of every sub-category followed by the theory exercises. The
 * data lives in a view model shared with the parent fragment. Whenever its sub-category or
 * exercise flow emits, the list is rebuilt from their current values, filtered by the stored
 * query, and submitted to the adapter. Search input updates that shared query and rebuilds the
 * list the same way, and a scroll-to-top flag set by search is cleared once the adapter has
 * applied the new list. Taps on items lead to exercise details, pricing, or a video screen that
 * opens when the view model delivers the requested sub-item.
 */
package air.com.musclemotion.ui.theory.sub_category.tab

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSubCategoryTabBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.theory.model.TheoryItemPreview
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragmentDirections
import air.com.musclemotion.ui.theory.sub_category.SubCategorySharedViewModel
import air.com.musclemotion.ui.theory.sub_category.tab.adapter.TheoryItemDecorator
import air.com.musclemotion.ui.theory.sub_category.tab.adapter.TheoryItemListAdapter
import air.com.musclemotion.ui.theory.sub_category.tab.adapter.TheoryItemListListener
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.extensions.addFastScrollbar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubCategoryFragment : Hilt_SubCategoryFragment() {

    /**
     * Scoped to the parent fragment, so every tab created under the same parent shares one
     * instance, including filterQuery, isSearchBarVisible and needScrollToStartPosition; each tab
     * rebuilds with the shared query whenever the data flows emit.
     */
    private val viewModel by viewModels<SubCategorySharedViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSubCategoryTabBinding
    /**
     * Assigned in configRecyclerView, which onViewCreated calls before any code that submits
     * lists.
     */
    private lateinit var adapter: TheoryItemListAdapter

    /**
     * Read from the arguments on each access; it is null when the fragment was not built through
     * createInstance, and then the list stays empty and click tracking is skipped.
     */
    private val subCategoryId: String?
        get() = arguments?.getString(SUB_CATEGORY_ID_KEY)

    /**
     * Holds the pending one-shot wait started by observeTheorySubItem; it is null when no
     * navigation to the video screen is pending.
     */
    private var observeTheorySubItemJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubCategoryTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeTheorySubCategories, because that collector calls
        // updateListWithFilteredItems, which reads the lateinit adapter.
        configRecyclerView()
        observeTheorySubCategories()
        // May reopen the search bar right away when the shared view model still marks it as
        // visible, for example after the view is recreated.
        configSearchBar()
        configPullToRefresh()
        configBaseUiEventListener()
        // Listeners can only be added to a live observer, so a dead one is skipped and the height
        // is then left as laid out.
        view.viewTreeObserver?.let { observer ->
            if (!observer.isAlive) return@let
            // Once measured, the list takes the root height minus the top search bar.
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback, so the height is set once and later layouts
                    // keep it; for example, a root of 800 px and a search bar of 120 px give the
                    // refresh layout 680 px.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rootHeight = binding.root.height
                    binding.swipeRefreshLayout.apply {
                        layoutParams.height = rootHeight - binding.topSearchBar.height
                    }
                }
            })
        }
    }

    /**
     * Clearing the field fires afterTextChanged, so search("") resets a non-empty filterQuery
     * before the explicit rebuild below, which runs even when the query was already empty.
     */
    private fun closeSearch() {
        binding.headerContainer.visibility = View.VISIBLE
        binding.layoutSearch.visibility = View.GONE
        binding.searchView.editField.setText("")
        hideKeyBoard()
        updateListWithFilteredItems("")
    }

    private fun configBaseUiEventListener() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and the binding is never touched afterwards; event types other than these three are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when (it) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    is BaseUiEvent.HandleError -> {
                        Snackbar.make(binding.root, it.type.message, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun configPullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { onPullToRefreshRequested() }
    }

    private fun onPullToRefreshRequested() {
        // The swipe indicator is switched off right after the request is made, so it does not wait
        // for the update to finish.
        viewModel.updateTheoryCategories()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun configRecyclerView() {
        // Item taps go to processTheoryItemClick and bookmark taps to processSaveItemClick, with
        // the ids passed through unchanged.
        adapter = TheoryItemListAdapter(object : TheoryItemListListener {
            override fun onItemClick(item: TheoryItemPreview) {
                processTheoryItemClick(item)
            }

            override fun onBookmarkClick(
                item: TheoryItemPreview,
                videoId: String,
                itemId: String,
                isTheoryExercise: Boolean
            ) {
                processSaveItemClick(item, videoId, itemId, isTheoryExercise)
            }
        })
        binding.videoItemRecycler.addFastScrollbar()
        binding.videoItemRecycler.adapter = adapter
        binding.videoItemRecycler.addItemDecoration(
            TheoryItemDecorator(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
            )
        )
        binding.videoItemRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun configSearchBar() {
        if (viewModel.isSearchBarVisible) showSearchBar()

        binding.ivSearch.setOnClickListener { onSearchIconClick(it) }
        binding.searchView.closeSearch.setOnClickListener { onClearSearchClick(it) }
        // Every edit runs search, including the programmatic clears in closeSearch and
        // onClearSearchClick.
        binding.searchView.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }
        })
        binding.buttonCancel.setOnClickListener { onCancelSearchClick(it) }
        binding.searchView.editField.setOnClickListener { onEditFieldClick(it) }
        binding.searchView.editField.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(view, actionId, event)
        }
    }

    private fun onSearchIconClick(view: View) {
        showSearchBar()
        // Stored in the view model so configSearchBar can restore the open search bar when the
        // view is rebuilt.
        viewModel.isSearchBarVisible = true
        binding.searchView.editField.requestFocus()
        showKeyboard()
    }

    private fun onClearSearchClick(view: View) {
        binding.searchView.editField.setText("")
        // setText("") has already run search(""), but that only rebuilds when a filter was set, so
        // this call rebuilds the list regardless.
        updateListWithFilteredItems("")
    }

    private fun onCancelSearchClick(view: View) {
        viewModel.isSearchBarVisible = false
        closeSearch()
    }

    private fun onEditFieldClick(view: View) {
        binding.searchView.editField.isCursorVisible = true
    }

    private fun onSearchEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Any editor action, whatever its id, hides the cursor, reruns the current query and hides
        // the keyboard; returning true marks the action as handled.
        binding.searchView.editField.isCursorVisible = false
        search(binding.searchView.editField.text.toString())
        hideKeyBoard()
        return true
    }

    private fun hideKeyBoard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun navigateToExerciseScreen(exerciseId: String) {
        val direction = SubCategoriesFragmentDirections
            .actionSubCategoriesFragmentToExerciseDetailsFragment(exerciseId)
        findNavController().navigate(direction)
    }

    private fun navigateToPricingScreen(item: TheoryItemPreview) {
        // Navigation to pricing happens in either case; the lock details are assigned on
        // PricingFragment only when the item has a general theory id.
        if (item.generalTheoryId.isNotEmpty()) {
            PricingFragment.apply {
                entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                itemLockType = if (item.isTheoryExercise) AnalyticsItemType.EXERCISE
                else AnalyticsItemType.VIDEO
                itemLockTypeEntryPoint = AnalyticsEntryPoints.THEORY
                itemId = item.generalTheoryId
                itemName = item.name
            }
        }
        findNavController().navigate(R.id.pricingFragment)
    }

    private fun navigateToVideoScreen(
        videoData: List<VideoData>,
        chapter: String,
        name: String
    ) {
        val navController = findNavController()
        val action =
            SubCategoriesFragmentDirections.actionSubCategoriesFragmentToVideoFragment(
                videoData.toTypedArray(),
                chapter,
                name
            )

        navController.navigate(action)
    }

    private fun observeTheorySubCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have produced a value, then again on each
            // emission of either; the values are dropped because prepareFilteredItemsList reads
            // both flows' current values itself, and the stored query keeps an active search
            // applied.
            viewModel.theorySubCategories.combine(
                viewModel.theoryExercises
            ) { _, _ -> }.collect {
                updateListWithFilteredItems(viewModel.filterQuery)
            }
        }
    }

    private fun observeTheorySubItem() {
        // Only one one-shot collector may exist at a time, so repeated taps before the item
        // arrives do not queue several navigations to the video screen: a tap made while one is
        // pending cancels it and starts a new one. The job is cleared after navigating.
        observeTheorySubItemJob?.cancel()

        observeTheorySubItemJob = viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the view model's sub-item flow emits, takes that one item and stops
            // collecting, so a single tap leads to at most one navigation.
            val item = viewModel.subItem.first()
            navigateToVideoScreen(
                videoData = arrayListOf(VideoData(
                    videoUrl = item.videoUrl,
                    videoId = item.id,
                    itemId = item.subcategoryId,
                    isTheoryExercise = item.isTheoryExercise,
                    audioUrl = item.audioUrl,
                    subtitlesUrl = item.subtitlesUrl,
                    videoChapter = "theory",
                    videoTitle = item.name,
                    generalTheoryId = item.generalTheoryId,
                )),
                chapter = "theory",
                name = item.name
            )
            // Cleared once navigation is done, so the next tap finds no pending job.
            observeTheorySubItemJob = null
        }
    }

    /**
     * Prepare list of items to show on screen.
     *
     * This function:
     * - gets list of sub-categories based on currently selected active tab "ALL" or certain category tab.
     * - converts each sub-category to the list of the theory items
     * - combines to final list, adding the theory exercises on the "ALL" tab
     * - filters the list by [filterQuery] if needed
     *
     * @param filterQuery search query on the main search bar
     *
     * @return list of theory items based on currently selected category and search query
     */
    private fun prepareFilteredItemsList(filterQuery: String): List<TheoryItemPreview> {
        val exercises = viewModel.theoryExercises.value
        val items = viewModel.theorySubCategories.value

        val theoryItems = mutableListOf<TheoryItemPreview>()
        // With no tab id in the arguments, an empty list is returned and the list shows nothing.
        val tabId = subCategoryId ?: return theoryItems

        // For example, on the "all" tab, sub-categories with 3 and 2 videos plus 4 exercises give
        // 9 items: the videos in sub-category order, then the exercises.
        val sourceTheoryItems = if (tabId == ALL_TAB_ID) {
            val mergedSubCategories = mutableListOf<TheoryItemPreview>()
            items.forEach { mergedSubCategories += it.videos }
            mergedSubCategories += exercises
            mergedSubCategories
        } else {
            // Any other tab shows only the sub-category whose id matches; an unknown id gives an
            // empty list.
            items.find { it.id == tabId }?.videos ?: emptyList()
        }

        // The match is a case-insensitive substring test on the name, so "leg" matches both "Leg
        // Press" and "Hamstring legs".
        if (filterQuery.isNotEmpty()) {
            val filteredByQueryItems = sourceTheoryItems.filter {
                it.name.lowercase().contains(filterQuery.lowercase())
            }
            theoryItems += filteredByQueryItems
        } else {
            theoryItems += sourceTheoryItems
        }

        return theoryItems
    }

    private fun processSaveItemClick(
        item: TheoryItemPreview,
        videoId: String,
        itemId: String,
        isTheoryExercise: Boolean
    ) {
        // Guests see an alert, and the item is neither saved nor removed.
        if (viewModel.isGuest()) {
            val title = getString(R.string.collection_guest_alert_title)
            val message = getString(R.string.collection_guest_alert_message)

            showGuestAlertDialog(title, message)
            return
        }

        // The saved state is looked up by videoId, and the add or remove callback passes the asset
        // id and new saved flag back to the view model together with isTheoryExercise.
        if (viewModel.isVideoSaved(videoId)) {
            removeItemFromCollection(itemId, videoId, "type_saved") { _, assetId, saved ->
                viewModel.changeSaved(assetId, saved, isTheoryExercise)
            }
        } else {
            val type = if (isTheoryExercise) "exercise" else "theory"
            val theoryId = item.generalTheoryId
            addItemToCollection(
                itemId,
                videoId,
                type,
                "type_saved",
                item.name,
                theoryId
            ) { _, assetId, saved ->
                viewModel.changeSaved(assetId, saved, isTheoryExercise)
            }
        }
    }

    private fun processTheoryItemClick(item: TheoryItemPreview) {
        // Free exercises open their details directly without tracking; free videos are tracked and
        // load their sub-item; paid items are tracked and then sent to pricing.
        if (!item.isPaid) {
            if (item.isTheoryExercise) {
                navigateToExerciseScreen(item.id)
            } else {
                // The one-shot collector is launched before the request, so the sub-item emitted
                // in response to getSubItem is the one it receives.
                observeTheorySubItem()
                viewModel.getSubItem(item.id, false)
                trackTheoryClick(item)
            }
        } else {
            trackTheoryClick(item)
            navigateToPricingScreen(item)
        }
    }

    private fun search(searchQuery: String) {
        // Set on every search call, even when the empty-query branch does not rebuild; in that
        // case it is cleared at the next list submission, such as a later data emission.
        viewModel.needScrollToStartPosition = true
        with(searchQuery) {
            when {
                isNotEmpty() -> {
                    binding.searchView.closeSearch.visibility = View.VISIBLE
                    viewModel.filterQuery = this
                    updateListWithFilteredItems(this)
                }
                isEmpty() -> {
                    binding.searchView.closeSearch.visibility = View.GONE
                    // An empty query rebuilds only when a filter was active, so clearing an
                    // already empty field does not resubmit the list.
                    if (viewModel.filterQuery.isNotEmpty()) {
                        viewModel.filterQuery = this
                        updateListWithFilteredItems(this)
                    }
                }
            }
        }
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchView.editField, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showSearchBar() {
        binding.headerContainer.visibility = View.INVISIBLE
        binding.layoutSearch.visibility = View.VISIBLE
    }

    private fun trackTheoryClick(item: TheoryItemPreview) {
        // Tracking is skipped when no theory category is loaded yet or the tab has no id.
        val theoryData = viewModel.theoryCategory.value ?: return
        val subCategoryName = subCategoryId ?: return
        val theoryName = theoryData.name

        MixpanelAnalyticsEvents.trackVideoClick(
            entryPoint = AnalyticsEntryPoints.THEORY,
            videoId = item.generalTheoryId,
            videoName = item.name,
            locked = item.isLocked,
            theoryScreenMode = "List",
            theoryScreenSection = theoryName,
            listViewTab = if (subCategoryName == ALL_TAB_ID) {
                ALL_TAB_NAME
            } else {
                // The tab name sent to analytics is the matching sub-category's name, or null when
                // no sub-category has this tab's id.
                val subCategory = theoryData.subCategories.find { it.id == subCategoryName }
                subCategory?.name
            }
        )
    }

    /**
     * Submits the items filtered by [filterQuery] to the list adapter and, once the list
     * is applied, scrolls to the first item if the view model requests it.
     *
     * @param filterQuery query to filter items on search query if needed
     */
    private fun updateListWithFilteredItems(filterQuery: String) {
        with(adapter) {
            // The commit callback runs after the adapter has applied the new list, so scrolling to
            // position 0 reaches the first item of the filtered list rather than the previous one.
            submitList(prepareFilteredItemsList(filterQuery)) {
                scrollToStartIfNeeded()
            }
        }
    }

    private fun scrollToStartIfNeeded() {
        // Works as a one-shot flag: after the scroll it is reset, so later data refreshes leave
        // the scroll position alone until the next search sets it again.
        if (viewModel.needScrollToStartPosition) {
            binding.videoItemRecycler.scrollToPosition(0)
            viewModel.needScrollToStartPosition = false
        }
    }

    companion object {
        /**
         * Passing this id to createInstance selects the merged tab that also includes the theory
         * exercises.
         */
        const val ALL_TAB_ID = "all"
        const val ALL_TAB_NAME = "All"

        private const val SUB_CATEGORY_ID_KEY = "sub_category_id"

        /**
         * The id is kept in the fragment arguments, so subCategoryId can read it again when the
         * system recreates the fragment.
         */
        fun createInstance(subCategoryId: String): SubCategoryFragment {
            return SubCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(SUB_CATEGORY_ID_KEY, subCategoryId)
                }
            }
        }
    }
}
