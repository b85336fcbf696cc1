/*
 * Exercise presenter for the workout program player. It adds a move to the next exercise through
 * an injected WorkoutItemsManager.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutProgramPlayerPA;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;
import air.com.musclemotion.view.activities.BaseActivity;

import javax.inject.Inject;

public class WorkoutProgramPlayerPresenter extends ExercisePresenter<IExerciseVA>
		implements IWorkoutProgramPlayerPA.VA {

	@Inject
	public WorkoutItemsManager workoutItemsManager;

	public WorkoutProgramPlayerPresenter(IExerciseVA view, String id, String downloadId, String title) {
		super(view, id, downloadId, title);
		// Fields are injected only after the superclass constructor has returned, so
		// workoutItemsManager is still null during super(...).
		injector().inject(this);
	}

	@Override
	public void nextExerciseSelected() {
		if (getContext() != null) {
			// The context must be a BaseActivity, or the cast throws. A null context skips the
			// call.
			workoutItemsManager.launchNextExercise((BaseActivity) getContext());
		}
	}
}
