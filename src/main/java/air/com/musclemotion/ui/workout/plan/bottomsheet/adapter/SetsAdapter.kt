/*
 * Lists the sets of a workout exercise, one row per set, with a 1-based set label and a detailed
 * summary of the set. Each row except the last also shows the rest after it, with a divider line
 * below. The last row has both cleared, and the rows are compared through the diff callback when a
 * new list is submitted.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemDetailedSetBinding
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet
import air.com.musclemotion.utils.prepareDetailedSetInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SetsAdapter : ListAdapter<WorkoutSet, SetsAdapter.SetsViewHolder>(diff) {

    companion object {
        /**
         * Sets count as the same item only when fully equal. Contents are compared on rest, reps,
         * load, time, distance and text.
         */
        val diff: DiffUtil.ItemCallback<WorkoutSet> = object : DiffUtil.ItemCallback<WorkoutSet>() {
            override fun areItemsTheSame(oldItem: WorkoutSet, newItem: WorkoutSet): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WorkoutSet, newItem: WorkoutSet): Boolean {
                return oldItem.rest == newItem.rest &&
                    oldItem.reps == newItem.reps &&
                    oldItem.load == newItem.load &&
                    oldItem.time == newItem.time &&
                    oldItem.distance == newItem.distance &&
                    oldItem.text == newItem.text
            }
        }
    }

    override fun onBindViewHolder(holder: SetsViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetsViewHolder {
        val binding = ItemDetailedSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SetsViewHolder(binding)
    }

    inner class SetsViewHolder(
        private val binding: ItemDetailedSetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(workoutSet: WorkoutSet) {
            binding.apply {
                // The label uses the adapter position plus one, so the first row (position 0)
                // reads as set 1 and a three-set list ends at set 3.
                setName.text = itemView.context.getString(R.string.set_number, bindingAdapterPosition + 1)
                setsInfoView.text = prepareDetailedSetInfo(itemView.context, workoutSet)
                // The last set has no rest after it
                if (bindingAdapterPosition == currentList.size - 1) {
                    // Both the text and the line are reset here because a recycled holder may
                    // still show the rest and divider of a row that was not last.
                    restView.text = null
                    bottomLine.visibility = View.INVISIBLE
                } else {
                    // A missing rest value shows as 0 seconds. With three sets, positions 0 and 1
                    // show their rest and position 2 shows none.
                    restView.text = itemView.context.getString(R.string.rest_sec, workoutSet.rest ?: 0)
                    bottomLine.visibility = View.VISIBLE
                }
            }
        }
    }
}
