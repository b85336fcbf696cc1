/*
 * Fetches stored targets and creates new targets for the presenter, reading and writing Realm on
 * the io scheduler and handing results over on the main thread. Each stream's subscription goes
 * into the base model's composite. The static methods take the model or an emitter as an argument,
 * and emitNewTarget stores a target before emitting it, so the emitted target is already in the
 * database.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.interfaces.model.IAddNewTargetMA;
import air.com.musclemotion.interfaces.presenter.IAddNewTargetPA;
import air.com.musclemotion.network.api.ClientsManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the stored targets and creates a new one on the server, keeping it in Realm. Results
 * reach the presenter through AddNewTargetConsumer.
 */
public class AddNewTargetModel extends BaseModel<IAddNewTargetPA.MA> implements IAddNewTargetMA {

    @Inject
    public ClientsManager clientsManager;

    public AddNewTargetModel(IAddNewTargetPA.MA presenter) {
        super(presenter);
        // When injector() returns null, injection is skipped and clientsManager stays null.
        if (injector() != null) injector().inject(this);
    }

    @Override
    public void loadTargets() {
        // The work runs on io and the list is delivered on the main thread; separate consumer
        // instances take the value and the error.
        getCompositeSubscription().add(AppUtils2.<List<TargetEntity>>observeById(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddNewTargetConsumer(this, 2), new AddNewTargetConsumer(this, 1)));
    }

    @Override
    public void createNewTarget(String target) {
        // The second observeOn keeps the storing of the returned target on io, so only the final
        // delivery switches to the main thread.
        getCompositeSubscription().add(clientsManager.addTarget(target)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> Observable.<TargetEntity>create(new MultiModelHandler(response.getTarget(), 3)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddNewTargetConsumer(this, 0), new AddNewTargetConsumer(this, 1)));
    }

    /**
     * Emits detached copies of all stored targets.
     */
    public static void loadTargetsFromDb(ObservableEmitter emitter) {
        // copyFromRealm gives detached objects, which stay readable after the Realm is closed in
        // finally.
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            emitter.onNext(realm.copyFromRealm(realm.where(TargetEntity.class).findAll()));
        } finally {
            realm.close();
        }
        // onComplete is reached only if the query and the copy succeed.
        emitter.onComplete();
    }

    /**
     * Stores the target the server created, then emits it.
     */
    public static void emitNewTarget(TargetEntity target, ObservableEmitter emitter) {
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(target);
            realm.commitTransaction();
        } finally {
            // A transaction still open here means the commit did not happen; it is cancelled so
            // the Realm is not closed in the middle of a write.
            if (realm.isInTransaction()) realm.cancelTransaction();
            realm.close();
        }
        emitter.onNext(target);
        emitter.onComplete();
    }

    /**
     * Each callback drops its result when getPresenter() returns null.
     */
    public static void onTargetAdded(AddNewTargetModel model, TargetEntity target) {
        if (model.getPresenter() != null) model.getPresenter().targetCreated(target);
    }

    public static void onTargetError(AddNewTargetModel model, Throwable throwable) {
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }

    public static void onTargetsLoaded(AddNewTargetModel model, List targets) {
        if (model.getPresenter() != null) model.getPresenter().targetsLoaded(targets);
    }
}
