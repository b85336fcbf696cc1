/*
 * Shows theory video previews in a RecyclerView, one card per TheoryItemPreview with its title, a
 * wide thumbnail and a lock badge. Lists submitted to the ListAdapter are diffed with the
 * companion callback. Binding starts an asynchronous Coil load into the thumbnail and sends card
 * taps to the onVideoItemClick lambda.
 */
package air.com.musclemotion.ui.theory.adapter.video

import air.com.musclemotion.databinding.ItemTheoryVideoCardBinding
import air.com.musclemotion.ui.theory.model.TheoryItemPreview
import air.com.musclemotion.utils.extensions.blockingClickListener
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

class VideoItemListAdapter(
    private val onVideoItemClick: (TheoryItemPreview) -> Unit
) : ListAdapter<TheoryItemPreview, VideoItemListAdapter.TheoryItemViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TheoryItemViewHolder {
        val binding = ItemTheoryVideoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TheoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TheoryItemViewHolder, position: Int) {
        // currentList is the list last committed by submitList, so this position indexes the same
        // list the diff produced.
        holder.bind(currentList[position])
    }

    inner class TheoryItemViewHolder(val binding: ItemTheoryVideoCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(theoryItem: TheoryItemPreview) {
            binding.tvTitle.text = theoryItem.name
            val ivThumb = binding.ivThumb
            // The request is enqueued on the shared Coil loader, so bind returns before the image
            // arrives.
            val loader = Coil.imageLoader(ivThumb.context)
            val builder = ImageRequest.Builder(ivThumb.context)
                .data(theoryItem.wideThumbnailUrl)
                .target(ivThumb)
            // Progress indicator stays visible only while the thumbnail is loading
            builder.listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    binding.progress.visibility = View.VISIBLE
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    binding.progress.visibility = View.GONE
                }

                override fun onCancel(request: ImageRequest) {
                    binding.progress.visibility = View.GONE
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    binding.progress.visibility = View.GONE
                }
            })
            loader.enqueue(builder.build())
            // The click listener is set again on every bind, so a recycled card reports the item
            // it shows now.
            itemView.blockingClickListener { onVideoItemClick(theoryItem) }
            // Both branches set visibility because holders are reused. Setting only VISIBLE would
            // leave the lock showing on a free item bound into a card that last held a paid one.
            if (theoryItem.isPaid) {
                binding.lock.visibility = View.VISIBLE
            } else {
                binding.lock.visibility = View.GONE
            }
        }
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<TheoryItemPreview>() {
            // Items match by id alone, so an item whose fields change while its id stays the same
            // is updated in place.
            override fun areItemsTheSame(
                oldItem: TheoryItemPreview,
                newItem: TheoryItemPreview,
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TheoryItemPreview,
                newItem: TheoryItemPreview,
            ) = oldItem == newItem
        }
    }
}
