/*
 * Shows the current sub-filter selection as removable chips in a full-height bottom sheet, and
 * edits that selection through a view model taken from the parent fragment. onCreate gets the view
 * model and copies the selection. onViewCreated then expands the sheet, sets the toolbar count,
 * builds one chip per copied filter and wires clear-all. Each removal or clear writes to the view
 * model first and then sends UpdateExercisesWithFilters. The sheet closes after clear-all or once
 * no chips remain.
 */
package air.com.musclemotion.ui.exercises.tabs.all_exercises.bottom_sheet

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetAllFiltersChipsBinding
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.ExercisesFragment
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.ui.exercises.muscle_exercises.MuscleExercisesFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises.SelectExercisesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllFiltersChipsBottomSheetDialog : Hilt_AllFiltersChipsBottomSheetDialog() {

    private lateinit var binding: BottomSheetAllFiltersChipsBinding
    private lateinit var viewModel: BaseExercisesSharedViewModel
    /**
     * Local copy of the view model's selection, replaced after each chip removal so the toolbar
     * count stays in step.
     */
    private var selectedFilters: List<SubFilter> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet must be a child of one of these three fragments, because the lateinit
        // viewModel is assigned only here and is read right below.
        when (val parentFragment = requireParentFragment()) {
            is ExercisesFragment -> viewModel = parentFragment.getBottomSheetViewModel()
            is MuscleExercisesFragment -> viewModel = parentFragment.bottomSheetViewModel
            is SelectExercisesFragment -> viewModel = parentFragment.bottomSheetViewModel
        }
        selectedFilters = viewModel.getSelectedSubFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAllFiltersChipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configFullHeight()
        configToolbar()
        configChips()
        configClearAllButton()
    }

    private fun configToolbar() {
        binding.apply {
            toolbarFiltersCount.text = selectedFilters.size.toString()
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    private fun configClearAllButton() {
        binding.buttonClearAll.setOnClickListener {
            // The selection is cleared before the event is sent, so whoever handles the event
            // reads an empty selection.
            viewModel.clearAllSelectedFilters()
            viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
            dismiss()
        }
    }

    private fun configChips() {
        selectedFilters.forEach { filter ->
            val chip = Chip(requireContext()).apply {
                setChipDrawable(getChipDrawable(R.style.FilterChipStyle))
                text = filter.title
                setOnCloseIconClickListener {
                    removeFilter(filter)
                    binding.chipGroup.removeView(this)
                    // Closing the last chip brings childCount to 0 and dismisses the sheet. With
                    // three chips, the first close leaves two and the sheet stays open.
                    if (binding.chipGroup.childCount <= 0) {
                        dismiss()
                    }
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun configFullHeight() {
        // Opens the sheet fully expanded, and skipCollapsed makes a downward drag pass the
        // collapsed state.
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    private fun getChipDrawable(@StyleRes chipStyle: Int): ChipDrawable {
        // With no attribute set and no default style attribute, the chip's look comes only from
        // the given style resource.
        return ChipDrawable.createFromAttributes(requireContext(), null, 0, chipStyle)
    }

    private fun removeFilter(filter: SubFilter) {
        viewModel.removeSubFilter(subFilterId = filter.id)
        viewModel.sendFilterEvent(FilterEvent.UpdateExercisesWithFilters)
        // The count is re-read from the view model after removal; for example, three filters
        // become two and the toolbar shows 2.
        selectedFilters = viewModel.getSelectedSubFilters()
        binding.toolbarFiltersCount.text = selectedFilters.size.toString()
    }

    companion object {
        const val TAG = "all_filters_chips_bottom_sheet_dialog"
    }

}
