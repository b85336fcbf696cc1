/*
 * Builds one calendar page as a flat grid of 32 cells in four rows of eight, where the first cell
 * of each row labels a week and the other seven are days. The cells are computed once in the
 * constructor from the listener's start week. Each day gets an absolute day number, which is its
 * item id, its selection key and its key into the workouts map. Binding marks a cell selected when
 * its number matches the listener's selected day, and shows a workout count when the map holds a
 * non-empty entry for that day.
 */
package air.com.musclemotion.view.adapters;

import app.view.listeners.CalendarDayClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.view.custom.CalendarWeekNameView;
import air.com.musclemotion.view.custom.workout.BaseCalendarCellView;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarDayView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarVH> {

    private final int daysInWeek = 7;
    /**
     * Cells per grid row: one week label plus seven days.
     */
    private final int WEEK_CELLS = 8;
    /**
     * Four rows of eight gives 32 cells, with labels at positions 0, 8, 16 and 24.
     */
    private final int CELLS_COUNT = daysInWeek * 4 + 4;
    private Context context;
    private List<CalendarItem> calendarItems;
    public CalendarViewPagerAdapter.CalendarListener listener;
    /**
     * Keyed by absolute day number; when null, every day cell is cleared of workouts.
     */
    @Nullable
    private Map<Integer, CalendarItemEntity> workouts;

    /**
     * Callbacks from the pager's host that supply each page's start week and receive day taps.
     */
    public interface CalendarViewAdapter {
        int getStartPosition();

        int getStartWeekNumber(int position);

        void onDayClicked(int day);
    }

    public CalendarAdapter(@NonNull Context context, CalendarViewPagerAdapter.CalendarListener listener) {
        this.context = context;
        this.listener = listener;

        initCalendarItems();
        // Item ids come from the day number of each day cell, and from the position of each label cell.
        setHasStableIds(true);
    }

    public CalendarAdapter(@NonNull Context context, CalendarViewPagerAdapter.CalendarListener listener, @Nullable Map<Integer, CalendarItemEntity> workouts) {
        this(context, listener);
        this.workouts = workouts;
    }

    // The first cell of each row shows the week name, the rest are days
    private int getTypeByPosition(int position) {
        return position == 0 || position == WEEK_CELLS || position == WEEK_CELLS * 2 || position == WEEK_CELLS * 3
                ? CalendarItem.WEEK_NAME_TYPE : CalendarItem.DAY_TYPE;
    }

    /**
     * -1 stands for no selection when there is no listener.
     */
    private int getSelectedDay() {
        return listener != null ? listener.getSelectedDay() : -1;
    }

    /**
     * Walks all 32 positions with two counters: a row counter that the first label moves from -1
     * to 0 and each later label advances, and a weekday counter that wraps from 7 back to 0 at
     * each new row. With start week 2, position 9 is row 1, weekday 0, so its day is (1 + 2) * 7 +
     * 0 = 21 and it displays 1; position 10 gets day 22 and displays 2.
     */
    private void initCalendarItems() {
        calendarItems = new ArrayList<>();
        // The listener is dereferenced without a check here, so it must be non-null when the
        // adapter is constructed.
        int startWeek = listener.getStartWeek();
        int week = -1;
        int dayName = 0;

        for (int i = 0; i < CELLS_COUNT; i++) {
            int type = getTypeByPosition(i);

            if (type == CalendarItem.WEEK_NAME_TYPE) {
                if (week == -1) {
                    week = 0;
                } else {
                    week++;
                }
            }

            if (type == CalendarItem.DAY_TYPE) {
                if (dayName >= daysInWeek) {
                    dayName = 0;
                }

                int day = (week + startWeek) * daysInWeek + dayName;
                // The pre-increment stores the 1-based weekday shown on the cell, while the
                // 0-based value went into the day number.
                calendarItems.add(new CalendarItem(day, ++dayName, type));
            } else {
                // Label cells keep day and dayName at 0.
                calendarItems.add(new CalendarItem(type));
            }
        }
    }

    private void setWeeksNames(int position, CalendarWeekNameView view) {
        if (listener != null) {
            int weekNumber = listener.getStartWeek();

            // The row index arrives as position / 8, so with start week 2 the label at position 16
            // passes 2 + 2 + 1 = 5.
            view.setName(context.getString(R.string.calendar_week, weekNumber + position + 1));
        }
    }

    @Override
    public long getItemId(int position) {
        if (calendarItems != null && CalendarItem.getType(calendarItems.get(position)) == CalendarItem.WEEK_NAME_TYPE) {
            // Label cells have no day, so each takes its own negative id from its position.
            return -2L - position;
        }
        // Day cells use their absolute day number, which differs for each of the 28 day cells on a
        // page.
        return calendarItems != null ? CalendarItem.getDay(calendarItems.get(position)) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return CalendarItem.getType(calendarItems.get(position));
    }

    public void setSelectedDay(int selectedDay) {
        if (listener != null) {
            listener.setSelectedDay(selectedDay);
        }

        // Rebinds every cell so the old selection is unmarked and the new one marked.
        notifyDataSetChanged();
    }

    public void setWorkouts(HashMap<Integer, CalendarItemEntity> workouts) {
        this.workouts = workouts;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarVH holder, int position) {
        CalendarItem item = calendarItems.get(position);

        if (CalendarItem.getType(item) == CalendarItem.WEEK_NAME_TYPE) {
            CalendarWeekNameView view = (CalendarWeekNameView) holder.itemView;
            setWeeksNames(position / WEEK_CELLS, view);
        } else {
            WorkoutCalendarDayView view = (WorkoutCalendarDayView) holder.itemView;
            view.setText(String.valueOf(CalendarItem.getDayName(calendarItems.get(position))));

            if (getSelectedDay() == CalendarItem.getDay(item)) {
                view.selectView();
            } else {
                view.unselectView();
            }

            // Both branches clear the badge when there is nothing to show, because a recycled day
            // view may still carry a count from another day.
            if (workouts != null && workouts.containsKey(CalendarItem.getDay(item))) {
                CalendarItemEntity workout = workouts.get(CalendarItem.getDay(item));
                if (workout != null && workout.getWorkoutIds().size() > 0) {
                    view.showWorkouts(workout.getWorkoutIds().size());
                } else {
                    view.clearWorkouts();
                }
            } else {
                view.clearWorkouts();
            }

            holder.itemView.setClickable(true);
            // A new listener is attached on each bind so the view is tied to the item it now
            // holds.
            holder.itemView.setOnClickListener(new CalendarDayClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        return CELLS_COUNT;
    }

    @NonNull
    @Override
    public CalendarVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks the cell class, which lets onBindViewHolder cast itemView without
        // checking.
        BaseCalendarCellView view = viewType == CalendarItem.WEEK_NAME_TYPE ?
                new CalendarWeekNameView(parent.getContext()) :
                new WorkoutCalendarDayView(parent.getContext());

        return new CalendarVH(view);
    }

    public static class CalendarVH extends RecyclerView.ViewHolder {

        public CalendarVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class CalendarItem {

        public static final int EMPTY_TYPE = 0;
        public static final int DAY_NAME_TYPE = 1;
        public static final int WEEK_NAME_TYPE = 2;
        public static final int DAY_TYPE = 3;

        private int day;
        private int type;
        private int dayName;

        public CalendarItem(int day, int dayName, int type) {
            this.day = day;
            this.dayName = dayName;
            this.type = type;
        }

        public CalendarItem(int type) {
            this.type = type;
        }

        public static int getDay(CalendarItem item) {
            return item.day;
        }

        public static int getType(CalendarItem item) {
            return item.type;
        }

        public static int getDayName(CalendarItem item) {
            return item.dayName;
        }
    }
}
