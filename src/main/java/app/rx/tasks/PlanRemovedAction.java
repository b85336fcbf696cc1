package app.rx.tasks;

import air.com.musclemotion.model.ClientWorkoutPlanModel;

import io.reactivex.functions.Action;

/**
 * Action that, when run, tells the presenter the plan was removed for this user. It does nothing
 * if the presenter is null.
 */
public final class PlanRemovedAction implements Action {

    private final ClientWorkoutPlanModel model;

    public PlanRemovedAction(ClientWorkoutPlanModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().planRemovedForThisUser();
        }
    }
}
