/*
 * Shows a workout plan inside a plan activity with its action button kept hidden, plus a row of
 * clients assigned to the plan. MainPlanPresenter drives it by calling the launch, show and dialog
 * methods here. The fragment reports back through planEntityIsShown and traineesInPlanChanged.
 * Clicks from the two dialogs and the trailing "all" tile go to listeners built with this
 * fragment. Results from the two client screens return through onActivityResult, which asks the
 * presenter to refresh.
 */
package air.com.musclemotion.view.fragments.workout;

import app.ui.workout.events.MainPlanShowAllClickListener;
import app.ui.workout.events.MainPlanEditPlanListener;
import app.ui.workout.events.MainPlanMyClientsListener;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMainPlanPA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.interfaces.view.IMainPlanVA;
import air.com.musclemotion.interfaces.view.IPlanActivityVA;
import air.com.musclemotion.presenter.MainPlanPresenter;
import air.com.musclemotion.view.activities.AllAssignedToPlanActivity;
import air.com.musclemotion.view.activities.AssignClientsToPlanActivity;
import air.com.musclemotion.view.custom.AssignedClientView;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.EmptyClientsDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MainPlanFragment extends PlanFragment<IMainPlanPA.VA> implements
        IMainPlanVA {

    /**
     * Both request codes are checked together in onActivityResult, so a RESULT_OK from either
     * screen is handled the same way.
     */
    private static final int ALL_ASSIGNED_CLIENTS_REQUEST = 1100;
    private static final int ASSIGN_NEW_CLIENTS_REQUEST = 1101;

    private LinearLayout assignedClientsContainer;

    /**
     * The button is hidden after the superclass step runs. The same hiding follows
     * displayEmptyDayMessage and onPageIdle, so each of these paths ends with the button gone. The
     * null check skips the hiding while the field is unset.
     */
    @Override
    public void bottomSheetViewsPrepared() {
        super.bottomSheetViewsPrepared();
        if (actionButton != null) {
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new presenter bound to this fragment; createPlanPresenter does the same,
     * so the two calls yield separate instances.
     */
    @Override
    public IMainPlanPA.VA createPresenter() {
        return new MainPlanPresenter(this);
    }

    @Override
    public void displayEmptyDayMessage(String message) {
        super.displayEmptyDayMessage(message);
        if (actionButton != null) {
            actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayPlanEntity(ActionButtonState actionButtonState, PlanEntity planEntity) {
        // The presenter is told only after the superclass has rendered the plan, so it reacts to a
        // plan that is already on screen.
        super.displayPlanEntity(actionButtonState, planEntity);
        if (getPresenter() != null) {
            getPresenter().planEntityIsShown();
        }
    }

    @Override
    public void onPageIdle() {
        super.onPageIdle();
        if (actionButton != null) {
            actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void launchAllAssignedClients(String planId) {
        startActivityForResult(AllAssignedToPlanActivity.prepareIntent(getActivity(), planId), ALL_ASSIGNED_CLIENTS_REQUEST);
    }

    @Override
    public void launchAssignClientsScreen(String planId) {
        startActivityForResult(AssignClientsToPlanActivity.prepareIntent(getActivity(), planId), ASSIGN_NEW_CLIENTS_REQUEST);
    }

    @Override
    public void launchMyClientsScreen() {
        // Finishing with RESULT_OK hands control back to whatever started the host activity. When
        // the fragment is detached, nothing happens.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void makeViewsConfigs(View rootView) {
        super.makeViewsConfigs(rootView);
        // emptyView is not declared here; it is assigned on top of the superclass setup so the
        // empty-state methods can find it.
        emptyView = rootView.findViewById(R.id.empty_view);
        assignedClientsContainer = rootView.findViewById(R.id.assignedClientsContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALL_ASSIGNED_CLIENTS_REQUEST
                || requestCode == ASSIGN_NEW_CLIENTS_REQUEST) {
            // A cancelled or failed result leaves the shown clients as they are; only RESULT_OK
            // triggers a reload.
            if (resultCode == Activity.RESULT_OK) {
                if (getPresenter() != null) {
                    getPresenter().traineesInPlanChanged();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public IMainPlanPA.VA createPlanPresenter() {
        return new MainPlanPresenter(this);
    }

    @Override
    public void setNewPlanId(String planId) {
        // The host activity is cast to IPlanActivityVA, so a host that does not implement it
        // throws ClassCastException. A finishing host is skipped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IPlanActivityVA) getActivity()).setNewPlanId(planId);
        }
    }

    @Override
    public void showAssignedClients(List<Trainee> trainees) {
        // The container is cleared and made visible before the activity check, so a detached
        // fragment is left with an empty, visible row.
        hideEmptyView();
        assignedClientsContainer.setVisibility(View.VISIBLE);
        assignedClientsContainer.removeAllViews();
        if (getActivity() == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int paddings = getResources().getDimensionPixelSize(R.dimen.assigned_clients_container_padding) * 2;
        int marginsBetween = getResources().getDimensionPixelSize(R.dimen.calendar_row_margin) * 2;
        // The row is sized for five equal slots. For example, with a 1080 px screen, 16 px padding
        // and 8 px margin: (1080 − 32 − 16) / 5 = 206 px by integer division.
        int itemWidth = (screenWidth - paddings - marginsBetween) / 5 /*4 clients + more button*/;

        // One params object is shared by every client view and by the trailing tile, so all slots
        // get the same width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (Trainee trainee : trainees) {
            AssignedClientView assignedClientView = new AssignedClientView(getActivity());
            assignedClientView.setLayoutParams(lp);
            assignedClientView.setAvatar(trainee.getPicture());
            assignedClientView.setName(trainee.getName());
            assignedClientsContainer.addView(assignedClientView);
        }

        // The "all" tile is always appended last, even when the trainee list is empty.
        showMoreAssignedClientsButton(lp);
    }

    @Override
    public void showEditPlanAlertDialog() {
        EditPlanDialog.show(getChildFragmentManager(), new MainPlanEditPlanListener(this));
    }

    @Override
    public void showEmptyClientsDialog() {
        EmptyClientsDialog dialog = new EmptyClientsDialog();
        dialog.setOnClickListener(new MainPlanMyClientsListener(this));
        dialog.show(getChildFragmentManager(), "EmptyClientsDialog");
    }

    @Override
    public void showEmptyView() {
        // The client row is hidden first so that it does not stay on screen alongside the empty
        // view.
        assignedClientsContainer.setVisibility(View.GONE);
        super.showEmptyView();
    }

    /**
     * Builds the last tile in the row: a clickable view with the more icon and the "all" label.
     * Its clicks go to MainPlanShowAllClickListener.
     */
    public void showMoreAssignedClientsButton(LinearLayout.LayoutParams lp) {
        AssignedClientView assignedClientView = new AssignedClientView(getActivity());
        assignedClientView.setClickable(true);
        assignedClientView.setFocusable(true);
        assignedClientView.setOnClickListener(new MainPlanShowAllClickListener(this));
        assignedClientView.setLayoutParams(lp);
        assignedClientView.setAvatar(R.drawable.ic_more_icon);
        assignedClientView.setName(getString(R.string.all));
        assignedClientsContainer.addView(assignedClientView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_plan_fragment;
    }
}
