/*
 * Shows a list of plans through MMPlansAdapter and passes edit-icon taps to the presenter, which
 * drives the view through calls such as displayPlans, showGuestAlertDialog and
 * showEditPlanAlertDialog. When the edit dialog is confirmed, the plan name gets a copy prefix,
 * and the id and new name go back to the presenter through editPlanDialogConfirmed. The id and
 * name of the plan behind the open dialog are kept in static fields and in the saved state, so the
 * dialog's click listener can be rebuilt for the same plan after the fragment is recreated.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMMPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IMMPlansFragmentVA;
import air.com.musclemotion.presenter.MMPlansFragmentPresenter;
import air.com.musclemotion.view.adapters.MMPlansAdapter;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.EditPlansGuestDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MMPlansFragment extends BasePlansFragment implements IMMPlansFragmentVA {

    /**
     * Static, so every instance of this class shares these values and they outlive any one
     * instance; they hold the plan behind the last edit dialog shown.
     */
    private static String planIdRecreate, planNameRecreate;

    /**
     * Bundle keys under which the two static values are saved and restored.
     */
    private static final String KEY_PLAN_ID_RECREATE = "MMPlansFragment.planIdRecreate";
    private static final String KEY_PLAN_NAME_RECREATE = "MMPlansFragment.planNameRecreate";

    private MMPlansAdapter adapter;

    @Override
    public String getTagName() {
        return "MMPlansFragment";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MMPlansFragmentPresenter(this);
    }

    @Override
    public void onEditIconClicked(String planId, String planName) {
        if (getPresenter() == null) {
            return;
        }

        ((IMMPlansFragmentPA.VA) getPresenter()).onEditIconClicked(planId, planName);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Logger.d(getClass().getSimpleName(), "onViewCreated -> start, fragment: " + hashCode());
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts empty and must exist before the presenter is told the view is ready,
        // because displayPlans, addNextPageOfPlansLoaded and setIsPaid use it without a null
        // check.
        adapter = new MMPlansAdapter(getActivity(), new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);

        if (getPresenter() != null) {
            ((IMMPlansFragmentPA.VA) getPresenter()).onViewCreated();
        }

        if (savedInstanceState != null) {
            // The current static value is the default when a key is absent, so a missing entry
            // keeps what the class already holds.
            planIdRecreate = savedInstanceState.getString(KEY_PLAN_ID_RECREATE, planIdRecreate);
            planNameRecreate = savedInstanceState.getString(KEY_PLAN_NAME_RECREATE, planNameRecreate);
            // Runs after both values are restored, because the rebuilt listener reads them.
            restoreDialogsData();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PLAN_ID_RECREATE, planIdRecreate);
        outState.putString(KEY_PLAN_NAME_RECREATE, planNameRecreate);
    }

    @Override
    public void displayPlans(List plans) {
        Logger.d(getClass().getSimpleName(), "displayPlans -> start, size: " + plans.size());
        Logger.d(getClass().getSimpleName(), "displayPlans -> fragment: " + hashCode());
        recyclerView.setVisibility(android.view.View.VISIBLE);
        adapter.setItems(plans);
    }

    @Override
    public void addNextPageOfPlansLoaded(List plans) {
        adapter.addNextPageOfPlansLoaded(plans);
    }

    @Override
    public void setIsPaid(boolean paid) {
        adapter.setPaid(paid);
    }

    /**
     * Looks up an edit dialog already attached to this fragment and, if one exists, gives it a
     * listener that reads the static plan id and name when the button is clicked.
     */
    private void restoreDialogsData() {
        EditPlanDialog editPlanDialog = EditPlanDialog.get(this);
        if (editPlanDialog != null) {
            editPlanDialog.setOnClickListener(view -> handleEditPlanDialogClickListener(planIdRecreate, planNameRecreate));
        }
    }

    @Override
    public void showGuestAlertDialog() {
        EditPlansGuestDialog.show(this);
    }

    @Override
    public void showEditPlanAlertDialog(String planId, String planName) {
        // The id and name are stored after the dialog is shown, so a later recreation can rebind
        // the dialog to the same plan.
        EditPlanDialog.show(this, view -> handleEditPlanDialogClickListener(planId, planName));
        planIdRecreate = planId;
        planNameRecreate = planName;
    }

    @Override
    public void showPlan(String planId) {
        if (getPresenter() == null) {
            return;
        }

        ((IMMPlansFragmentPA.VA) getPresenter()).openPlan(planId, true);
    }

    /**
     * Gives up when there is no presenter or context. The name sent on is the copy-prefix string,
     * an underscore, then the original name, so a plan named Legs becomes the prefix followed by
     * _Legs.
     */
    private void handleEditPlanDialogClickListener(String planId, String planName) {
        Context context = getContext();
        if (getPresenter() == null || context == null) {
            return;
        }

        //attaching copy prefix to plan's name
        planName = context.getResources().getString(R.string.prefix_for_name_of_copy_plan) + "_" + planName;

        ((IMMPlansFragmentPA.VA) getPresenter()).editPlanDialogConfirmed(planId, planName);
    }
}
