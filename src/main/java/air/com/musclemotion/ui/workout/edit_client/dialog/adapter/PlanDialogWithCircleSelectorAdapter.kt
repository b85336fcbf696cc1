/*
 * Shows plans as circle selector rows labelled with each plan's name and lets the user pick one.
 * ListAdapter diffs submitted lists with the diff callback. The selection is kept in the adapter's
 * own id set, not in the plans. A row's click writes to that set and then rebinds every row, and
 * callers read the result through getSelectedId.
 */
package air.com.musclemotion.ui.workout.edit_client.dialog.adapter

import air.com.musclemotion.ui.custom.checkbox.CircleWorkoutSelector
import air.com.musclemotion.ui.workout.plan.model.Plan

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PlanDialogWithCircleSelectorAdapter :
    ListAdapter<Plan, PlanDialogWithCircleSelectorAdapter.PlanSelectorViewHolder>(diff) {

    companion object {
        /**
         * Two plans count as the same row only when == holds between them; after that, contents
         * are compared field by field.
         */
        val diff = object : DiffUtil.ItemCallback<Plan>() {
            override fun areContentsTheSame(oldItem: Plan, newItem: Plan): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.creatorId == newItem.creatorId
                        && oldItem.displayId == newItem.displayId
                        && oldItem.name == newItem.name
                        && oldItem.type == newItem.type
                        && oldItem.description == newItem.description
                        && oldItem.comment == newItem.comment
                        && oldItem.createdAt == newItem.createdAt
                        && oldItem.updatedAt == newItem.updatedAt
                        && oldItem.thumbUrl == newItem.thumbUrl
                        && oldItem.numberOfWeeks == newItem.numberOfWeeks
                        && oldItem.calendar == newItem.calendar
                        && oldItem.startDates == newItem.startDates
                        && oldItem.isPaid == newItem.isPaid
                        && oldItem.coachName == newItem.coachName
                        && oldItem.trainees == newItem.trainees
            }

            override fun areItemsTheSame(oldItem: Plan, newItem: Plan) = oldItem == newItem
        }
    }

    /**
     * All view holders share this set; the click handler clears it before adding, so it holds at
     * most one plan id.
     */
    private val selectedIds = mutableSetOf<String>()

    /**
     * Returns that single id, or null until some row has been clicked.
     */
    fun getSelectedId(): String? =
        selectedIds.toList().getOrNull(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanSelectorViewHolder =
        PlanSelectorViewHolder(
            CircleWorkoutSelector(parent.context)
        )

    override fun onBindViewHolder(holder: PlanSelectorViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class PlanSelectorViewHolder(private val itemSelector: CircleWorkoutSelector) :
        RecyclerView.ViewHolder(itemSelector) {

        fun bind(item: Plan) {
            itemSelector.text = item.name
            // Read again on every bind, so a recycled view does not keep a stale highlight.
            itemSelector.isSelected = item.id in selectedIds
            // Single selection: a click replaces the previously selected plan
            itemSelector.setOnClickListener {
                // Tapping the already selected row does nothing, so a selection cannot be cleared
                // this way.
                if (item.id !in selectedIds) {
                    selectedIds.clear()
                    selectedIds.add(item.id)
                    itemSelector.setSelected(true)
                    // Only the clicked view is updated directly, so rebinding all rows is what
                    // switches off the previous highlight.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
