/*
 * Builds the home screen as a vertical list of sections, each one a row holding its own horizontal
 * list of items. ListAdapter diffs the HomeScreenData sections by id, getItemViewType maps each
 * subtype to a type code, and onCreateViewHolder turns that code into a matching holder that owns
 * one nested adapter. Clicks on nested items and on each row's See all link are forwarded to the
 * shared callback. Each holder registers its nested list with the shared ScrollStateHolder when
 * created, restores its horizontal position in bind and saves it in onRecycled, keyed by the
 * section id, so the id must be set before a restore and read before it is cleared.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.databinding.ItemHomeScreenBinding
import air.com.musclemotion.ui.base.adapter.ScrollStateHolder
import air.com.musclemotion.ui.custom.ProminentLayoutManager
import air.com.musclemotion.ui.home.decorator.HomeItemDecoration
import air.com.musclemotion.ui.home.model.HomeScreenData
import air.com.musclemotion.ui.home.model.MostPopularItem
import air.com.musclemotion.ui.home.model.NewContentItem
import air.com.musclemotion.ui.home.model.RecentlyViewedItem
import air.com.musclemotion.ui.home.model.RecommendedItem
import air.com.musclemotion.ui.theory.adapter.most_viewed.MostViewedVideosItemDecoration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

/**
 * Both constructor arguments are shared by every holder: scrollStateHolder keeps horizontal
 * offsets across rebinds, and callback receives all clicks from every section.
 */
