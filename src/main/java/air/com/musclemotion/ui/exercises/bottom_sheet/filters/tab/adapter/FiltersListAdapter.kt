/*
 * Shows a filter list with two row kinds: single filters with a checkbox, and groups that lead to
 * further subfilters. The adapter keeps its own list of selected SubFilter entries. Rows read that
 * list when bound, and taps on single-filter rows change it before telling the
 * FilterAdapterCallback. updateSelectedFilters replaces the list from outside and rebinds every
 * row. Group rows only show how many selected entries share their title, and they report taps by
 * title.
 */
package air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.adapter

import air.com.musclemotion.databinding.ItemFilterBinding
import air.com.musclemotion.databinding.ItemFilterWithSubfiltersBinding
import air.com.musclemotion.ui.exercises.bottom_sheet.filters.tab.model.FilterAdapterModel
import air.com.musclemotion.ui.exercises.model.SubFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox

class FiltersListAdapter(
    private val filterAdapterCallback: FilterAdapterCallback,
) : ListAdapter<FilterAdapterModel, RecyclerView.ViewHolder>(diff) {
    /**
     * Shared by both holder kinds: replaced as a whole by updateSelectedFilters and edited in
     * place by taps on single-filter rows.
     */
    private var selectedFilters: MutableList<SubFilter> = mutableListOf()

    override fun getItemViewType(position: Int) : Int {
        // Any row that is not a FilterItem counts as a group row.
        return if (currentList[position] is FilterAdapterModel.FilterItem) FILTER_VIEW_TYPE else FILTER_WITH_SUBFILTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created in onCreateViewHolder for this same view type, so each cast
        // matches.
        when (getItemViewType(position)) {
            FILTER_VIEW_TYPE -> {
                (holder as FilterViewHolder).bind((currentList[position] as FilterAdapterModel.FilterItem))
            }
            else -> {
                (holder as FilterWithSubfiltersViewHolder).bind((currentList[position] as FilterAdapterModel.FilterWithSubfiltersItem))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FILTER_VIEW_TYPE) {
            val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterViewHolder(binding)
        } else {
            val binding = ItemFilterWithSubfiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FilterWithSubfiltersViewHolder(binding)
        }
    }

    fun updateSelectedFilters(selectedFiltersList: List<SubFilter>) {
        selectedFilters = selectedFiltersList.toMutableList()
        // A full rebind is needed because checkbox states and group counts depend on the
        // selection, not on the list items.
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(private val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: FilterAdapterModel.FilterItem) {
            binding.filterName.text = filter.title
            // Checked when any selected entry has this row's id; the title is ignored here.
            binding.filterCheckbox.isChecked = selectedFilters.map { it.id }.contains(filter.id)
            // Listeners are set on every bind because holders are recycled and must act on the
            // filter now bound.
            binding.filterCheckbox.setOnClickListener { view ->
                checkboxClickHandler(binding, this@FiltersListAdapter, filter, view)
            }
            itemView.setOnClickListener { view ->
                rowClickHandler(binding, this@FiltersListAdapter, filter, view)
            }
        }

        private fun checkboxClickHandler(
            binding: ItemFilterBinding,
            adapter: FiltersListAdapter,
            filter: FilterAdapterModel.FilterItem,
            view: View
        ) {
            // The checkbox has already toggled itself before this listener runs, so isChecked is
            // the new state.
            if (binding.filterCheckbox.isChecked) {
                adapter.selectedFilters.add(SubFilter(filter.id, filter.title))
                adapter.filterAdapterCallback.onAddFilterItem(filter.id)
            } else {
                // Removal matches by id alone, the same as the checked state.
                adapter.selectedFilters.removeAll { it.id == filter.id }
                adapter.filterAdapterCallback.onRemoveFilterItem(filter.id)
            }
        }

        private fun rowClickHandler(
            binding: ItemFilterBinding,
            adapter: FiltersListAdapter,
            filter: FilterAdapterModel.FilterItem,
            view: View
        ) {
            // Here the state is read before it flips, so the branches are the inverse of the
            // checkbox handler's. Setting the state in code does not fire the checkbox's click
            // listener, so the selection changes only once.
            if (!binding.filterCheckbox.isChecked) {
                binding.filterCheckbox.setCheckedState(MaterialCheckBox.STATE_CHECKED)
                adapter.selectedFilters.add(SubFilter(filter.id, filter.title))
                adapter.filterAdapterCallback.onAddFilterItem(filter.id)
            } else {
                binding.filterCheckbox.setCheckedState(MaterialCheckBox.STATE_UNCHECKED)
                // Adding appends without a check, but this drops every entry with the id, so
                // repeated adds are cleared by one tap.
                adapter.selectedFilters.removeAll { it.id == filter.id }
                adapter.filterAdapterCallback.onRemoveFilterItem(filter.id)
            }
        }
    }

    inner class FilterWithSubfiltersViewHolder(private val binding: ItemFilterWithSubfiltersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(filter: FilterAdapterModel.FilterWithSubfiltersItem) {
            // Counts selected entries whose title equals the group title; for example, two
            // selected entries titled Legs show 2 on a group titled Legs.
            val selectedFiltersNumber = selectedFilters.count { filter.title.equals(it.title) }
            if (selectedFiltersNumber != 0) {
                binding.selectedFiltersIndicator.text = selectedFiltersNumber.toString()
                binding.selectedFiltersIndicator.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a zero count takes no space.
                binding.selectedFiltersIndicator.visibility = View.GONE
            }
            binding.filterName.text = filter.title
            itemView.setOnClickListener { view ->
                rowClickHandler(this@FiltersListAdapter, filter, view)
            }
        }

        private fun rowClickHandler(
            adapter: FiltersListAdapter,
            filter: FilterAdapterModel.FilterWithSubfiltersItem,
            view: View
        ) {
            // Only the title is passed, so the receiver identifies the group by title.
            adapter.filterAdapterCallback.onMoreFiltersItemClick(filter.title)
        }
    }

    companion object {
        private const val FILTER_VIEW_TYPE = 0
        private const val FILTER_WITH_SUBFILTER_VIEW_TYPE = 1
        val diff = object : DiffUtil.ItemCallback<FilterAdapterModel>() {
            // Data class equality compares every field: id and title for FilterItem, title for
            // groups.
            override fun areItemsTheSame(
                oldItem: FilterAdapterModel,
                newItem: FilterAdapterModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: FilterAdapterModel,
                newItem: FilterAdapterModel
            ): Boolean {
                // DiffUtil calls this only for pairs that areItemsTheSame found equal, and those
                // are of the same subclass, so the cast in the else branch holds.
                return if (oldItem is FilterAdapterModel.FilterItem && newItem is FilterAdapterModel.FilterItem)
                    oldItem.id == newItem.id && oldItem.title == newItem.title
                else
                    (oldItem as FilterAdapterModel.FilterWithSubfiltersItem).title == (newItem as FilterAdapterModel.FilterWithSubfiltersItem).title
            }
        }
    }
}
