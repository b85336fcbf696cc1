/*
 * Adds to the workouts bottom-sheet list a header that can also show a plan name. It inflates a
 * client-specific header layout. When a row of type 8 is bound, it shows or hides the plan name
 * from the showPlanName flag, then lets the parent bind the rest of the row.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.ClientEditWorkoutBottomSheetItem;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ClientEditWorkoutsBottomSheetAdapter extends WorkoutsBottomSheetAdapter<ClientEditWorkoutBottomSheetItem> {

    /**
     * Defaults to false, so plan names stay hidden until setShowPlanName(true) is called.
     */
    private boolean showPlanName;

    public ClientEditWorkoutsBottomSheetAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public final HeaderViewHolder createHeaderViewHolder(@NonNull ViewGroup parent) {
        return new ClientHeaderViewHolder(
                AppUtils2.inflateLayout(parent, R.layout.clients_edit_workout_items_header_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkoutItemsAdapter.WorkoutAdapterItem item = items.get(position);
        // Rows of type 8 are cast to the client item and the client header holder, so they must be
        // built as those types or the casts throw.
        if (item.type == 8) {
            ClientEditWorkoutBottomSheetItem clientItem = (ClientEditWorkoutBottomSheetItem) item;
            ClientHeaderViewHolder clientHeaderViewHolder = (ClientHeaderViewHolder) holder;
            if (showPlanName) {
                clientHeaderViewHolder.planNameView.setVisibility(View.VISIBLE);
                clientHeaderViewHolder.planNameView.setText(clientItem.getPlanName());
            } else
                clientHeaderViewHolder.planNameView.setVisibility(View.GONE);

        }
        // The parent binds every row type, including header rows after their plan name is set.
        super.onBindViewHolder(holder, position);
    }

    public static class ClientHeaderViewHolder extends HeaderViewHolder {

        public TextView planNameView;

        public ClientHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            planNameView = itemView.findViewById(R.id.planNameItemView);
        }
    }

    /**
     * Nothing is rebound here, so rows already on screen keep their state until they are bound
     * again.
     */
    public void setShowPlanName(boolean showPlanName) {
        this.showPlanName = showPlanName;
    }
}
