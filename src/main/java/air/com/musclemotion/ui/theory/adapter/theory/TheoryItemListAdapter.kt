/*
 * Builds the outer list of the theory screen, where each TheoryData item becomes one row with a
 * title, a horizontal video list and, for categories, a row of sub-chapter buttons. The item's
 * viewType picks the holder: MOST_VIEWED_LIST_VIEW_TYPE gives MostViewedVideosViewHolder and any
 * other value gives TheoryItemViewHolder. Both holders are inflated from the same row layout. Each
 * holder builds its inner adapters when it is created and fills them on bind, and every tap goes
 * to theoryCallback. Both holders give the base adapter an id and the video list's layout manager
 * through NestedRecyclerViewViewHolder.
 */
package air.com.musclemotion.ui.theory.adapter.theory

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemTheorySubChapterBinding
import air.com.musclemotion.ui.base.adapter.NestedRecyclerViewStateRecoverAdapter
import air.com.musclemotion.ui.base.adapter.NestedRecyclerViewViewHolder
import air.com.musclemotion.ui.custom.ProminentLayoutManager
import air.com.musclemotion.ui.theory.adapter.most_viewed.MostViewedVideosAdapter
import air.com.musclemotion.ui.theory.adapter.most_viewed.MostViewedVideosItemDecoration
import air.com.musclemotion.ui.theory.adapter.sub_sub_chapter.SubSubChapterItemDecorator
import air.com.musclemotion.ui.theory.adapter.sub_sub_chapter.SubSubChapterListAdapter
import air.com.musclemotion.ui.theory.adapter.video.VideoItemListAdapter
import air.com.musclemotion.ui.theory.model.TheoryData
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class TheoryItemListAdapter(
    internal val theoryCallback: TheoryListAdapterCallback
) : NestedRecyclerViewStateRecoverAdapter<TheoryData, RecyclerView.ViewHolder>(diff) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * The cast relies on onCreateViewHolder having chosen the holder by the same viewType. The
     * base onBindViewHolder runs after bind, so the holder's id already belongs to this item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItem(position).viewType == MOST_VIEWED_LIST_VIEW_TYPE) {
            (holder as MostViewedVideosViewHolder).bind(getItem(position))
        } else {
            (holder as TheoryItemViewHolder).bind(getItem(position))
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MOST_VIEWED_LIST_VIEW_TYPE) {
            MostViewedVideosViewHolder(
                ItemTheorySubChapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            TheoryItemViewHolder(
                ItemTheorySubChapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Row for the most viewed section: only the video carousel is shown, and a tap on the row or
     * on see all opens the whole section.
     */
    inner class MostViewedVideosViewHolder(
        private val binding: ItemTheorySubChapterBinding
    ) : RecyclerView.ViewHolder(binding.root), NestedRecyclerViewViewHolder {

        private var category: TheoryData.MostViewedSection? = null

        init {
            configMostViewedRecyclerView()
            configClickListeners()
            binding.rvSubSubChapters.isVisible = false
            binding.rvSubSubChapters.isNestedScrollingEnabled = false
            binding.rvVideos.isNestedScrollingEnabled = false
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                theoryCallback.onMostViewedCategoryClicked()
            }
            binding.tvSeeAll.setOnClickListener {
                theoryCallback.onMostViewedCategoryClicked()
            }
        }

        private fun configMostViewedRecyclerView() {
            with(binding.rvVideos) {
                adapter = MostViewedVideosAdapter {
                    theoryCallback.onMostViewedVideoClicked(it)
                }
                layoutManager = ProminentLayoutManager(context)

                val itemDecoration = MostViewedVideosItemDecoration(
                    itemView.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp)
                )
                addItemDecoration(itemDecoration)
                // The snap helper is attached through post, which defers it to the view's message
                // queue instead of running it inside the constructor.
                post {
                    LinearSnapHelper().attachToRecyclerView(this@MostViewedVideosViewHolder.binding.rvVideos)
                }
            }
        }

        private fun getMostViewedListAdapter(): MostViewedVideosAdapter? {
            return binding.rvVideos.adapter as? MostViewedVideosAdapter
        }

        fun bind(category: TheoryData) {
            // Items of another subtype are ignored, and the row stays as it was.
            if (category !is TheoryData.MostViewedSection) return
            this.category = category

            binding.tvTitle.text = itemView.context.getString(R.string.most_viewed)
            getMostViewedListAdapter()?.submitList(category.mostViewedVideos)

            // Jumps deep into the carousel only when no state is stored under this row's id, so a
            // stored position is not overwritten. For 5 videos the start is position 5000, and for
            // an empty list it is 0.
            if (!hasSavedState()) {
                val defaultScrollPos = category.mostViewedVideos.size * 1000
                binding.rvVideos.layoutManager?.scrollToPosition(defaultScrollPos)
            }
        }

        override val id: String
            get() = category?.id.orEmpty()

        override val layoutManager: RecyclerView.LayoutManager?
            get() = binding.rvVideos.layoutManager

        /**
         * Needs both a layout manager on the carousel and an entry for the current id in the base
         * class's layoutManagerStates map.
         */
        private fun hasSavedState(): Boolean {
            return layoutManager != null && layoutManagerStates[id] != null
        }
    }

    /**
     * Row for one theory category: a video list that mixes the category's videos and exercises,
     * plus sub-sub-chapter buttons when the category is split into named subcategories.
     */
    inner class TheoryItemViewHolder(
        private val binding: ItemTheorySubChapterBinding
    ) : RecyclerView.ViewHolder(binding.root), NestedRecyclerViewViewHolder {

        private var category: TheoryData.TheoryCategory? = null

        init {
            configVideosRecyclerView()
            configClickListeners()
            binding.rvSubSubChapters.isNestedScrollingEnabled = false
            binding.rvVideos.isNestedScrollingEnabled = false
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                // Before the first bind, category is null and the tap is dropped.
                category?.let {
                    theoryCallback.onSubChapterClicked(it.id)
                }
            }
            binding.tvSeeAll.setOnClickListener {
                category?.let {
                    theoryCallback.onSubChapterClicked(it.id)
                }
            }
        }

        /**
         * Runs on every bind and installs a new SubSubChapterListAdapter each time. The decoration
         * count check stops repeated calls from stacking spacing decorations.
         */
        private fun configSubSubChaptersRecyclerView() {
            with(binding.rvSubSubChapters) {
                adapter = SubSubChapterListAdapter(onItemClicked = { subCategoryId ->
                    category?.let {
                        theoryCallback.onSubSubChapterClicked(it.id, subCategoryId)
                    }
                })

                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        SubSubChapterItemDecorator(
                            itemView.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp),
                            itemView.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._14sdp)
                        )
                    )
                }
            }
        }

        private fun configVideosRecyclerView() {
            with(binding.rvVideos) {
                // it is the tapped video item; the call is skipped while no category is bound.
                adapter = VideoItemListAdapter {
                    category?.let { category ->
                        theoryCallback.onTheoryVideoItemClicked(it, category)
                    }
                }
                addItemDecoration(SubSubChapterItemDecorator(
                    itemView.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp),
                    itemView.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                ))
            }
        }

        private fun getSubSubChaptersListAdapter(): SubSubChapterListAdapter? {
            return binding.rvSubSubChapters.adapter as? SubSubChapterListAdapter
        }

        private fun getVideosListAdapter(): VideoItemListAdapter? {
            return binding.rvVideos.adapter as? VideoItemListAdapter
        }

        fun bind(category: TheoryData) {
            if (category !is TheoryData.TheoryCategory) return
            this.category = category

            binding.tvTitle.text = category.name
            configSubSubChaptersRecyclerView()
            // Videos of all subcategories come first, in subcategory order, then the category's
            // exercises. For example, subcategories holding 2 and 3 videos plus 1 exercise submit
            // 6 items, with the exercise last.
            getVideosListAdapter()?.submitList(
                category.subCategories.flatMap {
                    it.videos
                }.toMutableList().apply {
                    addAll(category.theoryExercises)
                }
            )

            // Buttons appear only when there are subcategories and the first is not marked
            // default. An empty list or a default first entry hides the button row.
            if (category.subCategories.isNotEmpty() && !category.subCategories.first().isDefault) {
                binding.rvSubSubChapters.isVisible = true
                getSubSubChaptersListAdapter()?.submitList(category.subCategories)
            } else {
                binding.rvSubSubChapters.isVisible = false
            }
        }

        /**
         * Empty until the first bind, since category starts as null.
         */
        override val id: String
            get() = category?.id.orEmpty()

        override val layoutManager: RecyclerView.LayoutManager?
            get() = binding.rvVideos.layoutManager
    }

    companion object {
        /**
         * onCreateViewHolder compares only against 0, so every other viewType gets a
         * TheoryItemViewHolder.
         */
        const val MOST_VIEWED_LIST_VIEW_TYPE = 0
        const val THEORY_CATEGORY_VIEW_TYPE = 1
        const val MOST_VIEWED_MODEL_ID = "mostViewed"

        /**
         * Rows match by id. A category whose videos change keeps its row and is rebound, not
         * recreated, whenever equals reports that the items differ.
         */
        val diff = object : DiffUtil.ItemCallback<TheoryData>() {

            override fun areItemsTheSame(oldItem: TheoryData, newItem: TheoryData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TheoryData, newItem: TheoryData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
