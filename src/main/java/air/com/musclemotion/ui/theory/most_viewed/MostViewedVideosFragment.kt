/*
 * Shows the most viewed videos from the view model in a list with a local name filter,
 * pull-to-refresh, bookmark toggling and navigation to the video player or the pricing screen.
 * Data flows one way: each emission of the view model's video list is filtered by the stored query
 * and handed to the adapter. The search state (query, bar visibility, scroll-to-top flag) lives in
 * the view model, so it outlives view recreation. A tap on a free item first starts a job that
 * waits for the view model's sub-item and only then asks for it. A tap on a paid item goes to
 * pricing instead. Base UI events drive the spinner and error snackbars, and an error also cancels
 * a pending navigation job.
 */
package air.com.musclemotion.ui.theory.most_viewed

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSubCategoryTabBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.ui.theory.most_viewed.adapter.MostViewedVideoItemsAdapter
import air.com.musclemotion.ui.theory.sub_category.tab.adapter.TheoryItemDecorator
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.extensions.addFastScrollbar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MostViewedVideosFragment : Hilt_MostViewedVideosFragment() {
    /**
     * Scoped to this fragment, so filterQuery, isSearchBarVisible and needScrollToStartPosition
     * survive the view being destroyed and rebuilt.
     */
    private val viewModel: MostViewedViewModel by viewModels()

    /**
     * Assigned in configRecyclerView; any submitList call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MostViewedVideoItemsAdapter
    /**
     * Pending wait for a sub-item before navigating to the video screen; null or inactive means no
     * navigation is pending.
     */
    private var observeTheorySubItemJob: Job? = null

    /**
     * Set in onCreateView, so every config method that reads it must run after that.
     */
    lateinit var binding: FragmentSubCategoryTabBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubCategoryTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Runs on every resume, so saved flags changed on another screen (for example the video
        // screen) are reloaded when returning here.
        viewModel.reloadSavedStatusOfItems()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configRecyclerView()
        configSearchBar()
        configPullToRefresh()
        configBaseUiEventListener()

        val viewTreeObserver = view.viewTreeObserver
        // After the first layout, the swipe-refresh area is given the root height minus the search
        // bar height, e.g. 1800 px minus 150 px gives 1650 px. The listener removes itself first,
        // so this runs once per view.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val viewHeight = binding.root.height
                    val scrollableViewLayoutParams: ViewGroup.LayoutParams =
                        binding.swipeRefreshLayout.layoutParams
                    scrollableViewLayoutParams.height = viewHeight - binding.topSearchBar.height
                }
            })
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).apply {
            showToolbar()
            setCustomTitle(getString(R.string.most_viewed))
        }
    }

    /**
     * The collector is tied to the view lifecycle, so it stops when the view is destroyed and
     * restarts with the new view.
     */
    private fun configBaseUiEventListener() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.baseEvents.collect { event ->
            when (event) {
                is BaseUiEvent.ShowSpinner -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is BaseUiEvent.HideSpinner -> {
                    binding.progressBar.visibility = View.GONE
                }

                is BaseUiEvent.HandleError -> {
                    // Cancelling makes the job inactive, so the next tap on a free item can start
                    // a new wait instead of being ignored.
                    observeTheorySubItemJob?.cancel()
                    Snackbar.make(binding.root, event.type.message, Snackbar.LENGTH_SHORT)
                        .show()
                }

                else -> {}
            }
        }
    }

    private fun configPullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.updateTheoryMostViewedVideos()
            // The indicator is cleared at once; loading progress is shown through the ShowSpinner
            // and HideSpinner events instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun configRecyclerView() {
        adapter = MostViewedVideoItemsAdapter(object : MostViewedVideoListListener {
            override fun onBookmarkClick(
                item: MostViewedVideo,
                videoId: String,
                itemId: String,
                isTheoryExercise: Boolean
            ) {
                // Cases are checked in order: guests only get an alert, an already saved video is
                // removed, and anything else is added.
                when {
                    viewModel.getIsGuest() -> {
                        val alertTitle =
                            getString(R.string.collection_guest_alert_title)
                        val alertMessage =
                            getString(R.string.collection_guest_alert_message)
                        showGuestAlertDialog(
                            alertTitle,
                            alertMessage,
                        )
                    }

                    viewModel.getIsVideoSaved(videoId) -> {
                        // The callback passes the new saved flag for the asset back to the view
                        // model so the list's bookmark state follows the change.
                        removeItemFromCollection(
                            itemId = itemId,
                            assetId = videoId,
                            collectionType = "type_saved",
                        ) { _, assetId, isSaved ->
                            viewModel.changeSaved(assetId, isSaved)
                        }
                    }

                    else -> {
                        // The chapter is "exercise" when the item is a theory exercise and
                        // "theory" otherwise; the video id is used as the asset id.
                        addItemToCollection(
                            itemId = itemId,
                            assetId = videoId,
                            chapter = if (isTheoryExercise) {
                                "exercise"
                            } else {
                                "theory"
                            },
                            collectionType = "type_saved",
                            itemName = item.name,
                            generalTheoryId = item.generalTheoryId,
                        ) { _, assetId, isSaved ->
                            viewModel.changeSaved(assetId, isSaved)
                        }
                    }
                }
            }

            override fun onItemClick(item: MostViewedVideo) {
                // Both branches track the click. For free items, the wait for the sub-item is
                // launched before getSubItem is requested, so the emission it triggers is not
                // missed.
                if (!item.isPaid) {
                    transitionToVideo()
                    trackTheoryClick(item)
                    viewModel.getSubItem(item.id, false)
                } else {
                    trackTheoryClick(item)
                    onPaidItemClick(item)
                }
            }
        })
        with(binding.videoItemRecycler) {
            addFastScrollbar()
            adapter = this@MostViewedVideosFragment.adapter
            addItemDecoration(
                TheoryItemDecorator(
                    this@MostViewedVideosFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp),
                    this@MostViewedVideosFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                    this@MostViewedVideosFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
                )
            )
            layoutManager = LinearLayoutManager(this@MostViewedVideosFragment.context, RecyclerView.VERTICAL, false)
        }
        // Every new list is filtered again with the stored query, so a refresh or a saved-flag
        // change keeps the current search applied.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.theoryMostViewedVideos.collect {
                updateListWithFilteredItems(viewModel.filterQuery)
            }
        }
    }

    private fun configSearchBar() {
        // Restores the open search bar when the view is recreated while a search was visible.
        if (viewModel.isSearchBarVisible) {
            showSearchBar()
        }
        binding.ivSearch.setOnClickListener {
            showSearchBar()
            viewModel.isSearchBarVisible = true
            binding.searchView.editField.requestFocus()
            showKeyboard()
        }

        binding.searchView.closeSearch.setOnClickListener {
            // Clearing the text also triggers afterTextChanged; the explicit call additionally
            // shows the full list even when no query was stored.
            binding.searchView.editField.setText("")
            updateListWithFilteredItems("")
        }

        binding.searchView.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the list filters live as the user types.
                search()
            }
        })

        binding.buttonCancel.setOnClickListener {
            // Resets the flag before closing so a recreated view starts with the header, not the
            // search bar.
            viewModel.isSearchBarVisible = false
            closeSearch()
        }

        binding.searchView.editField.setOnClickListener {
            // The cursor is shown on tap because hideKeyBoard hides it.
            binding.searchView.editField.isCursorVisible = true
        }

        // Any editor action runs the search and hides the keyboard
        binding.searchView.editField.setOnEditorActionListener { _, _, _ ->
            search()
            hideKeyBoard()
            true
        }
    }

    private fun onPaidItemClick(item: MostViewedVideo) {
        // These class-level PricingFragment properties describe the locked item and entry point;
        // they are set before navigating so the pricing screen is opened with them already in
        // place.
        PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
        PricingFragment.itemLockType = AnalyticsItemType.VIDEO
        PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.THEORY
        PricingFragment.itemId = item.generalTheoryId
        PricingFragment.itemName = item.name

        findNavController().navigate(R.id.pricingFragment)
    }

    /**
     * Case-insensitive substring match using Locale.ROOT, e.g. the query "Knee" matches "Knee
     * Flexion" and "Deep knee bend". An empty query keeps every item. A new list is always
     * returned, because ListAdapter ignores a list instance it already holds.
     */
    private fun prepareFilteredItemsList(filterQuery: String): List<MostViewedVideo> {
        var list = viewModel.theoryMostViewedVideos.value
        val filteredList: MutableList<MostViewedVideo> = mutableListOf()
        if (filterQuery.isNotEmpty()) {
            list = list.filter { item ->
                item.name.lowercase(Locale.ROOT)
                    .contains(filterQuery.lowercase(Locale.ROOT))
            }
            filteredList.addAll(list)
        } else filteredList.addAll(list)
        return filteredList
    }

    fun updateListWithFilteredItems(filterQuery: String) {
        // Used by the list collector, the clear button and closeSearch, which all filter with a
        // given query rather than the field text.
        adapter.submitList(prepareFilteredItemsList(filterQuery))
    }

    private fun search() {
        val text = binding.searchView.editField.text
        // With text, the query is stored and the list is filtered. The scroll to position 0 runs
        // in the commit callback, only once, after closeSearch has set the flag. With empty text,
        // the list is resubmitted only if a query was stored, so repeated clears do no extra work.
        if (!text.isNullOrEmpty()) {
            binding.searchView.closeSearch.visibility = View.VISIBLE
            viewModel.filterQuery = text.toString()
            adapter.submitList(
                prepareFilteredItemsList(text.toString()),
            ) {
                if (viewModel.needScrollToStartPosition) {
                    binding.videoItemRecycler.scrollToPosition(0)
                    viewModel.needScrollToStartPosition = false
                }
            }
        } else {
            binding.searchView.closeSearch.visibility = View.GONE
            if (viewModel.filterQuery.isNotEmpty()) {
                viewModel.filterQuery = text.toString()
                updateListWithFilteredItems(text.toString())
            }
        }
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request for the focused edit field.
        imm.showSoftInput(binding.searchView.editField, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun closeSearch() {
        binding.headerContainer.visibility = View.VISIBLE
        binding.layoutSearch.visibility = View.GONE
        // Setting empty text fires search(), which clears the stored query; the flag set next
        // makes the first results of a later search scroll to the top.
        binding.searchView.editField.setText("")
        viewModel.needScrollToStartPosition = true
        hideKeyBoard()

        updateListWithFilteredItems("")
    }

    private fun showSearchBar() {
        // INVISIBLE keeps the header's space in the layout while the search bar is shown over it.
        binding.headerContainer.visibility = View.INVISIBLE
        binding.layoutSearch.visibility = View.VISIBLE
    }

    private fun trackTheoryClick(item: MostViewedVideo) {
        // The section, mode and tab values are fixed for this screen; paid and free taps send the
        // same event.
        MixpanelAnalyticsEvents.trackVideoClick(
            AnalyticsEntryPoints.THEORY,
            item.generalTheoryId,
            item.name,
            item.isLocked,
            theoryScreenSection = getString(R.string.most_viewed),
            theoryScreenMode = "List",
            listViewTab = "All",
        )
    }

    private fun hideKeyBoard() {
        binding.searchView.editField.isCursorVisible = false
        // The window token of the root view is used, so the keyboard closes whichever child has
        // focus.
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * While the job is active, further taps on free items start no second collector, so one tap
     * leads to one navigation. An error or view destruction cancels the job.
     */
    private fun transitionToVideo() {
        // A tap while a wait is still pending returns here without starting a second wait.
        if (observeTheorySubItemJob?.isActive == true) {
            return
        }
        observeTheorySubItemJob = viewLifecycleOwner.lifecycleScope.launch {
            val flow = viewModel.subItem

            // Suspends until the view model's sub-item flow emits, and then stops collecting, so
            // one request leads to one navigation.
            val item = flow.first()

            // The player takes an array of videos; here it always holds one entry, built from the
            // fetched sub-item.
            val videoDataList: MutableList<VideoData> = arrayListOf()
            val videoData = VideoData(
                videoUrl = item.videoUrl,
                videoId = item.id,
                itemId = item.subcategoryId,
                isTheoryExercise = item.isTheoryExercise,
                audioUrl = item.audioUrl,
                subtitlesUrl = item.subtitlesUrl,
                videoChapter = "theory",
                generalTheoryId = item.generalTheoryId,
                videoTitle = item.name,
            )
            videoDataList.add(videoData)

            val action =
                MostViewedVideosFragmentDirections.actionMostViewedVideosFragmentToVideoFragment(
                    videoDataList.toTypedArray(),
                    "theory",
                    item.name,
                )

            findNavController().navigate(action)

            // This is reached only after a successful navigate(). If the flow never emits, the job
            // is cancelled on an error or with the view, so later free-item taps work again.
            observeTheorySubItemJob = null
        }
    }
}
