/*
 * Applies a recomputed date-to-workout-ids map after a workout change. It resets the presenter's
 * action button state, replaces its calendar map and asks an attached view to refresh.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.interfaces.view.IPlanVA;
import air.com.musclemotion.presenter.PlanPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class PlanWorkoutsMapConsumer implements Consumer<HashMap<String, List<String>>> {

    private final PlanPresenter presenter;

    public PlanWorkoutsMapConsumer(PlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(HashMap<String, List<String>> map) throws Exception {
        PlanPresenter presenter = this.presenter;
        // Both fields change before the view check, so a view attached later reads the updated
        // state. The view must implement IPlanVA.
        presenter.actionButtonState = ActionButtonState.SimpleButtonName;
        presenter.calendarWorkouts = map;
        if (presenter.getView() != null) {
            ((IPlanVA) presenter.getView()).refreshScreenAfterWorkoutChanged();
        }
    }
}
