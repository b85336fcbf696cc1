/*
 * Renders a mixed search result list: exercise rows with remote thumbnails, other content rows
 * with bookmark icons, section headers with a "view all" link, and topic tiles. Each item's raw
 * itemType picks a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item to the subtype that holder expects. Taps go to
 * SearchAdapterListener: paid items always go to onPaidClick, and other items go to a
 * type-specific callback with their id. Bookmark taps carry a chapter string derived from the item
 * type.
 */
package air.com.musclemotion.ui.search.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemSearchBinding
import air.com.musclemotion.databinding.ItemSearchExerciseBinding
import air.com.musclemotion.databinding.ItemSearchHeaderBinding
import air.com.musclemotion.databinding.ItemSearchTabCategoryBinding
import air.com.musclemotion.ui.search.model.SearchItem
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest

class SearchAdapter(
    private val listener: SearchAdapterListener
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // getItemViewType returns only the four ADAPTER_TYPE_* values, so the else branch is not
        // reached through it.
        return when (viewType) {
            ADAPTER_TYPE_ITEM -> ItemViewHolder(ItemSearchBinding.inflate(inflater, parent, false))
            ADAPTER_TYPE_ITEM_EXERCISE -> ItemExerciseViewHolder(
                binding = ItemSearchExerciseBinding.inflate(inflater, parent, false)
            )
            ADAPTER_TYPE_HEADER -> HeaderViewHolder(ItemSearchHeaderBinding.inflate(inflater, parent, false))
            ADAPTER_TYPE_TOPIC -> TopicViewHolder(ItemSearchTabCategoryBinding.inflate(inflater, parent, false))
            else -> TopicViewHolder(ItemSearchTabCategoryBinding.inflate(inflater, parent, false))
        }
    }

    // Maps the item's raw type to one of the ADAPTER_TYPE_* view types
    override fun getItemViewType(position: Int): Int = when (getItem(position).itemType) {
        // Raw itemType 0 is an exercise, 1 to 3 a plain item, 4 a header, and any other value,
        // such as 5 or -1, a topic.
        0 -> ADAPTER_TYPE_ITEM_EXERCISE
        1, 2, 3 -> ADAPTER_TYPE_ITEM
        4 -> ADAPTER_TYPE_HEADER
        else -> ADAPTER_TYPE_TOPIC
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts assume itemType matches the subclass: an item with itemType 4 must be a
        // SearchItem.Header, or the cast throws ClassCastException.
        when (holder) {
            is ItemExerciseViewHolder -> holder.bind(item as SearchItem.Item)
            is ItemViewHolder -> holder.bind(item as SearchItem.Item)
            is HeaderViewHolder -> holder.bind(item as SearchItem.Header)
            is TopicViewHolder -> holder.bind(item as SearchItem.Topic)
        }
    }

    inner class ItemViewHolder(private val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchItem.Item) {
            itemView.setOnClickListener { onItemClick(item) }
            binding.tvItemName.text = item.title
            // Order matters: a paid item shows the lock even if saved, types 2 and 3 show no icon,
            // and only then does isSaved choose the icon. For example, an unpaid saved type 1
            // shows ic_bookmarked, and an unpaid saved type 2 shows nothing.
            binding.ivItemBookmark.setImageDrawable(
                when {
                    item.isPaid -> getDrawable(R.drawable.ic_lock_item, binding.root)
                    item.type == 3 || item.type == 2 -> null
                    item.isSaved -> getDrawable(R.drawable.ic_bookmarked, binding.root)
                    else -> getDrawable(R.drawable.ic_bookmark_gray, binding.root)
                }
            )
            // The handler is set for every item, and onBookmarkButtonClick drops taps on paid
            // items.
            binding.ivItemBookmark.setOnClickListener { onBookmarkButtonClick(item) }
        }

        /**
         * The paid check comes before the type dispatch. An item with a null id, or with a type
         * other than 1 to 3, produces no callback.
         */
        private fun onItemClick(item: SearchItem.Item) = with(listener) {
            if (item.isPaid) {
                onPaidClick(item = item)
            } else {
                when (item.type) {
                    1 -> item.id?.let { onTheoryClick(theorySubItemId = it, item = item) }
                    2 -> item.id?.let { onAnatomyClick(muscleId = it, item = item) }
                    3 -> item.id?.let { onSkeletalClick(skeletalId = it, item = item) }
                    else -> Unit
                }
            }
        }

        private fun onBookmarkButtonClick(item: SearchItem.Item) {
            if (!item.isPaid) {
                // isSaved is the state before the tap.
                listener.onBookmarkClick(
                    item = item,
                    chapter = getItemChapterByType(item.type),
                    isSaved = item.isSaved
                )
            }
        }
    }

    inner class ItemExerciseViewHolder(
        private val binding: ItemSearchExerciseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind starts a Coil load for wideThumbUrl. onStart shows both the spinner and the
         * image view, error or cancel hides both, and success hides only the spinner.
         */
        fun bind(item: SearchItem.Item) = with(binding) {
            root.setOnClickListener { onExerciseItemClick(item) }
            val imageLoader = Coil.imageLoader(ivThumbnail.context)
            val request = ImageRequest.Builder(ivThumbnail.context)
                .data(item.wideThumbUrl)
                .target(ivThumbnail)
                .listener(
                    onStart = {
                        progressThumbnail.isVisible = true
                        ivThumbnail.isVisible = true
                    },
                    onCancel = {
                        progressThumbnail.isVisible = false
                        ivThumbnail.isVisible = false
                    },
                    onError = { _, _ ->
                        progressThumbnail.isVisible = false
                        ivThumbnail.isVisible = false
                    },
                    onSuccess = { _, _ ->
                        progressThumbnail.isVisible = false
                        ivThumbnail.isVisible = true
                    }
                )
                .build()
            imageLoader.enqueue(request)

            tvTitle.text = item.title
            ivAction.setImageResource(
                when {
                    // Unlike ItemViewHolder, no type is left without an icon here, so every unpaid
                    // exercise shows a bookmark.
                    item.isPaid -> R.drawable.ic_lock_item
                    item.isSaved -> R.drawable.ic_bookmarked
                    else -> R.drawable.ic_bookmark_gray
                }
            )
            ivAction.setOnClickListener { onBookmarkButtonClick(item) }
        }

        /**
         * A paid exercise goes to onPaidClick, and an unpaid one with a null id is ignored.
         */
        private fun onExerciseItemClick(item: SearchItem.Item) = with(listener) {
            if (item.isPaid) {
                onPaidClick(item = item)
            } else item.id?.let { onExerciseClick(exerciseId = it, item = item) }
        }

        private fun onBookmarkButtonClick(item: SearchItem.Item) {
            if (!item.isPaid) {
                listener.onBookmarkClick(
                    item = item,
                    chapter = getItemChapterByType(item.type),
                    isSaved = item.isSaved
                )
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemSearchHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchItem.Header) {
            // Only the first character is title-cased, so "muscles" becomes "Muscles", and an
            // empty title stays empty.
            binding.tvTopicTitle.text = item.title.replaceFirstChar { it.titlecase() }
            // The link is hidden when isVisibleViewAll is false, but its click handler is still
            // attached.
            binding.tvViewAll.isVisible = item.isVisibleViewAll
            binding.tvViewAll.setOnClickListener { onViewAllClick(item) }
        }

        private fun onViewAllClick(item: SearchItem.Header) {
            // Only the header's key is forwarded, not its title.
            listener.onViewAllClick(key = item.key)
        }
    }

    inner class TopicViewHolder(private val binding: ItemSearchTabCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchItem.Topic) = with(binding) {
            // imageRes is a drawable resource id loaded locally, not a URL.
            ivTopic.setImageResource(item.imageRes)
            tvTopicName.text = item.title
            itemView.setOnClickListener { onTopicItemClick(item) }
        }

        private fun onTopicItemClick(item: SearchItem.Topic) {
            listener.onTopicClick(topic = item)
        }
    }

    /**
     * Any type other than 1 to 3 maps to "exercise", including type 0, which is what exercise rows
     * carry.
     */
    private fun getItemChapterByType(type: Int) = when (type) {
        1 -> "theory"
        2 -> "muscular"
        3 -> "skeletal"
        else -> "exercise"
    }

    /**
     * AppCompatResources is used to resolve the drawable through the view's context, and the
     * result may be null.
     */
    private fun getDrawable(@DrawableRes drawableRes: Int, view: View): Drawable? = AppCompatResources.getDrawable(
        view.context,
        drawableRes
    )

    companion object {

        private val diff = object : DiffUtil.ItemCallback<SearchItem>() {

            // Identity is itemId and contents is full equality, so an item whose isSaved changes
            // under the same itemId is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
                oldItem.itemId == newItem.itemId

            override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean = oldItem == newItem
        }

        // View type numbers are separate from the raw itemType values; for example, raw type 0
        // maps to ADAPTER_TYPE_ITEM_EXERCISE, which is 2.
        private const val ADAPTER_TYPE_ITEM = 1

        private const val ADAPTER_TYPE_ITEM_EXERCISE = 2

        private const val ADAPTER_TYPE_HEADER = 3

        private const val ADAPTER_TYPE_TOPIC = 4
    }
}
