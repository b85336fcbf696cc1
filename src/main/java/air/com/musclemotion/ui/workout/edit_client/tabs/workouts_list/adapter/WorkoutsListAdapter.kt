/*
 * Shows workouts as rows, with at most one row highlighted as picked, tracked by an index into
 * currentList. A row click reports the workout to onItemClick, unpicks the old row and picks the
 * clicked one. Each of those steps calls notifyItemChanged, so only the affected rows rebind. When
 * a new list arrives, onCurrentListChanged moves the index to the same workout id or drops it.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.workouts_list.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemTraineeWorkoutBinding
import air.com.musclemotion.ui.workout.plan.model.Workout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class WorkoutsListAdapter(private val onItemClick: (Workout) -> Unit) :
    ListAdapter<Workout, WorkoutsListAdapter.WorkoutViewHolder>(diff) {

    /**
     * Index of the picked row in currentList, or null when no row is picked; bind compares it with
     * each row's position to choose the background color.
     */
    private var pickedWorkoutPosition: Int? = null

    fun clearSelection() {
        // The old index is read before it is nulled so that row can still be repainted; when
        // nothing is picked, nothing is notified.
        val active = pickedWorkoutPosition
        pickedWorkoutPosition = null

        active?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * Relies on onCurrentListChanged keeping the index inside currentList.
     */
    fun getSelectedWorkout(): Workout? {
        return when (val active = pickedWorkoutPosition) {
            null -> null
            else -> currentList[active]
        }
    }

    /**
     * Example: index 2 held id 7 and the new list has id 7 at 0, so the index becomes 0; if id 7
     * is gone, indexOfFirst gives -1 and the pick is cleared.
     */
    override fun onCurrentListChanged(previousList: List<Workout>, currentList: List<Workout>) {
        // Moves the picked index to wherever the picked workout sits in the new list.
        pickedWorkoutPosition = pickedWorkoutPosition
            ?.let { previousList.getOrNull(it) }
            ?.let { picked -> currentList.indexOfFirst { it.id == picked.id }.takeIf { it >= 0 } }
    }

    override fun onBindViewHolder(holder: WorkoutViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutViewHolder {
        return WorkoutViewHolder(
            ItemTraineeWorkoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<Workout>() {

            override fun areContentsTheSame(oldItem: Workout, newItem: Workout): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.name == newItem.name
                        && oldItem.description == newItem.description
                        && oldItem.comment == newItem.comment
                        && oldItem.creatorId == newItem.creatorId
                        && oldItem.displayId == newItem.displayId
                        && oldItem.date == newItem.date
                        && oldItem.duration == newItem.duration
                        && oldItem.steps == newItem.steps
                        && oldItem.items == newItem.items
                        && oldItem.workoutCalendarName == newItem.workoutCalendarName
                        && oldItem.planId == newItem.planId
                        && oldItem.planName == newItem.planName
                        && oldItem.isSelected == newItem.isSelected
            }

            override fun areItemsTheSame(oldItem: Workout, newItem: Workout): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class WorkoutViewHolder(private val binding: ItemTraineeWorkoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(workout: Workout, position: Int) {
            // The click reads the holder's current position. clearSelection runs before the new position
            // is stored, so the old row repaints unpicked and then the new row repaints picked.
            itemView.setOnClickListener {
                // adapterPosition is read at click time because the position captured at bind can
                // be stale after inserts or moves; NO_POSITION means the row is being removed, so
                // the click is dropped.
                val current = adapterPosition
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                // onItemClick runs before the pick changes, so getSelectedWorkout called inside it
                // still returns the previous pick; clicking the picked row again clears and
                // re-picks it, so it stays picked.
                onItemClick(workout)
                clearSelection()

                pickedWorkoutPosition = current
                notifyItemChanged(current)
            }

            // Every bind sets the color, so a recycled view never keeps another row's highlight.
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (pickedWorkoutPosition == null || pickedWorkoutPosition != position)
                        R.color.colorPrimary
                    else
                        R.color.action_button_icons
                )
            )

            binding.apply {
                rightTopView.text = workout.planName
                dayAndWeek.text = workout.workoutCalendarName
                workoutName.text = workout.name
                descriptionView.text = workout.description
            }
        }
    }
}