class HomeScreenAdapter(
    private val scrollStateHolder: ScrollStateHolder,
    private val callback: HomeScreenAdapterCallback,
) : ListAdapter<HomeScreenData, RecyclerView.ViewHolder>(diff) {

    companion object {
        /**
         * View type codes. getItemViewType and onCreateViewHolder must use the same mapping,
         * because onBindViewHolder casts the item based on the holder's class.
         */
        const val TYPE_POPULAR = 0
        const val TYPE_NEW = 1
        const val TYPE_RECENTLY_VIEWED = 2
        const val TYPE_RECOMMENDED = 3
        const val TYPE_INTERESTED = 4

        val diff = object : DiffUtil.ItemCallback<HomeScreenData>() {
            // Rows count as the same section when their ids match, so a reordered list moves
            // existing rows instead of replacing them.
            override fun areItemsTheSame(
                oldItem: HomeScreenData,
                newItem: HomeScreenData,
            ): Boolean = oldItem.id == newItem.id

            // Equality decides whether a same-id row is bound again, so any change that equals
            // detects, such as a new items list, triggers bind.
            override fun areContentsTheSame(
                oldItem: HomeScreenData,
                newItem: HomeScreenData,
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Interested and any other subtype not listed fall to TYPE_INTERESTED, which also lands in the
     * else branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomeScreenData.MostPopular -> TYPE_POPULAR
            is HomeScreenData.NewContent -> TYPE_NEW
            is HomeScreenData.RecentlyViewed -> TYPE_RECENTLY_VIEWED
            is HomeScreenData.Recommended -> TYPE_RECOMMENDED
            else -> TYPE_INTERESTED
        }
    }

    /**
     * The holder's class picks the cast, and the cast holds because the holder was built from this
     * position's view type. A holder and item that disagree would raise ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MostPopularViewHolder -> holder.bind(item as HomeScreenData.MostPopular)
            is NewContentViewHolder -> holder.bind(item as HomeScreenData.NewContent)
            is RecentlyViewedViewHolder -> holder.bind(item as HomeScreenData.RecentlyViewed)
            is RecommendedViewHolder -> holder.bind(item as HomeScreenData.Recommended)
            is InterestedViewHolder -> holder.bind(item as HomeScreenData.Interested)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All five holders inflate the same layout and differ only in how the nested list inside
        // it is set up. attachToParent is false because RecyclerView adds the view itself.
        val binding = ItemHomeScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return when (viewType) {
            TYPE_POPULAR -> MostPopularViewHolder(binding)
            TYPE_NEW -> NewContentViewHolder(binding)
            TYPE_RECENTLY_VIEWED -> RecentlyViewedViewHolder(binding)
            // Recommended and Interested holders get the state holder as a parameter. It is the
            // same instance that the other holders reach through the outer class.
            TYPE_RECOMMENDED -> RecommendedViewHolder(binding, scrollStateHolder)
            else -> InterestedViewHolder(binding, scrollStateHolder)
        }
    }

    /**
     * Each holder saves its nested scroll position here, before super, while its section id is
     * still set.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is MostPopularViewHolder -> holder.onRecycled()
            is NewContentViewHolder -> holder.onRecycled()
            is RecentlyViewedViewHolder -> holder.onRecycled()
            is RecommendedViewHolder -> holder.onRecycled()
            is InterestedViewHolder -> holder.onRecycled()
        }
        super.onViewRecycled(holder)
    }

    inner class MostPopularViewHolder(
        private val binding: ItemHomeScreenBinding,
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        /**
         * Set in bind and cleared in onRecycled. The scroll key and the click index both read it,
         * so between those calls the key is null and clicks are dropped.
         */
        private var mostPopularItem: HomeScreenData.MostPopular? = null

        /**
         * Runs once per holder. The nested adapter, layout manager, decoration and listeners
         * persist across binds, and only the data changes.
         */
        init {
            configRecyclerView()
            configClickListeners()
            scrollStateHolder.setupRecyclerView(binding.rvVideos, this)
        }

        private fun configClickListeners() = with(binding) {
            root.setOnClickListener(::onMostPopularRootClick)
            tvSeeAll.setOnClickListener(::onMostPopularSeeAllClick)
        }

        private fun configRecyclerView() {
            binding.rvVideos.run {
                // Turns off nested scrolling, so the horizontal list does not pass its scrolls on
                // to the vertical parent.
                isNestedScrollingEnabled = false
                adapter = MostPopularAdapter(object : HomeScreenNestedAdapterCallback {
                    override fun onPopularClick(item: MostPopularItem, position: Int) {
                        // The nested position is not forwarded; the index is looked up in the
                        // bound list instead. indexOf uses equality, gives the first match on
                        // duplicates and -1 if the item is absent. If no section is bound, the
                        // click does nothing.
                        mostPopularItem?.let { mostPopular ->
                            val globalIndex = mostPopular.items.indexOf(item)
                            callback.onPopularClick(item, globalIndex)
                        }
                    }
                })
                layoutManager = ProminentLayoutManager(binding.root.context)
                addItemDecoration(
                    MostViewedVideosItemDecoration(
                        binding.root.resources.getDimensionPixelSize(R.dimen._11sdp),
                    ),
                )
                // Queued with post, so the snap helper attaches on a later main-thread message
                // rather than inside the constructor.
                post(::attachSnapHelper)
            }
        }

        fun bind(item: HomeScreenData.MostPopular) = with(binding) {
            // Assigned first because getScrollStateKey reads it while restoreScrollState runs
            // below.
            mostPopularItem = item
            tvTitle.setText(item.titleRes)

            // The type check guards the cast to the nested adapter set in configRecyclerView; if
            // it fails, the list keeps its old data.
            val adapterCast = rvVideos.adapter
            if (adapterCast is MostPopularAdapter) {
                adapterCast.submitList(item.items)
            }

            // Restore runs after submitList, so the position applies to the list that was just
            // submitted.
            scrollStateHolder.restoreScrollState(rvVideos, this@MostPopularViewHolder, false)

            // Without a saved state, start far from the first position
            if (!scrollStateHolder.hasSavedState(this@MostPopularViewHolder)) {
                // The start is a whole multiple of the item count: 5 items give 5000, 8 give 8000,
                // and an empty list gives 0, so an empty section stays at the start.
                val initialPosition = item.items.size * 1000
                rvVideos.layoutManager?.scrollToPosition(initialPosition)
            }
        }

        override fun getScrollStateKey(): String? =
            mostPopularItem?.id

        /**
         * The save must run before the item is cleared, since the key is the item's id. After
         * clearing, getScrollStateKey returns null.
         */
        fun onRecycled() {
            scrollStateHolder.saveScrollState(binding.rvVideos, this)
            mostPopularItem = null
        }

        private fun attachSnapHelper() {
            LinearSnapHelper().attachToRecyclerView(binding.rvVideos)
        }

        /**
         * The whole row and its See all link open the same list, chosen by a type string.
         */
        private fun onMostPopularRootClick(view: View) {
            callback.onSeeAllClick("type_most_popular")
        }

        private fun onMostPopularSeeAllClick(view: View) {
            callback.onSeeAllClick("type_most_popular")
        }
    }

    /**
     * Follows the same lifecycle as MostPopularViewHolder, but uses a plain horizontal
     * LinearLayoutManager with no snap helper and no start offset. The nested position reaches the
     * callback unchanged.
     */
    inner class NewContentViewHolder(
        private val binding: ItemHomeScreenBinding,
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        private var newContentItem: HomeScreenData.NewContent? = null

        init {
            configRecyclerView()
            configClickListeners()
            scrollStateHolder.setupRecyclerView(binding.rvVideos, this)
        }

        private fun configClickListeners() = with(binding) {
            root.setOnClickListener(::onNewContentRootClick)
            tvSeeAll.setOnClickListener(::onNewContentSeeAllClick)
        }

        private fun configRecyclerView() {
            binding.rvVideos.run {
                isNestedScrollingEnabled = false
                adapter = NewContentAdapter(object : HomeScreenNestedAdapterCallback {
                    override fun onNewClick(item: NewContentItem, position: Int) {
                        callback.onNewClick(item, position)
                    }
                })
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    HomeItemDecoration(binding.root.resources.getDimensionPixelSize(R.dimen._11sdp)),
                )
            }
        }

        /**
         * The item is stored before restoreScrollState so that the scroll key matches this
         * section.
         */
        fun bind(item: HomeScreenData.NewContent) = with(binding) {
            newContentItem = item
            tvTitle.setText(item.titleRes)

            val adapterCast = rvVideos.adapter
            if (adapterCast is NewContentAdapter) {
                adapterCast.submitList(item.items)
            }

            scrollStateHolder.restoreScrollState(rvVideos, this@NewContentViewHolder)
        }

        override fun getScrollStateKey(): String? =
            newContentItem?.id

        /**
         * Saving before nulling the item keeps the key available for the save.
         */
        fun onRecycled() {
            scrollStateHolder.saveScrollState(binding.rvVideos, this)
            newContentItem = null
        }

        private fun onNewContentRootClick(view: View) {
            callback.onSeeAllClick("type_new_content")
        }

        private fun onNewContentSeeAllClick(view: View) {
            callback.onSeeAllClick("type_new_content")
        }
    }

    /**
     * Follows the same pattern as NewContentViewHolder and forwards item clicks to
     * onRecentlyViewedClick with the nested position.
     */
    inner class RecentlyViewedViewHolder(
        private val binding: ItemHomeScreenBinding,
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        private var recentlyViewedItem: HomeScreenData.RecentlyViewed? = null

        init {
            configRecyclerView()
            configClickListeners()
            scrollStateHolder.setupRecyclerView(binding.rvVideos, this)
        }

        private fun configClickListeners() = with(binding) {
            root.setOnClickListener(::onRecentlyViewedRootClick)
            tvSeeAll.setOnClickListener(::onRecentlyViewedSeeAllClick)
        }

        private fun configRecyclerView() {
            binding.rvVideos.run {
                isNestedScrollingEnabled = false
                adapter = RecentlyViewedAdapter(object : HomeScreenNestedAdapterCallback {
                    override fun onRecentlyViewedClick(item: RecentlyViewedItem, position: Int) {
                        callback.onRecentlyViewedClick(item, position)
                    }
                })
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    HomeItemDecoration(binding.root.resources.getDimensionPixelSize(R.dimen._11sdp)),
                )
            }
        }

        fun bind(item: HomeScreenData.RecentlyViewed) = with(binding) {
            recentlyViewedItem = item
            tvTitle.setText(item.titleRes)

            val adapterCast = rvVideos.adapter
            if (adapterCast is RecentlyViewedAdapter) {
                adapterCast.submitList(item.items)
            }

            scrollStateHolder.restoreScrollState(rvVideos, this@RecentlyViewedViewHolder)
        }

        override fun getScrollStateKey(): String? =
            recentlyViewedItem?.id

        /**
         * The state is saved under the current section id before the reference is dropped.
         */
        fun onRecycled() {
            scrollStateHolder.saveScrollState(binding.rvVideos, this)
            recentlyViewedItem = null
        }

        private fun onRecentlyViewedRootClick(view: View) {
            callback.onSeeAllClick("type_recently_viewed")
        }

        private fun onRecentlyViewedSeeAllClick(view: View) {
            callback.onSeeAllClick("type_recently_viewed")
        }
    }

    /**
     * Uses the stateHolder parameter for setup and restore but the outer scrollStateHolder for the
     * save. In this adapter both refer to the one object passed in at creation.
     */
    inner class RecommendedViewHolder(
        private val binding: ItemHomeScreenBinding,
        private val stateHolder: ScrollStateHolder,
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        private var recommendedItem: HomeScreenData.Recommended? = null

        init {
            configRecyclerView()
            configClickListeners()
            stateHolder.setupRecyclerView(binding.rvVideos, this)
        }

        private fun configClickListeners() = with(binding) {
            root.setOnClickListener(::onRecommendedRootClick)
            tvSeeAll.setOnClickListener(::onRecommendedSeeAllClick)
        }

        private fun configRecyclerView() {
            binding.rvVideos.run {
                isNestedScrollingEnabled = false
                adapter = RecommendedAdapter(object : HomeScreenNestedAdapterCallback {
                    override fun onRecommendedClick(item: RecommendedItem, position: Int) {
                        callback.onRecommendedClick(item, position)
                    }
                })
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    HomeItemDecoration(binding.root.resources.getDimensionPixelSize(R.dimen._11sdp)),
                )
            }
        }

        /**
         * Stores the item, fills the nested list and then restores its offset, in the same order
         * as the other holders.
         */
        fun bind(item: HomeScreenData.Recommended) = with(binding) {
            recommendedItem = item
            tvTitle.setText(item.titleRes)

            val adapterCast = rvVideos.adapter
            if (adapterCast is RecommendedAdapter) {
                adapterCast.submitList(item.items)
            }

            stateHolder.restoreScrollState(rvVideos, this@RecommendedViewHolder)
        }

        override fun getScrollStateKey(): String? =
            recommendedItem?.id

        /**
         * The save must come before the item is cleared, because the key comes from its id.
         */
        fun onRecycled() {
            scrollStateHolder.saveScrollState(binding.rvVideos, this)
            recommendedItem = null
        }

        private fun onRecommendedSeeAllClick(view: View) {
            callback.onSeeAllClick("type_recommended")
        }

        private fun onRecommendedRootClick(view: View) {
            callback.onSeeAllClick("type_recommended")
        }
    }

    /**
     * Unlike the other holders, it sets no click listeners on the row or on See all, and it hides
     * See all on every bind.
     */
    inner class InterestedViewHolder(
        private val binding: ItemHomeScreenBinding,
        private val stateHolder: ScrollStateHolder,
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        private var interestedItem: HomeScreenData.Interested? = null

        init {
            configRecyclerVIew()
            stateHolder.setupRecyclerView(binding.rvVideos, this)
        }

        private fun configRecyclerVIew() {
            binding.rvVideos.run {
                isNestedScrollingEnabled = false
                // The nested adapter reports an item id, a chapter and a position, and all three
                // go to the callback unchanged.
                adapter = InterestedAdapter { itemId: String, chapter: String, position: Int ->
                    callback.onInterestedClick(itemId, chapter, position)
                }
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    HomeItemDecoration(binding.root.resources.getDimensionPixelSize(R.dimen._11sdp)),
                )
            }
        }

        fun bind(item: HomeScreenData.Interested) = with(binding) {
            interestedItem = item
            tvTitle.setText(item.titleRes)
            // Hidden on each bind because this holder gives the link no click listener.
            tvSeeAll.visibility = View.GONE

            val adapterCast = rvVideos.adapter
            if (adapterCast is InterestedAdapter) {
                adapterCast.submitList(item.items)
            }

            stateHolder.restoreScrollState(rvVideos, this@InterestedViewHolder)
        }

        override fun getScrollStateKey(): String? =
            interestedItem?.id

        /**
         * Saves under the section id, then clears the item, so the key reads as null until the
         * next bind.
         */
        fun onRecycled() {
            stateHolder.saveScrollState(binding.rvVideos, this)
            interestedItem = null
        }
    }
}
