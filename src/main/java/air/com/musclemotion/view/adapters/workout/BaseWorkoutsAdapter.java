/*
 * Base for workout lists where a tap selects one workout by id and highlights it. The chosen id is
 * kept in selectedWorkoutId; on each bind the workout entity's own selected flag is reset from
 * that id and the row background follows it. A tap stores the new id, refreshes the tapped row,
 * clears the flag on any other still-selected workout and refreshes those rows, then tells the
 * click listener. When the adapter is a ClientWorkoutsAdapter the highlighting and unselecting are
 * skipped, though the id is still stored and the listener still called.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.view.adapters.edit.ClientWorkoutsAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public abstract class BaseWorkoutsAdapter<VH extends BaseWorkoutsAdapter.WorkoutsViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Holds the caller's list itself, so clearItems empties that same list.
     */
    public List<WorkoutEntity> workouts;

    private OnWorkoutClickListener workoutClickListener;
    private Context mContext;
    /**
     * Null means no workout is highlighted.
     */
    @Nullable
    private String selectedWorkoutId;

    public BaseWorkoutsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Example: A is flagged selected and B is tapped, so the id becomes B's; A's flag is set false
     * and its row redrawn, while B is left alone because its id matches.
     */
    private void unselectItems() {
        if (this instanceof ClientWorkoutsAdapter) {
            return;
        }
        for (int i = 0; i < workouts.size(); i++) {
            WorkoutEntity item = workouts.get(i);
            if (item.isSelected() && !item.getId().equals(selectedWorkoutId)) {
                item.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    public void clearItems() {
        if (workouts != null)
            workouts.clear();

        notifyDataSetChanged();
    }

    /**
     * A full refresh makes every bound row recompute its flag against the null id.
     */
    public void clearSelection() {
        selectedWorkoutId = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workouts == null ? 0 : workouts.size();
    }

    public void setItems(List<WorkoutEntity> workouts) {
        this.workouts = workouts;
        this.notifyDataSetChanged();
    }

    /**
     * Refreshes no row; the new id shows only once rows are bound again.
     */
    public void setSelectedWorkoutId(@Nullable String selectedWorkoutId) {
        this.selectedWorkoutId = selectedWorkoutId;
    }

    public void setWorkoutClickListener(OnWorkoutClickListener workoutClickListener) {
        this.workoutClickListener = workoutClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        WorkoutEntity workout = workouts.get(position);

        holder.dayAndWeek.setText(workout.getWorkoutCalendarName());
        holder.workoutName.setText(workout.getName());
        holder.descriptionView.setText(workout.getDescription());

        if (!(this instanceof ClientWorkoutsAdapter)) {
            // Select deselect
            workout.setSelected(workout.getId().equals(selectedWorkoutId));
            if (workout.isSelected()) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.action_button_icons));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }
        }

        // Click listener
        holder.itemView.setOnClickListener(v -> {
            // The id must change before unselectItems runs, since that method spares only the
            // workout matching the current id.
            selectedWorkoutId = workout.getId();
            notifyItemChanged(position);
            unselectItems();
            if (workoutClickListener != null) {
                workoutClickListener.onClick(workout);
            }
        });
    }

    public interface OnWorkoutClickListener {
        void onClick(WorkoutEntity workout);
    }

    /**
     * Views are bound by ButterKnife annotations, so every layout used with this holder must
     * contain these three ids.
     */
    public static class WorkoutsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dayAndWeek) public TextView dayAndWeek;
        @BindView(R.id.workoutName) public TextView workoutName;
        @BindView(R.id.descriptionView) public TextView descriptionView;

        public WorkoutsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
