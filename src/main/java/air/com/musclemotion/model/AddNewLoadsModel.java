/*
 * Runs two asynchronous flows for a presenter and reports back only while that presenter is
 * present. loadInfo reads a target name and a type name from Realm on an io thread and hands them
 * to the presenter on the main thread as one AutoloadWithNames. addAutoload posts an
 * AutoLoadEntity through clientsManager, writes the autoload from the response into Realm, then
 * calls newAutoloadInserted, or onError with an AppError on failure. Every subscription is added
 * to getCompositeSubscription().
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AddAutoloadResponse;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IAddNewLoadsMA;
import air.com.musclemotion.interfaces.presenter.IAddNewLoadsPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class AddNewLoadsModel extends BaseModel<IAddNewLoadsPA.MA> implements IAddNewLoadsMA {

    /**
     * Filled by injector().inject(this) in the constructor and used by addAutoload to send the
     * request.
     */
    @Inject
    public ClientsManager clientsManager;

    public AddNewLoadsModel(IAddNewLoadsPA.MA presenter) {
        super(presenter);
        // Injection happens during construction, so clientsManager is set before any public method
        // can run.
        injector().inject(this);
    }

    @Override
    public void loadInfo(int targetId, int typeId) {
        // The Realm lookup runs on an io thread, and onInfoLoaded receives the result on the main
        // thread.
        getCompositeSubscription().add(AddNewLoadsModel.this.loadNames(targetId, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AddNewLoadsModel.this::onInfoLoaded
                ));
    }

    /**
     * If a lookup finds no row, an empty string is stored instead of null. For example, a targetId
     * with no TargetEntity gives an empty target name, while the type name is still looked up
     * normally.
     */
    private Observable<AutoloadWithNames> loadNames(int targetId, int typeId) {
        return Observable.create(emitter -> {
            AutoloadWithNames infoHolder = new AutoloadWithNames();
            // Realm instances are tied to their thread, so this one is opened on the io thread
            // that runs the lambda and is closed here too.
            Realm realm = AppUtils2.openRefreshedRealm();

            TargetEntity target = realm.where(TargetEntity.class)
                    .equalTo("id", targetId)
                    .findFirst();
            if (target != null) {
                infoHolder.setTargetName(target.getName());
            } else {
                infoHolder.setTargetName("");
            }

            TypeEntity type = realm.where(TypeEntity.class)
                    .equalTo("id", typeId)
                    .findFirst();
            if (type != null) {
                infoHolder.setTypeName(type.getText());
            } else {
                infoHolder.setTypeName("");
            }
            // Closed before emitting, so the holder carries only the name values read above and no
            // live Realm objects.
            realm.close();

            emitter.onNext(infoHolder);
            emitter.onComplete();
        });
    }

    @Override
    public void addAutoload(AutoLoadEntity autoLoad) {
        // The request and the Realm write both run on io threads; only the final success or error
        // callback moves to the main thread.
        getCompositeSubscription().add(clientsManager.addAutoload(autoLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<AddAutoloadResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(AddAutoloadResponse response) throws Exception {
                        // Stores the autoload from the server response rather than the argument,
                        // so the saved row holds what the server returned.
                        return insertNewAutoloadToDatabase(response.getAutoload());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AddNewLoadsModel.this::onAutoloadInserted,
                        AddNewLoadsModel.this::onAddAutoloadError
                ));
    }

    /**
     * Wraps the blocking write so the chain completes only after the transaction has committed.
     */
    private Completable insertNewAutoloadToDatabase(AutoLoadEntity autoloadFromServer) {
        return Completable.create(emitter -> saveAutoloadToRealm(autoloadFromServer, emitter));
    }

    /**
     * Async work can finish after the presenter is gone, so the callback is dropped when
     * getPresenter() returns null; the other two callbacks do the same.
     */
    private void onAutoloadInserted() throws Exception {
        if (getPresenter() != null) {
            getPresenter().newAutoloadInserted();
        }
    }

    void onAddAutoloadError(Throwable t) throws Exception {
        if (getPresenter() != null) {
            // A failed request and a failed Realm write both arrive here as one AppError.
            getPresenter().onError(new AppError(t));
        }
    }

    /**
     * If insertOrUpdate or commit throws, the finally block cancels the open transaction and still
     * returns the Realm to RealmHelper. The exception then leaves the Completable.create lambda,
     * and RxJava delivers it to onAddAutoloadError.
     */
    private static void saveAutoloadToRealm(AutoLoadEntity is, CompletableEmitter e) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            // Brings this instance up to date before the write starts.
            realm.refresh();
            realm.beginTransaction();
            realm.insertOrUpdate(is);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) realm.cancelTransaction();
            RealmHelper.get().closeRealm(realm);
        }
        // Reached only when no exception escaped the try block.
        e.onComplete();
    }

    void onInfoLoaded(AutoloadWithNames info) throws Exception {
        if (getPresenter() != null) {
            getPresenter().autoloadWithNamesLoaded(info);
        }
    }

}
