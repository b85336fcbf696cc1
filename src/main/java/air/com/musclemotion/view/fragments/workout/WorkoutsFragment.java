/*
 * Provides the workouts list screen on top of BaseWorkoutsFragment, supplying its presenter,
 * adapter, layout and tag, and reloading data when a workout changes. The type parameter PA lets
 * subclasses use a different presenter while reusing these overrides, since createPresenter always
 * goes through newPresenter.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.view.IWorkoutsFragmentVA;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;
import air.com.musclemotion.presenter.WorkoutsPresenter;
import air.com.musclemotion.view.adapters.WorkoutsAdapter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutsFragment<PA extends IWorkoutsFragmentPA.VA> extends BaseWorkoutsFragment<PA>
        implements IWorkoutsFragmentVA, IPlanRefreshVA {
    @Override
    public void clearAllSelections() {
        // The presenter may be absent, so its selection is cleared only when present, while the
        // adapter's selection is cleared either way.
        if (getPresenter() != null) {
            ((IWorkoutsFragmentPA.VA) getPresenter()).clearSelection();
        }

        //Adapter
        adapter.clearSelection();
    }

    @Override
    public PA createPresenter() {
        return newPresenter();
    }


    @Override
    public BaseWorkoutsAdapter createAdapter() {
        return new WorkoutsAdapter(getActivity());
    }

    /**
     * The cast to PA is unchecked because of erasure. Nothing here verifies that WorkoutsPresenter
     * fits the PA a subclass declares.
     */
    @SuppressWarnings("unchecked")
    public PA newPresenter() {
        return (PA) new WorkoutsPresenter<>(this);
    }

    @Override
    public String getTagName() {
        return "WorkoutsFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        // Reloads using the trainee id and calendar items held by the base class, and does nothing
        // without a presenter.
        if (getPresenter() != null) {
            ((IWorkoutsFragmentPA.VA) getPresenter()).loadWorkouts(getTraineeId(), getCalendarItems());
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        unlockUi();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.workouts_fragment;
    }
}
