/*
 * Hosts a navigation graph for editing one trainee's plan. onCreate reads the plan id and trainee
 * id from the intent and closes the screen if either is missing. Otherwise it sets
 * edit_client_plan_graph with start arguments from BasePlanFragment.createBundle. Fragments report
 * events through IBasePlanListener, and back presses consult the current fragment before popping
 * the controller's back stack. The graph id and its arguments are saved alongside the controller
 * state so the graph can be rebuilt when the activity is recreated.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.view.fragments.workout.BasePlanFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public class EditClientPlanActivity extends BaseViewActivity<IBasePA.VA> implements IBasePlanListener {

    /**
     * Keys for the saved-state bundle; onSaveInstanceState writes them and onRestoreInstanceState
     * reads the same three keys back.
     */
    private final String KEY_NAV_CONTROLLER_STATE_EDIT_CLIENT_PLAN = "navControllerState";
    private final String GRAPH_ID_EDIT_CLIENT_PLAN = "graphId";
    private final String BUNDLE_EDIT_CLIENT_PLAN = "bundleEditClientPlan";

    /**
     * Found and given its graph in onCreate or onResume, and only when both ids are present in the
     * intent.
     */
    public NavController navController;
    /**
     * Zero means no graph has been set; onRestoreInstanceState skips rebuilding when it reads
     * zero.
     */
    private int navGraph = 0;
    private Bundle bundle;

    /**
     * This method returns EditClientPlanActivity Intent with passed plan id and trainee id.
     * Must be used to pass proper extra data to EditClientPlanActivity.
     *
     * @param context   Context to use to create intent
     * @param planId    plan id to open in activity.
     * @param traineeId id of the trainee the plan belongs to.
     * @return intent to launch EditClientPlanActivity with specific plan to edit.
     */
    public static Intent prepareIntent(Context context, String planId, String traineeId) {
        // The plan id goes under "key_plan_id" and the trainee id under "key_trainee_id". onCreate
        // and onResume read these same keys and finish the activity if either is absent.
        Intent intent = AppUtils2.createExtraIntent(context, EditClientPlanActivity.class, "key_plan_id", planId);
        intent.putExtra("key_trainee_id", traineeId);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.edit_client_plan_activity;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {

    }

    @Override
    public final IBasePA.VA createPresenter() {
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        String planId = getIntent().getStringExtra("key_plan_id");
        String traineeId = getIntent().getStringExtra("key_trainee_id");
        // This repeats the onCreate check. The graph is set here only if onCreate has not set it.
        if (planId == null || traineeId == null) {
            Logger.e(getTagName(), AppUtils2.concatFive("planId == ", planId, "  traineeId == ", traineeId, " ==============>>>>>>>>>> finish activity"));
            finish();
        } else if (navController == null) {
            navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navGraph = R.navigation.edit_client_plan_graph;

            bundle = BasePlanFragment.createBundle(planId, traineeId);
            navController.setGraph(navGraph, bundle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both branches call super.onCreate first. The controller is looked up only afterwards, in
        // the branch where both ids exist, so the view holding nav_host_fragment is available.
        String planId = getIntent().getStringExtra("key_plan_id");
        String traineeId = getIntent().getStringExtra("key_trainee_id");
        if (planId == null || traineeId == null) {
            super.onCreate(savedInstanceState);
            // Both ids are logged before closing, so the log shows which one was null, for example
            // a null trainee id with a valid plan id.
            Logger.e(getTagName(), AppUtils2.concatFive("planId == ", planId, "  traineeId == ", traineeId, " ==============>>>>>>>>>> finish activity"));
            finish();
        } else {
            super.onCreate(savedInstanceState);

            navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navGraph = R.navigation.edit_client_plan_graph;

            // The arguments are kept in a field so onSaveInstanceState can store them next to the
            // graph id.
            bundle = BasePlanFragment.createBundle(planId, traineeId);
            navController.setGraph(navGraph, bundle);
        }
    }

    @Override
    public void actionEvent(String action, Bundle data) {
        // Only "show_client_workouts_by_day" is handled; it passes data through as the arguments
        // of the selected-workouts destination. Any other action is ignored.
        switch (action) {
            case "show_client_workouts_by_day":
                navController.navigate(R.id.action_clientPlanFragment_to_clientSelectedWorkoutsFragment, data);
                break;
        }
    }

    @Override
    public void actionEvent(String action) {

    }

    private boolean useBackStack() {
        // Asks the first child fragment of the nav host whether back should pop the stack. The
        // cast requires that fragment to implement IBaseWorkoutFragment. When the host fragment is
        // not found, the method returns true so normal popping goes ahead.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            IBaseWorkoutFragment currentFragment = (IBaseWorkoutFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
            return currentFragment.useBackStack();
        }
        return true;
    }

    private void goBackStack() {
        // Because of short-circuiting, popBackStack runs only when the fragment allows the back
        // stack. The activity finishes when the fragment declines, or when popBackStack returns
        // false because there is nothing left to pop.
        if (!useBackStack() || !navController.popBackStack()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back and back requested by a fragment share the same path through goBackStack.
        goBackStack();
    }

    @Override
    public void onFragmentBackPressed() {
        goBackStack();
    }

    // -----------------------------------------
    // Nav Controller Save/Restore Instance State
    // -----------------------------------------

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the controller returns no state, none of the three entries are written. On restore
        // the graph id then reads as 0 and no graph is rebuilt.
        Bundle navState = navController.saveState();
        if (navState != null) {
            outState.putBundle(KEY_NAV_CONTROLLER_STATE_EDIT_CLIENT_PLAN, navState);
            outState.putInt(GRAPH_ID_EDIT_CLIENT_PLAN, navGraph);
            outState.putBundle(BUNDLE_EDIT_CLIENT_PLAN, bundle);
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // The graph is re-inflated from the saved id and set with the saved arguments. If
            // setGraph throws IllegalStateException, the catch block instead restores the
            // controller's own saved state bundle.
            int graphId = savedInstanceState.getInt(GRAPH_ID_EDIT_CLIENT_PLAN, 0);
            Bundle bundle = savedInstanceState.getBundle(BUNDLE_EDIT_CLIENT_PLAN);
            if (bundle != null && graphId != 0) {
                NavGraph navGraph = navController.getNavInflater().inflate(graphId);
                navController.setGraph(navGraph, bundle);
            }
        } catch (IllegalStateException e) {
            navController.restoreState(savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE_EDIT_CLIENT_PLAN));
        }
    }

    // -----------------------------------------

    @Override
    public String getTagName() {
        return "EditClientPlanActivity";
    }

    @Override
    public void showError(@Nullable AppError error) {

    }
}
