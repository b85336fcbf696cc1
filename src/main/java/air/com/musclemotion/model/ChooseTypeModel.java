/*
 * Reads every stored TypeEntity from Realm and delivers the list to the presenter. The query runs
 * on an io thread inside Observable.create, and the detached result is observed on the main
 * thread. onTypesLoaded forwards it only when a presenter is attached. A failed load is only
 * printed, so the presenter hears nothing in that case.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IChooseTypeMA;
import air.com.musclemotion.interfaces.presenter.IChooseTypePA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class ChooseTypeModel extends BaseModel<IChooseTypePA.MA> implements IChooseTypeMA {

    public ChooseTypeModel(final IChooseTypePA.MA p) {
        super(p);
    }

    @Override
    public void loadTypesFromDatabase() {
        getCompositeSubscription().add(
                getTypesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TypeEntity>>() {
                    @Override
                    public void accept(final List<TypeEntity> types) throws Exception {
                        onTypesLoaded(types);
                    }
                }, Throwable::printStackTrace)
        );
    }

    private Observable<List<TypeEntity>> getTypesFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<TypeEntity>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<TypeEntity>> emitter) throws Exception {
                queryTypesFromDB(emitter);
            }
        });
    }

    private static void queryTypesFromDB(final ObservableEmitter<List<TypeEntity>> emitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            // Unfiltered query: every TypeEntity in the realm, or an empty list if none are
            // stored.
            List<TypeEntity> types = realm.where(TypeEntity.class).findAll();
            // copyFromRealm detaches the entities, so they stay readable after the realm is closed
            // below and on the main thread.
            emitter.onNext(realm.copyFromRealm(types));
            emitter.onComplete();
        } finally {
            // The finally block closes the realm even when the query or emitter throws.
            realm.close();
        }
    }

    private void onTypesLoaded(final List<TypeEntity> types) throws Exception {
        // With no presenter attached, the types are dropped.
        if (getPresenter() != null) {
            getPresenter().typesLoaded(types);
        }
    }
}
