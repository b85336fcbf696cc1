/*
 * Shows the theory home screen: a vertical list of theory categories from TheoryViewModel, plus
 * search, pull-to-refresh, error dialogs and a sale popup. The view model's theoryData and
 * baseEvents flows are collected in the view lifecycle scope and drive the list adapter and the
 * progress bar. Clicks come back through TheoryListAdapterCallback and become navigation, Mixpanel
 * events or view model requests. State that must outlive the view, such as the nested lists'
 * scroll positions and the deferred sale popup flag, is kept in the view model. Free videos open
 * by asking the view model for the sub-item and navigating on its first emission, while paid items
 * go to the pricing screen.
 */
package air.com.musclemotion.ui.theory

import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentTheoryBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.theory.adapter.theory.TheoryCategoryDecorator
import air.com.musclemotion.ui.theory.adapter.theory.TheoryItemListAdapter
import air.com.musclemotion.ui.theory.adapter.theory.TheoryListAdapterCallback
import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.ui.theory.model.TheoryData
import air.com.musclemotion.ui.theory.model.TheoryItemPreview
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fragment hosting the theory category list; it is also the adapter's click callback, so each list
 * interaction ends up in one of the override methods below.
 */
@AndroidEntryPoint
class TheoryFragment : Hilt_TheoryFragment(), TheoryListAdapterCallback {

    private val viewModel: TheoryViewModel by viewModels()

    private lateinit var binding: FragmentTheoryBinding

    /**
     * The pending wait for the view model's subItem; transitionToVideo stores it so that repeated
     * taps don't start a second wait, and clears it after navigating.
     */
    private var observeTheorySubItemJob: Job? = null

    /**
     * Starts false, so the first onStart collapses the app bar; after that it holds the last state
     * the listener saw.
     */
    private var isAppBarExpanded: Boolean = false
    /**
     * A vertical offset of exactly 0 means fully expanded; any other offset, for example -120
     * while scrolled, counts as not expanded.
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            isAppBarExpanded = verticalOffset == 0
        }

    /**
     * Created in configCategoriesList, which runs in onViewCreated, so onDestroyView can rely on
     * it being set.
     */
    private lateinit var categoriesAdapter: TheoryItemListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTheoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MixpanelAnalyticsEvents.trackScreenView("Theory")

