/*
 * Runs a navigation-component flow that assigns clients to one plan. The plan is identified by the
 * id extra that prepareIntent attaches. onCreate hands that id to the presenter and binds the
 * NavController to the assign-clients graph. Without an id, it logs and finishes after base setup.
 * Back navigation pops the controller's back stack only when the first child fragment of the nav
 * host allows it; otherwise the activity finishes. The controller state and graph id are saved
 * together, the graph is re-inflated on restore, and closeScreenWithSuccess reports RESULT_OK to
 * the caller.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IAssignClientsToPlanPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAssignClientsToPlanVA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.presenter.AssignClientsToPlanPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public class AssignClientsToPlanActivity extends BaseToolbarViewActivity implements IAssignClientsToPlanVA {
    /**
     * Extra key written by prepareIntent and read back in onCreate.
     */
    private static final String PLAN_ID = "plan_id";

    private final String KEY_NAV_CONTROLLER_STATE_ASSIGN_CLIENTS_TO_PLAN = "navControllerState";
    private final String GRAPH_ID_ASSIGN_CLIENTS_TO_PLAN = "graphId";
    public NavController navController;
    /**
     * Graph resource id kept so onSaveInstanceState can persist it; it stays 0 when the plan id
     * was missing and no graph was set.
     */
    private int navGraph = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        final String planId = getIntent().getStringExtra(PLAN_ID);
        if (planId != null) {
            // super.onCreate runs before findNavController, which looks up the nav_host_fragment
            // view in this activity.
            super.onCreate(savedInstanceState);

            if (getPresenter() != null) {
                ((IAssignClientsToPlanPA.VA) getPresenter()).setPlanId(planId);
            }

            navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navGraph = R.navigation.assign_clients_to_plan_graph;
            navController.setGraph(R.navigation.assign_clients_to_plan_graph);
        } else {
            super.onCreate(savedInstanceState);
            Logger.e(getTagName(), "planId == " + planId + " ==============>>>>>>>>>> finish activity");
            // The base onCreate still runs first, so the activity is fully created before it
            // finishes.
            finish();
        }
    }

    public static Intent prepareIntent(Context context, String planId) {
        return AppUtils2.createExtraIntent(context, AssignClientsToPlanActivity.class, PLAN_ID, planId);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new AssignClientsToPlanPresenter(this);
    }

    /**
     * Asks the first fragment in the nav host's child manager whether back should pop the stack,
     * casting it to IBaseWorkoutFragment; returns true when there is no nav host.
     */
    private boolean useBackStack() {
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
            IBaseWorkoutFragment workoutFragment = (IBaseWorkoutFragment) fragment.getChildFragmentManager().getFragments().get(0);
            return workoutFragment.useBackStack();
        } else return true;
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.assign_clients_to_plan_activity;
    }

    @Override
    public final void setupToolbarTitle() {
        setToolbarTitle(R.string.assign_clients_to_plan);
    }

    @Override
    public void showError(@Nullable AppError appError) {
    }

    @Override
    public void onBackPressed() {
        // If the fragment refuses the back stack, the check short-circuits and the activity
        // finishes. If it accepts but popBackStack returns false, for example at the start
        // destination, the activity also finishes.
        if (!useBackStack() || !navController.popBackStack()) {
            finish();
        }
    }

    @Override
    public void onFragmentBackPressed() {
        onBackPressed();
    }

    @Override
    public void actionEvent(String actionID) {

    }

    @Override
    public void actionEvent(String actionID, Bundle singleEventData) {
        switch (actionID) {
            // This is the only action handled; the bundle becomes the arguments of the
            // starting-day destination, and other ids are ignored.
            case "choose_plan_starting_day":
                navController.navigate(R.id.action_clientsListForAssignFragment_to_chooseStartingDayFragment, singleEventData);
                break;
        }
    }

    @Override
    public String getTagName() {
        return "AssignClientsToPlanActivity";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button goes through the same back-stack logic as the system back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void closeScreenWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Nullable
    @Override
    public String getPlanId() {
        // Stays null when no presenter exists, so callers must handle a null plan id.
        @Nullable String planId = null;
        if (getPresenter() != null) {
            planId = ((IAssignClientsToPlanPA.VA) getPresenter()).getPlanId();
        }

        return planId;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys are written only when saveState returns a bundle; otherwise neither is saved.
        Bundle bundle = navController.saveState();
        if (bundle != null) {
            outState.putBundle(KEY_NAV_CONTROLLER_STATE_ASSIGN_CLIENTS_TO_PLAN, bundle);
            outState.putInt(GRAPH_ID_ASSIGN_CLIENTS_TO_PLAN, navGraph);
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // The saved controller bundle is restored before the graph is set, and again if
            // inflating or setting the graph throws IllegalStateException.
            navController.restoreState(savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE_ASSIGN_CLIENTS_TO_PLAN));
            // Falls back to 0 when the graph id was not saved.
            int graphId = savedInstanceState.getInt(GRAPH_ID_ASSIGN_CLIENTS_TO_PLAN, 0);
            NavGraph graph = navController.getNavInflater().inflate(graphId);
            navController.setGraph(graph);
        } catch (IllegalStateException e) {
            navController.restoreState(savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE_ASSIGN_CLIENTS_TO_PLAN));
        }
    }
}
