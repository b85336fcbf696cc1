/*
 * Lists recommended entries in the shared content row layout, hiding the new-content group and
 * adding a category label that appears only when the item has one. Bind fills each row from the
 * submitted list, and ListAdapter diffs updates by id and equals. Each holder keeps the item it
 * last bound so that its one click listener, installed at creation, can pass that item and the
 * live adapter position to the callback.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.databinding.ItemHomeScreenContentBinding
import air.com.musclemotion.ui.home.model.RecommendedItem
import air.com.musclemotion.ui.home.utils.HomeUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

class RecommendedAdapter(private val callback: HomeScreenNestedAdapterCallback) :
    ListAdapter<RecommendedItem, RecommendedAdapter.RecommendedViewHolder>(diff) {

    companion object {

        /**
         * Rows match by id; a matched row is rebound when equals reports a change, e.g. in its
         * name, icon or category.
         */
        val diff = object : DiffUtil.ItemCallback<RecommendedItem>() {
            override fun areItemsTheSame(oldItem: RecommendedItem, newItem: RecommendedItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RecommendedItem, newItem: RecommendedItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class RecommendedViewHolder(private val binding: ItemHomeScreenContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners and the fixed view setup run once per holder. Their order does not matter
         * because neither reads the bound item.
         */
        init {
            configCLickListeners()
            configView()
        }

        private fun configCLickListeners() {
            binding.root.setOnClickListener {
                // This is a local copy of the bound item. It is null before the first bind, so an
                // early click is dropped.
                val item = recommendedItem
                if (item != null) {
                    // The position is read when the row is clicked, so it follows the row after
                    // moves in the list.
                    callback
                        .onRecommendedClick(item, bindingAdapterPosition)
                }
            }
        }

        private fun configView() {
            // The new-content group is hidden for every recommended row, and bind never shows it.
            // The category is made visible here, but bind overrides that for each item.
            binding.groupNewContent.visibility = View.GONE
            binding.tvRecommendedCategory.visibility = View.VISIBLE
        }

        private var recommendedItem: RecommendedItem? = null

        fun bind(item: RecommendedItem) {
            this.recommendedItem = item
            binding.tvTitle.text = item.name
            binding.lock.visibility = if (item.isPaid) View.VISIBLE else View.GONE

            // The chapter icon resource may be null. In that case the view is hidden and
            // setImageResource is skipped, so a stale icon from a recycled row stays under a
            // hidden view and is never seen.
            val iconRes = HomeUtil.getChapterIcon(item.chapter)
            binding.ivChapter.visibility = if (iconRes != null) View.VISIBLE else View.GONE
            iconRes?.let { binding.ivChapter.setImageResource(it) }

            binding.tvRecommendedCategory.text = item.recommendedCategory
            // An empty category hides the label: "" gives GONE and any other text gives VISIBLE,
            // overriding the VISIBLE set in configView.
            binding.tvRecommendedCategory.visibility =
                if (item.recommendedCategory.isNotEmpty()) View.VISIBLE else View.GONE

            // The wide thumbnail is used first, falling back to the regular one when the wide URL
            // is empty.
            val listImageUrl = item.wideThumbnailImageUrl.ifEmpty { item.thumbnailImageUrl }
            // The spinner appears when loading starts and is hidden on success, error or cancel,
            // so a recycled row does not keep showing it.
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
        RecommendedViewHolder(
            ItemHomeScreenContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecommendedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
