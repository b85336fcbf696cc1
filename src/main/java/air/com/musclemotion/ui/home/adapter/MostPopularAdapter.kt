/*
 * Shows items in a list that seems to have no end, because it maps each adapter position back onto
 * the submitted list. Each row shows a title, a subtitle, a lock for paid items, a chapter icon
 * and a thumbnail loaded through Coil. Taps go to the popular-item handler of the shared nested
 * callback, with the clicked item and its raw adapter position. Holders attach their click
 * listener once and act on the item they last bound.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.databinding.ItemHomeScreenMostPopularBinding
import air.com.musclemotion.ui.home.model.MostPopularItem
import air.com.musclemotion.ui.home.utils.HomeUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

class MostPopularAdapter(
    private val callback: HomeScreenNestedAdapterCallback
) :
    ListAdapter<MostPopularItem, MostPopularAdapter.MostPopularViewHolder>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<MostPopularItem>() {
            override fun areItemsTheSame(
                oldItem: MostPopularItem,
                newItem: MostPopularItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MostPopularItem,
                newItem: MostPopularItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Reports an effectively endless list so the items repeat while scrolling
    override fun getItemCount(): Int {
        // An empty list reports 0 rows, so nothing is laid out; any non-empty list, even one with
        // a single item, reports Int.MAX_VALUE.
        return if (currentList.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: MostPopularViewHolder, position: Int) {
        // Reading currentList once makes the size and the fetched item come from the same list.
        val currentList = currentList
        val listSize = currentList.size
        if (listSize > 0) {
            // Maps the raw position onto the list: with 3 items, position 7 binds item 7 % 3 = 1.
            // The size check above prevents a modulo by zero.
            val modPosition = position % listSize
            holder.bind(getItem(modPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostPopularViewHolder {
        val holder = MostPopularViewHolder(
            ItemHomeScreenMostPopularBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        return holder
    }


    inner class MostPopularViewHolder(
        private val binding: ItemHomeScreenMostPopularBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var mostPopularItem: MostPopularItem? = null

        init {
            configCLickListeners()
        }

        private fun configCLickListeners() {
            binding.root.setOnClickListener {
                mostPopularItem?.let {
                    // The reported position is the unwrapped adapter position and can exceed the
                    // list size; with 3 items, a tap on row 7 reports 7 while the row shows item
                    // 1.
                    callback.onPopularClick(
                        it,
                        bindingAdapterPosition
                    )
                }
            }
        }

        fun bind(item: MostPopularItem) {
            this.mostPopularItem = item

            binding.tvTitle.text = item.title
            binding.tvSubTitle.text = item.subtitle
            binding.lock.visibility = if (item.isPaid) View.VISIBLE else View.GONE
            // The chapter view is hidden when HomeUtil returns no icon for the chapter, so a
            // holder reused from a row that had an icon does not keep showing it.
            HomeUtil.getChapterIcon(item.chapter).let { chapterIcon ->
                binding.ivChapter.visibility = if (chapterIcon != null) View.VISIBLE else View.GONE
                chapterIcon?.let {
                    binding.ivChapter.setImageResource(it)
                }
            }

            // Show the progress indicator while the thumbnail is loading
            binding.ivThumb.load(item.imageUrl) {
                // As in the other adapters, cancel, success and error each hide the indicator once
                // the thumbnail request ends.
                listener(
                    onStart = {
                        binding.progress.visibility = View.VISIBLE
                    },
                    onCancel = {
                        binding.progress.visibility = View.GONE
                    },
                    onSuccess = { _, _ ->
                        binding.progress.visibility = View.GONE
                    },
                    onError = { _, _ ->
                        binding.progress.visibility = View.GONE
                    }
                )
            }
        }
    }
}
