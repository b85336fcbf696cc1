/*
 * Shows plan and start-date pairs as rows in a RecyclerView list. The list is handed in through
 * ListAdapter, and the diff callback works out which rows changed. onCreateViewHolder inflates one
 * row binding for each holder. onBindViewHolder passes the item at that position to the holder.
 * The holder fills in the plan name and a formatted start-day label, and hides the row's image
 * views.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee.dialog.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemClientStartDateBinding
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.model.PlanStartDate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AssignPlansToTraineeAdapter :
    ListAdapter<PlanStartDate, AssignPlansToTraineeAdapter.PlanStartDateViewHolder>(diff) {

    companion object {
        /**
         * Shared by every adapter instance, because ListAdapter takes it in its constructor.
         */
        val diff = object : DiffUtil.ItemCallback<PlanStartDate>() {
            // An old and a new item match only when the whole pair is equal, so a changed plan or
            // start date shows as a removed row plus an inserted row.
            override fun areItemsTheSame(old: PlanStartDate, new: PlanStartDate) = old == new
            override fun areContentsTheSame(old: PlanStartDate, new: PlanStartDate): Boolean {
                // Contents count as the same only when every listed plan field and the start date
                // are equal.
                return old.plan.id == new.plan.id
                        && old.plan.creatorId == new.plan.creatorId
                        && old.plan.displayId == new.plan.displayId
                        && old.plan.name == new.plan.name
                        && old.plan.type == new.plan.type
                        && old.plan.description == new.plan.description
                        && old.plan.comment == new.plan.comment
                        && old.plan.createdAt == new.plan.createdAt
                        && old.plan.updatedAt == new.plan.updatedAt
                        && old.plan.thumbUrl == new.plan.thumbUrl
                        && old.plan.numberOfWeeks == new.plan.numberOfWeeks
                        && old.plan.calendar == new.plan.calendar
                        && old.plan.startDates == new.plan.startDates
                        && old.plan.isPaid == new.plan.isPaid
                        && old.plan.coachName == new.plan.coachName
                        && old.plan.trainees == new.plan.trainees
                        && old.startDate == new.startDate
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssignPlansToTraineeAdapter.PlanStartDateViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return PlanStartDateViewHolder(
            ItemClientStartDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: AssignPlansToTraineeAdapter.PlanStartDateViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class PlanStartDateViewHolder(
        private val binding: ItemClientStartDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlanStartDate) {
            with(binding) {
                nameView.text = item.plan.name
                // The startDate string is passed as the format argument of the start_day resource.
                startDayBtn.text = itemView.context.getString(R.string.start_day, item.startDate)
                // Hides the avatar, progress and image frame, so the row shows only the name and
                // the start-day button.
                avatar.visibility = View.GONE
                avatarProgress.visibility = View.GONE
                imageFrame.visibility = View.GONE
            }
        }
    }
}
