/*
 * Routes a click to one of three static handlers, each taking one captured target and the clicked
 * view; the target's expected type differs by kind.
 */
package air.com.musclemotion.view.adapters;

import android.view.View;

// Shared click listener; kind selects which handler receives the click.
public final class HolderClickListener implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public HolderClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		// Kind 0 expects a TraineeViewHolder, 1 an EditableWorkoutItemsAdapter, and any other
		// value a WorkoutExercisesItemsHolder. A mismatch throws ClassCastException on click.
		switch (kind) {
			case 0:
				TraineesAdapter.TraineeViewHolder.handleMenuClick((TraineesAdapter.TraineeViewHolder) target, v);
				break;
			case 1:
				EditableWorkoutItemsAdapter.onSetAutoLoadsClick((EditableWorkoutItemsAdapter) target, v);
				break;
			default:
				WorkoutExercisesItemsAdapter.dispatchCheckboxContainerClick(
						(WorkoutExercisesItemsAdapter.WorkoutExercisesItemsHolder) target,
						v
				);
				break;
		}
	}
}
