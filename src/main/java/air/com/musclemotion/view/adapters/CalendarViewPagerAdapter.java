/*
 * Shows calendar pages, each a RecyclerView grid filled by its own CalendarAdapter that is created
 * at bind time. The listener handed to that inner adapter reaches back into this adapter. As a
 * result, the selected day and the workouts map are shared by all pages, a page's start week comes
 * from the host by adapter position, and day taps go to the host. When a day is picked on one
 * page, every other page is notified so its old highlight can clear.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.view.adapters.workout.BaseCalendarViewPagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import java.util.HashMap;

public class CalendarViewPagerAdapter extends BaseCalendarViewPagerAdapter<CalendarViewPagerAdapter.CalendarViewHolder> {

    private final int COLUMNS_COUNT = 8;
    private int selectedDay = -1;
    private HashMap<Integer, CalendarItemEntity> workouts = new HashMap<>();
    private boolean isShowClickable;
    private CalendarAdapter.CalendarViewAdapter calendarListener;

    public CalendarViewPagerAdapter(Context context, boolean isShowClickable, CalendarAdapter.CalendarViewAdapter calendarListener) {
        super(context);

        this.isShowClickable = isShowClickable;
        this.calendarListener = calendarListener;
    }

    /**
     * Notifies every page except pos, in the ranges [0, pos) and (pos, count); with 5 pages and
     * pos 2 that is pages 0-1 and 3-4. On a selection, the page at pos repaints through
     * CalendarAdapter.setSelectedDay.
     */
    private void refreshSeveralItems(int pos) {
        if (pos - 1 >= 0) {
            notifyItemRangeChanged(0, pos);
        }

        if (pos + 1 < getItemCount()) {
            notifyItemRangeChanged(pos + 1, getItemCount() - pos - 1);
        }
    }

    @Override
    public void clearSelectedDay(int pos) {
        selectedDay = -1;
        refreshSeveralItems(pos);
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    /**
     * Only stores the value; no page is notified here.
     */
    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    public void setWorkouts(HashMap<Integer, CalendarItemEntity> workouts) {
        this.workouts = workouts;
        // Rebinding builds new inner adapters, and those pick up the new map.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        CalendarAdapter adapter = new CalendarAdapter(context, new CalendarListener() {
            @Override
            public int getSelectedDay() {
                return selectedDay;
            }

            @Override
            public int getStartWeek() {
                return calendarListener != null ? calendarListener.getStartWeekNumber(holder.getAdapterPosition()) : 0;
            }

            @Override
            public void setSelectedDay(int selectedDay) {
                // When taps are not meant to select, the stored day stays as it was, yet the other
                // pages are still refreshed.
                if (isShowClickable) {
                    CalendarViewPagerAdapter.this.selectedDay = selectedDay;
                }

                refreshSeveralItems(position);
            }

            @Override
            public void onDayClicked(int day) {
                if (calendarListener != null) {
                    calendarListener.onDayClicked(day);
                }
            }
        }, workouts);

        // Eight columns match the eight cells per row in CalendarAdapter.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS_COUNT));
        // Removing first keeps a recycled holder from gaining the same decoration twice.
        holder.recyclerView.removeItemDecoration(spacingDecoration);
        holder.recyclerView.addItemDecoration(spacingDecoration);
        holder.recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateLayout(parent, R.layout.calendar_page_item, parent, false);
        return new CalendarViewHolder(view);
    }

    @Override
    public int getColumnsCount() {
        return COLUMNS_COUNT;
    }

    public static class CalendarViewHolder extends CalendarViewPagerVH {

        public RecyclerView recyclerView;

        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.calendar_grid);
        }

        @Override
        public void clearSelection() {
            // Rebinds the page's cells so they show whichever day is now selected.
            CalendarAdapter adapter = (CalendarAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public interface CalendarListener {
        int getSelectedDay();

        void setSelectedDay(int selectedDay);

        int getStartWeek();

        void onDayClicked(int day);
    }
}
