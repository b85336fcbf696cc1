/*
 * Shows the exercise list for this tab and lets the user search it, filter it and bookmark items,
 * all through a view model owned by the parent fragment. Coroutines started in the view lifecycle
 * scope collect the view model's flows and update the adapter, the empty placeholder, the spinner,
 * error dialogs, the filter button badge and the filter chips. User input writes filterQuery and
 * flags on the view model, then calls its search or update methods. Typing is debounced with a
 * Timer. The flags needToUpdate and needScrollToStartPosition are shared between click handlers,
 * the timer task and the list-commit callback, so the order in which they are set matters.
 */
package air.com.musclemotion.ui.exercises.tabs.all_exercises

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.databinding.FragmentAllExercisesBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.ExercisesFragmentDirections
import air.com.musclemotion.ui.exercises.ExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.ui.exercises.tabs.all_exercises.adapter.AllExercisesListAdapter
import air.com.musclemotion.ui.exercises.tabs.all_exercises.adapter.AllExercisesListListener
import air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet.AllFiltersChipsBottomSheetDialog
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.extensions.addFastScrollbar
import air.com.musclemotion.utils.extensions.blockingClickListener

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllExercisesFragment : Hilt_AllExercisesFragment() {

    /**
     * Holds the pending search debounce. Each non-empty edit replaces it, and onDestroyView
     * cancels it so no queued task posts work to a view that is gone.
     */
    private var timer: Timer? = null
    /**
     * Assigned in onCreateView, so every config method called from onViewCreated can use it.
     */
    private lateinit var binding: FragmentAllExercisesBinding
    private lateinit var exercisesAdapter: AllExercisesListAdapter
    /**
     * Scoped to the parent fragment through ownerProducer. This tab therefore shares one instance,
     * with its filters, query and flags, with anything else that scopes it the same way, and that
     * state outlives this fragment's view.
     */
    private val viewModel: ExercisesSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The same instance as viewModel, exposed under its base type for code outside this class.
     */
    val bottomSheetViewModel: BaseExercisesSharedViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-sent on every resume, so the collector in configEventListener recomputes the filter
        // button badge after filters may have changed elsewhere.
        viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so a queued debounce cannot touch the binding
        // afterwards.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is configured first so the adapter and its collector exist before the other
        // listeners can trigger list updates.
        configExercisesRecycler()
        configPlaceholder()
        configBaseUiEventListener()
        configPullToRefreshListener()
        configFilterButton()
        configEventListener()
        configSearchView()
        configFiltersChips()
    }

    private fun configExercisesRecycler() {
        binding.exercisesRecycler.scrollBarStyle
        exercisesAdapter = AllExercisesListAdapter(object : AllExercisesListListener {
            override fun onItemClick(exercise: ExercisePreview) {
                // Cleared before leaving the list when the field holds a query, so the next
                // debounced search tick is skipped instead of re-running the query and scrolling
                // to the top.
                viewModel.needToUpdate = binding.searchViewWithFilter.searchView.editField.text.isNullOrEmpty()
                // Free exercises open the details screen by id, and paid ones go to the pricing
                // screen.
                if(!exercise.isPaid) {
                    findNavController().navigate(
                        ExercisesFragmentDirections.actionExercisesFragmentToExerciseDetailsFragment(
                            exercise.id
                        )
                    )
                } else {
                    onPaidExerciseClick(exercise)
                }
            }

            override fun onBookmarkClick(exercise: ExercisePreview) {
                val itemId = exercise.id
                val videoId = exercise.firstVideo
                // Guests cannot bookmark and get an alert instead.
                if (!viewModel.getIsGuest()) {
                    // Toggles the bookmark. Both branches pass the returned id and bookmark value
                    // to changeSaved, so the view model's saved state follows the collection
                    // change.
                    if (viewModel.isExerciseSaved(itemId)) {
                        removeItemFromCollection(itemId, videoId, "type_saved") { id, _, bookmark ->
                            viewModel.changeSaved(id, bookmark)
                        }
                    } else {
                        val generalId = exercise.generalExerciseId
                        val title = exercise.name
                        addItemToCollection(
                            itemId,
                            videoId,
                            "exercise",
                            "type_saved",
                            title,
                            generalExerciseId = generalId
                        ) { id, _, bookmark ->
                            viewModel.changeSaved(id, bookmark)
                        }
                    }
                } else {
                    val title = getString(R.string.collection_guest_alert_title)
                    val message = getString(R.string.collection_guest_alert_message)
                    showGuestAlertDialog(title, message)
                }
            }
        })

        binding.exercisesRecycler.adapter = exercisesAdapter
        // A vertical, non-reversed list with a fast scrollbar, and VideoItemDecorator spacing
        // taken from two dimension resources.
        binding.exercisesRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.exercisesRecycler.addFastScrollbar()
        binding.exercisesRecycler.addItemDecoration(
            VideoItemDecorator(
                resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredExercises.collect { list ->
                if(list.isEmpty() && (viewModel.selectedFilters.value.isNotEmpty() || viewModel.filterQuery.isNotEmpty())) {
                    binding.emptyListPlaceholder.placeholderContainer.visibility = View.VISIBLE
                } else {
                    binding.emptyListPlaceholder.placeholderContainer.visibility = View.GONE
                }
                // The scroll runs in the commit callback, so it happens after the new list is laid
                // out. The flag is reset so later emissions, such as bookmark changes, keep the
                // scroll position.
                exercisesAdapter.submitList(list) {
                    if(viewModel.needScrollToStartPosition) {
                        binding.exercisesRecycler.scrollToPosition(0)
                        viewModel.needScrollToStartPosition = false
                    }
                }
            }
        }
    }

    private fun configPlaceholder() {
        // Resets the text, the query and all filters, then re-sends the filter event. setText("")
        // runs afterTextChanged with empty text, which hides the close icon and schedules no
        // search.
        binding.emptyListPlaceholder.clearAllFiltersButton.setOnClickListener {
            binding.searchViewWithFilter.searchView.editField.setText("")
            viewModel.filterQuery = ""
            viewModel.clearAllSelectedFilters()
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
    }

    private fun configBaseUiEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view exists, because the coroutine belongs to
            // viewLifecycleOwner's scope.
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is BaseUiEvent.HideSpinner -> {
                        binding.progressBar.visibility = View.GONE
                    }

                    // Waits until the view is started: shown after the state was saved, it throws.
                    is BaseUiEvent.HandleError -> viewLifecycleOwner.withStarted {
                        ErrorDialogFragment.newInstance(
                            event.type.message
                        ).show(childFragmentManager, "error_dialog_fragment_tag")
                    }

                    else -> {}
                }
            }
        }
    }

    private fun configPullToRefreshListener() {
        // The pull indicator is dismissed at once instead of waiting for the reload to finish.
        // progressBar, driven by the baseEvents collector in configBaseUiEventListener, is
        // separate from it.
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.reloadExercisesFromServer()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    private fun configFilterButton() {
        binding.searchViewWithFilter.filterButton.blockingClickListener {
            // The filters sheet is shown through childFragmentManager, so it is tied to this
            // fragment.
            FiltersBottomSheetDialog().show(childFragmentManager, FiltersBottomSheetDialog.TAG)
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only UpdateExercisesWithFilters is handled here, and it refreshes the filter button.
            // All other events are ignored.
            viewModel.filterEvent.collect { event ->
                when (event) {
                    is FilterEvent.UpdateExercisesWithFilters -> {
                        applyFilterButtonActiveState()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configSearchView() {
        val searchView = binding.searchViewWithFilter.searchView
        val editText = searchView.editField

        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                // The close icon is visible only while the field has text.
                searchView.closeSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Empty text schedules nothing. Clearing is reloaded explicitly by the close
                // button and the placeholder button.
                if (!s.isNullOrEmpty()) {
                    // Debounce: the search runs SEARCH_DELAY_MS after the last edit
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // Fires on the Timer's background thread and hands the work to the
                            // main thread. When needToUpdate is false (an item was just opened),
                            // this tick only sets it back to true and skips the search, so the
                            // next edit searches again.
                            editText.post {
                                if (!viewModel.needToUpdate) {
                                    viewModel.needToUpdate = true
                                } else{
                                    viewModel.needScrollToStartPosition = true
                                    viewModel.filterQuery = searchView.editField.text.toString()
                                    viewModel.searchExercises(searchView.editField.text.toString())
                                }
                            }
                        }
                    }, SEARCH_DELAY_MS)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Searching from the keyboard action runs at once and cancels the pending debounce, so the
        // same query is not run twice. Returning true consumes the action.
        searchView.editField.setOnEditorActionListener { _, _, _ ->
            timer?.cancel()
            viewModel.needScrollToStartPosition = true
            viewModel.filterQuery = editText.text.toString()
            viewModel.searchExercises(editText.text.toString())
            hideKeyBoard()
            true
        }

        // setText("") also runs the watcher, which hides this button. updateExerciseList then
        // reloads the list without a query.
        searchView.closeSearch.setOnClickListener {
            searchView.editField.setText("")
            viewModel.filterQuery = ""
            viewModel.needScrollToStartPosition = true
            viewModel.updateExerciseList()
        }

        searchView.editField.setOnClickListener {
            // The cursor is shown again on tap, because hideKeyBoard hides it after a keyboard
            // search.
            searchView.editField.isCursorVisible = true
        }
    }

    private fun hideKeyBoard() {
        binding.searchViewWithFilter.searchView.editField.isCursorVisible = false
        // Hides the soft keyboard for the window of the root view.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun applyFilterButtonActiveState() {
        // The badge number is the count of selected filters.
        val selectedCount = viewModel.selectedFilters.value.size
        // The base look is reset on every call, so only the stroke and the badge differ between
        // the filtered and unfiltered states.
        binding.searchViewWithFilter.filterButton.isClickable = true
        binding.searchViewWithFilter.filterButton.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        binding.searchViewWithFilter.filterButton.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.search_field_bg)
        )
        binding.searchViewWithFilter.filterButton.setIconTintResource(R.color.grey_30)
        // For example, three selected filters show the badge "3" with a grey stroke. Zero filters
        // hides the badge.
        if (selectedCount != 0) {
            binding.searchViewWithFilter.selectedFiltersIndicator.text = selectedCount.toString()
            binding.searchViewWithFilter.selectedFiltersIndicator.visibility = View.VISIBLE
            binding.searchViewWithFilter.filterButton.setStrokeColorResource(R.color.grey_30)
        } else {
            clearFilterButtonIndicators()
        }
    }

    private fun clearFilterButtonIndicators() {
        binding.searchViewWithFilter.selectedFiltersIndicator.visibility = View.GONE
        binding.searchViewWithFilter.filterButton.setStrokeColorResource(R.color.search_field_bg)
    }

    private fun configFiltersChips() {
        // Computed once when the view is created, from the screen width, and reused for every chip
        // rebuild.
        val maxShowChipsCount = calculateMaxChipsCount()
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored. Each emission rebuilds the chips from
            // getSelectedSubFilters.
            viewModel.updateFiltersChip.collect {
                val list = viewModel.getSelectedSubFilters()
                if (list.isEmpty()) {
                    binding.chipLayout.visibility = View.GONE
                } else {
                    binding.chipLayout.visibility = View.VISIBLE
                    updateChips(list, maxShowChipsCount)
                }
            }
        }
    }

    private fun calculateMaxChipsCount(): Int {
        // Integer division of the width left after the _63sdp margin by the maximum chip width.
        // For example, (1080 − 180) / 300 = 3 chips. When the result is 0 or negative, updateChips
        // shows only the overflow chip.
        return (resources.displayMetrics.widthPixels - getPixelSize(com.intuit.sdp.R.dimen._63sdp)) / getPixelSize(R.dimen.max_chip_width)
    }

    private fun updateChips(filtersList: List<SubFilter>, maxChipsCount: Int) {
        // Rebuilt from scratch, so chips never pile up across emissions.
        binding.chipGroup.removeAllViews()
        for (subFilter in filtersList) {
            // For example, with a maximum of 3 and 5 filters, three chips are added, then one chip
            // reading "2+", and the loop stops.
            if (binding.chipGroup.childCount < maxChipsCount) {
                val chip = Chip(requireContext())
                chip.setChipDrawable(getChipDrawable(R.style.FilterPreviewChipStyle))
                chip.setEnsureMinTouchTargetSize(false)
                chip.maxWidth = getPixelSize(R.dimen.max_chip_width)
                chip.text = subFilter.title
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.setOnClickListener {
                    showAllChipsBottomSheet()
                }
                chip.setOnCloseIconClickListener {
                    // The chip is removed from the group right away, before the view model drops
                    // the sub-filter and the filter event is re-sent.
                    binding.chipGroup.removeView(chip)
                    viewModel.removeSubFilter(subFilter.id)
                    viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
                }
                binding.chipGroup.addView(chip)
            } else {
                // Chip showing how many filters did not fit
                val chip = Chip(requireContext())
                chip.setChipDrawable(getChipDrawable(R.style.MoreFilterChipStyle))
                chip.setEnsureMinTouchTargetSize(false)
                // childCount equals maxChipsCount here, so this is the number of filters without a
                // chip.
                val remainDataCount = filtersList.size - binding.chipGroup.childCount
                chip.text = "$remainDataCount+"
                chip.setOnClickListener {
                    showAllChipsBottomSheet()
                }
                binding.chipGroup.addView(chip)
                // Stops after one overflow chip, so remaining filters are reached only through the
                // bottom sheet.
                break
            }
        }
    }

    private fun getChipDrawable(@StyleRes style: Int): ChipDrawable {
        // Builds the chip background from the given style resource with no attribute set.
        return ChipDrawable.createFromAttributes(requireContext(), null, 0, style)
    }

    private fun getPixelSize(@DimenRes dimenRes: Int): Int {
        return resources.getDimensionPixelSize(dimenRes)
    }

    private fun showAllChipsBottomSheet() {
        AllFiltersChipsBottomSheetDialog().show(childFragmentManager, "all_filters_chips_bottom_sheet_dialog")
    }

    companion object {
        /**
         * Delay in milliseconds between the last keystroke and the debounced search.
         */
        const val SEARCH_DELAY_MS: Long = 500
    }
    private fun onPaidExerciseClick(model: ExercisePreview) {
        // The analytics context and item details go into PricingFragment's companion fields, which
        // must be set before navigating there.
        PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
        PricingFragment.itemLockType = AnalyticsItemType.EXERCISE
        PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.EXERCISES
        PricingFragment.itemId = model.generalExerciseId
        PricingFragment.itemName = model.name
        // popUpTo ExercisesFragment, not inclusive, clears everything above the exercises screen,
        // so Back from pricing returns to it.
        findNavController().navigate(R.id.pricingFragment, null, NavOptions.Builder().setPopUpTo(R.id.ExercisesFragment, false).build())
    }
}
