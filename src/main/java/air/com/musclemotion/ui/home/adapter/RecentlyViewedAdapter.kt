/*
 * Lists recently viewed entries in the same content row layout, showing name, paid lock, chapter
 * icon and a Coil-loaded thumbnail, and forwards row clicks to the shared home-screen callback.
 * Updates arrive through ListAdapter submission and are diffed first by id and then by equals.
 * Each holder stores its bound item in a field that its single click listener reads, so a click
 * reports the item currently shown.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.databinding.ItemHomeScreenContentBinding
import air.com.musclemotion.ui.home.model.RecentlyViewedItem
import air.com.musclemotion.ui.home.utils.HomeUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

class RecentlyViewedAdapter(private val callback: HomeScreenNestedAdapterCallback) :
    ListAdapter<RecentlyViewedItem, RecentlyViewedAdapter.RecentlyViewedViewHolder>(diff) {

    companion object {

        val diff = object : DiffUtil.ItemCallback<RecentlyViewedItem>() {
            override fun areItemsTheSame(oldItem: RecentlyViewedItem, newItem: RecentlyViewedItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: RecentlyViewedItem,
                newItem: RecentlyViewedItem) = oldItem == newItem
        }
    }

    inner class RecentlyViewedViewHolder(private val binding: ItemHomeScreenContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the click listener is set at creation. Bind sets no visibility for the new-content
         * group, so it stays as inflated.
         */
        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                // This is a snapshot of the bound item. It is null until bind has run, and in that
                // case the click does nothing.
                val item = recentlyViewedItem
                if (item != null) {
                    // The position is taken when the click happens, not when the row was bound.
                    callback.onRecentlyViewedClick(item, bindingAdapterPosition)
                }
            }
        }

        private var recentlyViewedItem: RecentlyViewedItem? = null

        fun bind(item: RecentlyViewedItem) {
            recentlyViewedItem = item
            binding.tvTitle.text = item.name
            // The lock and chapter icon are set both ways on each bind so a recycled holder does
            // not keep the previous row's state. The icon is hidden when getChapterIcon returns
            // null.
            binding.lock.visibility = if (item.isPaid) View.VISIBLE else View.GONE
            val chapterIcon = HomeUtil.getChapterIcon(item.chapter)
            binding.ivChapter.visibility = if (chapterIcon != null) View.VISIBLE else View.GONE
            chapterIcon?.let { binding.ivChapter.setImageResource(it) }
            // The wide thumbnail is preferred. For example, a wide URL of "" with a thumbnail of
            // "t.jpg" loads "t.jpg", while a non-empty wide URL is used as is.
            val listImageUrl = item.wideThumbnailImageUrl.ifEmpty { item.thumbnailImageUrl }
            // Progress shows from the start of the request and hides on any end state, including
            // cancellation when the holder is rebound.
            binding.ivThumb.load(listImageUrl) {
                listener(
                    onStart = {
                        binding.progress.visibility = View.VISIBLE
                    },
                    onCancel = {
                        binding.progress.visibility = View.GONE
                    },
                    onError = { _, _ ->
                        binding.progress.visibility = View.GONE
                    },
                    onSuccess = { _, _ ->
                        binding.progress.visibility = View.GONE
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentlyViewedViewHolder(
            ItemHomeScreenContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecentlyViewedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
