/*
 * Shows a list of sub-muscle actions whose rows expand to show a pager of videos. DiffUtil turns a
 * change in isExpanded into an EXPAND or COLLAPSE payload. The payload-aware onBindViewHolder
 * rebinds the row and then passes that payload to toggleContentLayout, which animates the video
 * area and plays or pauses the current video fragment. setPartId and setFragment must be called
 * before an expanded row is bound, because bind builds the VideoViewPager from them. Clicks reach
 * the listener only when every video of the action has a URL.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.action

import air.com.musclemotion.databinding.ItemMovementSubmucleBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter.getCollapseAnimation
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter.getExpandAnimation
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleAction
import air.com.musclemotion.ui.theory.video.model.PlayerState
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.player.VideoPlayerManage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ActionAdapter(private val listener: ActionAdapterListener) :
    ListAdapter<SubMuscleAction, ActionAdapter.ActionViewHolder>(diff) {

    companion object {
        const val EXPAND = "expand"
        const val COLLAPSE = "collapse"

        /**
         * Rows match by id and compare contents by equality, so flipping isExpanded counts as a
         * content change.
         */
        val diff = object : DiffUtil.ItemCallback<SubMuscleAction>() {
            override fun areItemsTheSame(oldItem: SubMuscleAction, newItem: SubMuscleAction): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SubMuscleAction, newItem: SubMuscleAction): Boolean {
                return oldItem == newItem
            }

            // Returns null when expansion did not change, for example when only the name differs.
            // The row is then rebound with an empty payload list and no animation is requested.
            override fun getChangePayload(oldItem: SubMuscleAction, newItem: SubMuscleAction): Any? {
                if(!oldItem.isExpanded && newItem.isExpanded) {
                    return EXPAND
                }
                if(oldItem.isExpanded && !newItem.isExpanded) {
                    return COLLAPSE
                }
                return null
            }
        }
    }

    private var partId: String = ""
    private var fragment: Fragment? = null
    /**
     * Holds the pager adapter created by the most recent expanded bind in any holder, not per row.
     */
    var currentPagers : VideoViewPager? = null
    var playerState: PlayerState? = null
    /**
     * A value of -1 means there is no saved page to restore. bind resets this field and
     * playerState after one use, so a saved state reaches only the next expanded row.
     */
    var playerStatePosition: Int = -1
    var pagerSavedState: Bundle? = null

    fun setPartId(currentPartId: String) {
        partId = currentPartId
    }

    fun setFragment(currentFragment: Fragment?) {
        fragment = currentFragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMovementSubmucleBinding.inflate(inflater, parent, false)
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The last EXPAND or COLLAPSE in payloads wins, and other payloads are ignored. The super call
     * routes to the two-argument onBindViewHolder, so bind always runs before the toggle.
     */
    override fun onBindViewHolder(holder: ActionViewHolder, position: Int, payloads: MutableList<Any>) {
        var toggleAction: String? = null

        for (payload in payloads) {
            if(payload is String && payload == EXPAND) {
                toggleAction = EXPAND
            } else if(payload is String && payload == COLLAPSE) {
                toggleAction = COLLAPSE
            }
        }

        super.onBindViewHolder(holder, position, payloads)

        holder.toggleContentLayout(action = toggleAction, item = getItem(position))
    }

    inner class ActionViewHolder(val binding: ItemMovementSubmucleBinding)
        : RecyclerView.ViewHolder(binding.root) {

        var action: SubMuscleAction? = null

        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener { onRootClick() }
            binding.icArrow.setOnClickListener { onArrowClick() }
        }

        /**
         * hasVideo stays true only if no video has an empty URL, and it is also true for an empty
         * list. With two videos where one URL is empty, the click is dropped.
         */
        private fun onRootClick() {
            action?.apply {
                var hasVideo = true
                videos.forEach { item ->
                    if (item.videoUrl.isEmpty()) {
                        hasVideo = false
                    }
                }
                if (hasVideo)
                    listener.onItemClick(id)
            }
        }

        private fun onArrowClick() {
            action?.apply {
                var hasVideo = true
                videos.forEach { item ->
                    if (item.videoUrl.isEmpty()) {
                        hasVideo = false
                    }
                }

                if (hasVideo)
                    listener.onItemClick(id)
            }
        }

        /**
         * bind rebuilds the pager only for expanded rows with playable videos. A collapsed row
         * keeps whatever pager adapter it already had, and the title is always updated.
         */
        fun bind(item: SubMuscleAction) {
            this.action = item
            var hasVideo = true
            item.videos.forEach { v ->
                if (v.videoUrl.isEmpty()) {
                    hasVideo = false
                }
            }
            // For example, an expanded action with three videos that all have URLs gets a
            // three-page VideoViewPager. If any URL is empty, no pager is built.
            if(hasVideo && item.isExpanded){
                val _videos = ArrayList<VideoData>(item.videos.map {
                    VideoData(
                        it.videoUrl, it.id, partId, audioUrl = it.audioUrl,
                        subtitlesUrl = it.subtitlesUrl, videoChapter = "muscular"
                    )
                })
                fragment?.let { frag ->
                    currentPagers = VideoViewPager(frag, _videos, playerState, playerStatePosition)

                    binding.videViewPager.adapter = currentPagers
                    // Restores the saved page without a smooth scroll, before the saved state is
                    // cleared below.
                    if(playerStatePosition != -1)
                        binding.videViewPager.setCurrentItem(playerStatePosition,false)
                    playerState = null
                    playerStatePosition = -1
                    binding.ideoDotsIndicator.setViewPager2(binding.videViewPager)
                }
            }

            binding.title.text = item.name
        }

        /**
         * Returns null when the pager's adapter is not a VideoViewPager, for example on a row that
         * was never expanded.
         */
        fun getCurrentVideoFragment(): Fragment? {
            val pagerAdapter = binding.videViewPager.adapter
            val videoPagerAdapter = if (pagerAdapter is VideoViewPager) {
                pagerAdapter
            } else {
                null
            }
            return videoPagerAdapter?.getCurrentFragmentByPosition(binding.videViewPager.currentItem)
        }

        private fun prepareVideoData(action: SubMuscleAction): List<VideoData> {
            val _videos = ArrayList<VideoData>()
            action.videos.forEach {
                _videos.add(
                    VideoData(
                        it.videoUrl, it.id, partId,
                        audioUrl = it.audioUrl, subtitlesUrl = it.subtitlesUrl, videoChapter = "muscular"
                    )
                )
            }

            return _videos
        }

        /**
         * There are four cases. Hidden plus EXPAND animates open, and visible plus COLLAPSE
         * animates closed. Hidden with no payload on an expanded item also animates open, with a
         * 100 ms start offset. Any other combination snaps the arrow and visibility to
         * item.isExpanded.
         */
        fun toggleContentLayout(item: SubMuscleAction, action: String?) {
            if(!binding.videoLayout.isVisible && action == EXPAND) {
                // After the expand animation ends, playback starts 100 ms later on whichever page
                // is current at that moment.
                val downAnimation = binding.videoLayout.getExpandAnimation(
                    animationEnd = {
                        binding.videViewPager.isVisible = true
                        binding.videoLayout.postDelayed({
                            (getCurrentVideoFragment() as? VideoPlayerManage)?.play()
                        }, 100)
                }
                )

                binding.icArrow.animate().setDuration(300).rotation(180f)
                binding.videoLayout.startAnimation(downAnimation)

            } else if (binding.videoLayout.isVisible && action == COLLAPSE) {
                // The pager is hidden and the video paused before the collapse animation starts,
                // so nothing plays while the area shrinks.
                binding.videViewPager.visibility = View.INVISIBLE
                (getCurrentVideoFragment() as? VideoPlayerManage)?.pause()
                val topAnimation = binding.videoLayout.getCollapseAnimation()

                binding.icArrow.animate().setDuration(300).rotation(0f)
                binding.videoLayout.startAnimation(topAnimation)

            } else if (!binding.videoLayout.isVisible && action == null && item.isExpanded) {
                binding.icArrow.animate().setDuration(0).rotation(if (item.isExpanded) 180f else 0f)

                val downAnimation = binding.videoLayout.getExpandAnimation(
                    animationEnd = {
                        binding.videViewPager.isVisible = true
                        binding.videoLayout.postDelayed({
                            (getCurrentVideoFragment() as? VideoPlayerManage)?.play()
                        }, 100)
                    }
                ).apply { startOffset = 100 }

                binding.videoLayout.startAnimation(downAnimation)

            } else {
                // This also covers EXPAND on an already visible area and COLLAPSE on a hidden one.
                // In both cases state is set directly, without animation.
                binding.icArrow.animate().setDuration(0).rotation(if (item.isExpanded) 180f else 0f)
                binding.videoLayout.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            }
        }
    }
}
