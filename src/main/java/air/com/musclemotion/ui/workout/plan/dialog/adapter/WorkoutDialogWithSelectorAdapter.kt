/*
 * Shows workout previews as square selectors in a RecyclerView and lets the user pick any number
 * of them. Lists arrive through the ListAdapter and are diffed with the companion callback. Each
 * bound row toggles its item's id in one set shared by all view holders, and getSelectedIds reads
 * the picks back.
 */
package air.com.musclemotion.ui.workout.plan.dialog.adapter

import air.com.musclemotion.ui.custom.checkbox.SquareWorkoutSelector
import air.com.musclemotion.ui.workout.plan.tabs.workouts.model.WorkoutPreview

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class WorkoutDialogWithSelectorAdapter :
    ListAdapter<WorkoutPreview, WorkoutDialogWithSelectorAdapter.WorkoutSelectorViewHolder>(diff) {
    private val selectedIds = mutableSetOf<String>()

    /**
     * Returns a snapshot list in the order ids were first added, since mutableSetOf keeps
     * insertion order; later clicks do not change a returned list.
     */
    fun getSelectedIds(): List<String> = selectedIds.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutSelectorViewHolder {
        val selector = SquareWorkoutSelector(parent.context)
        return WorkoutSelectorViewHolder(selector)
    }

    override fun onBindViewHolder(holder: WorkoutSelectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class WorkoutSelectorViewHolder(private val selector: SquareWorkoutSelector) :
        RecyclerView.ViewHolder(selector) {
        fun bind(item: WorkoutPreview) {
            selector.text = item.name
            // Reset on every bind because views are recycled and may have shown another item.
            selector.isSelected = selectedIds.contains(item.id)
            // Multiple selection: each click toggles the item
            selector.setOnClickListener {
                // A click toggles only this row, so no notify call is needed; other rows' state is
                // unaffected.
                if (selectedIds.contains(item.id)) {
                    selectedIds.remove(item.id)
                    selector.isSelected = false
                } else {
                    selectedIds.add(item.id)
                    selector.isSelected = true
                }
            }
        }
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<WorkoutPreview>() {
            override fun areItemsTheSame(oldItem: WorkoutPreview, newItem: WorkoutPreview): Boolean {
                // Identity is whatever WorkoutPreview's equals compares.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WorkoutPreview,
                newItem: WorkoutPreview
            ): Boolean {
                // Contents count as equal only when id, day, description and name all match.
                return oldItem.id == newItem.id && oldItem.day == newItem.day && oldItem.description == newItem.description && oldItem.name == newItem.name
            }
        }
    }
}
