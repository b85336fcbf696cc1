/*
 * Drives a pull-to-refresh list of workout plans. plansLoaded announces the load with an app-wide
 * broadcast, stops the refresh indicator and shows the plans, or the subclass's empty state when
 * there are none. After a successful sync, the view shows refresh and progress again, and the
 * model reloads plans from the server with the subclass's filter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBasePlansFragmentMA;
import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IBasePlansFragmentVA;

import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the list of plans for getPlansFilter and reloads it after a sync.
 */
public abstract class BasePlansFragmentPresenter<VA extends IBasePlansFragmentVA, MA extends IBasePlansFragmentMA>
        extends PullToRefreshPresenter<VA, MA>
        implements IBaseWorkoutPlansFragmentPA.MA, IBaseWorkoutPlansFragmentPA.VA {

    public BasePlansFragmentPresenter(@NotNull VA baseFA) {
        super(baseFA);
    }

    public abstract String getPlansFilter();

    public abstract void showEmptyState();

    public final void openEditPlanScreen(String planId, Boolean isCustomPlan, boolean isLaunchAsNew) {
        if (getView() != null) {
            getView().launchEditPlanScreen(planId, isCustomPlan, isLaunchAsNew);
        }
    }

    @Override
    public void plansLoaded(List<PlanEntity> plans) {
        Logger.d(getClass().getSimpleName(), "plansLoaded -> start, size: " + plans.size());
        // Sent through the application object whether or not a view is attached.
        App.getApp().sendBroadcast(new Intent("plans loaded"));

        if (getView() != null) {
            Logger.d(getClass().getSimpleName(), "plansLoaded -> view: " + getView().hashCode());
            getView().updateRefreshView(false);
            getView().unlockUi();
            getView().displayPlans(plans);
            // Passing the loaded count here makes an empty result show the empty state.
            adapterItemsSizeChanged(plans.size());
        }
    }

    @Override
    public void adapterItemsSizeChanged(int count) {
        // Only a zero count has an effect; a non-zero count leaves the view as it is.
        if (count == 0) {
            showEmptyState();
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) {
            getView().updateRefreshView(true);
            getView().showProgressView();
        }

        if (getModel() != null) {
            // The model is asked to reload even when no view is attached.
            getModel().reloadPlansFromServer(getPlansFilter());
        }
    }

}
