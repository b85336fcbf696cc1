/*
 * Loads every stored Trainee as detached copies and removes those whose id already appears in the
 * given plan's trainee list. The model then sorts the remaining trainees by the sort key, and the
 * list is emitted once.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.model.ClientsListForAssignModel;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

/**
 * {@link ObservableOnSubscribe} that emits detached stored {@link Trainee}s not yet assigned
 * to the plan, sorted by the model.
 */
public final class ClientsForAssignSubscriber implements ObservableOnSubscribe<List<Trainee>> {

    public final PlanEntity plan;

    public final String sortKey;

    public final ClientsListForAssignModel model;

    public ClientsForAssignSubscriber(ClientsListForAssignModel model, PlanEntity plan,
                                      String sortKey) {
        this.model = model;
        this.plan = plan;
        this.sortKey = sortKey;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Trainee>> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // The refresh brings this Realm up to the latest committed data before the query runs.
        realm.refresh();
        List<Trainee> trainees = realm.copyFromRealm(realm.where(Trainee.class).findAll());
        if (plan.getTrainees() != null && plan.getTrainees().size() > 0) {
            Iterator<Trainee> iterator = trainees.iterator();
            while (iterator.hasNext()) {
                // Each trainee id is wrapped in a new RealmString for contains, so a match depends
                // on RealmString equality comparing by value.
                if (plan.getTrainees().contains(new RealmString((iterator.next()).getId()))) {
                    // Removing through the iterator filters the list in place without a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
        // The same list object is emitted next, so only ordering that sortTrainees applies to it
        // in place appears in the result.
        model.sortTrainees(sortKey, trainees);

        emitter.onNext(trainees);
        emitter.onComplete();
    }
}
