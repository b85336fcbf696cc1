/*
 * Shows the filter categories from the shared view model as swipeable tabs in the filters bottom
 * sheet, with Apply and Clear buttons that send events back to that view model. onViewCreated
 * fetches the view model and the initial-empty flag from the parent dialog first, because the
 * collector, the tabs and the button handlers all read them. The selected-filters flow then sets
 * the buttons' enabled state for as long as the view exists.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_with_tabs

import air.com.musclemotion.databinding.FragmentFiltersWithTabsBinding
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.adapter.FiltersPageAdapter
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.FilterTabFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.launch

class FiltersWithTabsFragment : Fragment() {

    private lateinit var binding: FragmentFiltersWithTabsBinding
    private lateinit var viewModel: BaseExercisesSharedViewModel

    /**
     * True when no filters were selected as the sheet opened; stays false until onViewCreated
     * reads it from the parent dialog.
     */
    private var wasFilterListEmpty = false

    /**
     * With any selection, both buttons are enabled. With none, Clear is disabled, and Apply is
     * disabled only if the list was also empty on opening. For example, if the sheet opened with
     * two filters and both were cleared, Apply stays on.
     */
    fun changeControlButtonsState(isActive: Boolean) {
        if (isActive) {
            binding.clearButton.isEnabled = true
            binding.applyButton.isEnabled = true
        } else {
            binding.clearButton.isEnabled = false
            // Apply stays enabled when filters were set before opening, so they can be cleared
            if (wasFilterListEmpty) {
                binding.applyButton.isEnabled = false
            }
        }
    }

    private fun configButtons() {
        binding.applyButton.setOnClickListener {
            viewModel.sendUpdateExercisesWithFiltersEvent()
        }
        binding.clearButton.setOnClickListener {
            viewModel.sendFilterEvent(FilterEvent.ClearAllFilters)
        }
    }

    private fun configTabs() {
        // Reads the list once, so later changes add no tabs, and an empty list leaves the pager
        // without an adapter.
        val filters = viewModel.filters.value
        if (filters.isNotEmpty()) {
            val filterNames = filters.map { it.title }
            val tabs = filters.map {
                FilterTabFragment.createInstance(it.id)
            }
            val adapter = FiltersPageAdapter(this, tabs)
            binding.pager.adapter = adapter
            // Keeps every page alive off screen; with five filters, all five stay created.
            binding.pager.offscreenPageLimit = tabs.size
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = filterNames[position].trim()
            }.attach()
        }
    }

    private fun configView() {
        // Bound to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedFilters.collect {
                changeControlButtonsState(it.isNotEmpty())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFiltersWithTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent or if the parent is another fragment type.
        val parentFragment = requireParentFragment() as FiltersBottomSheetDialog
        viewModel = parentFragment.getBottomSheetViewModel()

        wasFilterListEmpty = parentFragment.wasFilterListEmpty()


        configView()
        configTabs()
        configButtons()
    }
}
