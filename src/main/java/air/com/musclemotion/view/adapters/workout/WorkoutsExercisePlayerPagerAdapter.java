package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;
import air.com.musclemotion.view.fragments.MusclesFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsMusclesFragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Same pages as ExercisePlayerPagerAdapter, except that the muscles page uses
 * WorkoutsMusclesFragment.
 */
public class WorkoutsExercisePlayerPagerAdapter extends ExercisePlayerPagerAdapter {


    public WorkoutsExercisePlayerPagerAdapter(Context context, FragmentManager fm, boolean showTitles,
                                              boolean showMuscles, boolean showVideo) {
        super(context, fm, showTitles, showMuscles,showVideo);

    }

    /**
     * Factory hook that the base adapter uses for the muscles page.
     */
    @Override
    public MusclesFragment createMusclesFragment() {
        return new WorkoutsMusclesFragment();
    }
}
