/*
 * Shows a month-by-month workout calendar with a month-and-year label, tracking the visible page
 * in startPosition as the number of months from the current month. Moving, jumping to a page or
 * selecting a date changes startPosition. updateCalendar then rebuilds calendar from today plus
 * that offset, and the label is formatted from that calendar. Workout data and the selected day
 * are passed through to the pager adapter, and day taps come back through it and are forwarded to
 * workoutCalendarListener.
 */
package air.com.musclemotion.ui.custom.workout_calendar_with_dates

import air.com.musclemotion.ui.custom.calendar.BaseCalendarView
import air.com.musclemotion.ui.custom.calendar.horizontal_pager_like_recycler.BaseCalendarPagerRecyclerAdapter
import air.com.musclemotion.utils.getStartDateFormat
import android.content.Context
import android.util.AttributeSet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WorkoutCalendarWithDatesView : BaseCalendarView<WorkoutCalendarViewPagerAdapter>, WorkoutCalendarViewPagerAdapter.CalendarListener {

  var startPosition = 0
  /**
   * Holds the current date moved by the page offset; updateCalendar resets it from today each time
   * it runs.
   */
  var calendar: Calendar = Calendar.getInstance()
  var simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
  var workoutCalendarListener: WorkoutCalendarListener? = null

  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  private fun initStartPosition() = 0

  /**
   * Because the start position is 0, this equals startPosition.
   */
  private fun getMonthOffset() = startPosition - initStartPosition()

  /**
   * Counts months from the current month to startDate's month, negative for earlier months. If now
   * is month 2 and the date is month 0 of next year, yearOffset is 0 and the result is 12 + 0 - 2
   * = 10. For month 10 of last year, yearOffset is -24 and the result is 12 + 10 - 2 - 24 = -4.
   */
  private fun monthsBetweenDates(startDate: Date): Int {
    val now = Calendar.getInstance(Locale.getDefault())
    val currentMonth = now.get(Calendar.MONTH)
    val currentYear = now.get(Calendar.YEAR)
    val start = Calendar.getInstance(Locale.getDefault())
    start.time = startDate
    val startMonth = start[Calendar.MONTH]
    val startYear = start[Calendar.YEAR]
    return if (startYear - currentYear == 0) {
      startMonth - currentMonth
    } else {
      val yearOffset = 12 * (startYear - currentYear - 1)
      12 + startMonth - currentMonth + yearOffset
    }
  }

  /**
   * Steps one month, staying within positions 0 to 99; the calendar is updated before the label
   * because the label is formatted from it.
   */
  override fun moveWeeks(isNext: Boolean) {
    if (isNext) {
      if (startPosition + 1 >= 100) {
        return
      }
    } else {
      if (startPosition - 1 < 0) {
        return
      }
    }
    startPosition += if (isNext) 1 else -1
    updateCalendar()
    updateWeekLabel()
    smoothScrollToPeriod()
  }

  override fun updateWeekLabel() {
    val formattedDate = simpleDateFormat.format(calendar.time)
    setPeriodName(formattedDate)
  }

  /**
   * Reassigns the fields before the base initLayout runs, so they hold values even if it is called
   * from the base constructor before this class's initializers.
   */
  override fun initLayout(attrs: AttributeSet?) {
    startPosition = initStartPosition()
    calendar = Calendar.getInstance()
    simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    super.initLayout(attrs)
  }

  fun getSelectedDay() = viewPagerAdapter.selectedDay

  override fun getCalendarPosition(): Int {
    return startPosition
  }

  /**
   * Rebinds all pages and moves to the given position; the label is not refreshed here.
   */
  override fun setPage(position: Int) {
    viewPagerAdapter.notifyDataSetChanged()
    startPosition = position
    updateCalendar()
  }

  override fun initAdapter(): WorkoutCalendarViewPagerAdapter {
    return WorkoutCalendarViewPagerAdapter(this)
  }

  override fun onDayClicked(day: String, workouts: List<String>?) {
    workoutCalendarListener?.onDayClicked(day, workouts)
  }

  /**
   * Stores the day string as the shared selection and scrolls to its month, with months before the
   * current one clamped to position 0. A string that getStartDateFormat cannot parse throws
   * ParseException.
   */
  @Throws(ParseException::class)
  fun setSelectedDate(startDate: String) {
    viewPagerAdapter.selectedDay = startDate
    val date = getStartDateFormat().parse(startDate)
    date?.let {
      val monthsBetween = monthsBetweenDates(date)
      // to avoid redundant scroll
      if (startPosition != monthsBetween) {
        startPosition = monthsBetween
        // to avoid negative days
        if (startPosition < 0) startPosition = 0
        smoothScrollToPeriod()
      }
    }
  }

  fun setWorkoutCalendarAdapterListener(workoutCalendarListener: WorkoutCalendarListener) {
    this.workoutCalendarListener = workoutCalendarListener
  }

  fun setWorkouts(workouts: HashMap<String, List<String>>) {
    viewPagerAdapter.setWorkouts(workouts)
  }

  /**
   * Rebuilds calendar from now plus startPosition months, so it follows any change to
   * startPosition.
   */
  fun updateCalendar() {
    calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, getMonthOffset())
  }

  interface WorkoutCalendarListener {
    fun onDayClicked(day: String?, workouts: List<String>?)
  }

}
