/*
 * Shows theory items as rows with a title, a wide thumbnail loaded by Coil, and an action icon
 * that shows a lock, a saved bookmark or an unsaved bookmark. ListAdapter diffs each submitted
 * list with the companion's callback, and onBindViewHolder passes the item at each position to the
 * holder's bind. bind sends row taps and bookmark taps to the TheoryItemListListener given in the
 * constructor.
 */
package air.com.musclemotion.ui.theory.sub_category.tab.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemVideoBinding
import air.com.musclemotion.ui.theory.model.TheoryItemPreview
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class TheoryItemListAdapter(
    private val listener: TheoryItemListListener,
) : ListAdapter<TheoryItemPreview, TheoryItemListAdapter.TheoryItemViewHolder>(diff) {

    inner class TheoryItemViewHolder(
        private val binding: ItemVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TheoryItemPreview) {
            binding.tvTitle.text = item.name
            binding.ivThumbnail.load(item.wideThumbnailUrl) {
                // The spinner is shown when the request starts and hidden on error, success or
                // cancel, so it is hidden however the request ends.
                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        binding.progressThumbnail.visibility = View.VISIBLE
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.progressThumbnail.visibility = View.GONE
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        binding.progressThumbnail.visibility = View.GONE
                    }

                    override fun onCancel(request: ImageRequest) {
                        binding.progressThumbnail.visibility = View.GONE
                    }
                })
            }

            // Paid takes priority over saved: an item that is both paid and saved shows the lock
            // icon.
            binding.ivAction.setImageResource(
                when {
                    item.isPaid -> R.drawable.ic_lock_item
                    item.isSaved -> R.drawable.ic_bookmarked
                    else -> R.drawable.ic_bookmark_gray
                }
            )

            itemView.setOnClickListener { listener.onItemClick(item) }

            // For a theory exercise, the first video goes as the video id and the item id as the
            // item id, and nothing is sent if there is no first video. Otherwise the item id goes
            // as the video id and the subcategory id, or the category id when that is null, goes
            // as the item id.
            if (!item.isPaid) {
                binding.ivAction.setOnClickListener {
                    if (item.isTheoryExercise) {
                        item.firstVideo?.let { listener.onBookmarkClick(item, it, item.id, true) }
                    } else {
                        listener.onBookmarkClick(
                            item,
                            item.id,
                            item.subcategoryId ?: item.categoryId,
                            false
                        )
                    }
                }
            } else {
                // Holders are recycled, so a paid row must drop any bookmark handler left from an
                // earlier unpaid item.
                binding.ivAction.setOnClickListener(null)
            }
        }

    }

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when the two previews are not equal.
         */
        val diff = object : DiffUtil.ItemCallback<TheoryItemPreview>() {
            override fun areItemsTheSame(
                oldItem: TheoryItemPreview,
                newItem: TheoryItemPreview
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TheoryItemPreview,
                newItem: TheoryItemPreview
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TheoryItemViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TheoryItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

}
