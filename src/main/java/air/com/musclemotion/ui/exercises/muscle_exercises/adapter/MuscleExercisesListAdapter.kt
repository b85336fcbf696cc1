/*
 * Shows a RecyclerView list that mixes exercise rows with title rows. The layout resource id of
 * each row is used as its view type, so getItemViewType and onCreateViewHolder choose the same
 * holder for the same item. Each exercise holder sets its click listeners once, in init, and
 * stores the item from its latest bind. Those listeners hand that stored exercise to the
 * MuscleExercisesListListener.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemSimpleTextBinding
import air.com.musclemotion.databinding.ItemVideoBinding
import air.com.musclemotion.ui.exercises.muscle_exercises.model.ExerciseMuscle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class MuscleExercisesListAdapter(
    private val listener: MuscleExercisesListListener
) : ListAdapter<ExerciseMuscle, RecyclerView.ViewHolder>(diff) {

    companion object {
        /**
         * DiffUtil treats two entries as the same row when their itemId matches. It then redraws
         * that row only if equals reports a change.
         */
        val diff: DiffUtil.ItemCallback<ExerciseMuscle> = object : DiffUtil.ItemCallback<ExerciseMuscle>() {
            override fun areItemsTheSame(oldItem: ExerciseMuscle, newItem: ExerciseMuscle): Boolean {
                return oldItem.itemId == newItem.itemId
            }

            override fun areContentsTheSame(oldItem: ExerciseMuscle, newItem: ExerciseMuscle): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The layout id doubles as the view type. Any item that is not an Exercise gets the text
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExerciseMuscle.Exercise -> R.layout.item_video
            else -> R.layout.item_simple_text
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast matches the holder type because the holder was created from the view type of
        // an item of that class.
        when (holder) {
            is ExerciseViewHolder -> holder.bind(item as ExerciseMuscle.Exercise)
            is HeaderViewHolder -> holder.bind(item as ExerciseMuscle.Title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the video layout id produces an exercise holder. Every other view type falls
            // through to a header holder.
            R.layout.item_video -> ExerciseViewHolder(
                ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> HeaderViewHolder(
                binding = ItemSimpleTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class ExerciseViewHolder(
        private val binding: ItemVideoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This starts as null until the first bind, so a tap before then does nothing. After that
         * it tracks the exercise currently bound, because a recycled holder keeps the listeners
         * set in init.
         */
        private var exerciseItem: ExerciseMuscle.Exercise? = null

        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            with(binding) {
                // The action icon and the whole row have separate listeners, so the bookmark tap
                // is reported apart from the row tap.
                ivAction.setOnClickListener { handleBookmarkClick() }
                root.setOnClickListener { handleItemClick() }
            }
        }

        private fun handleBookmarkClick() {
            // A paid exercise shows a lock instead of a bookmark, and taps on that icon are
            // dropped.
            exerciseItem?.takeIf { !it.isPaid }?.let { exercise ->
                listener.onBookmarkClick(exercise)
            }
        }

        private fun handleItemClick() {
            exerciseItem?.let { exercise ->
                listener.onItemClick(exercise)
            }
        }

        fun bind(exercisePreview: ExerciseMuscle.Exercise) {
            this.exerciseItem = exercisePreview
            binding.tvTitle.text = exercisePreview.name
            val ivThumbnail = binding.ivThumbnail
            // Every bind enqueues a new load into the same thumbnail view. The progress view is
            // shown when loading starts and hidden on success, error or cancel.
            val imageLoader = Coil.imageLoader(ivThumbnail.context)
            val request = ImageRequest.Builder(ivThumbnail.context)
                .data(exercisePreview.wideThumbnailUrl)
                .target(ivThumbnail)
                .listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        binding.progressThumbnail.isVisible = false
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.progressThumbnail.isVisible = false
                    }

                    override fun onStart(request: ImageRequest) {
                        binding.progressThumbnail.isVisible = true
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        binding.progressThumbnail.isVisible = false
                    }
                })
                .build()
            imageLoader.enqueue(request)
            // Paid takes precedence over saved. A paid exercise that is also saved still shows the
            // lock, and only an unpaid, unsaved exercise shows the gray bookmark.
            binding.ivAction.setImageResource(
                if (exercisePreview.isPaid) R.drawable.ic_lock_item
                else if (exercisePreview.isSaved) R.drawable.ic_bookmarked
                else R.drawable.ic_bookmark_gray
            )
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemSimpleTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: ExerciseMuscle.Title) {
            binding.tvTitle.text = title.title
        }
    }
}
