/*
 * Forwards a copied PlanEntity from a stream to the PlansListModel presenter through planCopied;
 * the result is ignored when the model no longer has a presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.PlansListModel;

import io.reactivex.functions.Consumer;

public final class PlansListPlanCopiedConsumer implements Consumer<PlanEntity> {
    public final PlansListModel model;

    public PlansListPlanCopiedConsumer(final PlansListModel model) {
        this.model = model;
    }

    @Override
    public void accept(final PlanEntity planEntity) {
        validatePresenter(planEntity);
    }

    private void validatePresenter(final PlanEntity planEntity) {
        if (model.getPresenter() != null)
            model.getPresenter().planCopied(planEntity);
    }
}
