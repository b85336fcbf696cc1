/*
 * Shows workout previews in a list; tapping a row passes its id to the constructor callback and
 * makes that row the single highlighted selection. The selection is one stored list position. A
 * tap clears the old position, stores the new one and rebinds both rows, and bind reads the stored
 * position to pick each row's colour. Lists are diffed with the companion's callback.
 */
package air.com.musclemotion.ui.workout.plan.tabs.workouts.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemWorkoutsLayoutBinding
import air.com.musclemotion.ui.workout.plan.tabs.workouts.model.WorkoutPreview
import air.com.musclemotion.utils.getWeekAndDayName
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class PlanWorkoutsRecyclerViewAdapter(
        private val onItemClick: (String) -> Unit
) : ListAdapter<WorkoutPreview, PlanWorkoutsRecyclerViewAdapter.WorkoutViewHolder>(diff) {
    companion object {
        /**
         * Rows count as the same item only under data-class equality over all four fields;
         * contents compare those same four fields one by one.
         */
        val diff = object : DiffUtil.ItemCallback<WorkoutPreview>() {
            override fun areContentsTheSame(oldItem: WorkoutPreview, newItem: WorkoutPreview): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.day == newItem.day &&
                        oldItem.description == newItem.description &&
                        oldItem.name == newItem.name
            }

            override fun areItemsTheSame(oldItem: WorkoutPreview, newItem: WorkoutPreview): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Null means nothing is picked. It holds a position, so it refers to whichever item currently
     * sits there.
     */
    private var pickedWorkoutPosition: Int? = null


    /**
     * Rebinds the highlighted row so it redraws in the primary colour; does nothing when no row is
     * picked.
     */
    fun clearSelection() {
        pickedWorkoutPosition?.let {
            pickedWorkoutPosition = null
            notifyItemChanged(it)
        }
    }

    open fun getItemBackgroundRes(): Int {
        return R.color.colorPrimary
    }

    fun getSelectedWorkout() : String?{
        // Returns null when the stored position is past the end of the list, e.g. position 3 after
        // the list shrinks to 3 items.
        return pickedWorkoutPosition?.let { if(currentList.size>it) currentList[it].id else null }
    }

    override fun onBindViewHolder(holder: WorkoutViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutViewHolder {
        val binding: ItemWorkoutsLayoutBinding = ItemWorkoutsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkoutViewHolder(binding)
    }


    inner class WorkoutViewHolder(private val binding: ItemWorkoutsLayoutBinding) : RecyclerView.ViewHolder(binding.root)  {


        fun bind(workoutPreview: WorkoutPreview, position: Int) {
            itemView.setOnClickListener {
                // Reads the holder's position at tap time, since the bound position can be stale;
                // a holder being removed reports NO_POSITION and the tap is ignored.
                val current = adapterPosition
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(workoutPreview.id)
                // Clearing first rebinds the old row, so with row 1 picked and row 4 tapped, both
                // rows redraw.
                clearSelection()
                pickedWorkoutPosition = current
                notifyItemChanged(current)
            }

            // The selected item gets the highlight colour, all others the primary colour
            when (pickedWorkoutPosition) {
                position -> itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.action_button_icons))
                else -> itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }

            binding.container.setBackgroundResource(getItemBackgroundRes())
            binding.dayAndWeek.text = getWeekAndDayName(itemView.context, workoutPreview.day)
            binding.workoutName.text = workoutPreview.name
            binding.descriptionView.text = workoutPreview.description
        }

    }
}
