/*
 * Draws a grid of calendar day cells, one WorkoutCalendarDayView per date, and marks each cell's
 * month, today, selection and workout count. Each date becomes a string key through dateFormat.
 * That key looks up the workouts map and is compared with the selected day held by the
 * WorkoutCalendarListener. The adapter keeps no selection of its own. A click stores the key
 * through selectDay, rebinds every cell so only the new key shows as selected, then reports the
 * key and its workout list to the optional WorkoutCalendarAdapterListener.
 */
package air.com.musclemotion.ui.custom.workout_calendar_with_dates

import air.com.musclemotion.ui.custom.calendar.grid.calendar_item.WorkoutCalendarDayView
import air.com.musclemotion.utils.startDateFormat

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WorkoutGridWithDatesCalendarAdapter(
    var calendarViewAdapterView: WorkoutCalendarListener,
    private val currentDate: Calendar,
    private var cells: List<Date> = emptyList(),
    private val currentMonth: Int,
    private val currentYear: Int,
    private var workouts: HashMap<String, List<String>> = HashMap(),
    private var workoutCalendarAdapterListener: WorkoutCalendarAdapterListener? = null
) : RecyclerView.Adapter<WorkoutGridWithDatesCalendarAdapter.WorkoutCalendarVH>() {

    /**
     * Must produce the same key format as the workouts map keys and the selected-day string, or no
     * cell will match either.
     */
    var dateFormat: SimpleDateFormat = startDateFormat

    init {
        // Stable ids let RecyclerView keep views across the full refreshes below. The id is the
        // date's millisecond time, so two cells with the same instant would share an id.
        setHasStableIds(true)
    }

    override fun getItemCount() = cells.size

    override fun getItemId(position: Int) = cells[position].time

    @SuppressLint("NotifyDataSetChanged")
    fun refreshCalendarViews() {
        notifyDataSetChanged()
    }

    fun setWorkoutCalendarAdapterListener(workoutCalendarAdapterListener: WorkoutCalendarAdapterListener) {
        this.workoutCalendarAdapterListener = workoutCalendarAdapterListener
    }

    fun setWorkouts(workouts: HashMap<String, List<String>>) {
        this.workouts = workouts
        refreshCalendarViews()
    }

    fun updateData(cells: List<Date>) {
        this.cells = cells
        refreshCalendarViews()
    }

    override fun onBindViewHolder(holder: WorkoutCalendarVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutCalendarVH {
        val context = parent.context
        val calendarItemView =
            WorkoutCalendarDayView(context)
        return WorkoutCalendarVH(calendarItemView)
    }

    inner class WorkoutCalendarVH(itemView: WorkoutCalendarDayView) :
        RecyclerView.ViewHolder(itemView) {

        fun bind() {
            val cal = Calendar.getInstance()
            val date = cells[bindingAdapterPosition]
            cal.time = date

            val day = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)

            val currentItemYear = currentDate.get(Calendar.YEAR)
            val currentItemMonth = currentDate.get(Calendar.MONTH)

            val dayView = itemView as WorkoutCalendarDayView

            // Any date outside currentDate's month and year gets the other-month colouring.
            if (month == currentItemMonth && year == currentItemYear) {
                dayView.colorCurrentMonth()
            } else {
                dayView.colorAnotherMonth()
            }
            dayView.setText(day.toString())

            // Today is matched by currentDate's day of month together with the separate
            // currentMonth and currentYear values, not by currentDate's own month and year.
            if ((currentDate.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) &&
                (cal.get(Calendar.MONTH) == currentMonth) &&
                (cal.get(Calendar.YEAR) == currentYear)
            ) {
                dayView.displayToday()
            } else {
                dayView.clearToday()
            }

            // The key is built from the Long millisecond value, which DateFormat.format accepts as
            // a Number instant.
            val dateKey = dateFormat.format(date.time)

            val selectedDay = calendarViewAdapterView.getSelectedDay()
            if (selectedDay != null && selectedDay == dateKey) {
                dayView.selectView()
            } else {
                dayView.unselectView()
            }

            if (workouts.containsKey(dateKey) && workouts[dateKey] != null) {
                dayView.showWorkouts(workouts[dateKey]!!.size)
            } else {
                dayView.clearWorkouts()
            }


            dayView.apply {
                isClickable = true
                // Selecting and then refreshing every cell is what clears the highlight on the
                // previously selected day, since the adapter keeps no record of it.
                setOnClickListener {
                    calendarViewAdapterView.selectDay(dateKey)
                    refreshCalendarViews()
                    // Null when the day has no entry, and the listener receives that null as is.
                    val workoutsList = workouts[dateKey]
                    workoutCalendarAdapterListener?.onDayClicked(dateKey, workoutsList)
                }
            }
        }
    }


    interface WorkoutCalendarListener {
        fun getSelectedDay(): String?
        fun selectDay(day: String)
    }

    interface WorkoutCalendarAdapterListener {
        fun onDayClicked(day: String, workouts: List<String>?)
    }
}
