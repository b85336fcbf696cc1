/*
 * Routes clicks from a set-editing row to one of seven static EditSetsAdapter handlers. Each
 * handler receives the adapter, the row's item, its position and the clicked view.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;

import android.view.View;

// Shared click listener for set editing; kind selects which handler receives the click.
public final class EditSetsClickListener implements View.OnClickListener {

	public final int kind;
	public final EditSetsAdapter adapter;
	public final EditExerciseAdapterItem item;
	/**
	 * Fixed at construction, so the handler gets this stored value and not the holder's current
	 * position.
	 */
	public final int position;

	public EditSetsClickListener(EditSetsAdapter adapter,
			EditExerciseAdapterItem item,
			int position,
			int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// Kinds 0 to 5 map to the toggle handlers in order. Any other value, negative included,
		// reaches deleteSet, so a wrong code deletes a set instead of failing.
		switch (kind) {
			case 0:
				EditSetsAdapter.toggleRepetitionsOption(adapter, item, position, v);
				break;
			case 1:
				EditSetsAdapter.toggleLoadsOption(adapter, item, position, v);
				break;
			case 2:
				EditSetsAdapter.toggleTimeOption(adapter, item, position, v);
				break;
			case 3:
				EditSetsAdapter.toggleDistanceOption(adapter, item, position, v);
				break;
			case 4:
				EditSetsAdapter.toggleNotesOption(adapter, item, position, v);
				break;
			case 5:
				EditSetsAdapter.toggleOptionsMenu(adapter, item, position, v);
				break;
			default:
				EditSetsAdapter.deleteSet(adapter, item, position, v);
				break;
		}
	}
}
