/*
 * Lists the trainees assigned to one plan and lets the user remove them. onCreate reads the plan
 * id and closes the screen when it is missing; otherwise the presenter loads the plan and calls
 * back setPlanName and showTrainees. A remove tap goes to the presenter, which may ask for
 * confirmation through showDeleteTraineeDialog and then calls removeTraineeFromAdapter. Each
 * removal sets RESULT_OK, so the caller can tell that the list changed.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.presenter.IAllAssignedToPlanPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAllAssignedToPlanVA;
import air.com.musclemotion.presenter.AllAssignedToPlanPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.sharing.AllAssignedClientsAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class AllAssignedToPlanActivity extends BaseToolbarViewActivity implements IAllAssignedToPlanVA {

    /**
     * Public extra key holding the plan id; it is filled in by prepareIntent.
     */
    public static final String KEY_ID = "key_id";

    private TextView planNameView;
    private MaterialButton closeBtn;
    private RecyclerView recyclerView;
    private AllAssignedClientsAdapter adapter;

    public static Intent prepareIntent(Context context, String planId){
        return AppUtils2.createExtraIntent(context, AllAssignedToPlanActivity.class, KEY_ID, planId);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new AllAssignedToPlanPresenter( this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.all_assigned_to_plan_activity;
    }

    @Override
    public final void initView() {
        // The list, its spacing and the remove listener are set up before any data arrives;
        // showTrainees later fills the adapter and makes the views visible.
        setToolbarTitle(R.string.clients);
        planNameView = findViewById(R.id.planNameView);
        closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this::handleCloseClick);
        recyclerView = findViewById(R.id.recyclerView);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.margin));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllAssignedClientsAdapter();
        adapter.setTraineeRemoveClickListener(this::handleTraineeRemoveClick);
        recyclerView.setAdapter(adapter);
    }

    private void handleCloseClick(View view){
        finish();
    }

    private void handleTraineeRemoveClick(Trainee trainee){
        // Forwards the tap; whether a confirmation dialog appears is up to the presenter.
        if(getPresenter()!= null){
            IAllAssignedToPlanPA.VA presenter = (IAllAssignedToPlanPA.VA) getPresenter();
            presenter.traineeRemoveClicked(trainee);
        }
    }

    @Override
    public void showTrainees(List<Trainee> trainees) {
        planNameView.setVisibility(View.VISIBLE);
        adapter.setItems(trainees);
        recyclerView.setVisibility(View.VISIBLE);
        closeBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlanName(String planName) {
        // Wraps the name in double quotes, so Leg Day is shown as "Leg Day".
        planNameView.setText("\"" + planName + "\"");

    }

    @Override
    public String getTagName() {
        return "AllAssignedToPlanActivity";
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Does nothing when there is no coordinator or the error is null. Otherwise the message is
        // shown and the screen closes right away.
        if(coordinator != null && error!= null){
            Snackbar snackbar = Snackbar.make(coordinator, error.getMessage(), Snackbar.LENGTH_LONG);
            snackbar.show();
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String planId = getIntent().getStringExtra(KEY_ID);
        // A missing plan id is logged and the screen closes without loading anything or setting a
        // result.
        if(planId == null){
            Logger.e("AllAssignedToPlanActivity", "planId == null");
            finish();
        } else {
            if(getPresenter() != null) ((IAllAssignedToPlanPA.VA) getPresenter()).loadPlan(planId);
        }

    }

    @Override
    public void removeTraineeFromAdapter(Trainee trainee) {
        adapter.removeItem(trainee);
        // Sets RESULT_OK without a data intent on every removal; the caller learns only that
        // something changed.
        setResult(RESULT_OK);
    }

    @Override
    public void showDeleteTraineeDialog(Trainee trainee) {
        WorkoutDialogBuilder.showRemoveTraineeFromPlanDialog(this, trainee.getName(),
                result -> handleRemoveTraineeConfirm(trainee, result));
    }

    /**
     * The dialog's Boolean is not read here: whenever this callback runs, the presenter removes
     * the trainee.
     */
    private void handleRemoveTraineeConfirm(Trainee trainee,@Nullable Boolean result){
        if(getPresenter() != null){
            IAllAssignedToPlanPA.VA presenter = (IAllAssignedToPlanPA.VA) getPresenter();
            presenter.removeTraineeFromPlan(trainee);
        }
    }
}
