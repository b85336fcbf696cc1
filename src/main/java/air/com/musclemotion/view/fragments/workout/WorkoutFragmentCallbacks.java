/*
 * Implements four listener interfaces at once for WorkoutFragment. A single object can be
 * registered as drag listener, action button listener, checkbox listener and activity result
 * callback. It keeps no index and no state beyond the fragment, and each callback forwards its
 * argument to a matching static WorkoutFragment method.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class WorkoutFragmentCallbacks implements WorkoutItemsAdapter.DragListener, PlanEditActionButton.ActionButtonSelectOptionListener, EditableWorkoutItemsAdapter.OnCheckBoxClickListener, ActivityResultCallback {
    public final WorkoutFragment fragment;

    public WorkoutFragmentCallbacks(WorkoutFragment workoutFragment) {
        this.fragment = workoutFragment;
    }

    @Override // air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter.OnCheckBoxClickListener
    public final void checkBoxClicked(List set) {
        WorkoutFragment.onSelectedItemsChanged$lambda$1(this.fragment, set);
    }

    @Override // air.com.musclemotion.view.custom.workout.PlanEditActionButton.ActionButtonSelectOptionListener
    public final void eventGenerated(ActionButtonEvent actionButtonEvent) {
        WorkoutFragment.onActionButtonEvent$lambda$2(this.fragment, actionButtonEvent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        WorkoutFragment.onAutoLoadResult$lambda$3(this.fragment, (ActivityResult) obj);
    }

    @Override // air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter.DragListener
    public final void onDragged(List list) {
        WorkoutFragment.onItemsReordered$lambda$0(this.fragment, list);
    }
}
