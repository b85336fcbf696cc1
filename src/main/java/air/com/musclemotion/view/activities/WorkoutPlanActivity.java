/*
 * Hosts one workout-plan fragment for a plan id and trainee id carried by the launching intent.
 * prepareIntent builds that intent, and onCreate reads both extras back and replaces
 * fragment_container with the fragment from createPlanFragment. The screen creates no presenter,
 * ignores action events and errors, and finishes when the fragment reports a back press.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.view.fragments.workout.WorkoutPlanFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class WorkoutPlanActivity extends BaseViewActivity<IBasePA.VA> implements IBasePlanListener {

    /**
     * The trainee id is added under "trainee_id", the same key onCreate reads.
     */
    public static Intent prepareIntent(Context context, String planId, String traineeId) {
        Intent intent = AppUtils2.createExtraIntent(context, WorkoutPlanActivity.class, "plan_id", planId);
        intent.putExtra("trainee_id", traineeId);

        return intent;
    }

    /**
     * Public and not final, so a subclass can return another fragment; onCreate hosts whatever
     * this returns, under getFragmentTag's tag.
     */
    public Fragment createPlanFragment(String planId, String traineeID) {
        return WorkoutPlanFragment.createFragment(planId, traineeID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String planId = getIntent().getStringExtra("plan_id");
        String trainerId = getIntent().getStringExtra("trainee_id");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, recreation included, so a fragment restored by the
        // system is swapped for a new one built from the intent extras.
        transaction.replace(R.id.fragment_container, createPlanFragment(planId, trainerId), getFragmentTag());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    public String getFragmentTag() {
        return "WorkoutPlanFragment";
    }

    @Override
    public String getTagName() {
        return "WorkoutPlanActivity";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.workout_plan_activity;
    }

    @Override
    public final void onBaseCreate(Bundle savedInstanceState) {

    }

    @Override
    public final IBasePA.VA createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void actionEvent(String action) {
    }

    @Override
    public void actionEvent(String action, Bundle bundle) {
    }

    /**
     * The fragment's back press closes the whole activity.
     */
    @Override
    public void onFragmentBackPressed() {
        finish();
    }

    @Override
    public void showError(@Nullable AppError error) {
        //nothing implements here
    }
}
