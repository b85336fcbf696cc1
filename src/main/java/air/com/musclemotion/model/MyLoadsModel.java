/*
 * Reads every TypeEntity stored in Realm on an io thread and gives detached copies to the
 * presenter on the main thread. loadTypesFromDatabase does not clear the composite subscription,
 * so each call adds one more subscription.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IMyLoadsMA;
import air.com.musclemotion.interfaces.presenter.IMyLoadsPA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class MyLoadsModel extends BaseModel<IMyLoadsPA.MA> implements IMyLoadsMA {

    public MyLoadsModel(IMyLoadsPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadTypesFromDatabase() {
        Disposable disposable = getTypesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TypeEntity>>() {
                    @Override
                    public void accept(List<TypeEntity> typeEntities) throws Exception {
                        handleTypesLoaded(typeEntities);
                    }
                });
        getCompositeSubscription().add(disposable);
    }


    private Observable<List<TypeEntity>> getTypesFromDB() {
        return AppUtils2.observeById(20);
    }

    /**
     * findAll returns the whole TypeEntity table, and copyFromRealm detaches it so the list can be
     * used after the Realm closes. An empty table emits an empty list. The Realm is closed in
     * finally after the stream completes or throws.
     */
    public static void emitTypesFromDb(ObservableEmitter<? super List<TypeEntity>> emitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            emitter.onNext(realm.copyFromRealm(realm.where(TypeEntity.class).findAll()));
            emitter.onComplete();
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    /**
     * Results are dropped when the presenter has been detached by the time they arrive.
     */
    private void handleTypesLoaded(List<TypeEntity> typeEntities) throws Exception {
        if (getPresenter() != null) {
            getPresenter().typesLoaded(typeEntities);
        }
    }
}
