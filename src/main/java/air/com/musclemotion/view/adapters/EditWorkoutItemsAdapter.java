/*
 * Adds the workout description to the editable workout list: after the superclass binds a row, a
 * description header item (type 8) shows its text, or a dimmed hint when the description is empty.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.workout.view.IWorkoutVA;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class EditWorkoutItemsAdapter extends EditableWorkoutItemsAdapter<WorkoutItemsAdapter.WorkoutAdapterItem> {

    public EditWorkoutItemsAdapter(Context context, @Nullable IWorkoutVA workoutVA) {
        super(context, workoutVA);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Positions at or past items.size() have no backing item and keep only the superclass
        // binding.
        if (position < items.size()) {
            WorkoutItemsAdapter.WorkoutAdapterItem adapterItem = items.get(position);

            // description header item
            if (adapterItem.type == 8) {
                WorkoutItemsAdapter.WorkoutAdapterDescriptionHeaderItem headerItem =
                        (WorkoutItemsAdapter.WorkoutAdapterDescriptionHeaderItem)adapterItem;
                WorkoutItemsAdapter.HeaderViewHolder descriptionHolder =
                        (WorkoutItemsAdapter.HeaderViewHolder) holder;
                if (TextUtils.isEmpty(headerItem.description)) {
                    // The alpha is set in both branches because a reused holder may still carry
                    // the other state.
                    descriptionHolder.descriptionView.setAlpha(0.5f);
                    descriptionHolder.descriptionView.setText(context.getString(R.string.workout_description_hint));
                } else {
                    descriptionHolder.descriptionView.setAlpha(1f);
                    descriptionHolder.descriptionView.setText(headerItem.description);
                }
            }
        }


    }

}
