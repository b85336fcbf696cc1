/*
 * Shows one filter category's sub-filters as a selectable list inside a tab of the filters bottom
 * sheet, and keeps that list in sync with a view model shared with the sheet. The fragment is
 * created with a category id in its arguments. When the view is created, it looks up that category
 * in the view model's current filters and builds the adapter rows. Adapter callbacks and the
 * select-all and remove-all buttons write selections to the view model. Coroutines scoped to the
 * view lifecycle collect the selection state and the clear-all events to refresh the buttons and
 * the adapter.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentFiltersTabBinding
import air.com.musclemotion.ui.exercises.BaseExercisesSharedViewModel
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FilterEvent
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.FiltersBottomSheetDialog
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.decorator.FiltersDecorator
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.adapter.FilterAdapterCallback
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.adapter.FiltersListAdapter
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.model.FilterAdapterModel
import air.com.musclemotion.ui.exercises.model.ExerciseFilter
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

class FilterTabFragment : Fragment() {

    private lateinit var binding: FragmentFiltersTabBinding
    private lateinit var viewModel: BaseExercisesSharedViewModel
    /**
     * Assigned only in configRecycler, and only after a category with the argument id has been
     * found.
     */
    internal lateinit var filterAdapter: FiltersListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiltersTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is taken from the grandparent fragment, so this tab must sit two fragment
        // levels below a FiltersBottomSheetDialog, or the cast fails. configRecycler must run
        // before the other two setup calls because it assigns filterAdapter, which their listeners
        // use.
        viewModel = (requireParentFragment().requireParentFragment() as FiltersBottomSheetDialog).getBottomSheetViewModel()
        configRecycler()
        configView()
        configEventListener()
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ClearAllFilters changes anything here, by clearing the adapter's selection. The
            // collection is cancelled when the view is destroyed.
            viewModel.filterEvent.collect {
                when (it) {
                    is FilterEvent.ClearAllFilters -> {
                        filterAdapter.updateSelectedFilters(emptyList())
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configRecycler() {
        // Reads a one-time snapshot, so filters that arrive after the view is created do not
        // rebuild this list.
        val filters = viewModel.filters.value
        if (filters.isEmpty()) return
        val filterId = arguments?.getString(FILTER_ID_KEY)
        val filterCategory = filters.firstOrNull { it.id == filterId } ?: return
        val adapterListener = object : FilterAdapterCallback {
            // Adding needs the parent category id, while removal is done by sub-filter id alone.
            override fun onAddFilterItem(filterId: String) =
                viewModel.addSubFilter(filterCategory.id, filterId)

            override fun onRemoveFilterItem(filterId: String) =
                viewModel.removeSubFilter(filterId)

            override fun onMoreFiltersItemClick(name: String) {
                viewModel.sendFilterEvent(FilterEvent.SubCategoryClicked(name, filterCategory.id))
            }
        }

        binding.filtersRecycler.addFastScrollbar()
        filterAdapter = FiltersListAdapter(adapterListener)
        binding.filtersRecycler.addItemDecoration(
            FiltersDecorator(
                marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                verticalSpace = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp),
                drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.divider_drawable,
                    null
                )
            )
        )
        // A set keeps insertion order and drops duplicate models. With value equality,
        // "Legs|Quads" and "Legs|Calves" become a single "Legs" group row.
        val filterItems = mutableSetOf<FilterAdapterModel>()
        binding.filtersRecycler.adapter = filterAdapter
        binding.filtersRecycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Titles containing a divider are grouped under their parent name
        filterCategory.subFilters.forEach { subFilter ->
            val filters = subFilter.title.split("|")
            // For example, "Biceps" splits to one part and becomes a selectable item, while
            // "Legs|Quads" splits to ["Legs", "Quads"] and becomes a group row titled "Legs".
            if (filters.size == 1) {
                filterItems.add(
                    FilterAdapterModel.FilterItem(
                        id = subFilter.id,
                        title = subFilter.title
                    )
                )
            } else {
                filterItems.add(
                    FilterAdapterModel.FilterWithSubfiltersItem(
                        title = filters.first()
                    )
                )
            }
        }
        filterAdapter.submitList(filterItems.toList())
        // The selection is applied after the list is submitted, so rows restored from earlier
        // sessions show as checked.
        filterAdapter.updateSelectedFilters(viewModel.getSelectedSubFilters())
    }

    internal fun configSelectAllButtons(filterCategory: ExerciseFilter) {
        // Grouped sub-filters are left out, so only the directly selectable items decide which
        // button shows. If there are none, containsAll on the empty list returns true and the
        // remove-all button is shown.
        val filters = filterCategory.subFilters.filter { !it.title.contains(SUB_FILTER_DIVIDER) }
        if (viewModel.getSelectedSubFilters().containsAll(filters)) {
            // INVISIBLE keeps the layout space, so the two buttons swap places without shifting
            // the layout.
            binding.selectAllButton.visibility = View.INVISIBLE
            binding.removeAllButton.visibility = View.VISIBLE
        } else {
            binding.selectAllButton.visibility = View.VISIBLE
            binding.removeAllButton.visibility = View.INVISIBLE
        }
    }

    private fun configView() {
        val filters = viewModel.filters.value
        val filterId = arguments?.getString(FILTER_ID_KEY)
        val filterCategory = filters.firstOrNull { it.id == filterId }
        // filterCategory may be null here. The click handlers then skip the view model but still
        // refresh the adapter.
        binding.selectAllButton.setOnClickListener { onSelectAllButtonClick(filterCategory, this, it) }
        binding.removeAllButton.setOnClickListener { onRemoveAllButtonClick(filterCategory, this, it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every selection change, from this tab or elsewhere, re-evaluates which button is
            // visible.
            viewModel.selectedFilters.collect {
                filterCategory?.let { configSelectAllButtons(it) }
            }
        }
    }

    companion object {

        /**
         * The id travels in the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun createInstance(filterId: String): FilterTabFragment {
            val fragment = FilterTabFragment()
            val args = Bundle().apply {
                putString(FILTER_ID_KEY, filterId)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Companion functions have no instance, so the fragment is passed in to reach its private
         * viewModel and filterAdapter. Only ungrouped sub-filters are added, and the adapter is
         * then reloaded from the view model's resulting selection.
         */
        private fun onSelectAllButtonClick(
            filterCategory: ExerciseFilter?,
            fragment: FilterTabFragment,
            view: View?
        ) {
            filterCategory?.let {
                it.subFilters.forEach { subFilter ->
                    if (!subFilter.title.contains(SUB_FILTER_DIVIDER)) {
                        fragment.viewModel.addSubFilter(it.id, subFilter.id)
                    }
                }
            }
            fragment.filterAdapter.updateSelectedFilters(fragment.viewModel.getSelectedSubFilters())
        }

        /**
         * This mirrors onSelectAllButtonClick, removing each ungrouped sub-filter by id and then
         * reloading the adapter's selection.
         */
        private fun onRemoveAllButtonClick(
            filterCategory: ExerciseFilter?,
            fragment: FilterTabFragment,
            view: View?
        ) {
            filterCategory?.let {
                it.subFilters.forEach { subFilter ->
                    if (!subFilter.title.contains(SUB_FILTER_DIVIDER)) {
                        fragment.viewModel.removeSubFilter(subFilter.id)
                    }
                }
            }
            fragment.filterAdapter.updateSelectedFilters(fragment.viewModel.getSelectedSubFilters())
        }

        /**
         * This must match the "|" literal used to split titles in configRecycler, or button state
         * and list grouping will disagree.
         */
        private const val SUB_FILTER_DIVIDER = "|"
        private const val FILTER_ID_KEY = "filter_id_key"
    }
}
