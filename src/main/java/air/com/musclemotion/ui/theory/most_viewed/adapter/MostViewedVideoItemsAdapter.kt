/*
 * Shows most-viewed videos in a RecyclerView with one inflated item binding per row, filling in
 * the title, a thumbnail and an action icon. The diff callback matches rows by id and compares
 * contents with equals, so a new list passed to submitList rebinds only the rows that changed.
 * Taps on a row or its action icon go to the listener given in the constructor.
 */
package air.com.musclemotion.ui.theory.most_viewed.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemVideoBinding
import air.com.musclemotion.ui.theory.model.MostViewedVideo
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideoListListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

class MostViewedVideoItemsAdapter(private val listener: MostViewedVideoListListener) :
    ListAdapter<MostViewedVideo, MostViewedVideoItemsAdapter.MostViewedVideoViewHolder>(diff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MostViewedVideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVideoBinding.inflate(inflater, parent, false)
        return MostViewedVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MostViewedVideoViewHolder, position: Int) {
        // currentList holds the list most recently passed to submitList.
        holder.bind(currentList[position])
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<MostViewedVideo>() {
            override fun areItemsTheSame(oldItem: MostViewedVideo, newItem: MostViewedVideo) =
                oldItem.id == newItem.id

            // This relies on MostViewedVideo's equals, so a change that equals detects, such as a
            // new saved state, makes the row rebind.
            override fun areContentsTheSame(oldItem: MostViewedVideo, newItem: MostViewedVideo) =
                oldItem == newItem
        }
    }

    inner class MostViewedVideoViewHolder(private val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MostViewedVideo) = with(binding) {
            tvTitle.text = item.name

            val url = item.wideThumbnailUrl
            // The progress spinner shows when loading starts and hides on success, error or
            // cancel, so a recycled row whose request is cancelled is not left with a spinner.
            ivThumbnail.load(url) {
                listener(
                    onStart = { progressThumbnail.isVisible = true },
                    onSuccess = { _, _ -> progressThumbnail.isGone = true },
                    onError = { _, _ -> progressThumbnail.isGone = true },
                    onCancel = { progressThumbnail.isGone = true },
                )
            }
            // A paid item shows the lock whatever its saved state, while a free item shows a
            // bookmark icon that reflects isSaved.
            val actionImageRes = if (item.isPaid) {
                R.drawable.ic_lock_item
            } else {
                if (item.isSaved) {
                    R.drawable.ic_bookmarked
                } else {
                    R.drawable.ic_bookmark_gray
                }
            }
            ivAction.setImageResource(actionImageRes)
            itemView.setOnClickListener { listener.onItemClick(item) }
            // Rows are recycled, so a paid row must clear its click listener, or it would keep a
            // free item's bookmark handler. The bookmark tap passes subcategoryId as itemId and
            // always passes false for isTheoryExercise.
            if (!item.isPaid) {
                ivAction.setOnClickListener { listener.onBookmarkClick(item, item.id, item.subcategoryId, false) }
            } else {
                ivAction.setOnClickListener(null)
            }
        }
    }
}
