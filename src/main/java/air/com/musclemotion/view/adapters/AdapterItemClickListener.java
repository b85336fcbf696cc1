/*
 * Routes a view click to one of four static adapter handlers, each taking the adapter, two
 * captured objects and the clicked view. The casts happen only when the click arrives, so
 * mismatched arguments fail then with a ClassCastException rather than at construction.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Shared click listener; kind selects which adapter handler receives the click.
public final class AdapterItemClickListener implements View.OnClickListener {

	/**
	 * 0 targets EditSetsAdapter.showRestPicker and 1 and 2 the checkbox handlers of the search and
	 * editable workout adapters. Any other value targets VideoAdapter.lockLayerClick.
	 */
	public final int kind;
	public final RecyclerView.Adapter adapter;
	/**
	 * What first and second hold depends on kind: kind 1 takes the view holder first and the item
	 * second, while kind 0 takes the SetEntity first.
	 */
	public final Object first;
	public final Object second;

	public AdapterItemClickListener(RecyclerView.Adapter adapter,
			Object first,
			Object second,
			int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				EditSetsAdapter.showRestPicker(
						(EditSetsAdapter) adapter,
						(SetEntity) first,
						(EditSetsAdapter.SetViewHolder) second,
						v
				);
				break;
			case 1:
				WorkoutSearchExercisesAdapter.dispatchCheckboxContainerClick(
						(WorkoutSearchExercisesAdapter) adapter,
						(WorkoutSearchExercisesAdapter.WorkoutSearchExercisesViewHolder) first,
						(VideoItem) second,
						v
				);
				break;
			case 2:
				EditableWorkoutItemsAdapter.onCheckBoxClick(
						(EditableWorkoutItemsAdapter) adapter,
						(WorkoutItemsAdapter.WorkoutAdapterItem) first,
						(WorkoutItemsAdapter.BaseWorkoutViewHolder) second,
						v
				);
				break;
			default:
				VideoAdapter.lockLayerClick(
						(VideoAdapter) adapter,
						(VideoAdapter.ViewHolder) first,
						(VideoItem) second,
						v
				);
				break;
		}
	}
}
