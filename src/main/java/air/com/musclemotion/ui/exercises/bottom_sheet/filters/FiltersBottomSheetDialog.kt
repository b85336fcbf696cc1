/*
 * Shows the exercise filters as a fully expanded bottom sheet whose view model is borrowed from
 * the parent fragment. The view model is looked up once in onCreate, before anything else touches
 * it. While the view exists, the sheet collects the view model's filter events. A subcategory
 * click slides in a page for that subcategory, an update request dismisses the sheet, and clearing
 * filters changes nothing here. When the view is torn down, the view model is asked to check the
 * applied filters.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetFiltersBinding
import air.com.musclemotion.ui.base.bottom_sheet.BaseBottomSheetDialogFragment
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.ExercisesFragment
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_without_tabs.FiltersWithoutTabsFragment
import air.com.musclemotion.ui.exercises.muscle_exercises.MuscleExercisesFragment
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises.SelectExercisesFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class FiltersBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFiltersBinding

    /**
     * Snapshot taken in onCreate of whether no filters were selected when the sheet opened; later
     * filter changes do not update it.
     */
    private var wasFilterListEmpty: Boolean = false

    private lateinit var viewModel: BaseExercisesSharedViewModel

    companion object {
        val TAG = "filter_bottom_sheet"
        /**
         * Used both as the tag of the pushed subcategory page and as its back stack entry name.
         */
        val FILTERS_WITH_TABS_FRAGMENT_TAG = "filters_with_tags"
    }

    private fun configEventListener() {
        // Collection is tied to the view lifecycle, so it stops in onDestroyView and restarts if
        // the view is recreated; it must start only after the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterEvent.collect { filterEvent ->
                when (filterEvent) {
                    is FilterEvent.SubCategoryClicked -> {
                        // The four animations are enter, exit, pop enter and pop exit, so going
                        // back plays the reverse slide.
                        childFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                            .replace(
                                R.id.fragmentContainer,
                                FiltersWithoutTabsFragment.createInstance(
                                    name = filterEvent.name,
                                    categoryId = filterEvent.filterCategory
                                ),
                                FILTERS_WITH_TABS_FRAGMENT_TAG
                            )
                            .addToBackStack(FILTERS_WITH_TABS_FRAGMENT_TAG)
                            .commit()
                    }
                    // Closing the sheet leads to onDestroyView, which calls checkIfFiltersApplied.
                    FilterEvent.UpdateExercisesWithFilters -> {
                        dismiss()
                    }
                    FilterEvent.ClearAllFilters -> Unit
                }
            }
        }
    }

    private fun setupFullHeight() {
        // The behavior comes from the base class and may be null, in which case the sheet keeps
        // its default state.
        val behavior: BottomSheetBehavior<FrameLayout>? = bottomSheetBehavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun getBottomSheetViewModel(): BaseExercisesSharedViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent must be one of these three fragments; otherwise viewModel stays uninitialized
        // and the next line throws. requireParentFragment also throws if the sheet has no parent
        // fragment.
        when (val parent = requireParentFragment()) {
            is ExercisesFragment -> {
                viewModel = parent.getBottomSheetViewModel()
            }
            is MuscleExercisesFragment -> {
                viewModel = parent.bottomSheetViewModel
            }
            is SelectExercisesFragment -> {
                viewModel = parent.bottomSheetViewModel
            }
        }
        // Called on every creation of this fragment, before the empty-list snapshot is taken.
        viewModel.saveLatestSelectedFilters()
        wasFilterListEmpty = viewModel.selectedFilters.value.isEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window? = dialog?.window
        // Skipped silently if the dialog or its window is not available yet.
        window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        setupFullHeight()
        // Must run after the view exists, because the collector uses viewLifecycleOwner.
        configEventListener()
    }

    fun wasFilterListEmpty(): Boolean {
        return wasFilterListEmpty
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs whenever the view is torn down, both after the update event and after any other
        // dismissal, such as a swipe or a back press.
        viewModel.checkIfFiltersApplied()
    }
}
