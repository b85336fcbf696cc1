/*
 * Pages of a calendar, each hosting its own grid of CalendarGridAdapter cells laid out in
 * columnsCount columns. The adapter owns the state all pages share, selectedDay and workouts, and
 * each page's grid reaches it through an anonymous CalendarListener built in bind. Setting
 * workouts rebinds every page, and picking a day in one page refreshes all the other pages. Clicks
 * and start-week lookups go to calendarListener by page position.
 */
package air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler

import air.com.musclemotion.databinding.ItemCalendarPageBinding
import air.com.musclemotion.ui.custom.calendar.grid.CalendarGridAdapter
import air.com.musclemotion.ui.workout.plan.model.CalendarItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

class CalendarPagerRecyclerAdapter(
    val isShowClickable:Boolean,
    val calendarListener: CalendarGridAdapter.CalendarViewAdapter?
) : BaseCalendarPagerRecyclerAdapter<CalendarPagerRecyclerAdapter.CalendarViewHolder>() {

    override val columnsCount = 8

    /**
     * -1 means no day is selected; clearSelectedDay restores it.
     */
    var selectedDay = -1
    var workouts: List<CalendarItem> = listOf()
        set(value) {
            field = value
            // Every page rebinds, and each bind hands the new list to a freshly built grid
            // adapter.
            notifyDataSetChanged()
        }

    // Refreshes every page except the one at currentPosition
    private fun refreshSeveralItems(currentPosition: Int) {
        // Example with 100 pages: position 5 refreshes 0..4, then 6..99 (count 94); position 0
        // skips the first range, and position 99 skips the second because 100 is not below
        // itemCount.
        if (currentPosition - 1 >= 0) {
            notifyItemRangeChanged(0, currentPosition)
        }
        if (currentPosition + 1 < itemCount) {
            notifyItemRangeChanged(currentPosition + 1, itemCount - currentPosition - 1)
        }
    }

    override fun clearSelectedDay(currentPosition: Int) {
        selectedDay = -1
        refreshSeveralItems(currentPosition)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = ItemCalendarPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }

    interface CalendarListener {
        fun getStartWeek() : Int
        var selectedDay: Int
        fun onDayClicked(day: Int, workoutIds: List<String>)
    }

    inner class CalendarViewHolder(private val binding: ItemCalendarPageBinding) :
        CalendarViewPagerVH(binding.root) {

        fun bind() {
            val context = this@CalendarPagerRecyclerAdapter
            val calendarAdapter =
                CalendarGridAdapter(object : CalendarListener {
                    override var selectedDay: Int
                        get() = context.selectedDay
                        set(value) {
                            // When clicks should not show, the value is dropped, but the other
                            // pages are still refreshed.
                            if (context.isShowClickable){
                                context.selectedDay = value
                            }
                            refreshSeveralItems(bindingAdapterPosition)
                        }

                    override fun getStartWeek(): Int {
                        // The page position picks the week; with no calendarListener the start
                        // week is 0.
                        return context.calendarListener?.getStartWeekNumber(this@CalendarViewHolder.bindingAdapterPosition)?:0

                    }
                    override fun onDayClicked(day: Int, workoutIds: List<String>) {
                        context.calendarListener?.onDayClicked(day,workoutIds)
                    }

                })
            binding.calendarGrid.layoutManager =
                GridLayoutManager(binding.root.context, context.columnsCount)
            binding.calendarGrid.adapter = calendarAdapter
            calendarAdapter.setWorkouts(workouts)
        }

        override fun clearSelection() {
            (binding.calendarGrid.adapter as CalendarGridAdapter).notifyDataSetChanged()
        }

    }
}
