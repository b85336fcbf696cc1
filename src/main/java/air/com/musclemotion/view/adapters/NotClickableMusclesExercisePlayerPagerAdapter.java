/*
 * Exercise player pager that differs from its parent only in the muscles page: it always creates a
 * WorkoutsMusclesFragment, and subclasses cannot change that because the factory method is final.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.view.fragments.MusclesFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsMusclesFragment;

import androidx.fragment.app.FragmentActivity;

public class NotClickableMusclesExercisePlayerPagerAdapter extends ExercisePlayerPagerAdapter {

    public NotClickableMusclesExercisePlayerPagerAdapter(FragmentActivity activity, boolean hasInsights, boolean hasPairs) {
        super(activity, hasInsights, hasPairs);
    }

    @Override
    public final MusclesFragment newMusclesFragment() {
        return new WorkoutsMusclesFragment();
    }
}
