/*
 * Lists workouts with the base workouts adapter's binding and adds each workout's plan name in a
 * top-right text view.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

public class WorkoutsListAdapter extends BaseWorkoutsAdapter<WorkoutsListAdapter.WorkoutsListHolder> {

    public WorkoutsListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public WorkoutsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkoutsListHolder(AppUtils2.inflateLayout(parent, R.layout.workouts_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutsListHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WorkoutEntity workout = workouts.get(position);
        // Both branches set the text, so a recycled holder never keeps the previous workout's plan
        // name; a workout with no plan shows an empty label.
        if (workout.getPlanName() == null) {
            holder.rightTopView.setText("");
        } else {
            holder.rightTopView.setText(workout.getPlanName());
        }
    }

    public static class WorkoutsListHolder extends BaseWorkoutsAdapter.WorkoutsViewHolder {
        @BindView(R.id.rightTopView) public TextView rightTopView;

        public WorkoutsListHolder(@NonNull View itemView) {
            super(itemView);
            // Made visible once per holder, because binding changes only its text and never its
            // visibility.
            rightTopView.setVisibility(View.VISIBLE);
        }
    }
}
