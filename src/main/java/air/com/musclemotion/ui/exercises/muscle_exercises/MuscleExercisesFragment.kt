/*
 * Shows the exercise list for one muscle and keeps it in step with a search query and selected
 * filters held in MuscleExercisesViewModel. onCreateView inflates the binding, and onViewCreated
 * wires the list, search bar, placeholder, filter button, pull-to-refresh, toolbar and filter
 * chips. Most of these start a coroutine in the view lifecycle scope that collects one view model
 * flow. User actions write the query or filter changes into the view model and then send
 * FilterEvent.UpdateExercisesWithFilters. The needScrollToStartPosition flag is shared: searching
 * sets it, and the list collector clears it after scrolling to the top.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentMuscleExercisesBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.ui.exercises.muscle_exercises.adapter.MuscleExercisesListAdapter
import air.com.musclemotion.ui.exercises.muscle_exercises.adapter.MuscleExercisesListListener
import air.com.musclemotion.ui.exercises.muscle_exercises.decoration.MuscleExercisesItemDecoration
import air.com.musclemotion.ui.exercises.muscle_exercises.model.ExerciseMuscle
import air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet.AllFiltersChipsBottomSheetDialog
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.extensions.addFastScrollbar
import android.annotation.SuppressLint
import android.content.Context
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MuscleExercisesFragment : Hilt_MuscleExercisesFragment() {

    private val viewModel: MuscleExercisesViewModel by viewModels()
    /**
     * Returns the fragment's own view model instance under the shared base type, so callers work
     * on the same state the list uses instead of creating another view model.
     */
    val bottomSheetViewModel: BaseExercisesSharedViewModel
        get() = viewModel

    /**
     * Assigned in onCreateView; reading it earlier would throw because it is lateinit.
     */
    private lateinit var binding: FragmentMuscleExercisesBinding
    /**
     * Stays null until configExercisesRecycler runs, so calls on it use safe-call syntax.
     */
    private var exercisesAdapter: MuscleExercisesListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMuscleExercisesBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the filter badge is recalculated whenever the fragment comes
        // back to the foreground, for example on returning from another destination.
        viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configExercisesRecycler()
        configSearchBar()
        configPlaceholder()
        configFilterButton()
        configEventListener()
        configBaseUiEventListener()
        configPullToRefreshListener()
        configToolbar()
        configFiltersChips()
    }

    /**
     * Updates the filter button from the current selection count. With 3 selected filters the
     * badge reads "3", becomes visible and the stroke turns grey_30; with 0, both are reset by
     * clearFilterButtonIndicators.
     */
    private fun applyFilterButtonActiveState() {
        val currentFiltersSize = viewModel.selectedFilters.value.size
        if (currentFiltersSize != 0) {
            binding.searchViewWithFilter.selectedFiltersIndicator.text =
                currentFiltersSize.toString()
            binding.searchViewWithFilter.selectedFiltersIndicator.visibility = View.VISIBLE
            binding.searchViewWithFilter.filterButton.setStrokeColorResource(R.color.grey_30)
        } else {
            clearFilterButtonIndicators()
        }
    }

    /**
     * Uses integer division, so partial chips are dropped. If _50sdp resolved to 150px and _76sdp
     * to 228px on a 1080px screen, (1080 - 150) / 228 = 4 chips. A result of 0 sends even the
     * first sub-filter to the "N+" branch in updateChips.
     */
    private fun calculateMaxChipsCount(): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        return (screenWidth - getPixelSize(com.intuit.sdp.R.dimen._50sdp)) / getPixelSize(com.intuit.sdp.R.dimen._76sdp)
    }

    private fun clearFilterButtonIndicators() {
        binding.searchViewWithFilter.selectedFiltersIndicator.visibility = View.GONE
        binding.searchViewWithFilter.filterButton.setStrokeColorResource(R.color.search_field_bg)
    }

    private fun configBaseUiEventListener() {
        // Collects until the view is destroyed and maps base UI events to the spinner and error
        // dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    is BaseUiEvent.HideSpinner -> {
                        binding.progressBar.visibility = View.GONE
                    }

                    is BaseUiEvent.HandleError -> {
                        // The dialog is added to the child fragment manager, so it belongs to this
                        // fragment rather than to the activity.
                        ErrorDialogFragment.newInstance(event.type.message)
                            .show(childFragmentManager, "error_dialog_fragment_tag")
                    }
                }
            }
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts to filter events from the view model, which can also come from the filter
            // bottom sheets. SubCategoryClicked needs no handling on this screen.
            viewModel.filterEvent.collect { event ->
                when (event) {
                    is FilterEvent.UpdateExercisesWithFilters -> {
                        applyFilterButtonActiveState()
                    }

                    is FilterEvent.ClearAllFilters -> {
                        viewModel.clearAllSelectedFilters()
                    }

                    is FilterEvent.SubCategoryClicked -> {}
                }
            }
        }
    }

    private fun configExercisesRecycler() {
        // Forwards adapter clicks to the fragment's private handlers so the adapter holds no
        // navigation or view model logic.
        exercisesAdapter = MuscleExercisesListAdapter(object : MuscleExercisesListListener {
            override fun onBookmarkClick(exercise: ExerciseMuscle.Exercise) {
                onExerciseBookmarkClick(exercise)
            }

            override fun onItemClick(exercise: ExerciseMuscle.Exercise) {
                onExerciseItemClick(exercise)
            }
        })
        val recyclerView = binding.rvExercises
        recyclerView.addFastScrollbar()

        binding.rvExercises.adapter = exercisesAdapter
        binding.rvExercises.addItemDecoration(
            MuscleExercisesItemDecoration(
                resources.getDimensionPixelSize(R.dimen.video_item_vertical_padding),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
            )
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exercisesPreview.collect { list ->
                if (list.isEmpty() && viewModel.selectedFilters.value.isNotEmpty()) {
                    binding.emptyListPlaceholder.placeholderContainer.visibility = View.VISIBLE
                } else {
                    binding.emptyListPlaceholder.placeholderContainer.visibility = View.GONE
                }

                // The scroll runs in the commit callback, after the diff is applied, so position 0
                // refers to the new list. Resetting the flag stops later submissions, such as a
                // bookmark change, from jumping back to the top.
                exercisesAdapter?.submitList(list) {
                    if (viewModel.needScrollToStartPosition) {
                        binding.rvExercises.scrollToPosition(0)
                        viewModel.needScrollToStartPosition = false
                    }
                }
            }
        }
    }

    private fun configFilterButton() {
        binding.searchViewWithFilter.filterButton.setOnClickListener {
            FiltersBottomSheetDialog().show(childFragmentManager, FiltersBottomSheetDialog.TAG)
        }
    }

    private fun configFiltersChips() {
        // Computed once per view creation from the screen width, then reused for every chip
        // rebuild.
        val maxChipsCount = calculateMaxChipsCount()
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; each emission triggers a fresh read of the selected
            // sub-filters from the view model.
            viewModel.updateFiltersChip.collect {
                val subFiltersList = viewModel.getSelectedSubFilters()
                if (subFiltersList.isEmpty()) {
                    binding.chipLayout.visibility = View.GONE
                } else {
                    binding.chipLayout.visibility = View.VISIBLE
                    updateChips(subFiltersList, maxChipsCount)
                }
            }
        }
    }

    /**
     * Rebuilds the chip row from scratch. With 6 sub-filters and a maximum of 4, four regular
     * chips are added; on the fifth pass childCount is 4, so one "more" chip reading "2+" is added
     * and the loop stops.
     */
    @SuppressLint("SetTextI18n")
    private fun updateChips(subFiltersList: List<SubFilter>, maxChipsCount: Int) {
        binding.chipGroup.removeAllViews()
        for (subFilter in subFiltersList) {
            if (binding.chipGroup.childCount < maxChipsCount) {
                val chip = Chip(requireContext())
                chip.setChipDrawable(getChipDrawable(R.style.FilterPreviewChipStyle))
                chip.maxWidth = getPixelSize(com.intuit.sdp.R.dimen._77sdp)
                chip.text = subFilter.title
                chip.setMaxLines(1)
                chip.ellipsize = TextUtils.TruncateAt.END
                chip.setOnClickListener {
                    showAllChipsBottomSheet()
                }
                // Removes the chip from the row at once, then drops the sub-filter from the view
                // model and requests a refresh of the exercises.
                chip.setOnCloseIconClickListener {
                    binding.chipGroup.removeView(chip)
                    viewModel.removeSubFilter(subFilter.id)
                    viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
                }
                binding.chipGroup.addView(chip)
            } else {
                val chip = Chip(requireContext())
                chip.setChipDrawable(getChipDrawable(R.style.MoreFilterChipStyle))

                chip.text =
                    (subFiltersList.size - (binding.chipGroup.childCount)).toString() + "+"

                chip.setOnClickListener {
                    showAllChipsBottomSheet()
                }
                binding.chipGroup.addView(chip)
                break
            }
        }
    }

    private fun getChipDrawable(@StyleRes id: Int): ChipDrawable {
        // Builds the chip drawable only from the given style, with no XML attributes and no
        // default style attribute.
        return ChipDrawable.createFromAttributes(requireContext(), null, 0, id)
    }

    private fun getPixelSize(@DimenRes id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }

    private fun configPlaceholder() {
        // Clears every selected filter and then requests a refresh, so the placeholder goes away
        // once a non-empty list is emitted.
        binding.emptyListPlaceholder.clearAllFiltersButton.setOnClickListener {
            viewModel.clearAllSelectedFilters()
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe indicator is reset right after the reload is requested, not when it
            // finishes.
            viewModel.reloadExercisesFromServer()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    private fun configSearchBar() {
        val searchBar = binding.searchViewWithFilter.searchView

        searchBar.closeSearch.setOnClickListener {
            // setText also fires afterTextChanged, so search() already runs with the empty text
            // before the lines below repeat the reset and send the event again.
            searchBar.editField.setText("")
            searchBar.closeSearch.visibility = View.GONE
            viewModel.filterQuery = ""
            viewModel.needScrollToStartPosition = true
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
        searchBar.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit runs a search immediately, with no delay between keystrokes.
                search()
            }

        })
        // The keyboard action searches and hides the keyboard. Returning true marks the action as
        // handled.
        searchBar.editField.setOnEditorActionListener { _, _, _ ->
            search()
            hideKeyBoard()
            return@setOnEditorActionListener true
        }
        searchBar.editField.setOnClickListener {
            // The cursor is shown again on tap after hideKeyBoard has hidden it.
            searchBar.editField.isCursorVisible = true
        }
    }

    private fun hideKeyBoard() {
        binding.searchViewWithFilter.searchView.editField.isCursorVisible = false
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for the window that holds the fragment's root view.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Both branches store the query and send the update event. They differ only in whether the
     * clear button is shown. Empty text is stored as "" through the string template.
     */
    private fun search() {
        viewModel.needScrollToStartPosition = true
        val query = binding.searchViewWithFilter.searchView.editField.text
        if (query?.isNotEmpty() == true) {
            binding.searchViewWithFilter.searchView.closeSearch.visibility = View.VISIBLE
            viewModel.filterQuery = query.toString()
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        } else {
            binding.searchViewWithFilter.searchView.closeSearch.visibility = View.GONE
            viewModel.filterQuery = "$query"
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        }
    }

    /**
     * Guests get an alert instead of a collection change. Otherwise the current saved state
     * decides whether the item is removed from or added to the saved collection, and the callback
     * writes the new state back through changeSaved.
     */
    private fun onExerciseBookmarkClick(item: ExerciseMuscle.Exercise) {
        val videoId = item.id
        val generalVideoId = item.firstVideo
        if (viewModel.getIsGuest()) {
            val dialogTitle = getString(R.string.collection_guest_alert_title)
            val dialogMessage = getString(R.string.collection_guest_alert_message)
            showGuestAlertDialog(
                dialogTitle,
                dialogMessage
            )
        } else if (viewModel.isExerciseSaved(videoId)) {
            removeItemFromCollection(
                videoId,
                generalVideoId,
                "type_saved"
            ) { v, _, isSaved -> viewModel.changeSaved(v, isSaved) }
        } else {
            addItemToCollection(
                videoId,
                generalVideoId,
                "exercise",
                "type_saved",
                item.name,
                generalExerciseId = item.generalExerciseId
            ) { v, _, isSaved -> viewModel.changeSaved(v, isSaved) }
        }
    }

    private fun onExerciseItemClick(item: ExerciseMuscle.Exercise) {
        // Every click is tracked, whether or not the item is paid.
        trackExerciseClick(item)
        if (item.isPaid) {
            // The analytics context on PricingFragment's companion properties is set before the
            // navigation call, so it already holds this item's details when the pricing
            // destination is requested.
            PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
            PricingFragment.itemLockType = AnalyticsItemType.EXERCISE
            PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.ANATOMY_3D_MODEL
            PricingFragment.itemId = item.generalExerciseId
            PricingFragment.itemName = item.name
            navigateToPricingScreen()
        } else {
            navigateToExerciseDetailsScreen(item.id)
        }
    }

    private fun navigateToExerciseDetailsScreen(exerciseId: String) {
        // Safe Args direction that passes the exercise id to the details destination.
        val action =
            MuscleExercisesFragmentDirections.actionMuscleExercisesFragmentToExerciseDetailsFragment(
                exerciseId
            )
        findNavController().navigate(action)
    }

    private fun navigateToPricingScreen() {
        findNavController().navigate(R.id.pricingFragment)
    }

    private fun showAllChipsBottomSheet() {
        val bottomSheetDialog = AllFiltersChipsBottomSheetDialog()
        bottomSheetDialog.show(childFragmentManager, "all_filters_chips_bottom_sheet_dialog")
    }

    private fun configToolbar() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Sets the toolbar title to the muscle name, or to an empty title while none is
            // loaded. The cast throws if the host activity does not implement ToolbarCallback.
            viewModel.muscleExercises.collect { muscleExercises ->
                if (muscleExercises != null) {
                    (activity as ToolbarCallback).setCustomTitle(muscleExercises.name)
                } else {
                    (activity as ToolbarCallback).setCustomTitle("")
                }
            }
        }
    }

    private fun trackExerciseClick(item: ExerciseMuscle.Exercise) {
        // Sends the selected sub-filter titles and the current muscle part's id and name; the last
        // two are null when no muscle data has been loaded.
        MixpanelAnalyticsEvents.trackExerciseClick(
            AnalyticsEntryPoints.ANATOMY_3D_MODEL,
            item.generalExerciseId,
            item.name,
            item.isLocked,
            filter = viewModel.getSelectedSubFilters().map { it.title },
            musclePartId = viewModel.muscleExercises.value?.id,
            musclePartName = viewModel.muscleExercises.value?.name
        )
    }
}
