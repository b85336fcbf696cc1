/*
 * Shows the exercises already picked for a workout as a list of rows. Each row has a title, a
 * thumbnail and an action icon that reports the exercise's id to `listener`. Rows are built from
 * `ExercisePreview` items passed to `submitList`, and `diff` decides which rows changed. Each view
 * holder sets up its views and its click handler once, when it is created. `bind` then stores the
 * current item, so a recycled holder reports the id of the row it shows now. Thumbnails load
 * through Coil, and a progress view stays visible only while a load is running.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet.adapter

import air.com.musclemotion.databinding.ItemSelectedExerciseForWorkoutBinding
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * `listener` receives the `id` of the exercise whose action icon was tapped; the adapter does not
 * change its own list in response.
 */
class SelectedExercisesForWorkoutAdapter(private val listener: (String) -> Unit) :
    ListAdapter<ExercisePreview, SelectedExercisesForWorkoutAdapter.SelectedExercisesForWorkoutViewHolder>(diff) {

    override fun onBindViewHolder(
        holder: SelectedExercisesForWorkoutViewHolder,
        position: Int,
    ) {
        // `getItem` reads from the list last passed to `submitList`, after `diff` has applied its
        // changes.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectedExercisesForWorkoutViewHolder {
        // `attachToRoot` is false because RecyclerView adds the row view to its parent itself.
        val binding: ItemSelectedExerciseForWorkoutBinding = ItemSelectedExerciseForWorkoutBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SelectedExercisesForWorkoutViewHolder(binding)
    }

    inner class SelectedExercisesForWorkoutViewHolder(private val binding: ItemSelectedExerciseForWorkoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is null until the first `bind`. Because holders are reused, `bind` replaces it each
         * time, and the click handler reads it when tapped rather than when it was created.
         */
        private var exercise: ExercisePreview? = null

        init {
            // Runs once per holder, so neither the click listener nor the view setup is repeated
            // when the holder is rebound.
            configViews()
            configClickListeners()
        }

        private fun configViews() = with(binding) {
            viewSelected.visibility = View.VISIBLE
        }

        private fun configClickListeners() = with(binding) {
            ivAction.setOnClickListener {
                // The safe call ignores a tap that comes before any item has been bound.
                exercise?.let {
                    listener(it.id)
                }
            }
        }

        fun bind(item: ExercisePreview) {
            exercise = item
            with(binding) {
                tvTitle.text = item.name

                // The wide image is preferred. For example, if `wideThumbnailImageUrl` is null,
                // the request falls back to `thumbnailUrl`.
                val imageUrl = item.wideThumbnailImageUrl ?: item.thumbnailUrl

                val loader = Coil.imageLoader(ivThumbnail.context)
                val request = ImageRequest.Builder(ivThumbnail.context)
                    .data(imageUrl)
                    .target(ivThumbnail)
                    .listener(object : ImageRequest.Listener {
                        // Cancel, error and success all hide the progress view, so it does not
                        // stay visible after a load ends without an image.
                        override fun onCancel(request: ImageRequest) {
                            progressThumbnail.visibility = View.GONE
                        }

                        override fun onError(
                            request: ImageRequest,
                            result: ErrorResult,
                        ) {
                            progressThumbnail.visibility = View.GONE
                        }

                        override fun onStart(request: ImageRequest) {
                            progressThumbnail.visibility = View.VISIBLE
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult,
                        ) {
                            progressThumbnail.visibility = View.GONE
                        }
                    })
                    .build()

                // The request runs asynchronously; the callbacks above switch the progress view
                // while `ivThumbnail` receives the result.
                loader.enqueue(request)
            }
        }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<ExercisePreview>() {
            // Rows count as the same item when their ids match; `areContentsTheSame` then uses
            // `equals` to decide whether the row must be rebound.
            override fun areItemsTheSame(oldItem: ExercisePreview, newItem: ExercisePreview): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ExercisePreview, newItem: ExercisePreview): Boolean =
                oldItem == newItem
        }
    }

}
