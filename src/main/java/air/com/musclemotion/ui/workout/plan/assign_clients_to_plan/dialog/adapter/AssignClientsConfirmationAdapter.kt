/*
 * Shows a read-only list of trainees, each row with a round avatar, the trainee's name and a
 * formatted start date taken from a TraineeStartDate. Lists are handed to the ListAdapter base,
 * which runs the shared diff callback to decide which rows change. For each row,
 * onCreateViewHolder inflates the row binding and onBindViewHolder passes the current item to the
 * holder's bind. Rows have no click handling.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.dialog.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAssignClientsToPlanBinding
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.model.TraineeStartDate
import air.com.musclemotion.utils.extensions.loadWithCaching

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.transform.CircleCropTransformation

class AssignClientsConfirmationAdapter
    : ListAdapter<TraineeStartDate, AssignClientsConfirmationAdapter.AssignClientToPlanViewHolder>(diff) {

  override fun onBindViewHolder(holder: AssignClientToPlanViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): AssignClientToPlanViewHolder {

    val binding = ItemAssignClientsToPlanBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return AssignClientToPlanViewHolder(binding)
  }

  inner class AssignClientToPlanViewHolder(val binding: ItemAssignClientsToPlanBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TraineeStartDate) {
      // The profile icon shows while loading and stays if loading fails; the progress view appears
      // when loading starts and is hidden on either success or error.
      binding.avatar.loadWithCaching(item.trainee.picture) {
        transformations(CircleCropTransformation())
        placeholder(R.drawable.ic_profile_holder)
        error(R.drawable.ic_profile_holder)
        listener(
          onStart = {
            binding.avatarProgress.isVisible = true
          },
          onSuccess = { _, _ ->
            binding.avatarProgress.isVisible = false
          },
          onError = { _, _ ->
            binding.avatarProgress.isVisible = false
          }
        )
      }

      binding.nameView.text = item.trainee.name
      // The start_day string resource is formatted with startDate as its argument.
      binding.startDayView.text = itemView.context
        .getString(R.string.start_day, item.startDate)
    }

  }

  companion object {
    val diff = object : DiffUtil.ItemCallback<TraineeStartDate>() {
      // Identity uses the item's equals, so any difference in equality makes DiffUtil treat the
      // old and new rows as a removal plus an insertion rather than an in-place update.
      override fun areItemsTheSame(
        oldItem: TraineeStartDate,
        newItem: TraineeStartDate
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: TraineeStartDate,
        newItem: TraineeStartDate
      ): Boolean {

        // Field-by-field check; a row is rebound only when one of these trainee fields or the
        // start date differs, and other trainee fields are ignored.
        return oldItem.trainee.id == newItem.trainee.id &&
            oldItem.trainee.name == newItem.trainee.name &&
            oldItem.trainee.picture == newItem.trainee.picture &&
            oldItem.trainee.createdAt == newItem.trainee.createdAt &&
            oldItem.trainee.plans == newItem.trainee.plans &&
            oldItem.startDate == newItem.startDate
      }
    }
  }
}
