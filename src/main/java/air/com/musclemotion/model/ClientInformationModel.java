/*
 * Loads one trainee from the local Realm store, and pushes trainee edits to the server before
 * writing the server's copy back locally. loadTrainee and updateTrainee build RxJava chains that
 * do their I/O on the io scheduler and deliver results on the main thread. There, static notify
 * helpers pass results and errors to the presenter, but only while getPresenter() is non-null.
 * Each subscription is added to the composite from BaseModel so it can be disposed along with the
 * others.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IClientInformationMA;
import air.com.musclemotion.interfaces.presenter.IClientInformationPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class ClientInformationModel extends BaseModel<IClientInformationPA.MA> implements IClientInformationMA {

    /**
     * Log tag for the not-found message written by fetchTraineeFromDatabase.
     */
    private final static String TAG = "ClientInformationModel";

    @Inject
    public ClientsManager clientsManager;

    public ClientInformationModel(IClientInformationPA.MA presenter){
        super(presenter);
        // clientsManager stays null until this injection runs, so nothing before this line can
        // reach the server.
        injector().inject(this);
    }

    private Observable<Trainee> getTraineeFromDB(final String traineeId) {
        return AppUtils2.observeByStringAndInt(traineeId, 9);
    }

    private Completable updateTraineeInDB(final Trainee trainee){
        // The Completable finishes only after writeTraineeToDatabase commits. An exception thrown
        // inside is turned into onError by Completable.create.
        return Completable.create(emitter -> writeTraineeToDatabase(trainee, emitter));
    }

    @Override
    public void loadTrainee(final String traineeId) {
        Disposable disposable = getTraineeFromDB(traineeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trainee -> notifyTraineeLoaded(this, trainee),
                        throwable -> notifyTraineeLoadError(this, throwable));
        getCompositeSubscription().add(disposable);
    }

    @Override
    public void updateTrainee(final Trainee trainee) {
        // The trainee handed to the database step is the one returned by updateClient, not the
        // caller's object. The local row therefore ends up matching the server's answer.
        Disposable disposable = clientsManager.updateClient(trainee)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<Trainee, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Trainee trainee) {
                        return updateTraineeInDB(trainee);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> notifyTraineeUpdated(this),
                        throwable -> notifyTraineeUpdateError(this, throwable));
        getCompositeSubscription().add(disposable);
    }


    public static void fetchTraineeFromDatabase(String traineeId, ObservableEmitter emitter){
        Realm realm = AppUtils2.openRefreshedRealm();
        Trainee trainee = AppUtils2.findFirstEqualTo(realm, Trainee.class, "id", traineeId);
        if (trainee != null ){
            // copyFromRealm returns an unmanaged copy. It is not tied to this Realm instance or
            // its thread, so it can be read on the main thread.
            emitter.onNext(realm.copyFromRealm(trainee));
            emitter.onComplete();
        } else {
            // A missing id is reported as an error with a localized message rather than as an
            // empty result.
            Logger.e(TAG,"getTraineeFromDB(String traineeId) not found. traineeId == " + traineeId);
            emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_trainee_is_not_found)));
        }
    }

    public static void notifyTraineeLoaded(ClientInformationModel model, Trainee trainee) {
        if ( model.getPresenter() != null ) {
            model.getPresenter().traineeLoaded(trainee);
        }
    }

    public static void writeTraineeToDatabase(Trainee trainee, CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        // insertOrUpdate matches on the primary key, so an existing trainee row is overwritten and
        // a new one is added.
        realm.insertOrUpdate(trainee);
        realm.commitTransaction();
        emitter.onComplete();
    }

    public static void notifyTraineeUpdated(ClientInformationModel model) {
        if (model.getPresenter() != null) {
            model.getPresenter().traineeUpdated();
        }
    }

    public static void notifyTraineeUpdateError(ClientInformationModel model, Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }

    public static void notifyTraineeLoadError(ClientInformationModel model, Throwable throwable){
        if (model.getPresenter() != null){
            model.getPresenter().onError(new AppError(throwable));
        }
    }
}
