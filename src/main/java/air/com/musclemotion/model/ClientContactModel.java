/*
 * Backs the client contact screen in three ways: it creates a client on the server and stores the
 * returned trainee in Realm, it reads how many trainees are stored locally, and it uploads an
 * avatar image. Each public operation builds an RxJava chain and keeps its subscription in the
 * model's composite collection. Each reports its result through the presenter given to the
 * constructor. Work is subscribed on the io scheduler and results are observed on the Android main
 * thread. Every notify helper drops the result when no presenter is attached.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ClientsCountsInfo;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.TraineeResponse;
import air.com.musclemotion.entities.response.ImageResponse;
import air.com.musclemotion.interfaces.model.IClientContactMA;
import air.com.musclemotion.interfaces.presenter.IClientContactPA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.ImageUtilsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ClientContactModel extends BaseModel<IClientContactPA.MA> implements IClientContactMA {

    @Inject
    public AuthApiManager apiManager;
    @Inject
    public ClientsManager clientsManager;



    /**
     * The presenter goes to the base class first, and apiManager and clientsManager stay null
     * until injector().inject(this) returns, so no operation should start before the constructor
     * finishes.
     */
    public ClientContactModel(IClientContactPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }



    @Override
    public void addNewClient(@NonNull final String name, @NonNull final String surname,
                             @Nullable final String phone, @Nullable final String email) {
        // The server call runs first. Only its TraineeResponse's trainee is written to Realm, and
        // the value passed on is that trainee's id. For example, a server trainee with id "abc"
        // reaches addedNewClient as "abc". A failure in either the request or the Realm write ends
        // in notifyAddNewClientError.
        getCompositeSubscription().add(
                clientsManager.addNewClient(name, surname, phone, email)
                        .flatMap(new Function<TraineeResponse, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(TraineeResponse response) throws Exception {
                                return saveTraineeInDB(response.getTrainee());
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String traineeId) throws Exception {
                                notifyNewClientAdded(traineeId);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                notifyAddNewClientError(t);
                            }
                        })
        );
    }

    /**
     * Wraps the throwable with AppError.getInstance before handing it to the presenter. With no
     * presenter attached, the error is dropped.
     */
    private void notifyAddNewClientError(Throwable t) throws Exception {
        if (getPresenter() != null)
            getPresenter().onError(AppError.getInstance(t));
    }

    private void notifyNewClientAdded(String traineeId) throws Exception {
        if (getPresenter() != null)
            getPresenter().addedNewClient(traineeId);
    }

    /**
     * The write is deferred until subscription and happens inside one transaction. insertOrUpdate
     * updates a stored trainee with the same primary key instead of adding a second one. The id is
     * emitted only after the commit, and an exception thrown here becomes onError through
     * Observable.create.
     */
    private Observable<String> saveTraineeInDB(final Trainee t) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Realm rr = RealmHelper.get().getRealm();
                rr.beginTransaction();
                rr.insertOrUpdate(t);
                rr.commitTransaction();
                emitter.onNext(t.getId());
                emitter.onComplete();
            }
        });
    }

    /**
     * maxCount is passed through untouched. Only the stored client count is read asynchronously,
     * and both values end up in one ClientsCountsInfo for the presenter.
     */
    @Override
    public void loadClientsCountsAndMaxClientsInPlan(final int maxCount) {
        getCompositeSubscription().add(
                getClientCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer count) throws Exception {
                                notifyClientsCountsInfoLoaded(maxCount, count);
                            }
                        })
        );
    }

    private void notifyClientsCountsInfoLoaded(int maxCount, Integer count) throws Exception {
        if (getPresenter() != null)
            getPresenter().clientsCountsInfoLoaded(
                    new ClientsCountsInfo(count, maxCount, null));
    }

    private Observable<Integer> getClientCount() {
        return AppUtils2.observeById(10);
    }

    /**
     * Counts the Trainee rows stored locally. refresh() first brings this Realm instance up to the
     * latest committed state, so trainees written from other threads are included. The long from
     * count() is narrowed to int. The Realm can be closed before emitting because only a primitive
     * leaves it.
     */
    public static void fetchClientCount(ObservableEmitter<Integer> emitter) throws Exception {
        RealmHelper rh = RealmHelper.get();
        Realm rr = rh.getRealm();
        rr.refresh();
        int count = (int) rr.where(Trainee.class).count();
        rh.closeRealm(rr);
        emitter.onNext(count);
        emitter.onComplete();
    }



    /**
     * Builds the multipart avatar part for the client, uploads it through the auth API manager and
     * hands the returned image URL to the presenter. A failure while preparing or uploading
     * reaches notifyUploadError.
     */
    @Override
    public void uploadImage(@NonNull final String clientId) {
        getCompositeSubscription().add(
                ImageUtilsKt.prepareAvatarResource(clientId)
                        .flatMap(new Function<MultipartBody.Part, ObservableSource<ImageResponse>>() {
                            @Override
                            public ObservableSource<ImageResponse> apply(MultipartBody.Part part) throws Exception {
                                return uploadImageRequest(part);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ImageResponse>() {
                            @Override
                            public void accept(ImageResponse response) throws Exception {
                                notifyAvatarUploaded(response);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                notifyUploadError(throwable);
                            }
                        })
        );
    }

    private ObservableSource<ImageResponse> uploadImageRequest(MultipartBody.Part part) throws Exception {
        return apiManager.uploadImage(part);
    }

    private void notifyAvatarUploaded(ImageResponse response) throws Exception {
        if (getPresenter() != null)
            getPresenter().avatarUploaded(response.getUrl());
    }

    /**
     * Unlike the add-client path, this wraps the throwable with the AppError constructor rather
     * than getInstance.
     */
    private void notifyUploadError(Throwable throwable) throws Exception {
        if (getPresenter() != null)
            getPresenter().onError(new AppError(throwable));
    }
}
