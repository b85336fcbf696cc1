/*
 * Hosts the add-new-client flow in a navigation host fragment whose controller gets
 * add_new_client_graph in onCreate. System back presses and fragment back requests both go through
 * goBackStack. It asks the first child fragment of the host whether the back stack applies and
 * otherwise finishes the activity. Fragments drive forward navigation by sending string events to
 * actionEvent. The controller state and graph id are written to the saved state and read back on
 * restore. No presenter is created.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public class AddNewClientActivity extends BaseViewActivity<IBasePA.VA> implements IEventActivityListener {

    /**
     * Bundle keys for the saved controller state and graph id.
     */
    private final String KEY_NAV_CONTROLLER_STATE_ADD_NEW_CLIENT = "navControllerState";
    private final String GRAPH_ID_ADD_NEW_CLIENT = "graphId";

    /**
     * Graph id in use, saved so the same graph can be inflated on restore; 0 until onCreate runs.
     */
    private int navGraph = 0;

    private NavController navController;

    @Override
    public final int getLayoutId() {
        return R.layout.add_new_client_activity;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return null;
    }

    @Override
    public final void onPostBundle(Bundle arguments) {

    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public String getTagName() {
        return "AddNewClientActivity";
    }

    private void goBackStack() {
        // Finishes when the fragment declines the back stack or when popBackStack has nothing to
        // pop, as on the first destination; otherwise the previous destination is shown.
        if (!useBackStack() || !navController.popBackStack()) finish();
    }

    /**
     * Only the first child of the host's fragment manager is asked, and it is cast to
     * IBaseWorkoutFragment. Without a host fragment the answer is true.
     */
    private boolean useBackStack() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            return ((IBaseWorkoutFragment) navHostFragment.getChildFragmentManager().getFragments().get(0)).useBackStack();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        goBackStack();
    }

    @Override
    public void onFragmentBackPressed() {
        goBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup the Navigation Controller.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navGraph = R.navigation.add_new_client_graph;
        navController.setGraph(R.navigation.add_new_client_graph);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore the correct Graph which is in use.
        try {
            int graphId = savedInstanceState.getInt(GRAPH_ID_ADD_NEW_CLIENT, 0);
            // The graph is set again from the saved id. If that throws IllegalStateException, the
            // saved controller state is restored instead.
            NavGraph graph = navController.getNavInflater().inflate(graphId);
            navController.setGraph(graph);
        } catch (IllegalStateException e) {
            final Bundle savedNavState = savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE_ADD_NEW_CLIENT);
            navController.restoreState(savedNavState);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The state and graph id are written only when saveState returns a bundle; otherwise a
        // restore reads graph id 0.
        final Bundle outStateBundle = navController.saveState();
        if (outStateBundle != null) {
            outState.putBundle(KEY_NAV_CONTROLLER_STATE_ADD_NEW_CLIENT, outStateBundle);
            outState.putInt(GRAPH_ID_ADD_NEW_CLIENT, navGraph);
        }
    }


    @Override
    public void actionEvent(String event) {
        // The one-argument form passes no extra.
        actionEvent(event, null);
    }

    @Override
    public void actionEvent(String event, @Nullable Bundle extra) {
        // Only add_client_data is handled. It moves from the contact step to the data step and
        // passes extra as the destination's arguments. Other events are ignored.
        switch (event) {
            case "add_client_data":
                navController.navigate(R.id.action_clientContactFragment_to_clientDataFragment, extra);
                break;
        }
    }
}
