/*
 * Shows "new content" entries in a RecyclerView, building each row from the shared home-screen
 * content layout with title, subtitle, age text, paid lock, chapter icon and a thumbnail loaded by
 * Coil. The list arrives through ListAdapter submission, and the diff callback decides which rows
 * move, stay or are rebound. Each view holder keeps the item it last bound so that its click
 * listener, installed once at creation, can report that item and the row's current position to the
 * callback.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.databinding.ItemHomeScreenContentBinding
import air.com.musclemotion.ui.home.model.NewContentItem
import air.com.musclemotion.ui.home.utils.HomeUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

class NewContentAdapter(private val callback: HomeScreenNestedAdapterCallback) :
    ListAdapter<NewContentItem, NewContentAdapter.NewContentViewHolder>(diff) {

    companion object {

        /**
         * Rows are matched by id and rebound only when equals reports a difference between the old
         * and new item.
         */
        val diff = object : DiffUtil.ItemCallback<NewContentItem>() {
            override fun areItemsTheSame(oldItem: NewContentItem, newItem: NewContentItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: NewContentItem,
                newItem: NewContentItem) = oldItem == newItem

        }

    }

    inner class NewContentViewHolder(private val binding: ItemHomeScreenContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder, not on every bind. The new-content group is
         * shown here because this adapter always needs it, and bind never changes it.
         */
        init {
            configClickListeners()
            binding.groupNewContent.visibility = View.VISIBLE
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                // The field is copied into a local so the null check and the call see the same
                // value. It is null before the first bind, so a click at that point is ignored.
                val item = newContentItem
                if (item != null) {
                    // bindingAdapterPosition is read at click time, so it reflects any moves since
                    // the row was bound.
                    callback.onNewClick(item, bindingAdapterPosition)
                }
            }
        }

        private var newContentItem: NewContentItem? = null

        fun bind(item: NewContentItem) {
            newContentItem = item
            binding.tvTitle.text = item.title
            binding.tvSubTitle.text = item.subtitle
            // Each bind sets every view for both the visible and the gone case, because a recycled
            // holder still carries the previous item's state.
            binding.lock.visibility = if (item.isPaid) View.VISIBLE else View.GONE
            binding.tvDaysAgo.text = item.dateAgo

            val chapterIcon = HomeUtil.getChapterIcon(item.chapter)
            binding.ivChapter.visibility = if (chapterIcon != null) View.VISIBLE else View.GONE
            chapterIcon?.let { binding.ivChapter.setImageResource(it) }

            // The progress indicator shows while loading and hides on success, error or cancel. A
            // rebind that cancels the old request therefore does not leave it spinning.
            binding.ivThumb.load(item.imageUrl) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewContentViewHolder {
        return NewContentViewHolder(
            ItemHomeScreenContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NewContentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
