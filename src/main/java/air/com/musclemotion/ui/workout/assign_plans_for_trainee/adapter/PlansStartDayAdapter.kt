/*
 * Shows each plan paired with its chosen start date as a list row, with one row per plan id.
 * Submitted lists are compared through the diff callback, so a row is only moved or redrawn when
 * its plan or date changes. Each view holder fills the name and start-date label, hides the avatar
 * views, and passes taps on the start-day button to the constructor callback with that row's item.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemClientStartDateBinding
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.model.PlanStartDate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PlansStartDayAdapter(
    private val onStartDayClicked: (PlanStartDate) -> Unit
) : ListAdapter<PlanStartDate, PlansStartDayAdapter.PlanStartDateViewHolder>(diff) {

    companion object {
        /**
         * A row matched by id is rebound only when one of these compared values differs. For
         * example, the same plan id with a new startDate gives false here, so that row is redrawn.
         */
        val diff = object : DiffUtil.ItemCallback<PlanStartDate>() {
            override fun areContentsTheSame(
                oldItem: PlanStartDate,
                newItem: PlanStartDate
            ): Boolean = (
                    oldItem.plan.id == newItem.plan.id &&
                            oldItem.plan.creatorId == newItem.plan.creatorId &&
                            oldItem.plan.displayId == newItem.plan.displayId &&
                            oldItem.plan.name == newItem.plan.name &&
                            oldItem.plan.type == newItem.plan.type &&
                            oldItem.plan.description == newItem.plan.description &&
                            oldItem.plan.comment == newItem.plan.comment &&
                            oldItem.plan.createdAt == newItem.plan.createdAt &&
                            oldItem.plan.updatedAt == newItem.plan.updatedAt &&
                            oldItem.plan.thumbUrl == newItem.plan.thumbUrl &&
                            oldItem.plan.numberOfWeeks == newItem.plan.numberOfWeeks &&
                            oldItem.plan.calendar == newItem.plan.calendar &&
                            oldItem.plan.startDates == newItem.plan.startDates &&
                            oldItem.plan.isPaid == newItem.plan.isPaid &&
                            oldItem.plan.coachName == newItem.plan.coachName &&
                            oldItem.plan.trainees == newItem.plan.trainees &&
                            oldItem.startDate == newItem.startDate
                    )

            // Rows match by plan id, so a new start date updates the row in place.
            override fun areItemsTheSame(oldItem: PlanStartDate, newItem: PlanStartDate): Boolean {
                // If two items in one list share a plan id, the diff treats them as the same row.
                return oldItem.plan.id == newItem.plan.id
            }
        }
    }

    override fun onBindViewHolder(holder: PlanStartDateViewHolder, position: Int) {
        // currentList is the list most recently applied by submitList, so the position always
        // indexes the data now shown.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanStartDateViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        val binding = ItemClientStartDateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanStartDateViewHolder(binding)
    }

    inner class PlanStartDateViewHolder(private val binding: ItemClientStartDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlanStartDate) {
            binding.nameView.text = item.plan.name
            // The start_day string resource is formatted with the item's startDate as its
            // argument.
            binding.startDayBtn.text =
                itemView.context.getString(R.string.start_day, item.startDate)

            /* Remove some views */
            binding.avatar.visibility = View.GONE
            // These views are hidden on every bind, so no holder, recycled or new, shows them for
            // a plan row.
            binding.avatarProgress.visibility = View.GONE
            binding.imageFrame.visibility = View.GONE

            // The listener is set again on each bind, so a recycled holder reports its current
            // item and not the one it showed before.
            binding.startDayBtn.setOnClickListener { onStartDayClicked(item) }
        }
    }
}
