/*
 * Reads every stored TargetEntity from Realm and delivers the list to the presenter. The query
 * runs on an io thread inside Observable.create, and the result is observed on the main thread.
 * onTargetsLoaded forwards the result only when a presenter is attached. The realm is opened and
 * closed within each subscription, so nothing is held between loads.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.interfaces.model.IChooseTargetMA;
import air.com.musclemotion.interfaces.presenter.IChooseTargetPA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class ChooseTargetModel extends BaseModel<IChooseTargetPA.MA> implements IChooseTargetMA {

    public ChooseTargetModel(final IChooseTargetPA.MA p) {
        super(p);
    }

    @Override
    public void loadTargetsFromDB() {
        getCompositeSubscription().add(
                getTargetsFromDB()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<TargetEntity>>() {
                            @Override
                            public void accept(final List<TargetEntity> targets) throws Exception {
                                onTargetsLoaded(targets);
                            }
                        })
        );
    }


    private Observable<List<TargetEntity>> getTargetsFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<TargetEntity>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TargetEntity>> emitter) throws Exception {
                queryTargetsFromDB(emitter);
            }
        });
    }

    private static void queryTargetsFromDB(final ObservableEmitter<List<TargetEntity>> emitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            // Unfiltered query: every TargetEntity in the realm, or an empty list if none are
            // stored.
            List<TargetEntity> targets = realm.where(TargetEntity.class).findAll();
            // copyFromRealm detaches the entities, so they stay readable after the realm is closed
            // below and on the main thread.
            emitter.onNext(realm.copyFromRealm(targets));
            emitter.onComplete();
        } finally {
            // The finally block closes the realm even when the query or emitter throws.
            realm.close();
        }
    }

    private void onTargetsLoaded(final List<TargetEntity> targets) throws Exception {
        // With no presenter attached, the targets are dropped.
        if (getPresenter() != null) {
            getPresenter().targetsLoaded(targets);
        }
    }
}