        // The adapter must exist before the theoryData collector starts, because that collector
        // submits lists to it.
        configCategoriesList()
        configTheoryDataListener()
        configBaseUiEventListener()
        configPullToRefreshListener()
        configFreeSearchListener()
    }

    private fun configFreeSearchListener() {

        // Search opens a separate navigation graph, and the bundle passes it "videos" under
        // "topic_key".
        binding.layoutSearch.setOnClickListener {

            findNavController().navigate(
                R.id.action_TheoryFragment_to_search_graph,
                bundleOf(
                    "topic_key" to "videos"
                )
            )
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            with(viewModel) {
                updateTheoryCategories()
                updateTheoryMostViewedVideos()
            }
            // The swipe indicator is cleared at once; loading progress is then shown through the
            // progress bar, driven by baseEvents and theoryData.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {

        // Saves the adapter's nested layout manager states and visible scrollable views into the
        // view model, which outlives the view, so configCategoriesList can restore scroll
        // positions when the view is recreated.
        viewModel.let { vm ->
            vm.layoutManagerStates = categoriesAdapter.getLayoutManagerStates()
            vm.visibleScrollableViews = categoriesAdapter.getVisibleScrollableViews()
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added in onResume and removed in onStop, so offsets are only recorded
        // while the fragment is resumed.
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
        checkNeedToShowSalePopup()
    }

    override fun onStart() {
        super.onStart()
        // Restores the expanded or collapsed state that was recorded before the fragment last
        // stopped.
        binding.appBar.setExpanded(isAppBarExpanded)
    }

    override fun onStop() {
        super.onStop()
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)
    }

    /**
     * Decides whether to open the sale popup now or later. If the host is not MainActivity, the
     * safe cast yields null and the flag is cleared.
     */
    private fun checkNeedToShowSalePopup() {
        val needToShowSalePopup = (activity as? MainActivity)
            ?.needShowSalePopup() == true

        if (needToShowSalePopup) {

            val isSalePopupFragmentDisplayed =
                findNavController().currentDestination?.id ==
                        R.id.salePopupFragment

            // Defers when the popup is already the current destination or no theory data has
            // loaded yet; the theoryData collector later picks up the flag.
            if (isSalePopupFragmentDisplayed || viewModel.theoryData.value.isEmpty()) {
                viewModel.needToShowSalePopup = true
            } else {
                navigateToSalePopup()
            }

        } else viewModel.needToShowSalePopup = false
    }

    private fun configTheoryDataListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty list is treated as "still loading" and shows the progress bar; the first
            // non-empty list hides it.
            viewModel.theoryData.collect { data ->
                if (data.isNotEmpty()) {
                    categoriesAdapter.submitList(data)
                    binding.progressBar.isVisible = false

                    // Handles a popup deferred by checkNeedToShowSalePopup. The flag is cleared
                    // before navigating, so later emissions, such as a refresh, don't open the
                    // popup again.
                    if (viewModel.needToShowSalePopup
                        && findNavController().currentDestination?.id !=
                        R.id.salePopupFragment
                    ) {
                        viewModel.needToShowSalePopup = false
                        navigateToSalePopup()
                    }

                } else binding.progressBar.isVisible = true
            }
        }
    }

    private fun configCategoriesList() {

        categoriesAdapter = TheoryItemListAdapter(this@TheoryFragment)

        // Restores the states saved in onDestroyView; on a first visit these are whatever the view
        // model holds initially.
        categoriesAdapter.setLayoutManagerState(viewModel.layoutManagerStates)
        categoriesAdapter.setVisibleScrollableViews(viewModel.visibleScrollableViews)

        binding.rvSubChapters.adapter = categoriesAdapter
        binding.rvSubChapters.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // Spacing between categories comes from an sdp dimension, so it scales with screen size.
        binding.rvSubChapters.addItemDecoration(
            TheoryCategoryDecorator(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._31sdp)
            )
        )
    }

    /**
     * Maps view model events to UI: spinner events toggle the shared progress bar, errors open an
     * ErrorDialogFragment, and other event types are ignored.
     */
    private fun configBaseUiEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when (it) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressBar.isVisible = true
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progressBar.isVisible = false
                    }
                    is BaseUiEvent.HandleError -> {
                        ErrorDialogFragment.newInstance(it.type.message).show(
                            childFragmentManager,
                            "error_dialog_fragment_tag"
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A null sub-subchapter opens the whole subchapter; onSubSubChapterClicked passes both ids
     * instead.
     */
    override fun onSubChapterClicked(subChapterId: String) {
        val directions = TheoryFragmentDirections.actionTheoryFragmentToSubCategoriesFragment(
            subChapterId,
            null
        )
        findNavController().navigate(directions)
    }

    override fun onMostViewedCategoryClicked() {
        val directions = TheoryFragmentDirections.actionTheoryFragmentToMostViewedVideosFragment()
        findNavController().navigate(directions)
    }

    /**
     * Free exercises open exercise details without analytics. Free videos start the subItem wait,
     * request the item and track the click. Paid items open pricing and are tracked too.
     */
    override fun onTheoryVideoItemClicked(
        item: TheoryItemPreview,
        category: TheoryData.TheoryCategory
    ) {
        if (!item.isPaid) {
            if (item.isTheoryExercise) {
                val directions =
                    TheoryFragmentDirections.actionTheoryFragmentToExerciseDetailsFragment(item.id)
                findNavController().navigate(directions)
            } else {
                transitionToVideo()
                viewModel.getSubItem(item.id, false)
                trackTheoryClick(item, category.name)
            }
        } else {
            onPaidTheoryItemClick(item)
            trackTheoryClick(item, category.name)
        }
    }

    /**
     * Same as a free or paid theory video, but the analytics section is the "most viewed" string
     * rather than a category name.
     */
    override fun onMostViewedVideoClicked(item: MostViewedVideo) {
        if (!item.isPaid) {
            transitionToVideo()
            viewModel.getSubItem(item.id, false)
            trackMostViewedClick(item)
        } else {
            onPaidMostViewedItemClick(item)
            trackMostViewedClick(item)
        }
    }

    override fun onSubSubChapterClicked(subChapterId: String, subSubChapterId: String) {
        val directions = TheoryFragmentDirections.actionTheoryFragmentToSubCategoriesFragment(
            subChapterId,
            subSubChapterId
        )
        findNavController().navigate(directions)
    }

    /**
     * Logs the click with the localized "most viewed" title as the screen section and "Carousel"
     * as the mode.
     */
    private fun trackMostViewedClick(item: MostViewedVideo) {
        MixpanelAnalyticsEvents.trackVideoClick(
            AnalyticsEntryPoints.THEORY,
            item.generalTheoryId,
            item.name,
            item.isLocked,
            theoryScreenSection = getString(R.string.most_viewed),
            theoryScreenMode = "Carousel"
        )
    }

    private fun trackTheoryClick(item: TheoryItemPreview, categoryName: String) {
        MixpanelAnalyticsEvents.trackVideoClick(
            AnalyticsEntryPoints.THEORY,
            item.generalTheoryId,
            item.name,
            item.isLocked,
            theoryScreenSection = categoryName,
            theoryScreenMode = "Carousel"
        )
    }

    /**
     * Must run before viewModel.getSubItem, so the wait for the item is in place before the view
     * model is asked to load it.
     */
    private fun transitionToVideo() {

        // A tap while a previous wait is still active is ignored, which stops double navigation to
        // the video screen.
        if (observeTheorySubItemJob?.isActive == true) return

        observeTheorySubItemJob = viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until subItem emits, then takes only that first value; later emissions are
            // not observed by this job.
            val item = viewModel.subItem.first()
            val videoCollectionToPlay: MutableList<VideoData> = mutableListOf()
            videoCollectionToPlay.add(
                VideoData(
                    item.videoUrl,
                    item.id,
                    item.subcategoryId,
                    item.isTheoryExercise,
                    audioUrl = item.audioUrl,
                    subtitlesUrl = item.subtitlesUrl,
                    videoChapter = "theory",
                    videoTitle = item.name,
                    generalTheoryId = item.generalTheoryId
                )
            )

            // The video screen gets a one-element array built from the sub-item, with "theory" as
            // the chapter and the item name as the title.
            findNavController().navigate(
                TheoryFragmentDirections.actionTheoryFragmentToVideoFragment(
                    videoCollectionToPlay.toTypedArray(),
                    "theory", item.name
                )
            )
            // Reset after navigating, so the next free video tap can start a new wait.
            observeTheorySubItemJob = null
        }
    }

    /**
     * The analytics context is stored on PricingFragment's companion object before navigating,
     * since the navigation call passes no arguments.
     */
    private fun onPaidTheoryItemClick(item: TheoryItemPreview) {
        // Only an item with a non-empty generalTheoryId updates the companion fields; the pricing
        // screen opens in both cases.
        if (item.generalTheoryId.isNotEmpty()) {
            PricingFragment.apply {
                entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                // An exercise item is reported with the EXERCISE lock type, and any other item
                // with the VIDEO lock type.
                itemLockType = if (item.isTheoryExercise)
                    AnalyticsItemType.EXERCISE
                else AnalyticsItemType.VIDEO
                itemLockTypeEntryPoint = AnalyticsEntryPoints.THEORY
                itemId = item.generalTheoryId
                itemName = item.name
            }
        }
        findNavController().navigate(R.id.pricingFragment)
    }

    /**
     * Most viewed entries are always reported as videos, and the companion fields are set without
     * checking the id.
     */
    private fun onPaidMostViewedItemClick(item: MostViewedVideo) {
        PricingFragment.apply {
            entryPoint = AnalyticsEntryPoints.ITEM_LOCK
            itemLockType = AnalyticsItemType.VIDEO
            itemLockTypeEntryPoint = AnalyticsEntryPoints.THEORY
            itemId = item.generalTheoryId
            itemName = item.name
        }
        findNavController().navigate(R.id.pricingFragment)
    }

    private fun navigateToSalePopup() {
        findNavController().navigate(R.id.salePopupFragment)
    }

    /**
     * Screen mode labels for analytics.
     */
    companion object {
        const val THEORY_SCREEN_MODE_LIST = "List"
        const val THEORY_SCREEN_MODE_CAROUSEL = "Carousel"
    }

}
