/*
 * Hosts plan creation on a navigation graph. It starts with create_plan_graph and reacts to
 * fragment actions in actionEvent. "create_new_plan" swaps to edit_created_plan_graph with the new
 * data, and the toolbar button closes the screen. The workout actions open the add or edit workout
 * activity through editPlanLauncher, and unknown action types do nothing.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IPlanActivityPA;
import air.com.musclemotion.view.fragments.workout.CreateWorkoutFragment;
import air.com.musclemotion.view.fragments.workout.EditWorkoutFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.Navigation;

public class CreateNewPlanActivity<VA extends IPlanActivityPA.VA> extends PlanActivity<VA> {

    @Override
    public void initNavController() {
        // Must run before setNavGraph or actionEvent, both of which use navController.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    @Override
    public void setNavGraph(Bundle args) {
        navController.setGraph(R.navigation.create_plan_graph, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.create_plan_activity;
    }

    @SuppressWarnings("UnsafeIntentLaunch")
    @Override
    public void actionEvent(String actionType, Bundle actionData) {
        Intent intent;
        switch (actionType) {
            case "create_new_plan":
                // setGraph replaces the whole graph, so the creation screens' navigation history
                // is dropped and the screen continues in edit mode.
                navController.setGraph(R.navigation.edit_created_plan_graph, actionData);
                break;
            case "toolbar_action_button_click":
                finish();
                break;
            case "create_workout":
                // The action bundle becomes the intent extras, and the result comes back through
                // editPlanLauncher.
                intent = CreateWorkoutFragment.bundleToIntent(this, AddNewWorkoutActivity.class, actionData);
                editPlanLauncher.launch(intent);
                break;
            case "edit_workout":
                intent = EditWorkoutFragment.bundleToIntent(this, EditWorkoutActivity.class, actionData);
                editPlanLauncher.launch(intent);
                break;
        }
    }

    @Override
    public String getTagName() {
        return "CreateNewPlanActivity";
    }

}
