/*
 * Reads and edits a single client's profile. It looks up a trainee's name in local Realm storage.
 * It updates a trainee by loading it, overwriting its profile fields, sending it to the server and
 * storing the server's reply back in Realm. Both chains are subscribed on the io scheduler and
 * kept in the model's composite collection. Both report to the presenter on the Android main
 * thread and drop results when no presenter is attached. The static reader methods take an emitter
 * and emit one value or an error before completing.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IClientDataMA;
import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class ClientDataModel extends BaseModel<IClientDataPA.MA> implements IClientDataMA {

    @Inject
    public ClientsManager clientsManager;


    public ClientDataModel(IClientDataPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }



    @Override
    public void loadUserName(String clientId) {
        getCompositeSubscription().add(getTraineeName(clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String name) throws Exception {
                                notifyTraineeNameLoaded(name);
                            }
                        })
        );
    }

    private Observable<String> getTraineeName(String clientId) {
        return AppUtils2.observeByStringAndInt(clientId, 5);
    }


    /**
     * An id with no stored trainee yields an empty string rather than an error. The name is pulled
     * out of the managed object as a String before closeRealm, so it stays usable after the Realm
     * is closed.
     */
    public static void readTraineeName(String clientId,
                                       ObservableEmitter<String> emitter) throws Exception {
        RealmHelper rh = RealmHelper.get();
        Realm rr = rh.getRealm();
        rr.refresh();
        Trainee trainee = rr.where(Trainee.class)
                .equalTo("id", clientId).findFirst();
        String traineeName = (trainee == null) ? "" : trainee.getName();
        rh.closeRealm(rr);
        emitter.onNext(traineeName);
        emitter.onComplete();
    }

    void notifyTraineeNameLoaded(String name) throws Exception {
        if (getPresenter() != null)
            getPresenter().traineeNameLoaded(name);
    }



    /**
     * The order of steps matters. The trainee is read first, then age, gender, height, weight and
     * notes are overwritten with the given strings, then the server update runs. Only the Trainee
     * the server returns is saved locally, so a failed server call leaves Realm unchanged.
     * Completion triggers clientProfileUpdated, and any error in the chain goes to
     * notifyUpdateError.
     */
    @Override
    public void updateUser(final String id, final String age, final String gender,
                           final String height, final String weight, final String notes) {
        getCompositeSubscription().add(
                getTraineeFromDB(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<Trainee, ObservableSource<Trainee>>() {
                            @Override
                            public ObservableSource<Trainee> apply(Trainee t) throws Exception {
                                t.setAge(age);
                                t.setGender(gender);
                                t.setHeight(height);
                                t.setWeight(weight);
                                t.setNotes(notes);
                                return clientsManager.updateClient(t);
                            }
                        })
                        .flatMapCompletable(new Function<Trainee, CompletableSource>() {
                            @Override
                            public CompletableSource apply(Trainee t) throws Exception {
                                return saveTraineeInDB(t);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                notifyProfileUpdated();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                notifyUpdateError(throwable);
                            }
                        })
        );
    }



    private Observable<Trainee> getTraineeFromDB(String id) {
        return AppUtils2.observeByStringAndInt(id, 6);
    }

    /**
     * copyFromRealm returns an unmanaged copy, so callers can change its fields outside a write
     * transaction. When no trainee has the id, the chain fails with the localized not-found
     * message. The onComplete that follows then has no effect, because the emitter has already
     * terminated.
     */
    public static void readTraineeFromRealm(String id,
                                            ObservableEmitter<Trainee> emitter) throws Exception {
        Realm rr = AppUtils2.openRefreshedRealm();
        Trainee tFromRealm = AppUtils2.findFirstEqualTo(rr, Trainee.class, "id", id);
        if (tFromRealm == null)
            emitter.onError(new Throwable(App.getApp().getString(
                    R.string.error_db_trainee_is_not_found)));
        else
          emitter.onNext(rr.copyFromRealm(tFromRealm));
        emitter.onComplete();
    }


    /**
     * Deferred with Completable.create, so the Realm write happens only after the server update
     * has emitted. An exception thrown during the write becomes an error for the subscriber.
     */
    private Completable saveTraineeInDB(final Trainee t) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                storeTraineeInRealm(t, emitter);
            }
        });
    }

    /**
     * insertOrUpdate inside one transaction updates any stored trainee with the same primary key.
     * Completion is signalled only after the commit.
     */
    private static void storeTraineeInRealm(Trainee t, CompletableEmitter emitter) throws Exception {
        Realm rr = RealmHelper.get().getRealm();
        rr.beginTransaction();
        rr.insertOrUpdate(t);
        rr.commitTransaction();
        emitter.onComplete();
    }

    private void notifyProfileUpdated() throws Exception {
        if (getPresenter() != null)
            getPresenter().clientProfileUpdated();
    }

    /**
     * Wraps the throwable in a new AppError. Without a presenter, the error is dropped.
     */
    void notifyUpdateError(Throwable throwable) throws Exception {
        if (getPresenter() != null)
            getPresenter().onError(new AppError(throwable));
    }
}
