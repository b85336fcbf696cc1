/*
 * Wraps one RealmList so it can back either a Completable, through EditSetsModel.completeWithSets,
 * or an Observable, through BasePlanModel.emitPlanItems. The subscribe overload that RxJava calls
 * decides which one runs.
 */
package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

public final class ListObservableCompletableSubscriber implements ObservableOnSubscribe, CompletableOnSubscribe {
    /**
     * Shared by both paths; the same list is passed on each subscription.
     */
    public final RealmList items;

    public ListObservableCompletableSubscriber(final RealmList items) {
        this.items = items;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        EditSetsModel.completeWithSets(items, emitter);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        BasePlanModel.emitPlanItems(items, emitter);
    }
}
