/*
 * Shows the exercise library as a list that can be searched and filtered, and keeps the search
 * field, filter button badge, filter chips and empty-state placeholder in step with one
 * fragment-scoped view model. Typed queries are debounced by a Timer whose task posts back to the
 * main thread before calling the view model, while an editor action searches at once. Several
 * view-lifecycle coroutines collect the view model's flows (filtered list, base UI events, filter
 * events, chip updates) and redraw the matching views. A sale popup is opened from onResume or
 * deferred through the view model's needToShowSalePopup flag until the list has data. A search
 * hint bottom sheet is offered three seconds after each resume.
 */
package air.com.musclemotion.ui.exercises

import air.com.musclemotion.MainActivity
import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentAllExercisesBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.bottom_sheet.search_exercise_hint.SearchExerciseHintBottomSheetDialog
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.ui.exercises.tabs.all_exercises.adapter.AllExercisesListAdapter
import air.com.musclemotion.ui.exercises.tabs.all_exercises.adapter.AllExercisesListListener
import air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet.AllFiltersChipsBottomSheetDialog
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.extensions.addFastScrollbar
import air.com.musclemotion.utils.extensions.blockingClickListener
import air.com.musclemotion.utils.extensions.safeNavigate

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExercisesFragment : Hilt_ExercisesFragment() {

    private lateinit var binding: FragmentAllExercisesBinding

    private lateinit var exercisesAdapter: AllExercisesListAdapter

    /**
     * Scoped to this fragment by viewModels(), so every caller that goes through this fragment
     * reaches the same instance and the same filter and search state.
     */
    private val viewModel: ExercisesSharedViewModel by viewModels()

    /**
     * Returns the fragment's own view model instance typed as its base class, so code holding this
     * fragment shares the state that drives the list.
     */
    fun getBottomSheetViewModel(): BaseExercisesSharedViewModel {
        return viewModel
    }

    /**
     * Holds the pending debounce task for the search field; each keystroke replaces it, and it is
     * cancelled when the view is destroyed.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not again when only the view is recreated.
        viewModel.setExerciseViewCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops a pending debounced search, which would otherwise post work to the edit
        // field of a view that no longer exists.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Handled in configEventListener, where it redraws the filter button and badge for the
        // current selection each time the screen returns.
        viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        checkNeedToShowSalePopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelAnalyticsEvents.trackScreenView("Exercises")
        binding.searchViewWithFilter.searchView.editField.hint = getString(R.string.search_exercise)
        configExercisesRecycler()
        configPlaceholder()
        configBaseUiEventListener()
        configPullToRefreshListener()
        configFilterButton()
        configEventListener()
        configSearchView()
        configFiltersChips()

        // repeatOnLifecycle restarts this block on every resume and cancels it on pause, so the
        // hint is attempted only after three uninterrupted seconds in the resumed state;
        // canShowSearchExerciseHint keeps a second copy from opening.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(3000) // delay 3s
                showSearchExerciseHintBottomSheet()
            }
        }
    }

    private fun configExercisesRecycler() {
        binding.exercisesRecycler.scrollBarStyle
        exercisesAdapter =
            AllExercisesListAdapter(object : AllExercisesListListener {
                override fun onItemClick(exercise: ExercisePreview) {
                    // Cleared before navigating when the field holds a query. The next debounced
                    // search that fires (the restored query's) is then skipped once, and the flag
                    // is set back to true (see afterTextChanged).
                    viewModel.needToUpdate =
                        binding.searchViewWithFilter.searchView.editField.text.isNullOrEmpty()

                    // Free exercises open the details screen directly; paid ones go to the pricing
                    // screen instead.
                    if (!exercise.isPaid) {
                        findNavController().safeNavigate(
                            ExercisesFragmentDirections.actionExercisesFragmentToExerciseDetailsFragment(
                                exercise.id
                            )
                        )
                    } else {
                        onPaidExerciseClick(exercise)
                    }

                    // A search is tracked only when a text query or at least one filter is active,
                    // so plain browsing clicks are not counted as search results.
                    if (viewModel.filterQuery.isNotEmpty() || viewModel.selectedFilters.value.isNotEmpty()) {
                        viewModel.trackExerciseSearch(
                            viewModel.filteredExercises.value,
                            exercise
                        )
                    }
                    trackExerciseClick(exercise)
                }

                override fun onBookmarkClick(exercise: ExercisePreview) {
                    val id = exercise.id
                    val assetId = exercise.firstVideo
                    // Guests get an alert instead; otherwise the bookmark toggles, and the
                    // callback passes the resulting favorite flag to changeSaved so the list
                    // reflects it.
                    if (!viewModel.getIsGuest()) {
                        if (viewModel.isExerciseSaved(id)) {
                            removeItemFromCollection(
                                id,
                                assetId,
                                "type_saved"
                            ) { exerId: String, _: String, isFavorite: Boolean ->
                                viewModel.changeSaved(
                                    exerId, isFavorite
                                )
                            }
                        } else {
                            addItemToCollection(
                                id,
                                assetId,
                                "exercise",
                                "type_saved",
                                exercise.name,
                                null,
                                exercise.generalExerciseId
                            ) { exerId: String, _: String, isFavorite: Boolean ->
                                viewModel.changeSaved(
                                    exerId, isFavorite
                                )
                            }
                        }
                    } else {
                        val title = getString(R.string.collection_guest_alert_title)
                        val message = getString(R.string.collection_guest_alert_message)
                        showGuestAlertDialog(title, message)
                    }
                }
            })
        binding.exercisesRecycler.apply {
            adapter = exercisesAdapter
            layoutManager = LinearLayoutManager(this@ExercisesFragment.context, LinearLayoutManager.VERTICAL, false)
            addFastScrollbar()
            addItemDecoration(
                VideoItemDecorator(
                    this@ExercisesFragment.resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                    this@ExercisesFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
                )
            )
        }
        // Started in the view lifecycle scope, so the collector stops with the view and a new one
        // starts when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredExercises.collect { data ->
                if (data.isEmpty() && (viewModel.selectedFilters.value.isNotEmpty() || viewModel.filterQuery
                        .isNotEmpty())
                ) {
                    binding.emptyListPlaceholder.placeholderContainer.visibility = View.VISIBLE
                } else {
                    binding.emptyListPlaceholder.placeholderContainer.visibility = View.GONE
                }
                // The scroll happens in the commit callback, after the diff is applied, so
                // position 0 refers to the new list; the flag is cleared so later updates keep the
                // scroll position.
                exercisesAdapter.submitList(data) {
                    if (viewModel.needScrollToStartPosition) {
                        binding.exercisesRecycler.scrollToPosition(0)
                        viewModel.needScrollToStartPosition = false
                    }
                }
                if (data.isNotEmpty()) {
                    // Completes a sale popup deferred by checkNeedToShowSalePopup; the flag is
                    // cleared before navigating so a second emission cannot open it twice, and
                    // nothing happens while the popup is already the current destination.
                    if (viewModel.needToShowSalePopup) {
                        val currentDestination = findNavController().currentDestination
                        if (currentDestination == null || currentDestination.id != R.id.salePopupFragment) {
                            viewModel.needToShowSalePopup = false
                            navigateToSalePopup()
                        }
                    }
                }
            }
        }
    }

    private fun configPlaceholder() {
        // Resets the text, the stored query and the selected filters, then asks for a refresh; the
        // setText call reaches afterTextChanged, which returns early for empty text.
        binding.emptyListPlaceholder.clearAllFiltersButton.setOnClickListener {
            binding.searchViewWithFilter.searchView.editField.setText("")
            viewModel.filterQuery = ""
            viewModel.clearAllSelectedFilters()
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
    }

    private fun onPaidExerciseClick(exercise: ExercisePreview) {
        // The pricing context is written to PricingFragment's shared fields, not to navigation
        // arguments (which are null here), so it must be set before navigate.
        PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
        PricingFragment.itemLockType = AnalyticsItemType.EXERCISE
        PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.EXERCISES
        PricingFragment.itemId = exercise.generalExerciseId
        PricingFragment.itemName = exercise.name
        // popUpTo this fragment, not inclusive, removes destinations above it and keeps the
        // exercise list under the pricing screen.
        findNavController().navigate(
            R.id.pricingFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.ExercisesFragment, false).build()
        )
    }

    private fun configBaseUiEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progressBar.visibility = View.VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progressBar.visibility = View.GONE
                    // The dialog waits until the view is started again: shown after the state
                    // was saved, it throws.
                    is BaseUiEvent.HandleError -> viewLifecycleOwner.withStarted {
                        ErrorDialogFragment.newInstance(
                            event.type.message
                        ).show(childFragmentManager, "error_dialog_fragment_tag")
                    }
                }
            }
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeToRefresh.setOnRefreshListener {
            // The refresh indicator is turned off right away, not when the reload finishes; the
            // progress bar driven by baseEvents stays the only loading cue.
            viewModel.reloadExercisesFromServer()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    private fun configFilterButton() {
        binding.searchViewWithFilter.filterButton.blockingClickListener {
            FiltersBottomSheetDialog().show(childFragmentManager, FiltersBottomSheetDialog.TAG)
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // ClearAllFilters clears the selection here, and SubCategoryClicked is deliberately
            // ignored by this screen.
            viewModel.filterEvent.collect { event ->
                when (event) {
                    is FilterEvent.UpdateExercisesWithFilters -> applyFilterButtonActiveState()
                    is FilterEvent.ClearAllFilters -> viewModel.clearAllSelectedFilters()
                    is FilterEvent.SubCategoryClicked -> {}
                }
            }
        }
    }

    private fun applyFilterButtonActiveState() {
        // The count is read from the current value of selectedFilters, so the badge matches the
        // selection at the moment the event arrives.
        val selectedFiltersCount = viewModel.selectedFilters.value.size

        // The button style is reset on every call, then only the badge and stroke depend on
        // whether filters are selected.
        binding.searchViewWithFilter.filterButton.isClickable = true
        binding.searchViewWithFilter.filterButton.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        binding.searchViewWithFilter.filterButton.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.search_field_bg
            )
        )
        binding.searchViewWithFilter.filterButton.setIconTintResource(R.color.grey_30)

        // With three selected filters the badge reads "3" and the outline turns grey; with none
        // the badge is hidden and the outline matches the field background.
        if (selectedFiltersCount != 0) {
            binding.searchViewWithFilter.selectedFiltersIndicator.apply {
                text = selectedFiltersCount.toString()
                visibility = View.VISIBLE
            }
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
        // Computed once per view from the screen width, so the chip limit stays fixed while this
        // view exists.
        val maxChipsCount = calculateMaxChipsCount()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateFiltersChip.collect {
                // The emitted value is ignored; each emission reads the current selection from the
                // view model and rebuilds the chip row from it.
                val filtersList = viewModel.getSelectedSubFilters()

                if (filtersList.isEmpty()) {
                    binding.chipLayout.visibility = View.GONE
                } else {
                    binding.chipLayout.visibility = View.VISIBLE
                    updateChips(filtersList, maxChipsCount)
                }
            }
        }
    }

    private fun updateChips(filtersList: List<SubFilter>, maxChipsCount: Int) {
        // Rebuilds from scratch: up to maxChipsCount filter chips, then a single summary chip for
        // the rest. With five filters and a limit of 3, three chips appear and then "2+"; with a
        // limit of 0 only "5+" appears.
        binding.chipGroup.removeAllViews()
        for (filter in filtersList) {
            if (binding.chipGroup.childCount < maxChipsCount) {
                val chip = Chip(requireContext())
                chip.setChipDrawable(getChipDrawable(R.style.FilterPreviewChipStyle))
                chip.setEnsureMinTouchTargetSize(false)
                chip.maxWidth = getPixelSize(R.dimen.max_chip_width)
                chip.text = filter.title
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.setOnClickListener {
                    showAllChipsBottomSheet()
                }
                chip.setOnCloseIconClickListener {
                    // The chip is removed locally at once, then the filter is dropped in the view
                    // model and the refresh event redraws the list and button.
                    binding.chipGroup.removeView(chip)
                    viewModel.removeSubFilter(filter.id)
                    viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
                }
                binding.chipGroup.addView(chip)
            } else {
                val chip = Chip(requireContext())
                chip.setChipDrawable(getChipDrawable(R.style.MoreFilterChipStyle))
                chip.setEnsureMinTouchTargetSize(false)
                // childCount equals the number of filter chips added so far, so this is the count
                // of filters left without a chip.
                chip.text = "${filtersList.size - binding.chipGroup.childCount}+"
                chip.setOnClickListener {
                    showAllChipsBottomSheet()
                }
                binding.chipGroup.addView(chip)
                // Stops after the summary chip so at most maxChipsCount + 1 chips are ever shown.
                break
            }
        }
    }

    private fun calculateMaxChipsCount(): Int {
        // Integer division of the width left after the reserved margin by the widest chip; for
        // example, 1080 px minus 180 px reserved, divided by 300 px, gives 3 chips.
        return (resources.displayMetrics.widthPixels - getPixelSize(com.intuit.sdp.R.dimen._63sdp)) / getPixelSize(
            R.dimen.max_chip_width
        )
    }

    private fun getChipDrawable(@StyleRes id: Int) =
        ChipDrawable.createFromAttributes(requireContext(), null, 0, id)

    private fun getPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

    private fun configSearchView() {
        val searchView = binding.searchViewWithFilter.searchView

        searchView.editField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button follows the text: visible when there is any text, hidden when
                // empty.
                searchView.closeSearch.visibility =
                    if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Empty text schedules nothing and leaves any pending timer in place.
                if (s.isNullOrEmpty()) {
                    return
                }
                // Debounce: each change cancels the previous task, so typing "s", "sq", "squ"
                // within 500 ms yields a single search for "squ" 500 ms after the last keystroke.
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's background thread; posting moves the view
                        // and view model work to the main thread.
                        searchView.editField.post {
                            if (!viewModel.needToUpdate) {
                                viewModel.needToUpdate = true
                                return@post
                            }
                            viewModel.needScrollToStartPosition = true
                            // The text is read when the task runs, not when it was scheduled, so
                            // the search always uses the field's latest content.
                            viewModel.filterQuery = searchView.editField.text.toString()
                            viewModel.searchExercises(searchView.editField.text.toString())
                        }
                    }
                }, SEARCH_DELAY_MS)
            }
        })

        searchView.editField.setOnEditorActionListener { _, _, _ ->
            timer?.cancel()
            viewModel.needScrollToStartPosition = true
            viewModel.filterQuery = searchView.editField.text.toString()
            viewModel.searchExercises(searchView.editField.text.toString())
            hideKeyBoard()
            // Returning true consumes the editor action, so the default handling for that key does
            // not run.
            true
        }

        searchView.closeSearch.setOnClickListener {
            // setText triggers afterTextChanged, which hides this button; the full list is then
            // reloaded with updateExerciseList instead of a search.
            searchView.editField.setText("")
            viewModel.filterQuery = ""
            viewModel.needScrollToStartPosition = true
            viewModel.updateExerciseList()
        }

        searchView.editField.setOnClickListener {
            // The cursor is hidden by hideKeyBoard after an editor action and shown again when the
            // field is tapped.
            searchView.editField.isCursorVisible = true
        }
    }

    private fun trackExerciseClick(exercise: ExercisePreview) {
        val exerciseItemType = exercise.generalExerciseId
        val exerciseName = exercise.name
        val isLocked = exercise.isLocked
        val filters = viewModel.getSelectedSubFilters()
        // The selected subfilter titles are sent as the filter list; with no filters selected the
        // list is empty.
        val filterTypeList = mutableListOf<String>().apply {
            for (filter in filters) {
                add(filter.title)
            }
        }
        MixpanelAnalyticsEvents.trackExerciseClick(
            AnalyticsEntryPoints.EXERCISES,
            exerciseItemType,
            exerciseName,
            isLocked, null, null, null,
            filterTypeList,
            null,
            null
        )
    }

    private fun hideKeyBoard() {
        binding.searchViewWithFilter.searchView.editField.isCursorVisible = false
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so the keyboard is hidden whichever view currently
        // holds focus.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun showAllChipsBottomSheet() {
        AllFiltersChipsBottomSheetDialog().show(
            childFragmentManager,
            "all_filters_chips_bottom_sheet_dialog"
        )
    }

    /**
     * The tag lookup keeps a repeated resume from opening a second hint sheet while the first is
     * still attached.
     */
    private fun canShowSearchExerciseHint(): Boolean =
        viewModel.isNeedShowSearchExerciseHint() &&
                childFragmentManager.findFragmentByTag("search_exercise_hint_bottom_sheet_tag") == null


    private fun showSearchExerciseHintBottomSheet() {
        if (canShowSearchExerciseHint()) {
            SearchExerciseHintBottomSheetDialog().show(
                childFragmentManager,
                "search_exercise_hint_bottom_sheet_tag"
            )
            // Registered per shown sheet against the view lifecycle; any result under "key_result"
            // marks the hint viewed, and the bundle decides whether to switch to the anatomy
            // screen.
            childFragmentManager.setFragmentResultListener(
                "key_result",
                viewLifecycleOwner
            ) { _, bundle ->

                viewModel.setViewedSearchExerciseHint(true)
                if (SearchExerciseHintBottomSheetDialog.isNavigateToModel(bundle)) {
                    (activity as? MainActivity)?.navigateToAnatomy()
                }
            }
        }
    }

    private fun checkNeedToShowSalePopup() {
        // A non-MainActivity host is treated as not needing the popup, which also clears the
        // deferred flag.
        val isNeedToShowSalePopup = (activity as? MainActivity)?.needShowSalePopup() ?: false
        if (isNeedToShowSalePopup) {
            val currentDestination = findNavController().currentDestination
            // When the popup is already on screen the request is only remembered in the flag, not
            // repeated.
            if (currentDestination != null && currentDestination.id == R.id.salePopupFragment) {
                viewModel.needToShowSalePopup = true
                return
            }

            // With no exercises loaded yet the popup waits; the filteredExercises collector opens
            // it once data arrives.
            if (viewModel.filteredExercises.value.isEmpty()) {
                viewModel.needToShowSalePopup = true
                return
            }

            navigateToSalePopup()
        } else {
            viewModel.needToShowSalePopup = false
        }
    }

    private fun navigateToSalePopup() {
        findNavController().navigate(R.id.salePopupFragment)
    }

    companion object {
        /**
         * Debounce delay in milliseconds between the last text change and the search.
         */
        const val SEARCH_DELAY_MS: Long = 500
    }
}
