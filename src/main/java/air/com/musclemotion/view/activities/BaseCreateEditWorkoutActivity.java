/*
 * Base for create and edit workout screens that run inside a navigation host. Fragment action
 * events are routed either to navigation destinations or to an exercise picker. Back presses from
 * the activity or a fragment pop the nav back stack when the first hosted fragment allows it;
 * otherwise the screen closes with RESULT_OK. Exercises picked in AddWorkoutExerciseActivity come
 * back through a result launcher and are handed to the hosted WorkoutFragment. createPresenter
 * returns null, so no presenter is attached.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

public abstract class BaseCreateEditWorkoutActivity extends BaseViewActivity<IBasePA.VA> implements IBasePlanListener {
    public NavController navController;

    private ActivityResultLauncher<Intent> addWorkoutExercisesResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        addWorkoutExercisesResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                ( result -> onAddWorkoutExercisesResult(result) ));
    }

    /**
     * Queries the first fragment in the nav host's child manager, cast to IBaseWorkoutFragment,
     * and returns true when there is no nav host.
     */
    private boolean useBackStack() {
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
            IBaseWorkoutFragment workoutFragment = (IBaseWorkoutFragment) fragment.getChildFragmentManager().getFragments().get(0);
            return workoutFragment.useBackStack();
        } else return true;
    }

    @Override
    public void onBackPressed() {
        goBackStack();
    }

    @Override
    public void onFragmentBackPressed() {
        goBackStack();
    }

    private void goBackStack() {
        // When the stack cannot or must not be popped, closeScreen reports RESULT_OK even for a
        // plain back press.
        if (!useBackStack() || !navController.popBackStack()) {
            closeScreen();
        }
    }

    @Override
    public void actionEvent(String actionID) {
        // Delegates with a null bundle, so each case below must accept missing data.
        actionEvent(actionID, null);
    }

    @Override
    public void actionEvent(String actionID, Bundle singleEventData) {
        switch (actionID) {
            case "add_exercise_from_list":
                ArrayList<String> alreadySelectedExercises = new ArrayList<>();
                if (singleEventData != null) {
                    // Bundle.getStringArrayList returns null when the key is absent, so the list
                    // handed to the picker can be null.
                    alreadySelectedExercises = singleEventData.getStringArrayList("already_selected_exercises");
                }
                Intent intent = AddWorkoutExerciseActivity.createIntent(this, alreadySelectedExercises);
                addWorkoutExercisesResult.launch(intent);
                break;

            case "edit_workout":
                navController.navigate(R.id.action_editPlanFragment_to_editWorkoutFragment, singleEventData);
                break;

            case "create_new_plan":
                // Closes the screen with RESULT_OK instead of navigating.
                closeScreen();
                break;

            case "edit_exercise":
                navController.navigate(R.id.action_editWorkoutFragment_to_editExerciseFragment, singleEventData);
                break;
        }
    }

    private void closeScreen() {
        setResult(RESULT_OK);
        finish();
    }

    private void onAddWorkoutExercisesResult(ActivityResult result) {
        Intent intent = result.getData();
        // Ignored unless the result is RESULT_OK with a data intent.
        if (result.getResultCode() == RESULT_OK && intent != null) {
            handleAddWorkoutExercisesResult(intent);
        }
    }

    private void handleAddWorkoutExercisesResult(Intent intent) {
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
           // Only the first child fragment is checked; if it is not a WorkoutFragment, the picked
           // exercises are dropped.
           Fragment workoutExercisesFragment = fragment.getChildFragmentManager().getFragments().get(0);
            if (workoutExercisesFragment instanceof WorkoutFragment) {
                ArrayList<String> workoutExercisesIds = intent.getStringArrayListExtra("workout_exercises");

                ((WorkoutFragment) workoutExercisesFragment).addNewExercises(workoutExercisesIds);
            }
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // A null presenter is returned, so no presenter is created for these screens.
        return null;
    }
}
