package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import air.com.musclemotion.realm.RealmHelper;
import io.realm.Realm;

/**
 * Saves the plan to Realm. As a CompletableOnSubscribe it then completes, and as an
 * ObservableOnSubscribe it emits the plan and completes. The mode is kept in the constructor but
 * does not change what happens; the only caller (AllAssignedToPlanModel) passes 1.
 */
public final class PlanCompletableSubscriber implements ObservableOnSubscribe, CompletableOnSubscribe {
    public final int mode;
    public final PlanEntity plan;

    public PlanCompletableSubscriber(final PlanEntity plan, final int mode) {
        this.mode = mode;
        this.plan = plan;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AllAssignedToPlanModel.completePlanUpdate(plan, emitter);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            realm.beginTransaction();
            realm.insertOrUpdate(plan);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            RealmHelper.get().closeRealm(realm);
        }
        emitter.onNext(plan);
        emitter.onComplete();
    }
}
