/*
 * After the parent's normal binding, rows of type 9 show or hide their today view according to a
 * flag set through setShowTodayView. The flag is only read while binding, so a change reaches rows
 * when they are next bound.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ClientWorkoutsBottomSheetAdapter extends WorkoutsBottomSheetAdapter<WorkoutBottomSheetItem> {

    /**
     * False by default, so the today view stays hidden until the setter turns it on.
     */
    private boolean showTodayView;

    public ClientWorkoutsBottomSheetAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        WorkoutItemsAdapter.WorkoutAdapterItem workoutAdapterItem = items.get(position);
        // weeks info rows show the "today" marker
        if (workoutAdapterItem.type == 9) {

            // The cast assumes the parent created a WeeksInfoViewHolder for every type 9 row, and
            // throws ClassCastException otherwise.
            WeeksInfoViewHolder weeksHolder = (WeeksInfoViewHolder) holder;

            if (showTodayView) {
                weeksHolder.todayView.setVisibility(View.VISIBLE);
            } else {
                weeksHolder.todayView.setVisibility(View.GONE);
            }
        }
    }

    public void setShowTodayView(boolean showTodayView) {
        this.showTodayView = showTodayView;
    }
}
