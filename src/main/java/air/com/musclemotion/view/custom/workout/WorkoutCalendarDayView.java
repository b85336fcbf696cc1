/*
 * Shows one calendar day cell: a day label, a highlight for today, a background for selection, and
 * up to four yellow dots for workouts. The day's owner calls the public methods to switch each of
 * these on or off. Colours and drawables are resolved on first use and cached in fields. The
 * workout dot is built once from the measured width, and later calls reuse it.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class WorkoutCalendarDayView extends BaseCalendarCellView {

    private TextView dayNameView;
    private RelativeLayout mainContainer;
    private LinearLayout workoutsContainer;
    private View dayNameContainer;

    /**
     * A value of -1 means the colour has not been resolved yet, so the lookup happens on the first
     * call only.
     */
    @ColorInt
    private int anotherMonthColor = -1;
    @ColorInt
    private int whiteColor = -1;

    private Drawable todayBackground;

    /**
     * One drawable instance is shared by every dot ImageView. It is created lazily because its
     * size depends on the measured width.
     */
    @Nullable
    private GradientDrawable workoutCircle;
    /**
     * Cell width cached when the dot drawable is built. It drives both the dot size and the
     * spacing.
     */
    private int viewWidth = 0;

    private Drawable selectedDayBackground;

    public WorkoutCalendarDayView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WorkoutCalendarDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WorkoutCalendarDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public WorkoutCalendarDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates into this cell. The four lookups must follow it, since the other methods use these
     * fields without null checks.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.workout_calendar_day_layout, this, true);
        dayNameView = findViewById(R.id.dayName);
        workoutsContainer = findViewById(R.id.workoutsContainer);
        dayNameContainer = findViewById(R.id.dayNameContainer);
        mainContainer = findViewById(R.id.mainContainer);
    }

    public void clearToday() {
        dayNameContainer.setBackground(null);
    }

    public void clearWorkouts() {
        workoutsContainer.removeAllViews();
    }

    public void colorAnotherMonth() {
        if (anotherMonthColor == -1) {
            anotherMonthColor = ContextCompat.getColor(getContext(), R.color.calendar_weeks_name);
        }
        dayNameView.setTextColor(anotherMonthColor);
    }

    public void colorCurrentMonth() {
        if (whiteColor == -1) {
            whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        }
        dayNameView.setTextColor(whiteColor);
    }

    public void displayToday() {
        if (todayBackground == null) {
            todayBackground = ContextCompat.getDrawable(getContext(), R.drawable.today_background);
        }
        dayNameContainer.setBackground(todayBackground);
    }

    public void selectView() {
        if (selectedDayBackground == null) {
            selectedDayBackground = ContextCompat.getDrawable(getContext(), R.drawable.selected_day_bg);
        }
        mainContainer.setBackground(selectedDayBackground);
    }

    public void setText(String text) {
        dayNameView.setText(text);
    }

    public void showWorkouts(int amount) {
        // Builds the dot only once a real width is known. If the view is not measured yet, the
        // call is posted to run again after layout, with the same amount.
        if (workoutCircle == null || viewWidth <= 0) {
            viewWidth = getMeasuredWidth();
            if (viewWidth <= 0) {
                // not measured yet, retry after layout
                int pendingAmount = amount;
                post(() -> showWorkouts(pendingAmount));
                return;
            }
            // Each dot is a seventh of the cell width. For a width of 140 the dot is 20 by 20
            // pixels.
            int size = viewWidth / 7;
            workoutCircle = new GradientDrawable();
            workoutCircle.setSize(size, size);
            workoutCircle.setColor(ContextCompat.getColor(getContext(), R.color.workout_yellow));
            workoutCircle.setShape(GradientDrawable.OVAL);
        }
        if (workoutCircle == null) {
            return;
        }
        workoutsContainer.removeAllViews();
        // Caps the count at four dots, so larger amounts look the same as four.
        if (amount > 4) {
            amount = 4;
        }
        // Spacing is three fifths of a dot, using integer division. For a width of 140 this gives
        // 140 / 7 * 3 / 5 = 12. Only the first dot gets a left margin, so every gap is one margin
        // wide.
        int margin = viewWidth / 7 * 3 / 5;
        for (int i = 0; i < amount; i++) {
            ImageView img = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            img.setImageDrawable(workoutCircle);
            if (i == 0) {
                params.leftMargin = margin;
            }
            params.rightMargin = margin;
            img.setLayoutParams(params);
            workoutsContainer.addView(img);
        }
    }

    public void unselectView() {
        mainContainer.setBackground(null);
    }
}
