/*
 * Opens the workout editing screen with edit_workout_graph, whose start arguments come from the
 * launching intent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.view.fragments.workout.EditWorkoutFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class EditWorkoutActivity extends BaseCreateEditWorkoutActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; EditWorkoutFragment.intentToBundle turns the intent extras
        // into the graph's start arguments.
        Bundle bundle = EditWorkoutFragment.intentToBundle(getIntent());
        navController.setGraph(R.navigation.edit_workout_graph, bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.edit_workout_activity;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {

    }

    @Override
    public String getTagName() {
        return "EditWorkoutActivity";
    }

    @Override
    public void showError(@Nullable AppError error) {

    }
}
