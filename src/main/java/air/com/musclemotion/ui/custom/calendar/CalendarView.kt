/*
 * Implements the concrete calendar, in which each page covers WEEKS_COUNT (4) weeks and
 * startPosition holds the zero-based index of the first week shown. Pages and weeks convert by
 * multiplying or dividing by 4. The arrows shift by one page and scroll there, and day clicks from
 * the adapter go to a listener the caller sets.
 */
package air.com.musclemotion.ui.custom.calendar

import air.com.musclemotion.R
import air.com.musclemotion.ui.custom.calendar.grid.CalendarGridAdapter
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.CalendarPagerRecyclerAdapter
import air.com.musclemotion.ui.workout.plan.model.CalendarItem

import android.content.Context
import android.util.AttributeSet

class CalendarView : BaseCalendarView<CalendarPagerRecyclerAdapter>, CalendarGridAdapter.CalendarViewAdapter{

    /**
     * The no-op default means clicks before setCalendarViewClickListener is called are ignored.
     */
    private var clickListener: (Int, List<String>) -> Unit = { _, _ -> }

    companion object {
        const val WEEKS_COUNT = 4
    }

    /**
     * Starting at 0 and changed only by steps of WEEKS_COUNT or by setPage, it stays a multiple of
     * 4.
     */
    private var startPosition: Int = 0

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun moveWeeks(forward: Boolean) {
        if (forward) {
            startPosition = getStartPosition() + WEEKS_COUNT
        } else {
            // Backward moves stop at zero: from 4 it goes to 0, from 0 it stays; forward has no
            // bound here.
            if (getStartPosition() >= WEEKS_COUNT) {
                startPosition = getStartPosition() - WEEKS_COUNT
            }
        }
        updateWeekLabel()
        smoothScrollToPeriod()
    }

    /**
     * For startPosition 4 the label reads "Week 5-8".
     */
    override fun updateWeekLabel() {
        binding.weeksPeriodName.text =
            context.getString(R.string.week) + " " + (getStartPosition() + 1) + "-" + (getStartPosition() + WEEKS_COUNT)
    }

    /**
     * Selects the day, redraws adapter item 0, and fires the listener as if the user had clicked
     * that day.
     */
    fun firstLoadWorkoutDayPick(day: Int, workoutIds: List<String>) {
        selectDay(day)
        viewPagerAdapter.notifyItemChanged(0)
        onDayClicked(day, workoutIds)
    }

    override fun getCalendarPosition(): Int {
        // Example: startPosition 8 gives page 2.
        return getStartPosition() / WEEKS_COUNT
    }

    fun getSelectedDay(): Int {
        return viewPagerAdapter.selectedDay
    }

    override fun getStartPosition(): Int {
        return startPosition
    }

    override fun getStartWeekNumber(monthPosition: Int): Int {
        // Example: monthPosition 2 starts at week index 8, shown as week 9.
        return monthPosition * WEEKS_COUNT
    }

    override fun setPage(page: Int) {
        this.startPosition = page * WEEKS_COUNT
    }

    override fun initAdapter(): CalendarPagerRecyclerAdapter {
        // Called from the base initLayout during the super constructor, after the attribute has
        // set isShowClickable.
        return CalendarPagerRecyclerAdapter(isShowClickable(), this)
    }

    fun notifyDataSetChanged() {
        viewPagerAdapter.notifyDataSetChanged()
    }

    override fun onDayClicked(day: Int, workoutIds: List<String>) {
        clickListener.invoke(day, workoutIds)
    }

    fun selectDay(day: Int) {
        viewPagerAdapter.selectedDay = day
    }

    fun setCalendarViewClickListener(clickListener: (Int, List<String>) -> Unit) {
        this.clickListener = clickListener
    }

    fun setWorkouts(workouts: List<CalendarItem>) {
        viewPagerAdapter.workouts = workouts
    }
}
