/*
 * Lays out one page of a workout calendar as a 32-cell grid of four rows, each a week label
 * followed by seven day cells, and binds those cells to views. The cell list is built once at
 * construction from the listener's start week, and positions map to view types by a fixed rule
 * that must match that list. Workout ids per day arrive through setWorkouts. The listener holds
 * the selected day, which day cells read on bind and write on click before the whole grid is
 * redrawn.
 */
package air.com.musclemotion.ui.custom.calendar.grid

import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.calendar.grid.CalendarGridAdapter.CalendarGridViewType.Companion.DAY_TYPE
import air.com.musclemotion.ui.custom.calendar.grid.CalendarGridAdapter.CalendarGridViewType.Companion.WEEK_NAME_TYPE
import air.com.musclemotion.ui.custom.calendar.grid.CalendarGridAdapter.CalendarGridViewType.DayType
import air.com.musclemotion.ui.custom.calendar.grid.CalendarGridAdapter.CalendarGridViewType.WeekType
import air.com.musclemotion.ui.custom.calendar.grid.calendar_item.CalendarWeekNameView
import air.com.musclemotion.ui.custom.calendar.grid.calendar_item.WorkoutCalendarDayView
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.CalendarPagerRecyclerAdapter
import air.com.musclemotion.ui.workout.plan.model.CalendarItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CalendarGridAdapter(
        private val calendarViewAdapterView: CalendarPagerRecyclerAdapter.CalendarListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val daysInWeek = 7
    /**
     * Cells per row: one week label plus seven days, so labels sit at positions 0, 8, 16 and 24.
     */
    private val WEEK_CELLS = 8
    /**
     * Four rows of WEEK_CELLS cells each.
     */
    private val CELLS_COUNT = 32

    private var calendarItems = mutableListOf<CalendarGridViewType>()

    /**
     * Maps a day id to its workout ids; it is empty until setWorkouts is called, so no day shows
     * dots before that.
     */
    private var workouts = mapOf<Int, List<String>>()

    init {
        initCalendarItems()
        setHasStableIds(true)
    }

    /**
     * Gives each day cell an id counted in days from week zero: with startWeek 2, the fourth cell
     * of the second row gets (1 + 2) * 7 + 3 = 24 and shows 4. The label positions here must match
     * getItemViewType, or onBindViewHolder would cast a WeekType to DayType.
     */
    private fun initCalendarItems() {
        calendarItems = mutableListOf()
        val startWeek = calendarViewAdapterView.getStartWeek()
        var dayOrder = 0
        // Starts at -1 so the label at position 0 moves it to week 0.
        var weekOrder = -1
        for (pos in 0 until CELLS_COUNT) {
            when (pos) {
                0, WEEK_CELLS, WEEK_CELLS * 2, WEEK_CELLS * 3 -> {
                    if (weekOrder == -1) {
                        weekOrder = 0
                    } else {
                        weekOrder++
                    }
                    calendarItems.add(WeekType)
                }
                else -> {
                    // dayOrder reaches 7 after the last day of a row, so it resets when the next
                    // row's days begin.
                    if (dayOrder >= daysInWeek) {
                        dayOrder = 0
                    }
                    val id = (weekOrder + startWeek) * daysInWeek + dayOrder
                    calendarItems.add(
                            DayType(
                                    id,
                                    ++dayOrder
                            )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return CELLS_COUNT
    }

    /**
     * The grid size and layout never change, so a position can serve as a stable id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every row starts with a week label cell, followed by the days of that week
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0, WEEK_CELLS, WEEK_CELLS * 2, WEEK_CELLS * 3 -> WEEK_NAME_TYPE

            else -> DAY_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            DAY_TYPE ->
                (holder as DayCalendarViewHolder).bind(calendarItems[position] as DayType)
            WEEK_NAME_TYPE ->
                (holder as WeekCalendarViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WEEK_NAME_TYPE -> WeekCalendarViewHolder(
                    CalendarWeekNameView(parent.context))
            else -> DayCalendarViewHolder(WorkoutCalendarDayView(parent.context))
        }
    }

    inner class DayCalendarViewHolder(private val view: WorkoutCalendarDayView) :
            RecyclerView.ViewHolder(view) {

        fun bind(dayType: DayType) {

            view.binding.dayName.text = dayType.dayName.toString()

            // Selection is matched by day id, so only the cell whose id equals the listener's
            // selected day is highlighted.
            if (calendarViewAdapterView.selectedDay == dayType.day) {
                view.selectView()
            } else {
                view.unselectView()
            }
            if (workouts.containsKey(dayType.day)) {
                val dayWorkouts = workouts[dayType.day]
                if (!dayWorkouts.isNullOrEmpty()) {
                    view.showWorkouts(dayWorkouts.size)
                } else {
                    view.clearWorkouts()
                }
            } else {
                view.clearWorkouts()
            }

            with(view) {
                isClickable = true
                binding.mainContainer.setOnClickListener {
                    calendarViewAdapterView.selectedDay = dayType.day
                    // Redraws every cell so the previously selected day loses its highlight; the
                    // callback then gets that day's ids, or an empty list.
                    notifyDataSetChanged()
                    calendarViewAdapterView.onDayClicked(
                            dayType.day,
                            workouts[dayType.day] ?: emptyList()
                    )
                }
            }
        }
    }

    inner class WeekCalendarViewHolder(private val view: CalendarWeekNameView) :
            RecyclerView.ViewHolder(view) {
        /**
         * Week numbers are one-based: with start week 2, position 16 shows 2 + 2 + 1 = 5. Unlike
         * day ids, this reads the start week again on every bind.
         */
        fun bind(position: Int) {
            view.binding.name.text =
                    view.context.getString(R.string.calendar_week,
                            calendarViewAdapterView.getStartWeek() + (position / WEEK_CELLS) + 1)
        }
    }

    fun setWorkouts(workouts: List<CalendarItem>) {
        // If two items share a day, toMap keeps the ids of the last one.
        this.workouts = workouts.map { it.day to it.workoutIds }.toMap()
        notifyDataSetChanged()
    }

    sealed class CalendarGridViewType(val type: Int)
    {
        object WeekType: CalendarGridViewType(WEEK_NAME_TYPE)
        data class DayType(
                val day: Int,
                val dayName: Int) : CalendarGridViewType(DAY_TYPE)

        companion object {
            const val EMPTY_TYPE = 0
            const val DAY_NAME_TYPE = 1
            const val WEEK_NAME_TYPE = 2
            const val DAY_TYPE = 3
        }
    }

    interface CalendarViewAdapter {
        fun getStartPosition(): Int
        fun getStartWeekNumber(monthPosition: Int): Int
        fun onDayClicked(day: Int, workoutIds: List<String>)
    }
}
