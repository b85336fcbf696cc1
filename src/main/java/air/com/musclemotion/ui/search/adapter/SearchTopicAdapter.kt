/*
 * Shows search topics as either section headers or tappable category tiles, and reports tile taps
 * to the listener passed in. getItemViewType picks the row kind from each topic's type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Lists arrive
 * through ListAdapter, which diffs them with the companion callback.
 */
package air.com.musclemotion.ui.search.adapter

import air.com.musclemotion.databinding.ItemSearchTabCategoryBinding
import air.com.musclemotion.databinding.ItemSearchTopicHeaderBinding
import air.com.musclemotion.ui.search.model.SearchTopic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SearchTopicAdapter
    (private val searchCallback: SearchTopicAdapterListener) :
    ListAdapter<SearchTopic, RecyclerView.ViewHolder>(diff) {

    inner class TabCategoryViewHolder(
        private val binding: ItemSearchTabCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchTopic) {
            binding.ivTopic.setImageResource(item.iconRes)
            binding.tvTopicName.setText(item.topicTitle)
            // The listener is set again on every bind, so a recycled holder reports the topic it
            // shows now rather than an earlier one.
            itemView.setOnClickListener {
                searchCallback.onTopicClick(item)
            }
        }
    }

    inner class TopicHeaderViewHolder(
        private val binding: ItemSearchTopicHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.tvTopicTitle.setText(title)
        }
    }

    // The data code and the view type are swapped: a topic type of 1 gives view type 0 (header),
    // and any other value, such as 0 or 2, gives view type 1 (tile).
    override fun getItemViewType(position: Int): Int {
        // Topics of type 1 are shown as section headers
        return when (getItem(position).type) {
            1 -> ADAPTER_TYPE_HEADER
            else -> ADAPTER_TYPE_TOPIC
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        if (holder is TopicHeaderViewHolder) {
            holder.bind(item.topicTitle)
        } else if (holder is TabCategoryViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the topic constant gets a tile; every other view type, which here can only be the
        // header constant, inflates a header.
        return when (viewType) {
            ADAPTER_TYPE_TOPIC -> {
                val binding = ItemSearchTabCategoryBinding
                    .inflate(inflater, parent, false)
                TabCategoryViewHolder(binding)
            }
            else -> {
                val binding = ItemSearchTopicHeaderBinding
                    .inflate(inflater, parent, false)
                TopicHeaderViewHolder(binding)
            }
        }
    }

    companion object {
        private const val ADAPTER_TYPE_HEADER = 0
        private const val ADAPTER_TYPE_TOPIC = 1
        /**
         * Rows count as the same item when iconRes matches, so the diff pairs two topics that
         * share an icon; their contents are then compared with equals.
         */
        val diff: DiffUtil.ItemCallback<SearchTopic> = object :
            DiffUtil.ItemCallback<SearchTopic>() {
            override fun areItemsTheSame(
                oldItem: SearchTopic,
                newItem: SearchTopic
            ) = oldItem.iconRes == newItem.iconRes

            override fun areContentsTheSame(
                oldItem: SearchTopic,
                newItem: SearchTopic
            ) = oldItem == newItem
        }
    }
}
