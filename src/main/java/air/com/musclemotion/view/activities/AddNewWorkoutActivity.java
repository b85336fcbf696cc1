/*
 * Screen for creating a workout. In onCreate, the navigation controller inherited from
 * BaseCreateEditWorkoutActivity gets add_new_workout_graph, with start arguments built from the
 * launching intent by CreateWorkoutFragment.intentToBundle.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.view.fragments.workout.CreateWorkoutFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class AddNewWorkoutActivity extends BaseCreateEditWorkoutActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data from the launching intent reaches the graph's start destination as its arguments.
        navController.setGraph(
                R.navigation.add_new_workout_graph,
                CreateWorkoutFragment.intentToBundle(getIntent())
        );
    }

    @Override
    public final int getLayoutId() {
        return R.layout.add_new_workout_activity;
    }

    @Override
    public final void onPostBundle(Bundle arguments) {

    }

    @Override
    public String getTagName() {
        return "AddNewWorkoutActivity";
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

}
