/*
 * Shows workout previews as circle selectors in a RecyclerView and lets the user pick at most one.
 * Lists arrive through the ListAdapter, are diffed with the companion callback and bound row by
 * row. Every view holder reads and writes the adapter's one set of selected ids, and selectedId
 * reads it back.
 */
package air.com.musclemotion.ui.workout.plan.dialog.adapter

import air.com.musclemotion.ui.custom.checkbox.CircleWorkoutSelector
import air.com.musclemotion.ui.workout.plan.tabs.workouts.model.WorkoutPreview

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class WorkoutDialogWithCircleSelectorAdapter : ListAdapter<WorkoutPreview, WorkoutDialogWithCircleSelectorAdapter.WorkoutSelectorViewHolder>(diff) {
    private val selectedIds = mutableSetOf<String>()
    /**
     * Returns the first id, or null before any click; since a click clears the set before adding,
     * it never holds more than one id.
     */
    val selectedId: String?
        get() = selectedIds.toList().getOrNull(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutSelectorViewHolder {
        val selector = CircleWorkoutSelector(parent.context)
        return WorkoutSelectorViewHolder(selector)
    }

    override fun onBindViewHolder(holder: WorkoutSelectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class WorkoutSelectorViewHolder(private val selector: CircleWorkoutSelector) : RecyclerView.ViewHolder(selector) {
        fun bind(item: WorkoutPreview) {
            selector.text = item.name
            // Set on every bind because rows are recycled; otherwise a reused view would keep the
            // previous item's state.
            selector.isSelected = selectedIds.contains(item.id)
            // Single selection: picking a new item replaces the previous one
            selector.setOnClickListener {
                if (!selectedIds.contains(item.id)) {
                    selectedIds.clear()
                    selectedIds.add(item.id)
                    selector.isSelected = true
                    // Rebinds every row so the previously picked row redraws unselected; clicking
                    // the already picked row does nothing, so a pick cannot be undone.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<WorkoutPreview>() {
            override fun areItemsTheSame(oldItem: WorkoutPreview, newItem: WorkoutPreview): Boolean {
                // Identity is whatever WorkoutPreview's equals compares, so an item whose fields
                // change counts as a different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WorkoutPreview, newItem: WorkoutPreview): Boolean {
                // Contents count as equal only when id, day, description and name all match.
                return oldItem.id == newItem.id && oldItem.day == newItem.day && oldItem.description == newItem.description && oldItem.name == newItem.name
            }
        }
    }
}
