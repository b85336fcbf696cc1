/*
 * Shows a searchable, filterable list of exercises inside a PickExercisesForWorkoutFragment parent
 * and hands exercise taps back to that parent. Search text, the filter button, filter chips and
 * the empty-state button each write to the view model's filterQuery or selected filters and then
 * send FilterEvent.UpdateExercisesWithFilters. The view model's filteredExercises flow drives the
 * adapter, the empty placeholder and the spinner. The parent's selected-ids flow is pushed into
 * the view model. Tapping a paid exercise opens a confirmation dialog that can lead to the pricing
 * screen.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSelectExercisesBinding
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.PickExercisesForWorkoutFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter.SelectWorkoutExercisesListAdapter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter.SelectWorkoutExercisesListAdapterCallback
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet.AllFiltersChipsBottomSheetDialog
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.workout.plan.PlanFragment
import air.com.musclemotion.utils.extensions.blockingClickListener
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectExercisesFragment : Hilt_SelectExercisesFragment() {

	/**
	 * Set in onCreateView, so every config and observe method must run after that, as
	 * onViewCreated does.
	 */
	private lateinit var binding: FragmentSelectExercisesBinding

	/**
	 * Created in configExercisesRecycler and fed by observeExercises, which is launched after it
	 * in onViewCreated.
	 */
	private var exercisesAdapter: SelectWorkoutExercisesListAdapter? = null

	private val viewModel: SelectExercisesViewModel by viewModels()
	/**
	 * Gives code outside this class the same view model instance, typed as
	 * BaseExercisesSharedViewModel.
	 */
	val bottomSheetViewModel: BaseExercisesSharedViewModel get() = viewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSelectExercisesBinding.inflate(inflater, container, false)
		return binding.root
	}

	/**
	 * Runs on every resume, so the parent toolbar title is restored after returning from another
	 * screen. The toolbar is only touched when the parent is a PickExercisesForWorkoutFragment.
	 */
	override fun onResume() {
		super.onResume()
		val fragment = parentFragment
		if (fragment is PickExercisesForWorkoutFragment) {
			fragment.updateToolbar(
				getString(R.string.add_exercises),
				true
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The view wiring runs first and the two observers are launched last, so the adapter
		// exists before the first list arrives.
		configSearchBar()
		configView()
		configExercisesRecycler()
		configEmptyListPlaceholder()
		configFiltersChips()
		configEventListener()
		configFilterButton()

		observeBaseUiEvent()
		observeExercises()
	}

	private fun configFilterButton() {
		binding.searchViewWithFilter.filterButton.blockingClickListener {
			val bottomSheet = FiltersBottomSheetDialog()
			bottomSheet.show(childFragmentManager, FiltersBottomSheetDialog.TAG)
		}
	}

	/**
	 * Only two filter events are handled here. UpdateExercisesWithFilters restyles the filter
	 * button, ClearAllFilters empties the selection, and any other event is ignored.
	 */
	private fun configEventListener() {
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.filterEvent.collect { filterEvent ->
				when (filterEvent) {
					is FilterEvent.UpdateExercisesWithFilters -> {
						applyFilterButtonActiveState()
					}

					is FilterEvent.ClearAllFilters -> {
						viewModel.clearAllSelectedFilters()
					}

					else -> {}
				}
			}
		}
	}

	/**
	 * The badge follows the view model's current selection size. For example, 3 selected filters
	 * show "3" and a grey_30 stroke. With 0 filters the badge is hidden and the stroke takes the
	 * background colour.
	 */
	private fun applyFilterButtonActiveState() {
		val selectedFiltersCount = viewModel.selectedFilters.value.size
		binding.searchViewWithFilter.filterButton.apply {
			isClickable = true
			backgroundTintMode = PorterDuff.Mode.SRC_ATOP
			setBackgroundColor(
				ContextCompat.getColor(
					requireContext(),
					air.com.musclemotion.R.color.search_field_bg
				)
			)
			setIconTintResource(air.com.musclemotion.R.color.grey_30)

			if (selectedFiltersCount != 0) {
				binding.searchViewWithFilter.selectedFiltersIndicator.apply {
					text = selectedFiltersCount.toString()
					visibility = View.VISIBLE
				}
				setStrokeColorResource(air.com.musclemotion.R.color.grey_30)
			} else {
				clearFilterButtonIndicators()
			}
		}
	}

	private fun clearFilterButtonIndicators() {
		binding.searchViewWithFilter.apply {
			selectedFiltersIndicator.visibility = View.GONE
			filterButton.setStrokeColorResource(air.com.musclemotion.R.color.search_field_bg)
		}
	}

	/**
	 * Resets the search text, query and filters, then requests one refresh. The setText("") call
	 * also fires the search field's text watcher, which sends its own update event.
	 */
	private fun configEmptyListPlaceholder() {
		binding.emptyListPlaceholder.apply {
			clearAllFiltersButton.setOnClickListener {
				// clear all filters logic here
				binding.searchViewWithFilter.searchView.editField.setText("")
				viewModel.filterQuery = ""
				viewModel.clearAllSelectedFilters()
				viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
			}
		}
	}

	/**
	 * The placeholder shows only for an empty result while a filter or query is active. An empty
	 * list with nothing active keeps it hidden.
	 */
	private fun updateEmptyListPlaceHolderVisibility(exercisesCount: Int) {
		binding.emptyListPlaceholder.placeholderContainer.visibility =
			if (exercisesCount == 0 && (viewModel.selectedFilters.value.isNotEmpty() || viewModel.filterQuery.isNotEmpty())) {
				View.VISIBLE
			} else {
				View.GONE
			}
	}

	private fun configFiltersChips() {
		// Computed once when the view is created, so later width changes do not alter the chip
		// limit.
		val maxChipsCount = calculateMaxChipsCount()

		viewLifecycleOwner.lifecycleScope.launch {
			// Each emission rebuilds the chip row from the view model's current selected
			// sub-filters. The whole row is hidden when no sub-filter is selected.
			viewModel.updateFiltersChip.collect {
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

	/**
	 * Integer division of the free width by one chip's maximum width. For example, (1080 − 200) /
	 * 220 gives 4.
	 */
	private fun calculateMaxChipsCount(): Int {
		return ((resources.displayMetrics.widthPixels -
				getPixelSize(com.intuit.sdp.R.dimen._63sdp)) /
				getPixelSize(air.com.musclemotion.R.dimen.max_chip_width))
	}

	private fun updateChips(
		filtersList: List<SubFilter>,
		maxChipsCount: Int
	) {
		// Chips are rebuilt from scratch on every call, so no chip from an earlier selection
		// survives.
		binding.chipGroup.removeAllViews()

		for (index in filtersList.indices) {
			val filter = filtersList[index]
			// childCount grows by one per chip added, so at most maxChipsCount filter chips are
			// made before the summary chip. For example, 6 filters with a limit of 4 give four
			// titled chips and then "2+".
			if (binding.chipGroup.childCount < maxChipsCount) {
				val chip = Chip(requireContext())
				chip.setChipDrawable(
					getChipDrawable(air.com.musclemotion.R.style.FilterPreviewChipStyle))
				chip.setEnsureMinTouchTargetSize(false)
				chip.maxWidth = getPixelSize(air.com.musclemotion.R.dimen.max_chip_width)
				chip.text = filter.title
				chip.maxLines = 1
				chip.ellipsize = TextUtils.TruncateAt.END

				chip.setOnClickListener {
					showAllChipsBottomSheet()
				}

				// Removes only this chip view and the sub-filter. The summary chip keeps its
				// number until updateFiltersChip emits and the row is rebuilt.
				chip.setOnCloseIconClickListener {
					binding.chipGroup.removeView(chip)
					viewModel.removeSubFilter(filter.id)
					viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
				}

				binding.chipGroup.addView(chip)

			} else {
				val chip = Chip(requireContext())
				chip.setChipDrawable(
					getChipDrawable(air.com.musclemotion.R.style.MoreFilterChipStyle))
				chip.setEnsureMinTouchTargetSize(false)
				// At this point childCount equals maxChipsCount, so the number is how many filters
				// have no chip of their own. The loop then stops.
				chip.text = (filtersList.size - binding.chipGroup.childCount).toString() + "+"

				chip.setOnClickListener {
					showAllChipsBottomSheet()
				}

				binding.chipGroup.addView(chip)
				break
			}
		}
	}

	/**
	 * Both the titled chips and the summary chip open the full list of selected filters.
	 */
	private fun showAllChipsBottomSheet() {
		val tag = "all_filters_chips_bottom_sheet_dialog"
		val bottomSheet = AllFiltersChipsBottomSheetDialog()
		bottomSheet.show(childFragmentManager, tag)
	}

	private fun getPixelSize(dimensionResId: Int): Int {
		return resources.getDimensionPixelSize(dimensionResId)
	}

	/**
	 * Builds the chip look from a style resource alone, with no XML attribute set.
	 */
	private fun getChipDrawable(style: Int): ChipDrawable {
		return ChipDrawable.createFromAttributes(requireContext(), null, 0, style)
	}

	/**
	 * The safe cast means nothing is collected when the parent is of another type. Otherwise each
	 * id set from the parent replaces the view model's selection.
	 */
	private fun configView() {
		viewLifecycleOwner.lifecycleScope.launch {
			(parentFragment as? PickExercisesForWorkoutFragment)?.selectedExercisesIdsStateFlow?.collect {
				viewModel.updateSelectedExercises(it)
			}
		}
	}

	private fun configSearchBar() {
		binding.searchViewWithFilter.searchView.apply {
			closeSearch.setOnClickListener {
				editField.setText("")
				closeSearch.visibility = View.GONE
				viewModel.filterQuery = ""
				viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
			}

			editField.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

				// Both branches store the text as the query and request a refresh. Only the close
				// icon's visibility differs, and clearing the field sets the query to "".
				override fun afterTextChanged(text: Editable?) {
					if (text?.isNotEmpty() == true) {
						closeSearch.visibility = View.VISIBLE
						viewModel.filterQuery = text.toString()
						viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
					} else {
						closeSearch.visibility = View.GONE
						viewModel.filterQuery = text.toString()
						viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
					}
				}
			})

			// Every editor action hides the keyboard and clears focus. Returning true consumes the
			// action.
			editField.setOnEditorActionListener { _, _, _ ->
				hideKeyBoard()
				editField.clearFocus()
				true
			}
		}
	}

	/**
	 * Uses the root view's window token, so it acts on the window that holds this fragment.
	 */
	private fun hideKeyBoard() {
		val inputMethodManager =
			activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
	}

	private fun configExercisesRecycler() {
		exercisesAdapter = SelectWorkoutExercisesListAdapter(
			object : SelectWorkoutExercisesListAdapterCallback {

				// Analytics are sent only when a general id exists. The section label depends on
				// PlanFragment.isFromClientPage(), and navigation uses the item id, not the
				// general id.
				override fun onInfoClick(exercise: SelectWorkoutExerciseItem) {
					exercise.generalExerciseId?.let {
						MixpanelAnalyticsEvents.trackExerciseClick(
							AnalyticsEntryPoints.TRAINING,
							it,
							exercise.name,
							exercise.isLocked,
							trainingSection = if (PlanFragment.isFromClientPage()) "Client Page" else "Workout Editor"
						)
					}
					val fragment = parentFragment
					if (fragment is PickExercisesForWorkoutFragment) {
						fragment.navigateToExercise(exercise.id)
					}
				}

				override fun onItemClick(exercise: SelectWorkoutExerciseItem) {
					selectExercise(exercise)
				}
			}
		)

		binding.rvExercises.adapter = exercisesAdapter
		// Adds vertical spacing between list items.
		binding.rvExercises.addItemDecoration(
			VideoItemDecorator(
				resources.getDimensionPixelSize(
					R.dimen.video_item_vertical_padding
				)
			)
		)
	}

	private fun selectExercise(item: SelectWorkoutExerciseItem) {
		// paid exercises open the pricing confirmation dialog instead of being added
		val selectedExercise = viewModel.filteredExercises.value.find { it.id == item.id }

		// isPaid is read from the view model's current list entry with the same id, not from the
		// tapped item. If no entry matches, the tap goes to the parent as a normal pick.
		if (selectedExercise?.isPaid == true) {
			showLockedExerciseClickedDialog(item)
		} else {
			val fragment = parentFragment
			if (fragment is PickExercisesForWorkoutFragment) {
				fragment.onExerciseClick(item.id)
			}
		}
	}


	/**
	 * Every emission replaces the adapter list, re-checks the placeholder and hides the spinner.
	 */
	private fun observeExercises() {
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.filteredExercises.collect {
				exercisesAdapter?.submitList(it)
				updateEmptyListPlaceHolderVisibility(it.size)
				binding.progress.visibility = View.GONE
			}
		}
	}

	private fun showLockedExerciseClickedDialog(item: SelectWorkoutExerciseItem) {
		BaseConfirmationDialogFragment
			.createInstance(
				getString(R.string.want_to_add_this_exercise),
				getString(R.string.dear_user),
				getString(R.string.not_now),
				getString(R.string.go_to_pricing_page)
			)
			.show(childFragmentManager, "ConfirmationDialog")
		// The listener is registered on each dialog show; a new one for the same key replaces the
		// old one. Only the submit-button result navigates.
		childFragmentManager.setFragmentResultListener(
			"confirmation_result",
			viewLifecycleOwner
		) { _, bundle ->
			if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
				val generalExerciseId = item.generalExerciseId
				// The pricing screen's static entry data is set only when a general id is present.
				// Navigation happens either way.
				if (!generalExerciseId.isNullOrEmpty()) {
					PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
					PricingFragment.itemLockType = AnalyticsItemType.EXERCISE
					PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.TRAINING
					PricingFragment.itemId = generalExerciseId
					PricingFragment.itemName = item.name
				}
				findNavController().navigate(R.id.pricingFragment)
			}
		}
	}

	/**
	 * Maps shared UI events to the spinner and an error dialog. A null error message shows as an
	 * empty string.
	 */
	private fun observeBaseUiEvent() {
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.baseEvents.collect { event ->
				when (event) {
					is BaseUiEvent.ShowSpinner -> {
						binding.progress.visibility = View.VISIBLE
					}

					is BaseUiEvent.HideSpinner -> {
						binding.progress.visibility = View.GONE
					}

					is BaseUiEvent.HandleError -> {
						ErrorDialogFragment.newInstance(
							event.type.message.orEmpty()
						).show(childFragmentManager, "error_dialog_fragment_tag")
					}

					else -> {}
				}
			}
		}
	}

	companion object {
		const val PICK_EXERCISES_FOR_WORKOUT_RESULT = "pick_exercises_for_workout_result"
		const val PICKED_EXERCISES_KEY = "picked_exercises_key"
	}
}
