/*
 * Looks up one PlanEntity by id in a refreshed Realm and emits a detached copy, or ends the stream
 * with an error naming the id when no plan matches. Either way, the Realm is closed through
 * RealmHelper before returning.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

/**
 * {@link ObservableOnSubscribe} that emits detached {@link PlanEntity} with the given id,
 * or an error if no such plan is stored.
 */

public final class PlanByIdSubscriber implements ObservableOnSubscribe<PlanEntity> {

    public final String planId;

    public PlanByIdSubscriber(String planId) {
        this.planId = planId;
    }

    @Override
    public void subscribe(ObservableEmitter<PlanEntity> emitter) {
        String requiredPlanId = planId;
        Realm realm = AppHelpers.getRefreshedRealm();

        // The match is made on the plan's id field, and only the first hit is used.
        PlanEntity defaultPlan = AppHelpers.findFirstWhere(realm, PlanEntity.class, "id",
                requiredPlanId);
        // No match sends an error and no value, so subscribers get onError instead of onComplete.
        if (defaultPlan == null) {
            String errorMessage = AppHelpers.concatThree("Plan with id = ", requiredPlanId, " not exists");
            emitter.onError(new Throwable(errorMessage));
        } else {
            // The copy is taken before the Realm is closed below, because managed objects cannot
            // be read once their Realm instance is closed.
            emitter.onNext(realm.copyFromRealm(defaultPlan));
            emitter.onComplete();
        }
        // Closing happens after both branches, so the Realm is released whether or not the plan
        // was found.
        RealmHelper.get().closeRealm(realm);
    }
}
