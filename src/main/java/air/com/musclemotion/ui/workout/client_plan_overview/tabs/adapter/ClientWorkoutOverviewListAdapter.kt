/*
 * Shows workouts as clickable rows and highlights one picked row, tracked by adapter position. A
 * click passes the workout id to the constructor callback, repaints the previously picked row
 * through clearSelection, then stores and rebinds the new position. Each bind picks the row color
 * from that position and shows the today marker when the formatted current date equals the
 * workout's sort date.
 */
package air.com.musclemotion.ui.workout.client_plan_overview.tabs.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemWorkoutsLayoutBinding
import air.com.musclemotion.ui.workout.plan.model.Workout
import air.com.musclemotion.utils.startDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

open class ClientWorkoutOverviewListAdapter(private val onItemClick: (String) -> Unit) :
    ListAdapter<Workout, ClientWorkoutOverviewListAdapter.WorkoutViewHolder>(ClientWorkoutOverviewListAdapter.diff) {

    /**
     * Null means no row is picked; otherwise an adapter position, not a workout id.
     */
    private var pickedWorkoutPosition: Int? = null

    fun clearSelection() {
        // The old position is copied before the field is nulled, so the rebind it triggers paints
        // that row in the normal color.
        val position = pickedWorkoutPosition
        pickedWorkoutPosition = null
        position?.let { notifyItemChanged(it) }
    }

    /**
     * Open so subclasses can supply a different background for each row's inner container.
     */
    open fun getItemBackgroundRes(): Int {
        return R.color.colorPrimary
    }

    fun getSelectedWorkout(): String? {
        return pickedWorkoutPosition?.let {
            getItem(it).id
        }
    }

    override fun onBindViewHolder(holder: WorkoutViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClientWorkoutOverviewListAdapter.WorkoutViewHolder {
        val binding =
            ItemWorkoutsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkoutViewHolder(binding)
    }

    inner class WorkoutViewHolder(private val binding: ItemWorkoutsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(workout: Workout, position: Int) {
            binding.root.setOnClickListener {
                // Uses the holder's position at click time, not the bound one, which can be stale
                // after items move; NO_POSITION drops the click.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) onWorkoutClicked(getItem(current), current, it)
            }
            if (pickedWorkoutPosition == null || pickedWorkoutPosition != position) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.action_button_icons
                    )
                )
            }
            val today = Calendar.getInstance().time
            // Both sides are strings, so the marker shows only when startDateFormat renders today
            // exactly as dateForSorting is stored.
            if (startDateFormat.format(today) == workout.dateForSorting) {
                binding.todayView.visibility = View.VISIBLE
            } else {
                binding.todayView.visibility = View.INVISIBLE
            }
            binding.container.setBackgroundResource(getItemBackgroundRes())
            binding.dayAndWeek.text = workout.workoutCalendarName
            binding.workoutName.text = workout.name
            binding.descriptionView.text = workout.description
        }

        private fun onWorkoutClicked(workout: Workout, position: Int, view: View?) {
            val id = workout.id
            onItemClick.invoke(id)
            // Runs before the new position is stored, so only the previously picked row is
            // repainted here.
            clearSelection()
            pickedWorkoutPosition = position
            notifyItemChanged(position)
        }
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<Workout>() {
            // Rows match by id and compare contents with Workout's equals, so an edited workout
            // keeping its id is rebound in place.
            override fun areItemsTheSame(oldItem: Workout, newItem: Workout) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Workout, newItem: Workout) =
                oldItem == newItem
        }
    }
}
