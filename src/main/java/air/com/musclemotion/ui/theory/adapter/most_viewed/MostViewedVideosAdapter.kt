/*
 * Shows most-viewed videos as a list that seems endless: the adapter reports Int.MAX_VALUE items,
 * and each bound position wraps onto currentList with a modulo, so the videos repeat in order.
 * Lists submitted through ListAdapter are diffed by id for identity and by equality for content.
 * Each view holder shows the title and loads the wide thumbnail with Coil, showing a progress view
 * until the request ends. It shows a lock on paid videos and passes clicks to the constructor's
 * callback.
 */
package air.com.musclemotion.ui.theory.adapter.most_viewed

import air.com.musclemotion.databinding.ItemMostViewedBinding
import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.utils.extensions.blockingClickListener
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

/**
 * Adapter for list of most viewed videos
 */
class MostViewedVideosAdapter(
    // Listens to clicks on an item
    private val onVideoItemClick: (MostViewedVideo) -> Unit,
) : ListAdapter<MostViewedVideo, MostViewedVideosAdapter.TheoryMostViewedItemViewHolder>(diff) {

    companion object {
        /**
         * An item with the same id but unequal fields is rebound in place rather than removed and
         * inserted.
         */
        val diff = object : DiffUtil.ItemCallback<MostViewedVideo>() {
            override fun areItemsTheSame(oldItem: MostViewedVideo, newItem: MostViewedVideo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MostViewedVideo, newItem: MostViewedVideo): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        // Reported even when currentList is empty, so RecyclerView still creates rows, which
        // onBindViewHolder then leaves unbound.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: TheoryMostViewedItemViewHolder, i: Int) {
        if (currentList.size > 0){
            // Example: with 5 videos, position 12 maps to 12 % 5 = 2, the third video.
            val workingPosition: Int = i % currentList.size
            val item = currentList[workingPosition]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TheoryMostViewedItemViewHolder {
        return TheoryMostViewedItemViewHolder(
            ItemMostViewedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // MostViewedVideo view
    inner class TheoryMostViewedItemViewHolder(
        val binding: ItemMostViewedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mostViewedVideo: MostViewedVideo) {
            binding.tvTitle.text = mostViewedVideo.name
            binding.ivThumb.load(mostViewedVideo.wideThumbnailUrl){
                listener(object : ImageRequest.Listener {
                    // The progress view is hidden on cancel, error and success alike, so it does
                    // not stay visible after the request ends.
                    override fun onStart(request: ImageRequest) {
                        binding.progress.visibility = View.VISIBLE
                    }
                    override fun onCancel(request: ImageRequest) {
                        binding.progress.visibility = View.GONE
                    }
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.progress.visibility = View.GONE
                    }
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        binding.progress.visibility = View.GONE
                    }
                })
            }
            itemView.blockingClickListener { onVideoItemClick(mostViewedVideo) }
            binding.lock.visibility = if (mostViewedVideo.isPaid) View.VISIBLE else View.GONE
        }
    }

}
