/*
 * Success callback for plan loading that stores the date-to-workout-ids map on the presenter.
 * Then, if a view is attached, it unlocks the UI, shows the view pager at the saved tab and
 * displays the plan with the SimpleButtonName action button state.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.presenter.BasePlanPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class PlanLoadedConsumer implements Consumer<HashMap<String, List<String>>> {

    private final BasePlanPresenter presenter;

    private final PlanEntity planEntity;

    public PlanLoadedConsumer(BasePlanPresenter presenter, PlanEntity planEntity) {
        this.presenter = presenter;
        this.planEntity = planEntity;
    }

    @Override
    public void accept(HashMap<String, List<String>> map) throws Exception {
        BasePlanPresenter presenter = this.presenter;
        PlanEntity plan = this.planEntity;
        // The map is stored before the view check, so the presenter holds the calendar data even
        // when no view is attached to receive it.
        presenter.calendarWorkouts = map;
        if (presenter.getView() != null) {
            presenter.getView().unlockUi();
            presenter.getView().displayViewPager(presenter.savedTabIndex);
            presenter.getView().displayPlanEntity(ActionButtonState.SimpleButtonName, plan);
        }
    }
}
