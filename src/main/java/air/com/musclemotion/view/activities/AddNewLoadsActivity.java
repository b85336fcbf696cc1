/*
 * Hosts a multi-step flow for adding loads: the navigation graph moves from the target step to the
 * type step to the repetitions step. A toolbar action button triggers the top fragment's next
 * action. Fragment callbacks and selections are forwarded to an AddNewLoadsPresenter. The
 * presenter drives this view by naming and enabling the button, opening the next steps, asking for
 * a confirmation dialog and finishing with a result. That dialog lives in a static field on
 * WorkoutDialogBuilder, so this activity dismisses it on destroy and rebuilds it after restore
 * from the saved flag and info text. Going back pops the navigation stack before asking the
 * presenter to close.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IAddNewLoadsPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddNewLoadsVA;
import air.com.musclemotion.interfaces.view.IBaseAddNewLoadsFragmentVA;
import air.com.musclemotion.presenter.AddNewLoadsPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import java.util.List;

public class AddNewLoadsActivity extends BaseToolbarViewActivity implements IAddNewLoadsVA {

    /**
     * Result extras for the caller; they are put only when at least one refresh is requested.
     */
    public static final String REFRESH_TARGETS = "refresh_target";
    public static final String REFRESH_MY_LOADS = "refresh_my_loads";
    /**
     * Saved-state keys for whether the confirmation dialog was showing and which info text it
     * showed.
     */
    private static final String SET_AUTO_LOADS_IN_ADD_NEW_LOADS = "set_auto_loads_in_add_new_loads";
    private static final String SET_AUTO_LOADS_IN_ADD_NEW_LOADS_INFO = "set_auto_loads_in_add_new_loads_info";

    private TextView actionButton;

    public NavController navController;

    /**
     * Info text of the last confirmation dialog, kept so the dialog can be rebuilt after
     * recreation; empty until one is shown.
     */
    private String autoLoadsInfo = "";
    private final String KEY_NAV_CONTROLLER_STATE_ADD_NEW_LOADS = "navControllerState";
    private final String GRAPH_ID_ADD_NEW_LOADS = "graphId";

    /**
     * Graph id written to the saved state; set in onCreate.
     */
    private int navGraph = 0;

    /**
     * Prepare intent for AddNewLoadsActivity
     *
     * @param pContext Android Context
     * @return Intent for AddNewLoadsActivity
     */
    public static Intent prepareIntent(@NonNull final Context pContext) {
        return new Intent(pContext, AddNewLoadsActivity.class);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // The presenter holds the selected target and type ids that getTargetId and getTypeId
        // read.
        return new AddNewLoadsPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.add_new_loads_activity;
    }

    @Override
    public final void initToolbarTitle() {
        setToolbarTitle(R.string.add_new_loads);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionButton = findViewById(R.id.actionButton);
        // Every click is handed to the top fragment, so what the button does depends on the
        // current step.
        actionButton.setOnClickListener(v -> handleActionButtonClick(v));

        // Setup the Navigation Controller.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navGraph = R.navigation.add_new_loads_graph;
        navController.setGraph(R.navigation.add_new_loads_graph);
    }

    @Override
    public String getTagName() {
        return "AddNewLoadsActivity";
    }

    @Override
    public void onDestroy() {
        // The dialog was built on this activity, so it is dismissed and the static reference
        // cleared before destruction.
        if (WorkoutDialogBuilder.dialog != null) {
            WorkoutDialogBuilder.dialog.dismiss();
            WorkoutDialogBuilder.dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAddNewLoadsDialog(String info) {
        // The dialog is stored statically and the flag set so onSaveInstanceState records that it
        // was showing; the info is kept for rebuilding.
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showAddNewLoadsDialog(this, info,
                confirm -> handleAddLoadsConfirmed(confirm));
        WorkoutDialogBuilder.dialog.show();
        this.autoLoadsInfo = info;
        WorkoutDialogBuilder.isShowSaveAddNewLoadsDialog = true;
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * Used by the dialog that is rebuilt in onRestoreInstanceState. It dismisses the pending
     * dialog, passes the confirmation to the presenter, then closes the shared static dialog.
     */
    private void handleAutoLoadsConfirmed(Boolean confirm) {
        dismissPendingDialog();
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).addLoadsConfirmed();
        if (WorkoutDialogBuilder.dialog != null) WorkoutDialogBuilder.dialog.dismiss();
    }

    private void handleActionButtonClick(View view) {
        // Null when the host has no fragments, and then the click does nothing.
        IBaseAddNewLoadsFragmentVA baseAddNewLoadsFragmentVA = getTopFragment();
        if (baseAddNewLoadsFragmentVA != null) {
            baseAddNewLoadsFragmentVA.doNextAction();
        }
    }


    @Nullable
    private IBaseAddNewLoadsFragmentVA getTopFragment() {
        @Nullable final Fragment pFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (pFragment == null)
            return null;

        @NonNull final List<Fragment> pFragments = pFragment.getChildFragmentManager().getFragments();
        // The last child of the host's fragment manager is taken as the visible step and cast to
        // IBaseAddNewLoadsFragmentVA.
        return pFragments.size() > 0 ? (IBaseAddNewLoadsFragmentVA) pFragments.get(pFragments.size() - 1) : null;
    }


    @Override
    public void closeScreen() {
        IBaseAddNewLoadsFragmentVA topFragment = getTopFragment();
        // The current step's selection is cleared before leaving it. When nothing is left to pop,
        // as on the first step, the presenter decides how to close.
        if (topFragment != null) topFragment.clearSelection();
        if (!navController.popBackStack()) {
            if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).closeScreenSelected();
        }
    }

    @Override
    public void simpleClearTypeSelected() {
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).simpleClearTypeSelected();
    }

    @Override
    public boolean checkIsDataValidated() {
        IBaseAddNewLoadsFragmentVA topFragment = getTopFragment();
        // False when no step fragment is present.
        return topFragment != null && topFragment.isDataEntered();
    }

    @Override
    public void newTargetWasCreated() {
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).newTargetWasCreated();
    }

    @Override
    public void targetSelected(int pTargetId) {
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).setSelectedTargetId(pTargetId);
    }

    @Override
    public void typeSelected(int pTypeId) {
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).setSelectedTypeId(pTypeId);
    }

    @Override
    public int getTargetId() {
        // -1 is returned when there is no presenter.
        return getPresenter() != null ? ((IAddNewLoadsPA.VA) getPresenter()).getTargetId() : -1;
    }

    @Override
    public int getTypeId() {
        return getPresenter() != null ? ((IAddNewLoadsPA.VA) getPresenter()).getTypeId() : -1;
    }

    @Override
    public void repetitionsChanged() {
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).configActionButton();
    }

    @Override
    public void setActionButtonName(String name) {
        TextView actionButton = this.actionButton;
        if (actionButton != null) {
            actionButton.setText(name);
        }
    }

    @Override
    public void updateActionButton(boolean enable) {
        // Enabled, clickable and focusable change together, so a disabled button can be neither
        // clicked nor focused.
        actionButton.setEnabled(enable);
        actionButton.setClickable(enable);
        actionButton.setFocusable(enable);
    }

    @Override
    public void dataPrepared(List<Integer> rows, List<Integer> cols) {
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).dataPrepared(rows, cols);
    }

    @Override
    public void launchAddTypeFragment() {
        navController.navigate(R.id.action_addNewTargetFragment_to_addTypeFragment);
    }

    @Override
    public void launchAddNumberOfRepsFragment() {
        navController.navigate(R.id.action_addTypeFragment_to_addNumberOfRepsFragment);
    }

    @Override
    public void finishActivity(boolean refreshTargets, boolean refreshMyLoads) {
        final Intent pData = new Intent();
        // With both flags false no result is set. For example, (true, false) returns RESULT_OK
        // with refresh_target true and refresh_my_loads false.
        if (refreshTargets || refreshMyLoads) {
            pData.putExtra(REFRESH_TARGETS, refreshTargets);
            pData.putExtra(REFRESH_MY_LOADS, refreshMyLoads);
            setResult(Activity.RESULT_OK, pData);
        }
        finish();
    }

    @Override
    public final void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Any dialog still referenced is dismissed before a new one is built on this activity. Its
        // confirmation goes through handleAutoLoadsConfirmed rather than handleAddLoadsConfirmed.
        boolean autoLoadsDialogVisible = savedInstanceState.getBoolean(SET_AUTO_LOADS_IN_ADD_NEW_LOADS, false);
        if (autoLoadsDialogVisible) {
            String autoLoadsInfo = savedInstanceState.getString(SET_AUTO_LOADS_IN_ADD_NEW_LOADS_INFO);
            this.autoLoadsInfo = autoLoadsInfo;
            if (WorkoutDialogBuilder.dialog != null) WorkoutDialogBuilder.dialog.dismiss();
            WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showAddNewLoadsDialog(this, autoLoadsInfo,
                    confirm -> handleAutoLoadsConfirmed(confirm));
            WorkoutDialogBuilder.dialog.show();
        }

        // Restore the correct Graph which is in use.
        try {
            // The graph is set again from the saved id. An IllegalStateException falls back to
            // restoring the saved controller state.
            int graphId = savedInstanceState.getInt(GRAPH_ID_ADD_NEW_LOADS, 0);
            NavGraph graph = navController.getNavInflater().inflate(graphId);
            navController.setGraph(graph);
        } catch (IllegalStateException e) {
            final Bundle savedNavState = savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE_ADD_NEW_LOADS);
            navController.restoreState(savedNavState);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The dialog flag and info are always saved. The graph id is saved even when the
        // controller returns no state.
        outState.putBoolean(SET_AUTO_LOADS_IN_ADD_NEW_LOADS, WorkoutDialogBuilder.isShowSaveAddNewLoadsDialog);
        outState.putString(SET_AUTO_LOADS_IN_ADD_NEW_LOADS_INFO, autoLoadsInfo);

        final Bundle outStateBundle = navController.saveState();
        if (outStateBundle != null) {
            outState.putBundle(KEY_NAV_CONTROLLER_STATE_ADD_NEW_LOADS, outStateBundle);
        }

        outState.putInt(GRAPH_ID_ADD_NEW_LOADS, navGraph);
    }

    private void handleAddLoadsConfirmed(Boolean confirmed) {
        // Confirmation from dialogs opened through showAddNewLoadsDialog reaches the presenter
        // only when one exists.
        if (getPresenter() != null) ((IAddNewLoadsPA.VA) getPresenter()).addLoadsConfirmed();
    }
}
