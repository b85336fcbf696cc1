/*
 * Shows sub joint actions as rows, each with a collapsible video pager and a collapsible nested
 * muscle list. When an update flips isExpanded, the diff callback emits an EXPAND or COLLAPSE
 * payload, and the payload bind animates the content area with the height animations defined at
 * the end of the file, playing or pausing the current video. A full bind can rebuild the video
 * pager from the host fragment and any saved player state, then submits the muscles to a nested
 * SubJointMuscleAdapter. Taps change no item here; they go to ActionAdapterListener, and rows only
 * open or close when a list with changed flags is submitted.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter

import air.com.musclemotion.databinding.MovementSubJointItemBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointAction
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.decoration.SubJointMusclesItemDecoration
import air.com.musclemotion.ui.anatomy.muscles.overview.action.VideoViewPager
import air.com.musclemotion.ui.theory.video.model.PlayerState
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.player.VideoPlayerManage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

class SubJointActionAdapter(private val listener: ActionAdapterListener) :
    ListAdapter<SubJointAction, SubJointActionAdapter.ActionViewHolder>(diff) {

    companion object {
        const val EXPAND = "expand"
        const val COLLAPSE = "collapse"
        val diff: DiffUtil.ItemCallback<SubJointAction> = object : DiffUtil.ItemCallback<SubJointAction>() {
            // Rows are matched by id, so a changed item with the same id is treated as an update
            // rather than a removal plus insertion.
            override fun areItemsTheSame(oldItem: SubJointAction, newItem: SubJointAction) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SubJointAction, newItem: SubJointAction) =
                oldItem == newItem

            // Called only for matched items whose contents differ. Example: isExpanded false then
            // true gives EXPAND; true on both sides with another field changed gives null, which
            // still rebinds the row but leaves toggleContentLayout without a command.
            override fun getChangePayload(
                oldItem: SubJointAction,
                newItem: SubJointAction,
            ): Any? = when {
                !oldItem.isExpanded && newItem.isExpanded -> EXPAND
                oldItem.isExpanded && !newItem.isExpanded -> COLLAPSE
                else -> null
            }
        }
    }

    /**
     * Holds the pager adapter built by the latest bind of any row, so it refers to one row at a
     * time.
     */
    var currentPagers: VideoViewPager? = null
    private var subJointId: String = ""
    /**
     * Saved player state for the next pager that bind builds; bind passes it on and then clears
     * it.
     */
    var playerState: PlayerState? = null
    /**
     * Page to restore in that pager; -1 means none, and bind resets it to -1 after use.
     */
    var playerStatePosition: Int = -1
    /**
     * Host passed to each VideoViewPager; while it is null, bind builds no pager.
     */
    private var fragment: Fragment? = null

    fun setSubJointId(id: String) {
        subJointId = id
    }

    fun setFragment(currentFragment: Fragment?) {
        fragment = currentFragment
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ActionViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // The last expand/collapse payload wins; other payloads are ignored
        var command: String? = null
        for (payload in payloads) {
            when (payload as? String) {
                EXPAND -> command = EXPAND
                COLLAPSE -> command = COLLAPSE
            }
        }
        // The default payload overload delegates to the full onBindViewHolder, so text, pager and
        // muscles are refreshed before the content area is animated.
        super.onBindViewHolder(holder, position, payloads)
        holder.toggleContentLayout(getItem(position), command)
    }

    override fun onViewRecycled(holder: ActionViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
        ActionViewHolder(
            MovementSubJointItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Inner so it can reach the adapter's listener, subJointId, host fragment and player state
     * fields.
     */
    inner class ActionViewHolder(val binding: MovementSubJointItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Null until the first bind; every row tap handler returns early while it is null.
        var subJointActionItem: SubJointAction? = null

        fun getAction(): SubJointAction? = subJointActionItem

        // Listeners and the nested adapter are set once per holder and read subJointActionItem at
        // tap time, so rebinding needs no re-registration.
        init {
            configMusclesAdapter()
            configClickListeners()
        }

        val videoLayout: View
            get() = binding.videViewPager
        val contentLayout: View
            get() = binding.contentLayout

        private fun configClickListeners() = binding.run {
            // The whole row and the video arrow both report onItemClick; the muscle arrow and
            // muscle header both report onExpandMusclesClick.
            root.setOnClickListener {
                val action = subJointActionItem ?: return@setOnClickListener
                listener.onItemClick(action)
            }
            icArrowVideos.setOnClickListener {
                val action = subJointActionItem ?: return@setOnClickListener
                listener.onItemClick(action)
            }
            icArrowMuscles.setOnClickListener {
                val action = subJointActionItem ?: return@setOnClickListener
                listener.onExpandMusclesClick(action)
            }
            layoutMuscles.setOnClickListener {
                val action = subJointActionItem ?: return@setOnClickListener
                listener.onExpandMusclesClick(action)
            }
        }

        private fun configMusclesAdapter() = binding.run {
            // One nested adapter per holder, reused across rebinds; free muscle taps are forwarded
            // only once this holder has been bound, paid taps always.
            rvMuscles.adapter = SubJointMuscleAdapter(object : MuscleAdapterListener {
                override fun onItemClick(muscle: SubMusclePreview) {
                    subJointActionItem?.let {
                        listener.onMuscleClick(muscle)
                    }
                }

                override fun onPaidItemClick(muscle: SubMusclePreview) {
                    listener.onPaidMuscleClick(muscle)
                }
            })

            // Spacing between muscle rows uses the _9sdp dimension converted to pixels.
            rvMuscles.addItemDecoration(
                SubJointMusclesItemDecoration(
                    rvMuscles.resources.getDimensionPixelSize(R.dimen._9sdp),
                )
            )

            val itemDecoration = DividerItemDecoration(
                rvMuscles.context, DividerItemDecoration.VERTICAL
            )
            // When the drawable can't be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(binding.rvMuscles.context, air.com.musclemotion.R.drawable.bg_divider)?.apply {
                itemDecoration.setDrawable(this)
            }

            rvMuscles.addItemDecoration(itemDecoration)
        }

        // Picks one of four paths from the content area's current visibility, the payload command
        // and item.isExpanded. Hidden plus EXPAND animates open; visible plus COLLAPSE hides the
        // pager, pauses the video and animates shut; hidden with no command but an expanded item,
        // as when a recycled holder is bound to an open row, opens after a 100 ms offset; anything
        // else snaps the arrow and visibility to item.isExpanded without animation.
        fun toggleContentLayout(item: SubJointAction, command: String?) {
            with(binding) {
                // Current visibility, not the item, decides which state the row is in, so an
                // EXPAND for an already visible area falls to the last branch and only snaps.
                val isContentExpanded = binding.contentLayout.visibility == View.VISIBLE

                val commonAnimDuration = 300L
                val commonAnimateToOnExpand = 180F
                val commonAnimateToOnCollapse = 0F
                val commonBeforeAnimDelay = 100L

                // The pager is shown only after the expand ends, and playback starts 100 ms later
                // through a post on the content view.
                val onExpandSubJointEnd: () -> Unit = {
                    videViewPager.visibility = View.VISIBLE
                    binding.contentLayout.postDelayed(
                        { playCurrentVideo() },
                        commonBeforeAnimDelay
                    )
                }

                when {
                    !isContentExpanded && command == EXPAND -> {
                        val expandAnim = binding.contentLayout.getExpandAnimation(onExpandSubJointEnd)
                        icArrowVideos.animate().setDuration(commonAnimDuration).rotation(commonAnimateToOnExpand)
                        binding.contentLayout.startAnimation(expandAnim)
                    }
                    isContentExpanded && command == COLLAPSE -> {
                        // The pager is hidden and the video paused before the area shrinks, so
                        // nothing plays while collapsing.
                        videViewPager.visibility = View.INVISIBLE
                        (getCurrentVideoFragment() as? VideoPlayerManage)?.pause()
                        val collapseAnim = binding.contentLayout.getCollapseAnimation()
                        icArrowVideos.animate().setDuration(commonAnimDuration).rotation(commonAnimateToOnCollapse)
                        binding.contentLayout.startAnimation(collapseAnim)
                    }
                    !isContentExpanded && command == null && item.isExpanded -> {
                        // The arrow jumps to 180 degrees at once; the expand waits 100 ms through
                        // startOffset.
                        icArrowVideos.animate().setDuration(0)
                            .rotation(if (item.isExpanded) commonAnimateToOnExpand else commonAnimateToOnCollapse)
                        val expandAnim = binding.contentLayout.getExpandAnimation(onExpandSubJointEnd)
                            .apply { startOffset = commonBeforeAnimDelay }
                        binding.contentLayout.startAnimation(expandAnim)
                    }
                    else -> {
                        icArrowVideos.animate().setDuration(0)
                            .rotation(if (item.isExpanded) commonAnimateToOnExpand else commonAnimateToOnCollapse)
                        // Also covers COLLAPSE on an already hidden area and a collapsed item with
                        // no command: the state is applied directly.
                        binding.contentLayout.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        fun bind(item: SubJointAction) {
            binding.run {
                subJointActionItem = item

                tvTitle.text = item.name
                // Counts every muscle, even while the muscle list is collapsed.
                tvMusclesQuantity.text = "${item.muscles.size}"

                val hasEmptyVideoUrl = item.videos.any { it.videoUrl.isEmpty() }

                // The pager is rebuilt only for an expanded item flagged
                // isNeedUpdateVideosViewPager whose videos all have a URL; one empty URL skips it,
                // while an empty video list does not. Otherwise the adapter already on this holder
                // stays.
                if (!hasEmptyVideoUrl && item.isExpanded && item.isNeedUpdateVideosViewPager) {
                    val videoData = prepareVideoData(item)
                    fragment?.let {
                        currentPagers = VideoViewPager(
                            it, videoData, playerState, playerStatePosition
                        )
                        videViewPager.adapter = currentPagers
                        // Example: playerStatePosition 2 jumps to page 2 without smooth scrolling;
                        // both saved values are then cleared so later binds pass no saved state.
                        if (playerStatePosition != -1)
                            videViewPager.setCurrentItem(playerStatePosition, false)
                        playerState = null
                        playerStatePosition = -1
                        // Re-attached each time a new adapter is set.
                        videoDotsIndicator.setViewPager2(videViewPager)
                    }
                }

                // A collapsed muscle list starts the collapse animation on every such bind; it
                // shrinks from the list's measured height and ends with the list GONE.
                if (!item.isMusclesExpanded) {
                    val anim = rvMuscles.getCollapseAnimation()
                    icArrowMuscles.animate().setDuration(300).rotation(0f)
                    rvMuscles.startAnimation(anim)
                }

                (rvMuscles.adapter as? SubJointMuscleAdapter)?.submitList(
                    if (item.isMusclesExpanded) item.muscles else emptyList()
                ) {
                    // The expand animation runs in the commit callback so it starts after the
                    // muscle rows are in the list. A collapsed item submits an empty list instead.
                    // A muscle list that is already open keeps its size and only snaps the arrow.
                    if (item.isMusclesExpanded) {
                        if (rvMuscles.visibility == View.VISIBLE &&
                            rvMuscles.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
                        ) {
                            icArrowMuscles.rotation = 180F
                        } else {
                            val anim = rvMuscles.getExpandAnimation()
                            icArrowMuscles.animate().setDuration(300).rotation(180F)
                            rvMuscles.startAnimation(anim)
                        }
                    }
                }
            }
        }

        // Maps each video to a VideoData tagged with this adapter's subJointId and the fixed
        // chapter "skeletal"; no videos gives an empty list.
        private fun prepareVideoData(item: SubJointAction): List<VideoData> = mutableListOf<VideoData>().apply {
            if (item.videos.isNotEmpty()) {
                item.videos.forEach {
                    val video = VideoData(
                        it.videoUrl,
                        it.id,
                        subJointId,
                        audioUrl = it.audioUrl,
                        subtitlesUrl = it.subtitlesUrl,
                        videoChapter = "skeletal"
                    )
                    add(video)
                }
            }
        }

        // Returns null when the pager has no VideoViewPager adapter; otherwise asks that adapter
        // for the fragment at the pager's current page.
        fun getCurrentVideoFragment(): Fragment? {
            val videoViewPager = binding.videViewPager.adapter as? VideoViewPager ?: return null
            val position = binding.videViewPager.currentItem
            return videoViewPager.getCurrentFragmentByPosition(position)
        }

        // Does nothing unless that fragment implements VideoPlayerManage.
        private fun playCurrentVideo() {
            (getCurrentVideoFragment() as? VideoPlayerManage)?.play()
        }
    }
}

/**
 * Shrinks the view from the height it had measured when the animation was created down to 0,
 * linearly over durationAnimation ms (300 by default), then sets it GONE and calls animationEnd
 * from onAnimationEnd. Example: startHeight 400 at interpolatedTime 0.25 gives 400 - 100 = 300.
 */
fun View.getCollapseAnimation(
    animationEnd: (() -> Unit)? = null,
    durationAnimation: Long = 300
) =
    object : Animation() {

        // Read once here, so a view that was never measured gives 0 and the animation only hides
        // it at the end.
        private val startHeight = measuredHeight

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

            // On the last frame the height keeps its previous value; getExpandAnimation resets it
            // before reopening.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height =
                    startHeight - (startHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // A cancelled collapse still ends hidden.
        override fun cancel() {
            super.cancel()
            visibility = View.GONE
        }

        override fun willChangeBounds(): Boolean = true

    }.apply {
        duration = durationAnimation
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                animationEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

/**
 * Grows the view from 1 px to its full content height, linearly over durationAnimation ms, then
 * switches to WRAP_CONTENT and calls animationEnd. Creating the animation already changes the
 * view: it is measured, set to 1 px high and made VISIBLE before startAnimation is called.
 */
fun View.getExpandAnimation(
    animationEnd: (() -> Unit)? = null,
    durationAnimation: Long = 300
) =
    object : Animation() {

        init {
            // Measures at the current width with unlimited height, giving the height the content
            // needs; this init runs before startHeight is initialised, so startHeight reads this
            // result.
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }

        private val startHeight = measuredHeight

        init {
            layoutParams.height = 1
            visibility = View.VISIBLE
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // Example: startHeight 400 at interpolatedTime 0.5 gives 200; the final frame uses
            // WRAP_CONTENT so later content changes still resize the view.
            layoutParams.height =
                if (interpolatedTime == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (startHeight * interpolatedTime).toInt()
                }

            requestLayout()
        }

        override fun cancel() {
            super.cancel()
            // A cancelled expand is left fully open rather than at a partial height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun willChangeBounds(): Boolean = true

    }.apply {
        duration = durationAnimation
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                animationEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
