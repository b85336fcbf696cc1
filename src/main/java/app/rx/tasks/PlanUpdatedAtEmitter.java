/*
 * Looks up a plan by id in refreshed storage, emits its updatedAt timestamp once, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PlanUpdatedAtEmitter implements ObservableOnSubscribe<Long> {
    public final String planId;

    public PlanUpdatedAtEmitter(String planId) {
        this.planId = planId;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> e) {
        PlanEntity plan = AppHelpers.findFirstRefreshed(PlanEntity.class, "id", planId);
        // A missing plan yields 0 rather than an error, so subscribers always get exactly one
        // value.
        if (plan == null) {
            e.onNext(0L);
        } else {
            e.onNext(plan.getUpdatedAt());
        }
        e.onComplete();
    }
}
