/*
 * Gives the exercise player pager a muscles page meant for workouts. The base adapter handles
 * everything else, including the titles, muscles and video flags passed in.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;
import air.com.musclemotion.view.fragments.MusclesFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsMusclesFragment;


import androidx.fragment.app.FragmentActivity;

public class WorkoutsExercisePlayerPagerAdapter extends ExercisePlayerPagerAdapter {


    public WorkoutsExercisePlayerPagerAdapter(FragmentActivity activity, boolean showTitles,
                                              boolean showMuscles, boolean showVideo) {
        super(activity, showTitles, showMuscles,showVideo);

    }

    /**
     * The base adapter calls this factory when it needs the muscles page, so only that page
     * changes.
     */
    @Override
    public MusclesFragment newMusclesFragment() {
        return new WorkoutsMusclesFragment();
    }
}
