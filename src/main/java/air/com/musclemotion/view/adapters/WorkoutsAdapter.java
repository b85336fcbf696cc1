/*
 * Inflates workouts_item_layout for every row of the workouts list, with data binding and item
 * handling inherited from BaseWorkoutsAdapter.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class WorkoutsAdapter extends BaseWorkoutsAdapter<WorkoutsAdapter.WorkoutsViewHolder> {

    public WorkoutsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public WorkoutsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new WorkoutsViewHolder(AppUtils2.inflateLayout(parent, R.layout.workouts_item_layout, parent, false));
    }

    /**
     * Adds no fields or behaviour to the base holder; it serves only as the concrete type argument
     * of this adapter.
     */
    public static class WorkoutsViewHolder extends BaseWorkoutsAdapter.WorkoutsViewHolder {

        public WorkoutsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
