/*
 * Shows one sub-category of a filter category as a checklist inside the filters bottom sheet,
 * picked by a category id and a name segment passed in the arguments. onViewCreated takes the
 * shared view model and an empty-list flag from the parent dialog, then builds the list, then
 * starts the selection collector, then wires apply and back. Subfilter titles are pipe-separated
 * paths, and the segment after the given name becomes either a checkable item or a group row.
 * Checks go to the view model, and each selection emission refreshes the checkboxes and the state
 * of the apply, clear, select-all and remove-all buttons.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.filters_without_tabs

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentFiltersWithoutTabsBinding
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.decorator.FiltersDecorator
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.adapter.FilterAdapterCallback
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.adapter.FiltersListAdapter
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.model.FilterAdapterModel
import air.com.musclemotion.ui.exercises.model.ExerciseFilter
import air.com.musclemotion.ui.exercises.model.SubFilter
import air.com.musclemotion.utils.extensions.addFastScrollbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

class FiltersWithoutTabsFragment : Fragment() {

    companion object {

        const val SUB_CATEGORY_NAME_KEY = "subcategory_name_key"
        const val CATEGORY_ID_KEY = "category_id_key"

        /**
         * The name is later matched both as a substring of subfilter titles and as an exact
         * pipe-separated segment of them.
         */
        fun createInstance(name: String, categoryId: String): FiltersWithoutTabsFragment =
            FiltersWithoutTabsFragment().apply {
                arguments = Bundle().apply {
                    putString(SUB_CATEGORY_NAME_KEY, name)
                    putString(CATEGORY_ID_KEY, categoryId)
                }
            }
    }

    private lateinit var binding: FragmentFiltersWithoutTabsBinding
    private lateinit var viewModel: BaseExercisesSharedViewModel
    private lateinit var filterAdapter: FiltersListAdapter
    /**
     * Copied from the parent dialog in onViewCreated; only when it is true does an empty selection
     * disable the apply button.
     */
    private var wasFilterListEmpty = false

    private fun configRecycler() {
        // Reads a single snapshot of the filters, so later changes to the flow do not rebuild this
        // list.
        val filters = viewModel.filters.value
        if (filters.isNotEmpty()) {
            val id = arguments?.getString(CATEGORY_ID_KEY)
            val name = arguments?.getString(SUB_CATEGORY_NAME_KEY)
            val filterCategory =
                filters.firstOrNull { it.id == id }
            if (filterCategory != null && name != null) {
                // Adding passes the category id with the subfilter id, while removing passes only
                // the subfilter id; taps on the more-filters row are ignored.
                val filtersCallback = object : FilterAdapterCallback {
                    override fun onMoreFiltersItemClick(name: String) { /* ignore */
                    }

                    override fun onAddFilterItem(filterId: String) {
                        viewModel.addSubFilter(filterCategory.id, filterId)
                    }

                    override fun onRemoveFilterItem(filterId: String) {
                        viewModel.removeSubFilter(filterId)
                    }
                }
                filterAdapter = FiltersListAdapter(filtersCallback)
                binding.recyclerView.apply {
                    addFastScrollbar()
                    addItemDecoration(
                        FiltersDecorator(
                            this@FiltersWithoutTabsFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                            this@FiltersWithoutTabsFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp),
                            ResourcesCompat.getDrawable(
                                this@FiltersWithoutTabsFragment.resources,
                                R.drawable.divider_drawable,
                                null
                            )
                        )
                    )
                    adapter = filterAdapter
                    layoutManager = LinearLayoutManager(
                        this@FiltersWithoutTabsFragment.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }
                // Being a set keeps first-seen order and drops a model equal to one already added,
                // so titles that share the same next segment can collapse into one group row.
                val filtersToShow = LinkedHashSet<FilterAdapterModel>()
                // This is a substring match, so a title can be included even when no whole segment
                // equals the name.
                val filteredOptions =
                    filterCategory.subFilters.filter { it.title.contains(name) }
                // Expects at least one matching title, since first() throws on an empty list; the
                // title shown is that title's first segment.
                binding.toolbar.title = filteredOptions.first().title.split("|").first()
                filteredOptions.forEach { filter ->
                    val splittedTitle = filter.title.split("|")
                    // Example: for "Legs|Quads|Squat" with name "Quads", indexOf gives 1, so the
                    // position is 2, which equals size - 1 and yields a checkable item "Squat".
                    // For "Legs|Quads|Front|Squat", position 2 is less than 3 and yields a group
                    // row "Front". If the name is the last segment, the position equals size, so
                    // neither branch runs and the title is skipped. If the name is not a whole
                    // segment, the position is 0.
                    val subFilterPos = splittedTitle.indexOf(name) + 1
                    when {
                        subFilterPos == splittedTitle.size - 1 -> {
                            filtersToShow.add(
                                FilterAdapterModel.FilterItem(
                                    filter.id,
                                    splittedTitle[subFilterPos]
                                )
                            )
                        }
                        subFilterPos < splittedTitle.size - 1 -> {
                            filtersToShow.add(
                                FilterAdapterModel.FilterWithSubfiltersItem(
                                    splittedTitle[subFilterPos]
                                )
                            )
                        }
                    }
                }
                filterAdapter.submitList(filtersToShow.toList())
                // Applied after submitList so the new rows start with the current selection
                // checked.
                filterAdapter.updateSelectedFilters(viewModel.getSelectedSubFilters())
            }
        }
    }

    private fun configView() {
        val filters = viewModel.filters.value
        val id = arguments?.getString(CATEGORY_ID_KEY)
        val filterCategory = filters.firstOrNull { it.id == id }
        val name = arguments?.getString(SUB_CATEGORY_NAME_KEY)
        if (filterCategory != null && name != null) {
            configViewAllAndClearButtons(filterCategory, name)
            // Tied to the view lifecycle, so collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectedFilters.collect {
                    changeControlButtonsState(it.isNotEmpty())
                    // Order matters here: updateRecyclerCheckboxes always shows select-all, and
                    // changeViewAllButtonsState then overrides that from the actual selection.
                    updateRecyclerCheckboxes()
                    changeViewAllButtonsState()
                }
            }
        }
    }

    private fun configViewAllAndClearButtons(filterCategory: ExerciseFilter, name: String) {
        with(binding) {
            // Adds every subfilter whose title contains the name, then swaps the buttons right
            // away, without waiting for the collector.
            selectAllButton.setOnClickListener {
                for (filter in filterCategory.subFilters) {
                    if (filter.title.contains(name)) {
                        viewModel.addSubFilter(filterCategory.id, filter.id)
                    }
                }
                filterAdapter.updateSelectedFilters(viewModel.getSelectedSubFilters())
                binding.selectAllButton.visibility = View.INVISIBLE
                binding.removeAllButton.visibility = View.VISIBLE
            }
            // Only tells the view model; the checkboxes and buttons are updated when the collector
            // receives the new selection.
            removeAllButton.setOnClickListener {
                for (filter in filterCategory.subFilters) {
                    if (filter.title.contains(name)) {
                        viewModel.removeSubFilter(filter.id)
                    }
                }
            }
            clearButton.setOnClickListener {
                // Clears the checkboxes locally first, then removes all of this sub-category's ids
                // in one view-model call.
                filterAdapter.updateSelectedFilters(emptyList())
                viewModel.removeSubFilters(
                    //getting IDs of subfilters from this sub category
                    filterCategory.subFilters
                        .filter {
                            it.title.contains(name)
                        }
                        .map { it.id }
                )
            }
        }
    }

    private fun configButtons() {
        binding.apply {
            applyButton.setOnClickListener {
                viewModel.sendUpdateExercisesWithFiltersEvent()
            }
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener {
                    // Goes back by popping the parent fragment's child back stack, where this page
                    // is hosted.
                    requireParentFragment().childFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun changeViewAllButtonsState() {
        // containsAll on an empty list is true, so a sub-category with no matching subfilters
        // shows remove-all.
        val allSelected = viewModel.getSelectedSubFilters()
            .containsAll(getCurrentSubCategoryFilters())
        if (allSelected) {
            binding.removeAllButton.visibility = View.VISIBLE
            binding.selectAllButton.visibility = View.INVISIBLE
        } else {
            binding.selectAllButton.visibility = View.VISIBLE
            binding.removeAllButton.visibility = View.INVISIBLE
        }
    }

    private fun getCurrentSubCategoryFilters(): List<SubFilter> {
        val id = arguments?.getString(CATEGORY_ID_KEY)
        val name = arguments?.getString(SUB_CATEGORY_NAME_KEY)
        val filterCategory = viewModel.filters.value.firstOrNull { it.id == id }
        // A null name becomes the empty string, which every title contains, so all subfilters of
        // the category are returned.
        return filterCategory?.subFilters?.filter { it.title.contains(name ?: "") } ?: listOf()
    }

    private fun changeControlButtonsState(isActive: Boolean) {
        if (isActive) {
            binding.applyButton.isEnabled = true
            binding.clearButton.isEnabled = true
        } else {
            // When the list was not empty at the start, apply stays enabled even with nothing
            // selected, so the removals can still be applied; clear is always disabled.
            if (wasFilterListEmpty) {
                binding.applyButton.isEnabled = false
            }
            binding.clearButton.isEnabled = false
        }
    }

    private fun updateRecyclerCheckboxes() {
        filterAdapter.updateSelectedFilters(viewModel.getSelectedSubFilters())
        binding.removeAllButton.visibility = View.INVISIBLE
        binding.selectAllButton.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFiltersWithoutTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filtersBottomSheetDialog =
            (requireParentFragment() as FiltersBottomSheetDialog)
        viewModel = filtersBottomSheetDialog.getBottomSheetViewModel()
        wasFilterListEmpty = filtersBottomSheetDialog.wasFilterListEmpty()
        configRecycler()
        configView()
        configButtons()
    }
}
