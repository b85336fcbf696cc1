/*
 * Loads trainees by id from Realm for the starting-day screen and hands them to the presenter.
 * loadTraineesFromDB runs the query on an io thread inside Observable.create and observes the
 * result on the main thread. onTraineesLoaded forwards the result only when a presenter is
 * attached. The list is detached from Realm before the realm closes, so it can be used after the
 * query ends.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IChooseStartingDayClientsToPlanMA;
import air.com.musclemotion.interfaces.presenter.IChooseStartingDayClientsToPlanPA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class ChooseStartingDayClientsToPlanModel extends BaseChooseStartingDayModel<IChooseStartingDayClientsToPlanPA.MA> implements IChooseStartingDayClientsToPlanMA {

    public ChooseStartingDayClientsToPlanModel(final IChooseStartingDayClientsToPlanPA.MA p) {
        super(p);
        injector().inject(this);
    }

    @Override
    public void loadTraineesFromDB(final List<String> ids) {
        getCompositeSubscription().add(
                getTraineesFromDatabase(ids)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<Trainee>>() {
                            @Override
                            public void accept(final List<Trainee> trainees) throws Exception {
                                onTraineesLoaded(trainees);
                            }
                        })
        );
    }

    private Observable<List<Trainee>> getTraineesFromDatabase(final List<String> ids) {
        return Observable.create(new ObservableOnSubscribe<List<Trainee>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Trainee>> emitter) throws Exception {
                queryTraineesFromDatabase(ids, emitter);
            }
        });
    }

    private static void queryTraineesFromDatabase(final List<String> ids, final ObservableEmitter<List<Trainee>> emitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            // Realm's in() takes an array, so the id list is copied into one of equal size;
            // listing an id twice still matches that trainee only once.
            String[] traineeIds = new String[ids.size()];
            int i = 0;
            for (String id : ids) {
                traineeIds[i] = id;
                i++;
            }

            // copyFromRealm detaches the results, so the list stays readable after the realm is
            // closed in finally and on the main thread where it is delivered.
            List<Trainee> results = realm.copyFromRealm(
                    realm.where(Trainee.class).in("id", traineeIds).findAll()
            );
            emitter.onNext(results);
            emitter.onComplete();
        } finally {
            // The finally block closes the realm even if the query or an emitter call throws.
            realm.close();
        }
    }

    private void onTraineesLoaded(final List<Trainee> trainees) throws Exception {
        // With no presenter attached, the loaded list is dropped.
        if (getPresenter() != null) {
            getPresenter().traineesLoaded(trainees);
        }
    }
}
