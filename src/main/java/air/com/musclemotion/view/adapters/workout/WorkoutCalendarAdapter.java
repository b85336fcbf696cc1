/*
 * Renders one month's grid of date cells as WorkoutCalendarDayView items. updateData supplies the
 * dates, and each bind works out the cell's day text, its month coloring, the today marker, the
 * selection state and the workout count from the cell's date. Each cell is keyed by its date
 * formatted with the start date format. That key is used to look up the workouts map and is also
 * the value passed to WorkoutCalendarListener for selection. A click stores the key through that
 * listener, rebinds every cell so only the matching one shows as selected, then reports the day
 * and its workout list to the adapter listener.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarDayView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WorkoutCalendarAdapter extends RecyclerView.Adapter<WorkoutCalendarAdapter.WorkoutCalendarVH> {

    /**
     * One date per grid cell, in display order. It stays null until updateData is called, and
     * until then getItemCount reports an empty grid.
     */
    private ArrayList<Date> cells;
    private int currentYear;
    private int currentMonth;
    private Calendar currentDate;
    public WorkoutCalendarListener listener;
    /**
     * Keyed by the same formatted day string built in onBindViewHolder. A key that is absent or
     * mapped to null means the cell shows no workouts.
     */
    private HashMap<String, List<RealmString>> workouts;
    private SimpleDateFormat dateFormat;
    private WorkoutCalendarAdapterListener workoutCalendarAdapterListener;

    public WorkoutCalendarAdapter(Calendar currentDate, int currentMonth, int currentYear, WorkoutCalendarListener listener, HashMap<String, List<RealmString>> workouts) {
        this.listener = listener;
        this.currentDate = currentDate;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
        this.workouts = workouts;
        this.dateFormat = WorkoutUtils.getStartDateFormat();
        // Ids come from each cell's time in milliseconds through getItemId, so they stay distinct
        // as long as no two cells hold the same instant.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        if(cells == null) return 0;

        return cells.size();
    }

    @Override
    public long getItemId(int position) {
        return cells != null ? cells.get(position).getTime() : super.getItemId(position);
    }

    public void refreshCalendarViews() {
        notifyDataSetChanged();
    }

    public void setWorkoutCalendarAdapterListener(WorkoutCalendarAdapterListener workoutCalendarAdapterListener) {
        this.workoutCalendarAdapterListener = workoutCalendarAdapterListener;
    }

    public void setWorkouts(HashMap<String, List<RealmString>> workouts) {
        this.workouts = workouts;
        refreshCalendarViews();
    }

    public void updateData(ArrayList<Date> cells) {
        this.cells = cells;
        refreshCalendarViews();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutCalendarVH holder, int position) {
        Calendar dateCal = Calendar.getInstance();
        Date cell = cells.get(position);
        dateCal.setTime(cell);
        int day = dateCal.get(Calendar.DAY_OF_MONTH);
        int month = dateCal.get(Calendar.MONTH);
        int year = dateCal.get(Calendar.YEAR);
        int currentYearCal = currentDate.get(Calendar.YEAR);
        int currentMonthCal = currentDate.get(Calendar.MONTH);

        WorkoutCalendarDayView calendarCellView = (WorkoutCalendarDayView) holder.itemView;

        // Cells from the leading or trailing days of neighbouring months get the other-month
        // coloring, judged against currentDate's month and year.
        if(month == currentMonthCal && year == currentYearCal) {
            calendarCellView.colorCurrentMonth();
        } else {
            calendarCellView.colorAnotherMonth();
        }

        calendarCellView.setText(String.valueOf(day));

        int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
        int calendarDay = dateCal.get(Calendar.DAY_OF_MONTH);
        int calendarMonth = dateCal.get(Calendar.MONTH);
        int calendarYear = dateCal.get(Calendar.YEAR);

        // Today combines the day of currentDate with the month and year fields passed to the
        // constructor.
        boolean isToday = currentDay == calendarDay && calendarMonth == currentMonth && calendarYear == currentYear;

        if (isToday) {
            calendarCellView.displayToday();
        } else {
            calendarCellView.clearToday();
        }

        // Selection and the workout lookup both depend on this string matching the keys the
        // listener and the map use.
        String dayKey = dateFormat.format(cell.getTime());

        String selectedDay = listener != null ? listener.getSelectedDay() : null;
        boolean isSelected = selectedDay != null && selectedDay.equals(dayKey);

        if(isSelected) {
            calendarCellView.selectView();
        } else {
            calendarCellView.unselectView();
        }

        // A key mapped to a null list counts as no workouts, so showWorkouts is never given a null
        // list.
        boolean isHasWorkout = workouts != null && workouts.containsKey(dayKey) && workouts.get(dayKey) != null;

        if(isHasWorkout) {
            calendarCellView.showWorkouts(workouts.get(dayKey).size());
        } else {
            calendarCellView.clearWorkouts();
        }

        calendarCellView.setClickable(true);
        // The handler is set again on every bind because views are recycled, and the lambda
        // captures this cell's dayKey.
        calendarCellView.setOnClickListener(view -> {
            if(listener != null) {
                listener.selectDay(dayKey);
            }

            // Selection is read from the listener only while binding, so a full rebind is what
            // removes the highlight from the previously selected cell.
            refreshCalendarViews();

            // onDayClicked can receive null when the day has no entry in the map. It is not called
            // at all when the map itself is null.
            if(workoutCalendarAdapterListener != null && workouts != null) {
                workoutCalendarAdapterListener.onDayClicked(dayKey, workouts.get(dayKey));
            }
        });
    }

    @NonNull
    @Override
    public WorkoutCalendarVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell view is built in code, so the grid's layout manager decides its placement.
        return new WorkoutCalendarVH(new WorkoutCalendarDayView(parent.getContext()));
    }

    /**
     * The implementer holds the selected day, and the adapter keeps no selection of its own.
     */
    public interface WorkoutCalendarListener {
        @Nullable
        String getSelectedDay();
        void selectDay(String date);
    }

    public interface WorkoutCalendarAdapterListener {
        void onDayClicked(String day, @Nullable List<RealmString> workouts);
    }

    public static class WorkoutCalendarVH extends RecyclerView.ViewHolder {

        public WorkoutCalendarVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
