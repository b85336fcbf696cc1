/*
 * Shows a calendar in which the user picks a day, with the workouts map drawn on the calendar and
 * an optional day already selected. A caller first sets a string-resource title, a start day, the
 * map and a callback through init, then shows the dialog. onCreateDialog builds the view from
 * those fields, and the yes button passes the chosen day to the callback. Title and day are also
 * written to the saved-state bundle and read back when the dialog is recreated.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.custom.CalendarView;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.HashMap;

public abstract class BaseWorkoutDialog extends BaseDialogFragment {
    /**
     * Bundle keys for the day and title; subclasses see them because they are public.
     */
    public static final String DAY_KEY = "day_key";
    public static final String TITLE_KEY = "title_key";

    private int day;
    @StringRes
    private int title;
    private HashMap<Integer, CalendarItemEntity> workouts;
    private ResultCallback<Integer> onClickListener;

    /**
     * A day of -1 means no day is preselected. The map and callback are passed on to the
     * two-argument init.
     */
    public void init(@StringRes int title, int day, @NonNull HashMap<Integer, CalendarItemEntity> workouts, ResultCallback<Integer> onClickListener) {
        this.title = title;
        this.day = day;
        init(workouts, onClickListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        // On recreation the bundle values replace whatever init set, so title and day match what
        // was on screen.
        if (savedInstanceState != null) {
            title = savedInstanceState.getInt(TITLE_KEY);
            day = savedInstanceState.getInt(DAY_KEY);
        }
        // Uses a plain Dialog with the WorkoutDialog style rather than an AlertDialog builder.
        Dialog dialog = new Dialog(activity, R.style.WorkoutDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.workout_calendar_dialog, null);
        dialog.setContentView(view);
        CalendarView calendarView = view.findViewById(R.id.calendarView);
        calendarView.setWorkouts(workouts);
        // -1 is the "nothing selected" marker, so the calendar is left without a selection.
        if (this.day != -1) {
            calendarView.selectDay(this.day);
        }
        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(title);
        View cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        View yesBtn = view.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(v -> {
            // If no day is selected (-1), the click does nothing and the dialog stays open.
            // Otherwise it dismisses first and then reports the selected day.
            int day = calendarView.getSelectedDay();
            if (day != -1) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onResult(calendarView.getSelectedDay());
                }
            }
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TITLE_KEY, title);
        outState.putInt(DAY_KEY, day);
    }

    /**
     * The map may be null and goes straight to CalendarView.setWorkouts. Passing a null listener
     * makes the yes button only close the dialog.
     */
    public void init(@Nullable HashMap<Integer, CalendarItemEntity> workouts, ResultCallback<Integer> onClickListener) {
        this.workouts = workouts;
        setOnClickListener(onClickListener);
    }

    public void setOnClickListener(ResultCallback<Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
