/*
 * Shows pickable exercises in a RecyclerView list and diffs each submitted list by id and by
 * equality. Each view holder keeps the item it last bound. Its click listeners are attached once
 * in init and read that field at click time, so a recycled holder reports its current item to the
 * callback. A row tap always calls onItemClick, while the action icon routes by isPaid and shows a
 * matching image. A Coil request listener shows and hides a spinner while the thumbnail loads.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemExerciseToPickBinding
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import air.com.musclemotion.utils.extensions.loadWithCaching
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class SelectWorkoutExercisesListAdapter(
    private val callback: SelectWorkoutExercisesListAdapterCallback,
) : ListAdapter<SelectWorkoutExerciseItem, SelectWorkoutExercisesListAdapter.ExerciseViewHolder>(diff) {

    companion object {
        /**
         * Rows match when their ids are equal, and a matched row is rebound only when == reports a
         * difference. A change to an item that keeps its id therefore updates the row in place
         * instead of being animated as a removal plus an insertion.
         */
        val diff: DiffUtil.ItemCallback<SelectWorkoutExerciseItem> =
            object : DiffUtil.ItemCallback<SelectWorkoutExerciseItem>() {
                override fun areItemsTheSame(
                    oldItem: SelectWorkoutExerciseItem,
                    newItem: SelectWorkoutExerciseItem
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: SelectWorkoutExerciseItem,
                    newItem: SelectWorkoutExerciseItem
                ) = oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(this)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself, while passing parent
     * still lets the inflated layout params come from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ExerciseViewHolder(
            ItemExerciseToPickBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ExerciseViewHolder(private val binding: ItemExerciseToPickBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // This is null until the first bind, so taps before then do nothing. Bind overwrites it,
        // which is how a recycled holder reports its newest item.
        private var exercise: SelectWorkoutExerciseItem? = null

        // Listeners are set once per holder rather than in bind, and they read the exercise field
        // instead of capturing an item.
        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                exercise?.let { callback.onItemClick(it) }
            }
            // Paid items open directly, others show their info
            binding.ivAction.setOnClickListener {
                exercise?.let { exercise ->
                    if (exercise.isPaid) {
                        callback.onItemClick(exercise)
                    } else {
                        callback.onInfoClick(exercise)
                    }
                }
            }
        }

        fun bind(exercise: SelectWorkoutExerciseItem) {
            this.exercise = exercise
            with(binding) {
                tvTitle.setText(exercise.name)
                viewSelected.isVisible = exercise.isSelected
                // The spinner appears when the request starts and is hidden on success, error or
                // cancel, so a row whose request gets cancelled does not keep spinning.
                ivThumbnail.loadWithCaching(exercise.wideThumbnailImageUrl) {
                    listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) {
                            progressThumbnail.visibility = View.GONE
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            progressThumbnail.visibility = View.GONE
                        }

                        override fun onStart(request: ImageRequest) {
                            progressThumbnail.visibility = View.VISIBLE
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            progressThumbnail.visibility = View.GONE
                        }
                    })
                }
                // The lock image marks paid items and the info image marks the rest, matching how
                // the ivAction click is routed above.
                ivAction.setImageResource(
                    if (exercise.isPaid) R.drawable.ic_lock_item else R.drawable.ic_more_info
                )
            }
        }
    }
}
