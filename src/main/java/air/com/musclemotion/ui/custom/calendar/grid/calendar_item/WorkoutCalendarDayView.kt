/*
 * Day cell that shows the day number, a selected or today background, a text color for the shown
 * month, and up to four dots for workouts. Backgrounds and colors are set directly on the inflated
 * binding. Dots are ImageViews rebuilt in workoutsContainer on each showWorkouts call, all sharing
 * one oval drawable sized from the measured width. clearWorkouts and showWorkouts both update the
 * count that a deferred redraw reads, so the last call made wins.
 */
package air.com.musclemotion.ui.custom.calendar.grid.calendar_item

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomWorkoutCalendarDayBinding
import air.com.musclemotion.ui.custom.calendar.grid.BaseCalendarCellView
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

class WorkoutCalendarDayView : BaseCalendarCellView {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews()
    }

    lateinit var binding: CustomWorkoutCalendarDayBinding


    private fun initViews() {
        binding = CustomWorkoutCalendarDayBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun clearToday() {
        binding.dayNameContainer.background = null
    }

    fun displayToday() {
        binding.dayNameContainer.background =
                ContextCompat.getDrawable(context, R.drawable.today_background)
    }
    fun selectView() {
        binding.mainContainer.background =
                ContextCompat.getDrawable(context, R.drawable.selected_day_bg)
    }
    fun unselectView() {
        binding.mainContainer.background = null
    }

    fun setText(text: String?) {
        binding.dayName.text = text
    }


    /**
     * Width the dot drawable was sized for; once a drawable exists and this is positive, both stay
     * as they are even if the cell is later resized.
     */
    private var viewWidth = 0
    private var workoutCircle: GradientDrawable? = null
    // The dots of the day the cell shows now; a retry posted before the cell was rebound draws these.
    private var boundWorkoutsCount = 0

    fun showWorkouts(workoutsCount: Int) {
        boundWorkoutsCount = workoutsCount
        if (workoutCircle == null || viewWidth <= 0) {
            val width = measuredWidth
            viewWidth = width
            if (width <= 0) {
                // Not measured yet, retry once the layout pass has run
                post { if (boundWorkoutsCount > 0) showWorkouts(boundWorkoutsCount) }
                return
            }
            // With a width of 140 px, each dot is 20 px across.
            val circleSize = width / 7

            workoutCircle = GradientDrawable()
            workoutCircle?.setSize(circleSize, circleSize)
            workoutCircle?.setColor(ContextCompat.getColor(context, R.color.workout_yellow))
            workoutCircle?.shape = GradientDrawable.OVAL
        }

        if (workoutCircle == null) {
            return
        }
        // Clearing first keeps dots from piling up when the cell is rebound.
        binding.workoutsContainer.removeAllViews()
        // More than four workouts still show only four dots.
        val circleRecycledCount = if (workoutsCount > 4) 4 else workoutsCount
        // In the same example, 140 / 7 * 3 / 5 = 12 px, with integer division at each step; the
        // first dot gets this margin on both sides, the rest only on the right.
        val margin = viewWidth / 7 * 3 / 5
        for (i in 0 until circleRecycledCount) {
            val circleView = ImageView(context)
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            circleView.setImageDrawable(workoutCircle)
            if (i == 0) {
                params.leftMargin = margin
            }
            params.rightMargin = margin
            circleView.layoutParams = params
            binding.workoutsContainer.addView(circleView)
        }
    }

    fun clearWorkouts() {
        boundWorkoutsCount = 0
        binding.workoutsContainer.removeAllViews()
    }

    @ColorInt
    private var anotherMonthColor = -1

    fun colorAnotherMonth() {
        if (anotherMonthColor == -1) {
            anotherMonthColor = ContextCompat.getColor(context, R.color.calendar_weeks_name)
        }
        binding.dayName.setTextColor(anotherMonthColor)
    }
    fun colorCurrentMonth() {
        binding.dayName.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
