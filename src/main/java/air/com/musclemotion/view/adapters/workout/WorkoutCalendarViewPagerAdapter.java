/*
 * Pages through months, with each page holding a seven-column WorkoutCalendarAdapter grid. A
 * page's month is the anchor calendar shifted by the position minus the center offset, so position
 * 50 shows the anchor month. Binding a page builds a new inner adapter, connects it to the outer
 * selectedDay through an anonymous listener, and fills it with the dates from updateCalendar.
 * Every page shares that one selectedDay and the one workouts map, and day clicks on any page are
 * forwarded to the CalendarListener.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.realm.RealmString;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WorkoutCalendarViewPagerAdapter extends BaseCalendarViewPagerAdapter<WorkoutCalendarViewPagerAdapter.WorkoutCalendarViewPagerVH> {
    @Nullable
    private String selectedDay;
    /**
     * Anchor date, taken when the adapter is created. Each page's month and the inner adapters'
     * today check are computed from it.
     */
    private Calendar calendar = Calendar.getInstance();
    private final int COLUMNS_COUNT = 7;
    /**
     * Starts as an empty map so pages can bind before setWorkouts is called. It is replaced as a
     * whole rather than merged.
     */
    private HashMap<String, List<RealmString>> workouts = new HashMap<>();
    private CalendarListener workoutCalendarListener;

    public WorkoutCalendarViewPagerAdapter(Context context, CalendarListener workoutCalendarListener) {
        super(context);
        this.workoutCalendarListener = workoutCalendarListener;
    }

    @Override
    public void clearSelectedDay(int position) {
        this.selectedDay = null;
        refreshSeveralItems(position);
    }

    @Nullable
    public String getSelectedDay() {
        return selectedDay;
    }

    /**
     * Does not notify, so pages show the new value only when they are next rebound.
     */
    public void setSelectedDay(@Nullable String selectedDay) {
        this.selectedDay = selectedDay;
    }

    /**
     * Example with 100 pages and position 50: pages 0 to 49 (50 items) and 51 to 99 (49 items) are
     * refreshed. At position 0, only the second range applies.
     */
    private void refreshSeveralItems(int position) {
        if(position - 1 >= 0) {
            notifyItemRangeChanged(0, position);
        }

        if(position + 1 < getItemCount()) {
            notifyItemRangeChanged(position + 1, getItemCount() - position - 1);
        }
    }

    public void setWorkouts(HashMap<String, List<RealmString>> workouts) {
        this.workouts = workouts;
        // Rebinds every page, and each rebind creates a new inner adapter that holds the new map.
        notifyDataSetChanged();
    }

    private void updateCalendar(WorkoutCalendarAdapter adapter, int position) {
        ArrayList<Date> cells = new ArrayList<>();
        Calendar cloneCalendar = (Calendar) calendar.clone();
        // Position 52 moves two months forward, and position 48 moves two months back.
        int monthOffset = position - getCenterOffset();
        cloneCalendar.add(Calendar.MONTH, monthOffset);
        // Align the first cell to a Monday around the start of the shown month
        cloneCalendar.set(Calendar.DAY_OF_MONTH, 0);
        // A lenient Calendar turns day 0 into the last day of the previous month. DAY_OF_WEEK
        // numbers Monday as 2, so a Wednesday (4) steps back 2 days. A Sunday (1) gives -1, which
        // moves forward to the 1st.
        int monthBeginningCell = cloneCalendar.get(Calendar.DAY_OF_WEEK) - 2;
        cloneCalendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        // A separate Monday-first calendar whose first week may hold a single day, used only to
        // count week rows. It must get the same month offset as the cell calendar.
        Calendar instance = Calendar.getInstance(Locale.forLanguageTag("ua"));
        instance.setFirstDayOfWeek(Calendar.MONDAY);
        instance.setMinimalDaysInFirstWeek(1);
        instance.setTimeInMillis(calendar.getTimeInMillis());
        instance.add(Calendar.MONTH, monthOffset);
        // Rows is the month's week count with weeks starting on Monday. The grid gets rows × 7
        // cells, e.g. 5 rows give 35 cells.
        int rows = instance.getActualMaximum(Calendar.WEEK_OF_MONTH);

        // Appends consecutive days from the aligned start until the grid is full, then hands the
        // list to the inner adapter once.
        while (true) {
            if (cells.size() < (rows * 7)) {
                cells.add(cloneCalendar.getTime());
                cloneCalendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                adapter.updateData(cells);
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutCalendarViewPagerVH holder, int position) {
        // A new inner adapter is built on each bind. Its callbacks read and write the outer
        // selectedDay, so a selection made on one page is seen on every page.
        WorkoutCalendarAdapter adapter = new WorkoutCalendarAdapter(calendar, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), new WorkoutCalendarAdapter.WorkoutCalendarListener() {
            @Override
            public void selectDay(String date) {
                selectedDay = date;
            }

            @Nullable
            @Override
            public String getSelectedDay() {
                return selectedDay;
            }
        }, workouts);

        adapter.setWorkoutCalendarAdapterListener((day, workouts) -> {
            if(workoutCalendarListener != null) {
                workoutCalendarListener.onDayClicked(day, workouts);
            }
        });
        holder.calendarGrid.setLayoutManager(new GridLayoutManager(context, COLUMNS_COUNT));
        // Removing the decoration before adding it keeps a rebound page from stacking the spacing
        // twice.
        holder.calendarGrid.removeItemDecoration(spacingDecoration);
        holder.calendarGrid.addItemDecoration(spacingDecoration);
        holder.calendarGrid.setAdapter(adapter);
        // The cells are filled after setAdapter, and updateData then notifies the grid attached to
        // that adapter.
        updateCalendar(adapter, position);
    }

    @NonNull
    @Override
    public WorkoutCalendarViewPagerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return new WorkoutCalendarViewPagerVH(item);
    }

    @Override
    public int getColumnsCount() {
        return COLUMNS_COUNT;
    }

    @LayoutRes
    public int getLayoutRes() {
        return R.layout.workout_calendar_page_item;
    }

    public int getCenterOffset() {
        // The number of months reachable before the anchor month.
        return 50;
    }

    public interface CalendarListener {
        void onDayClicked(String day, @Nullable List<RealmString> workouts);
    }

    public static class WorkoutCalendarViewPagerVH extends BaseCalendarViewPagerAdapter.CalendarViewPagerVH {
        public RecyclerView calendarGrid;

        public WorkoutCalendarViewPagerVH(@NonNull View itemView) {
            super(itemView);
            calendarGrid = itemView.findViewById(R.id.calendar_grid);
        }

        @Override
        public void clearSelection() {
            WorkoutCalendarAdapter calendarAdapter = (WorkoutCalendarAdapter) calendarGrid.getAdapter();

            if(calendarAdapter != null) {
                calendarAdapter.notifyDataSetChanged();
            }
        }
    }
}
