/*
 * Hosts a plan screen inside a navigation graph. Its start destination gets a bundle built from
 * intent extras: the plan id, two MM-plan flags and whether the device runs Chrome OS. onCreate
 * hands the plan id to the presenter, looks up the NavController, sets the graph, may show a copy
 * dialog, and registers the launcher for the edit-plan screen. An "edit_plan" action event goes to
 * the presenter, and launchEditPlanScreen opens the editor; a RESULT_OK return reloads the
 * PlanFragment in the nav host. Back presses pop the nav back stack only when the current fragment
 * allows it, and otherwise finish the activity.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IPlanActivityPA;
import air.com.musclemotion.interfaces.view.IPlanActivityVA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.presenter.PlanActivityPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.BasePlanFragment;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

import android.content.Context;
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

public class PlanActivity<VA extends IPlanActivityPA.VA>
        extends BaseViewActivity<VA>
        implements IPlanActivityVA, IBasePlanListener {

    private static final String KEY_PLAN_ID = "key_plan_id";
    /**
     * Filled from the "mm_plan_new_and_popular" extra in onCreate and read through
     * isMMPlanNewAndPopular().
     */
    private boolean isMMPlanNewAndPopular;
    /**
     * Registered in onCreate, so launchEditPlanScreen finds it null if called before onCreate has
     * run.
     */
    public ActivityResultLauncher<Intent> editPlanLauncher;
    /**
     * Null until initNavController runs; setNavGraph and goBackStack both rely on it being set.
     */
    public NavController navController;

    public static Intent createIntent(Context context, String planId) {
        Intent intent = new Intent(context, PlanActivity.class);
        intent.putExtra(KEY_PLAN_ID, planId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.plan_activity;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String newPlanId = getIntent().getStringExtra(KEY_PLAN_ID);
        isMMPlanNewAndPopular = getIntent().getBooleanExtra("mm_plan_new_and_popular", false);
        boolean isCopyGoing = getIntent().getBooleanExtra("copy plan", false);
        boolean isMMPlan = getIntent().getBooleanExtra("is_mm_plan", false);

        Bundle receivedBundle = new Bundle();

        // Without a plan id the graph receives an empty bundle, so the start destination gets no
        // arguments.
        if (newPlanId != null) {
            receivedBundle =
                    BasePlanFragment.createBundle(
                            newPlanId,
                            isMMPlan,
                            "",
                            isMMPlanNewAndPopular,
                            isChromeOS());
        }

        // The NavController must be found before setNavGraph, which calls setGraph on it with the
        // bundle built above.
        setNewPlanId(newPlanId);
        initNavController();
        setNavGraph(receivedBundle);

        // The copy dialog appears only when the intent's "copy plan" flag and the static switch in
        // WorkoutDialogBuilder are both true.
        if (isCopyGoing){
            if (WorkoutDialogBuilder.isShowCopyMMPlanToMyPlanDialog){
                WorkoutDialogBuilder.showCopyMMPlanToMyPlanDialog(PlanActivity.this);
            }
        }

        // AndroidX requires registerForActivityResult before the activity is started, which is why
        // this happens in onCreate.
        editPlanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onEditPlanResult(result)
        );
    }

    public boolean isMMPlanNewAndPopular() {
        return isMMPlanNewAndPopular;
    }

    @Override
    public void showError(@Nullable AppError error) {
        if (error != null && error.getMessage() != null) {
            showMessage(error.getMessage());
        }
    }

    @Override
    public VA createPresenter() {
        return createPlanPresenter();
    }

    public VA createPlanPresenter() {
        // Unchecked cast to the subclass's VA type; a subclass can override this method to supply
        // a different presenter.
        return (VA) new PlanActivityPresenter(this);
    }

    @Override
    public void setNewPlanId(String newPlanId) {
        // With no presenter the plan id is dropped without notice.
        if (getPresenter() != null) {
            getPresenter().savePlanId(newPlanId);
        }
    }

    public void initNavController() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    public void setNavGraph(Bundle bundle) {
        navController.setGraph(R.navigation.plan_graph, bundle);
    }

    @Override
    public void actionEvent(String type) {
        actionEvent(type, null);
    }

    @Override
    public void actionEvent(String type, Bundle bundle) {
        // Only "edit_plan" is acted on; other types and the bundle are ignored.
        switch (type) {
            case "edit_plan":
                if (getPresenter() != null) {
                    getPresenter().onEditPlanSelected();
                }
                break;
        }
    }

    @Override
    public void launchEditPlanScreen(String planId) {
        editPlanLauncher.launch(EditPlanActivity.createIntent(this, planId));
    }

    private void onEditPlanResult(ActivityResult result) {
        // Any other result code, such as a cancelled edit, leaves the shown plan untouched.
        if (result.getResultCode() == RESULT_OK) {
            reloadCurrentPlan();
        }
    }

    // reload current plan after activity result
    public void reloadCurrentPlan() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        if (host == null) return;

        // The first child of the nav host is taken as the current destination, and only a
        // PlanFragment is told to reload.
        Fragment navFragment =  host.getChildFragmentManager().getFragments().get(0);
        if (navFragment instanceof PlanFragment) {
            ((PlanFragment) navFragment).reloadCurrentPlan();
        }
    }

    @Override
    public void onFragmentBackPressed() {
        goBackStack();
    }

    @Override
    public void onBackPressed() {
        goBackStack();
    }

    private void goBackStack() {
        // popBackStack returns false when nothing is left to pop, so at the start destination the
        // activity finishes; a fragment that opts out of the back stack also finishes it directly.
        if (!useBackStack() || !navController.popBackStack()) {
            finish();
        }
    }

    // returns true if current fragment in nav controller is using the back stack
    private boolean useBackStack() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        // With no host, the default is true so the nav controller still gets a chance to pop.
        if (host == null) return true;

        // Each destination in the nav host must implement IBaseWorkoutFragment, because the first
        // child is cast to it.
        IBaseWorkoutFragment navFragment = (IBaseWorkoutFragment) host.getChildFragmentManager().getFragments().get(0);
        return navFragment.useBackStack();
    }

    @Override
    public String getTagName() {
        return "PlanActivity";
    }
}
