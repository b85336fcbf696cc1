/*
 * Routes a click on a workout-items row to one of three static EditableWorkoutItemsAdapter
 * handlers, passing the adapter, the row's item and the clicked view.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.View;

// Shared click listener for workout items; kind selects which handler receives the click.
public final class EditableItemClickListener implements View.OnClickListener {

	public final int kind;
	public final EditableWorkoutItemsAdapter adapter;
	public final WorkoutItemsAdapter.WorkoutAdapterItem item;

	public EditableItemClickListener(EditableWorkoutItemsAdapter adapter,
			WorkoutItemsAdapter.WorkoutAdapterItem item,
			int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// 0 goes to onRestItemClick and 1 to onTextItemClick. Every other value goes to
		// onExerciseItemClick, which serves as the fallback.
		switch (kind) {
			case 0:
				EditableWorkoutItemsAdapter.onRestItemClick(adapter, item, v);
				break;
			case 1:
				EditableWorkoutItemsAdapter.onTextItemClick(adapter, item, v);
				break;
			default:
				EditableWorkoutItemsAdapter.onExerciseItemClick(adapter, item, v);
				break;
		}
	}
}
