/*
 * Shows one workout list row. It marks the row whose calendar date equals the date string passed
 * in. The superclass binds the rest of the row first, and this adapter then sets only the today
 * marker.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class WorkoutsAdapter extends BaseWorkoutsAdapter<WorkoutsAdapter.WorkoutsViewHolder> {
    /**
     * This is compared with equals against each workout's calendar date, so it must be non-null
     * and use the same text format as getCalendarDate.
     */
    private final String today;


    public WorkoutsAdapter(Context context, String today) {
        super(context);
        this.today = today;
    }

    public static class WorkoutsViewHolder extends BaseWorkoutsAdapter.WorkoutsViewHolder {
        public TextView todayView;

        public WorkoutsViewHolder(@NonNull View itemView) {
            super(itemView);
            todayView = itemView.findViewById(R.id.todayView);
        }
    }

    @NonNull
    @Override
    public WorkoutsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkoutsViewHolder(AppUtils2.inflateLayout(parent, R.layout.workout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String calendarDate = workouts.get(position).getCalendarDate();
        // Both branches set visibility because holders are recycled. INVISIBLE rather than GONE
        // keeps the marker's space, so rows line up. A null calendar date counts as not today.
        if(today.equals(calendarDate)) {
            holder.todayView.setVisibility(View.VISIBLE);
        } else {
            holder.todayView.setVisibility(View.INVISIBLE);
        }
    }

}
