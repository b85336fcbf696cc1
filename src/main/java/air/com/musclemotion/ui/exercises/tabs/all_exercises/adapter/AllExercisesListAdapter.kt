/*
 * Shows ExercisePreview items in a RecyclerView, each row with a title, a Coil-loaded thumbnail
 * and an action icon. Lists arrive through ListAdapter's submitList, and the diff callback decides
 * which rows rebind. Row and icon taps go back to the listener given to the constructor, with the
 * row's preview.
 */
package air.com.musclemotion.ui.exercises.tabs.all_exercises.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemVideoBinding
import air.com.musclemotion.ui.exercises.model.ExercisePreview
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class AllExercisesListAdapter(
    private val listener: AllExercisesListListener
) : ListAdapter<ExercisePreview, AllExercisesListAdapter.ExerciseViewHolder>(diff) {

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExerciseViewHolder(binding)
    }

    inner class ExerciseViewHolder(private val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind resets every view and replaces both click listeners, because a recycled holder
         * still carries the previous row's state.
         */
        fun bind(exercisePreview: ExercisePreview) = with(binding) {
            tvTitle.text = exercisePreview.name
            // The wide thumbnail wins when present; otherwise thumbnailUrl is used.
            val imageUrl = exercisePreview.wideThumbnailImageUrl ?: exercisePreview.thumbnailUrl
            val imageLoader: ImageLoader = Coil.imageLoader(ivThumbnail.context)
            // The spinner shows when loading starts and is hidden on success, error or cancel.
            val request = ImageRequest.Builder(ivThumbnail.context)
                .data(imageUrl)
                .target(ivThumbnail)
                .listener(object : ImageRequest.Listener {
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
                .build()
            imageLoader.enqueue(request)
            // Paid items show the lock whatever isSaved is; otherwise isSaved true gives
            // ic_bookmarked and false gives ic_bookmark_gray.
            ivAction.setImageResource(
                if (exercisePreview.isPaid) R.drawable.ic_lock_item else {
                    if (exercisePreview.isSaved) R.drawable.ic_bookmarked else R.drawable.ic_bookmark_gray
                }
            )

            itemView.setOnClickListener {
                listener.onItemClick(exercisePreview)
            }

            ivAction.setOnClickListener {
                // Taps on a paid item's lock do nothing, while taps on the row still reach
                // onItemClick.
                if (exercisePreview.isPaid) return@setOnClickListener
                listener.onBookmarkClick(exercisePreview)
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id; a matched row is rebound only when its old and new previews are
         * not equal.
         */
        val diff = object : DiffUtil.ItemCallback<ExercisePreview>() {
            override fun areItemsTheSame(
                oldItem: ExercisePreview,
                newItem: ExercisePreview
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ExercisePreview,
                newItem: ExercisePreview
            ): Boolean = oldItem == newItem
        }
    }

}
