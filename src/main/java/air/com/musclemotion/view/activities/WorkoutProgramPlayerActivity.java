/*
 * Plays the exercises of a workout program on ExercisePlayerActivity's player, supplying a
 * WorkoutProgramPlayerPresenter and a workouts pager adapter. Both presenter factory methods build
 * the same presenter from the inherited exerciseId and videoId. A toolbar action button, made
 * visible when an exercise is displayed, binds this view to the presenter again and asks it for
 * the next exercise.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutProgramPlayerPA;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsExercisePlayerPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public class WorkoutProgramPlayerActivity extends ExercisePlayerActivity {

    private TextView toolbarActionBtn;

    @NotNull
    public static Intent prepareIntent(Context context, String keyID) {
        // The id travels in the intent under the "key_id" key.
        return AppUtils2.createExtraIntent(context, WorkoutProgramPlayerActivity.class, "key_id", keyID);
    }

    @Override
    public final IExercisePA.VA createPresenter() {
        return new WorkoutProgramPlayerPresenter(this, exerciseId, videoId, null);
    }

    @Override
    public final void onBaseCreate(Bundle savedInstanceState) {
        // The superclass setup runs first; the toolbar button lookup and listener come after it.
        super.onBaseCreate(savedInstanceState);

        toolbarActionBtn = findViewById(R.id.toolbarActionBtn);
        toolbarActionBtn.setOnClickListener(v -> {
            if (getPresenter() != null) {
                ((IWorkoutProgramPlayerPA.VA) getPresenter()).setView(this);
                ((IWorkoutProgramPlayerPA.VA) getPresenter()).nextExerciseSelected();
            }
        });
    }

    @Override
    public String getTagName() {
        // The tag ends with the current time in milliseconds, so calls differ whenever the clock
        // has moved on.
        return ("WorkoutProgramPlayerActivity" + " " + System.currentTimeMillis());
    }

    @Override
    public void displayExercise(boolean is5sec, boolean isCoolDown, int planPlace, int pagePlace) {
        super.displayExercise(is5sec, isCoolDown, planPlace, pagePlace);
        // Shows the action button after every exercise display, once the superclass has done its
        // work.
        toolbarActionBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void orientationScreen() {
        // Orientation here follows the sensor.
        setOrientationSensorForAndroid();
    }

    @Override
    public final IExercisePA.VA createExercisePresenter() {
        return new WorkoutProgramPlayerPresenter(this, exerciseId, videoId, null);
    }

    @Override
    public final ExercisePlayerPagerAdapter createPagerAdapter(boolean is5sec, boolean isCoolDown) {
        // Passes the 5-second and cool-down flags on unchanged, with true as the last argument.
        return new WorkoutsExercisePlayerPagerAdapter(this, is5sec, isCoolDown, true);
    }
}
