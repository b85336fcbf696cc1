/*
 * Supplies one page per month for a swiping calendar, each page holding a seven-column grid of
 * dates whose inner adapter is rebuilt on every bind. A page's month is the adapter's calendar
 * moved forward by the page position, and updateCalendar fills the grid starting from the Monday
 * on or before that month's first day. The selected day and the workouts map live here and are
 * shared by every page, so a selection made on one page is seen by all. setWorkouts and
 * clearSelectedDay trigger rebinds to show changes, and day taps travel out through
 * CalendarListener.
 */
package air.com.musclemotion.ui.custom.workout_calendar_with_dates

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemWorkoutCalendarPageWithDatesBinding
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.BaseCalendarPagerRecyclerAdapter
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.CalendarSpacesItemDecoration
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WorkoutCalendarViewPagerAdapter(private val workoutCalendarListener: CalendarListener?) :
  BaseCalendarPagerRecyclerAdapter<WorkoutCalendarViewPagerAdapter.WorkoutCalendarViewPager>() {

  /**
   * Day string chosen in any page's grid; the grid adapters read and write it through the listener
   * built in bind.
   */
  var selectedDay: String? = null
  override val columnsCount = 7
  private var itemDecoration: CalendarSpacesItemDecoration? = null
  /**
   * Base month for all pages, captured when the adapter is created; pages work on clones and never
   * change it.
   */
  private val calendar = Calendar.getInstance()
  private var workouts: HashMap<String, List<String>> = HashMap()

  private fun updateCalendar(adapter: WorkoutGridWithDatesCalendarAdapter, holderPosition: Int) {
    val days: MutableList<Date> = ArrayList()
    val monthCalendar = (calendar.clone() as Calendar)
    monthCalendar.add(Calendar.MONTH, holderPosition)

    // clear day of month and start day of week for fill days in months
    monthCalendar[Calendar.DAY_OF_MONTH] = 0
    // Day 0 is the previous month's last day, and stepping back DAY_OF_WEEK - 2 days (MONDAY is 2)
    // lands on the Monday of that week: a Wednesday (4) goes back 2 days, and a Sunday (1) goes
    // forward 1 day to the 1st.
    monthCalendar.add(Calendar.DAY_OF_MONTH, -(monthCalendar.get(Calendar.DAY_OF_WEEK) - 2))
    // Separate calendar with Monday as the first day of the week and 1 minimal day in the first
    // week, so WEEK_OF_MONTH counts every partial week the month touches.
    val firstDayInMonthCurrentMonth = Calendar.getInstance(Locale.forLanguageTag("ua"))
    firstDayInMonthCurrentMonth.firstDayOfWeek = Calendar.MONDAY
    firstDayInMonthCurrentMonth.minimalDaysInFirstWeek = 1
    firstDayInMonthCurrentMonth.timeInMillis = calendar.timeInMillis
    firstDayInMonthCurrentMonth.add(Calendar.MONTH, holderPosition)
    // Row count is the month's week count with weeks starting on Monday, e.g. 5 weeks gives 35
    // cells.
    val weeksCount = firstDayInMonthCurrentMonth.getActualMaximum(Calendar.WEEK_OF_MONTH)
    // day count for generate, should generate this quantity to show in all month
    while (days.size < weeksCount * columnsCount) {
      days.add(monthCalendar.time)
      monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    // Replaces the grid's days with the built list, whose length is always a multiple of seven.
    adapter.updateData(days)
  }

  /**
   * Notifies every page except currentPosition: with position 3 of 10 it refreshes 0..2 and 4..9,
   * and at either end one of the two ranges is skipped.
   */
  private fun refreshSeveralItems(currentPosition: Int) {
    if (currentPosition - 1 >= 0) {
      notifyItemRangeChanged(0, currentPosition)
    }
    if (currentPosition + 1 < itemCount) {
      notifyItemRangeChanged(currentPosition + 1, itemCount - currentPosition - 1)
    }
  }

  /**
   * Drops the shared selection and rebinds the other pages so they stop showing it; the page at
   * currentPosition is not notified here.
   */
  override fun clearSelectedDay(currentPosition: Int) {
    selectedDay = null
    refreshSeveralItems(currentPosition)
  }


  @SuppressLint("NotifyDataSetChanged")
  fun setWorkouts(workouts: HashMap<String, List<String>>) {
    // Keeps the caller's map by reference, and every page is rebound because each bind reads the
    // map anew.
    this.workouts = workouts
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: WorkoutCalendarViewPager, position: Int) {
    holder.bind()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutCalendarViewPager {
    val binding = ItemWorkoutCalendarPageWithDatesBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return WorkoutCalendarViewPager(binding)
  }

  inner class WorkoutCalendarViewPager(
    private val binding: ItemWorkoutCalendarPageWithDatesBinding
  ) :
    BaseCalendarPagerRecyclerAdapter.CalendarViewPagerVH(binding.root) {

    /**
     * Creates a fresh grid adapter wired to the shared selection and workouts, attaches it and the
     * shared decoration, then fills in the days for the month at this holder's position.
     */
    fun bind() {
      // The grid adapter is given the base calendar's month and year, not the offset month shown
      // on this page.
      val month = calendar.get(Calendar.MONTH)
      val year = calendar.get(Calendar.YEAR)
      val workouts = this@WorkoutCalendarViewPagerAdapter.workouts
      val adapter = WorkoutGridWithDatesCalendarAdapter(object : WorkoutGridWithDatesCalendarAdapter.WorkoutCalendarListener {
        override fun getSelectedDay(): String? {
          return this@WorkoutCalendarViewPagerAdapter.selectedDay
        }

        override fun selectDay(day: String) {
          this@WorkoutCalendarViewPagerAdapter.selectedDay = day
        }
      }, calendar, emptyList(), month, year, workouts)
      adapter.setWorkoutCalendarAdapterListener(object : WorkoutGridWithDatesCalendarAdapter.WorkoutCalendarAdapterListener {
        override fun onDayClicked(day: String, dayWorkouts: List<String>?) {
          workoutCalendarListener?.onDayClicked(day, dayWorkouts)
        }
      })
      binding.apply {
        calendarDay.calendarGrid.apply {
          layoutManager = GridLayoutManager(itemView.context, columnsCount)
          // One decoration object is created lazily from the first holder's resources and reused
          // by every page.
          if (itemDecoration == null) {
            itemDecoration = CalendarSpacesItemDecoration(
              columnsCount,
              itemView.context.resources.getDimensionPixelSize(R.dimen.calendar_cell_margin_vertical),
              itemView.context.resources.getDimensionPixelSize(R.dimen.calendar_cell_margin_horizontal)
            )
          }
          // Removing before adding keeps a recycled grid from stacking the same decoration twice.
          itemDecoration?.let {
            removeItemDecoration(it)
            addItemDecoration(it)
          }
          this.adapter = adapter
        }

        // bindingAdapterPosition serves as the month offset from the base calendar.
        updateCalendar(adapter, bindingAdapterPosition)
      }
    }

    /**
     * Redraws this page's grid so it picks up the current shared selection; it relies on bind
     * having set a grid adapter, otherwise the cast throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun clearSelection() {
      (binding.calendarDay.calendarGrid.adapter as WorkoutGridWithDatesCalendarAdapter).notifyDataSetChanged()
    }

  }

  /**
   * Receives day taps from any page, together with that day's workouts list, which may be null.
   */
  interface CalendarListener {
    fun onDayClicked(day: String, workouts: List<String>?)
  }

}
