/*
 * Bridges an activity-result callback and a search field click to
 * WorkoutExercisesByMuscleActivity, passing the stored activity to a static handler for each
 * event.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.view.custom.AppSearchView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ExercisesByMuscleCallback implements AppSearchView.OnSearchFieldClickListener, ActivityResultCallback
{
	public final WorkoutExercisesByMuscleActivity activity;

	public ExercisesByMuscleCallback(WorkoutExercisesByMuscleActivity workoutExercisesByMuscleActivity)
	{
		this.activity = workoutExercisesByMuscleActivity;
	}

	public final void onActivityResult(Object obj)
	{
		// The result is cast to ActivityResult, so any other non-null object delivered here would
		// throw ClassCastException.
		WorkoutExercisesByMuscleActivity.handleActivityResult(this.activity, (ActivityResult) obj);
	}

	public final void searchFieldClicked()
	{
		WorkoutExercisesByMuscleActivity.onSearchFieldClicked(this.activity);
	}
}
