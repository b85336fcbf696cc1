/*
 * Provides an abstract calendar strip on a horizontal RecyclerView that snaps one page at a time;
 * subclasses supply the adapter and the mapping between pages and their own position state.
 * initLayout inflates the layout, reads show_clickable, creates the adapter, and wires snapping,
 * spacing, a one-shot initial scroll and an idle-scroll listener. When a swipe settles, the
 * snapped page goes to setPage and then updateWeekLabel; arrow clicks call moveWeeks. initLayout
 * runs from the superclass constructors, so subclass overrides are called before the subclass's
 * own field initializers have run.
 */
package air.com.musclemotion.ui.custom.calendar

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomCalendarLayoutBinding
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.BaseCalendarPagerRecyclerAdapter
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.CalendarSpacesItemDecoration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

abstract class BaseCalendarView<A : BaseCalendarPagerRecyclerAdapter<*>> : ConstraintLayout {
    lateinit var binding: CustomCalendarLayoutBinding
    lateinit var viewPagerAdapter: A
    /**
     * Set from the show_clickable attribute before initAdapter runs so the adapter can read it;
     * defaults to true when attributes exist but stays false when the view is built without attrs.
     */
    private var isShowClickable = false

    // Scrolls so that the target page is aligned to the start.
    private val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Serves both to snap swipes to a whole page and, in getSnapPosition, to find which page the
     * list settled on.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()

    constructor(context: Context?) : super(context!!) {
        initLayout(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!,
        attrs
    ) { initLayout(attrs) }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) { initLayout(attrs)}

    abstract fun moveWeeks(forward: Boolean)
    abstract fun updateWeekLabel()
    abstract fun getCalendarPosition(): Int
    abstract fun setPage(page: Int)
    abstract fun initAdapter(): A

    private fun clearSelectionInHolder(holder: BaseCalendarPagerRecyclerAdapter.CalendarViewPagerVH) {
        holder.clearSelection()
    }

    fun clearSelection() {
        // The nullable cast makes this a no-op if no layout manager is set yet.
        val layoutManager = binding.calendarViewPager.layoutManager as LinearLayoutManager?
        layoutManager?.let {
            // With page snapping the first visible position is the page currently shown.
            val lastItem = layoutManager.findFirstVisibleItemPosition()

            // Only acts when that page's holder is bound; otherwise neither the holder nor the
            // adapter state is cleared.
            if (lastItem != RecyclerView.NO_POSITION && binding.calendarViewPager.findViewHolderForAdapterPosition(
                    lastItem
                ) != null
            ) {
                val currentWeekViewHolder =
                    binding.calendarViewPager.findViewHolderForAdapterPosition(lastItem)
                clearSelectionInHolder(currentWeekViewHolder as BaseCalendarPagerRecyclerAdapter.CalendarViewPagerVH)
                // The holder is cleared for the visible state and the adapter for the stored
                // selection, so a rebind does not bring the highlight back.
                viewPagerAdapter.clearSelectedDay(lastItem)
            }
        }
    }

    open fun initLayout(attrs: AttributeSet?) {
        binding = CustomCalendarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            // The typed array is recycled right after reading the single attribute.
            val t = context.obtainStyledAttributes(attrs, R.styleable.BaseCalendarView, 0, 0)
            setShowClickable(t.getBoolean(R.styleable.BaseCalendarView_show_clickable,true))
            t.recycle()
        }

        // Created after the attribute is read and before the adapter is attached, since the
        // decoration below reads its columnsCount.
        viewPagerAdapter = initAdapter()
        binding.calendarViewPager.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(binding.calendarViewPager)
        binding.calendarViewPager.addItemDecoration(
            CalendarSpacesItemDecoration(
                viewPagerAdapter.columnsCount,
                context.resources.getDimensionPixelSize(R.dimen.calendar_cell_margin_vertical),
                context.resources.getDimensionPixelSize(R.dimen.calendar_cell_margin_horizontal)
            )
        )
        // Waits for the first layout, when the list has a size, to jump to the subclass's
        // position; removing itself keeps later layouts from resetting the user's scroll.
        binding.calendarViewPager.addOnLayoutChangeListener(object :
            OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding.calendarViewPager.removeOnLayoutChangeListener(this)
                binding.calendarViewPager.scrollToPosition(getCalendarPosition())
            }
        })

        binding.calendarViewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only when scrolling stops means pages passed mid-fling never update the
                // subclass state or label.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val page = getSnapPosition(recyclerView)
                    if (page != RecyclerView.NO_POSITION) {
                        setPage(page)
                        updateWeekLabel()
                    }
                }
            }
        })
        binding.calendarViewPager.adapter = viewPagerAdapter

        // Sets the label for the initial position before any scroll happens.
        updateWeekLabel()

        binding.arrowLeft.setOnClickListener {
            moveWeeks(false)
        }
        binding.arrowRight.setOnClickListener {
            moveWeeks(true)
        }
    }

    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        // findSnapView yields null when nothing can be snapped, such as an empty list, and this
        // returns NO_POSITION so the listener skips the update.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    fun smoothScrollToPeriod() {
        // The single scroller is reused, so the target is reset each call; SNAP_TO_START aligns
        // the target page's left edge with the list.
        smoothScroller.targetPosition = getCalendarPosition()
        binding.calendarViewPager.layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun isShowClickable(): Boolean {
        return isShowClickable
    }

    fun setPeriodName(name: String) {
        binding.weeksPeriodName.text = name
    }

    fun setShowClickable(showClickable: Boolean) {
        this.isShowClickable = showClickable
    }

    fun getRecyclerViewInstance(): RecyclerView {
        return binding.calendarViewPager
    }
}
