/*
 * Lists trainees with their planned start day and lets the user pick a day for each one. Each row
 * shows the name, a round avatar and a button labelled with the formatted start date. Tapping that
 * button passes the row's TraineeStartDate to the callback given to the constructor. The diff keys
 * rows by trainee id, so a new list with a changed date for the same trainee updates that row in
 * place.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemClientStartDateBinding
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.model.TraineeStartDate
import air.com.musclemotion.utils.extensions.loadWithCaching

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.transform.CircleCropTransformation

/**
 * Called with the bound item each time that row's start-day button is tapped.
 */
class ClientsStartDayAdapter(
  private val onSetStartDayClicked: (TraineeStartDate) -> Unit
) : ListAdapter<TraineeStartDate, ClientsStartDayAdapter.TraineeStartDateViewHolder>(diff) {

  override fun onBindViewHolder(holder: TraineeStartDateViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraineeStartDateViewHolder {
    val binding = ItemClientStartDateBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return TraineeStartDateViewHolder(binding)
  }

  inner class TraineeStartDateViewHolder(val binding: ItemClientStartDateBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TraineeStartDate) {
      binding.nameView.text = item.trainee.name
      binding.startDayBtn.text = itemView.context
        .getString(R.string.start_day, item.startDate)
      // Same avatar loading as the progress view logic elsewhere: the profile icon is the
      // placeholder and the error image, and the progress view is hidden once loading succeeds or
      // fails.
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
      // The listener is set again on every bind so that a recycled holder reports the item it
      // currently shows, not the item captured by an earlier bind.
      binding.startDayBtn.setOnClickListener {
        onSetStartDayClicked(item)
      }
    }

  }

  companion object {
    val diff = object : DiffUtil.ItemCallback<TraineeStartDate>() {
      override fun areItemsTheSame(
        oldItem: TraineeStartDate,
        newItem: TraineeStartDate
      ): Boolean {
        // Identity is the trainee id. For example, if trainee 7 moves from one date to another,
        // the row counts as the same item, areContentsTheSame returns false, and the row is
        // rebound.
        return oldItem.trainee.id == newItem.trainee.id
      }

      override fun areContentsTheSame(
        oldItem: TraineeStartDate,
        newItem: TraineeStartDate
      ): Boolean {

        // A row is rebound only when one of these trainee fields or the start date has changed.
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
