/*
 * Lists a trainee's plans and handles their edit, rename and delete actions through dialogs.
 * Selecting a plan starts ClientWorkoutPlanActivity through a launcher registered in onCreate, and
 * a RESULT_OK return reloads the trainee and the plans. Edit confirmations and new names go to the
 * presenter, while deletions go to the hosting activity as IClientEditVA. Each show call records
 * its plan in the static planEntity. When the fragment is re-created, restoreDialogsData gives any
 * dialog still present new listeners that read the plan from that field.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IPlansListPA;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.interfaces.view.IPlansListVA;
import air.com.musclemotion.presenter.PlansListPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.ClientWorkoutPlanActivity;
import air.com.musclemotion.view.activities.EditPlanWithNotifyActivity;
import air.com.musclemotion.view.adapters.edit.TraineePlansAdapter;
import air.com.musclemotion.view.dialogs.EditClientPlanDialog;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.RemovePlanDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlansListFragment
        extends BaseEditClientPagerAdapterFragment
        implements IPlansListVA, TraineePlansAdapter.OnItemSelectListener {

    // Last plan a dialog was shown for; used to rebind restored dialogs.
    private static PlanEntity planEntity = new PlanEntity();

    /**
     * This handler is created on the thread that builds the fragment and is used only to delay the
     * first plan load.
     */
    private final Handler handler = new Handler();

    private TraineePlansAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Registered in onCreate, before the fragment starts, as registerForActivityResult requires.
     * onItemSelected launches it.
     */
    private ActivityResultLauncher<Intent> clientWorkoutPlanResult;

    /**
     * Any other result code, cancel included, leaves the list unchanged.
     */
    private void onClientWorkoutPlanResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * The Boolean result is not checked; reaching this callback is treated as confirmation.
     * activityListener must implement IClientEditVA.
     */
    void onPlanDeleteConfirmed(@NonNull PlanEntity planEntity, Boolean result) {
        if (activityListener != null) {
            ((IClientEditVA) activityListener).deletePlanFromTrainee(planEntity.getId());
        }
    }

    /**
     * The restored-dialog handlers read the plan from the static field instead of a captured
     * argument, so they work for dialogs found again after re-creation.
     */
    private void onRestoreMMPlanConfirmed(Boolean result) {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).editMMPlanDialogConfirmed(planEntity);
        }
    }

    private void onRestorePlanNameConfirmed(String result) {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).newPlanNamePrepared(planEntity, result);
        }
    }

    private void onRestorePlanDeleteConfirmed(Boolean result) {
        if (activityListener != null) {
            ((IClientEditVA) activityListener).deletePlanFromTrainee(planEntity.getId());
        }
    }

    void onClientPlanNameEntered(PlanEntity planEntity, String result) {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).newPlanNamePrepared(planEntity, result);
        }
    }

    /**
     * The Boolean is not read; the presenter is told the plan's edit was confirmed.
     */
    void onMMPlanEditConfirmed(@NonNull PlanEntity planEntity, Boolean result) {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).editMMPlanDialogConfirmed(planEntity);
        }
    }

    @Override
    public void showEditMMPlanAlertDialog(@NonNull PlanEntity planEntity) {
        // The callback uses the captured planEntity argument, and the static copy is stored only
        // after show returns.
        EditPlanDialog.show(this, result -> onMMPlanEditConfirmed(planEntity, result));
        PlansListFragment.planEntity = planEntity;
    }

    @NonNull
    @Override
    public final IBasePA.VA createPresenter() {
        return new PlansListPresenter(this);
    }

    private void loadPlans() {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).loadPlansList();
        }
    }

    /**
     * Each of the three dialog types is looked up separately, so any mix of surviving dialogs is
     * rebound and missing ones are skipped.
     */
    private void restoreDialogsData() {
        EditPlanDialog editPlanDialog = EditPlanDialog.get(this);
        if (editPlanDialog != null) {
            editPlanDialog.setOnClickListener(this::onRestoreMMPlanConfirmed);
        }

        EditClientPlanDialog editClientPlanDialog = EditClientPlanDialog.get(this);
        if (editClientPlanDialog != null) {
            editClientPlanDialog.setOnClickListener(this::onRestorePlanNameConfirmed);
        }

        RemovePlanDialog removePlanDialog = RemovePlanDialog.get(this);
        if (removePlanDialog != null) {
            removePlanDialog.setOnClickListener(this::onRestorePlanDeleteConfirmed);
        }
    }

    /**
     * The host reloads the plans data instead of this fragment reloading its own list.
     */
    @Override
    public void planChanged() {
        ((IClientEditVA) activityListener).refreshPlansData();
    }

    /**
     * Runs in order: request the trainee update, switch the refresh indicator off, then reload the
     * plans.
     */
    @Override
    public void refreshData() {
        updateTraineeFromServer();
        updateRefreshView(false);
        loadPlans();
    }

    private void updateTraineeFromServer() {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).updateTrainee();
        }
    }

    @Override
    public void showError(@Nullable AppError error) {
        ((IClientEditVA) activityListener).showError(error);
    }

    /**
     * Also empties the adapter, so no earlier plans stay listed behind the empty view.
     */
    @Override
    public void showEmptyView() {
        super.showEmptyView();
        adapter.clearItems();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientWorkoutPlanResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onClientWorkoutPlanResult);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the base class's emptyView field, which happens only after super.onViewCreated has
        // run.
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());
        adapter = new TraineePlansAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        // The first load is posted with a 100 ms delay instead of running straight away.
        handler.postDelayed(this::loadPlans, 100);

        // Dialogs need rebinding only when the fragment is rebuilt from saved state; a fresh start
        // has none to restore.
        if (savedInstanceState != null) {
            restoreDialogsData();
        }
    }

    @Override
    public void launchEditPlanActivity(String traineeId, boolean isMmPlan) {
        launchIntent(EditPlanWithNotifyActivity.createIntent(getActivity(),
                traineeId, isMmPlan), true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.plans_list_fragment;
    }

    @Override
    public String getTagName() {
        return "PlansListFragment";
    }

    /**
     * The callback captures the plan, and the plan is also recorded in the static field for
     * restoration.
     */
    @Override
    public void onDeletedSelected(PlanEntity planEntity) {
        RemovePlanDialog.show(this, result -> onPlanDeleteConfirmed(planEntity, result));
        PlansListFragment.planEntity = planEntity;
    }

    @Override
    public void onEditSelected(@NonNull PlanEntity planEntity) {
        if (getPresenter() != null) {
            ((IPlansListPA.VA) getPresenter()).onEditSelected(planEntity);
        }
    }

    /**
     * Hides the empty view and shows the list before replacing the adapter items; the given list
     * goes to setItems as is.
     */
    @Override
    public void displayPlans(List<PlanEntity> plans) {
        hideEmptyView();
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(plans);
    }

    @Override
    public void showEditClientsPlanDialog(PlanEntity planEntity, String name) {
        EditClientPlanDialog.show(this, name, result -> onClientPlanNameEntered(planEntity, result));
        PlansListFragment.planEntity = planEntity;
    }

    @Override
    public void clearSelection() {

    }

    /**
     * Nothing is launched while detached, when getContext returns null. The intent carries the
     * plan id and this fragment's trainee id.
     */
    @Override
    public void onItemSelected(@NonNull PlanEntity item) {
        if (getContext() != null) {
            Intent intent = ClientWorkoutPlanActivity.prepareIntent(getContext(), item.getId(), getTraineeId());
            clientWorkoutPlanResult.launch(intent);
        }
    }
}
