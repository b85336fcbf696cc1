/*
 * Loads one exercise for the player screen. loadExercise first brings the stored sub-muscles up to
 * date, then reads the stored exercise and checks its sync time and language. A stale copy, a
 * sender id, or any failure along the way leads to a server fetch. The presenter gets the exercise
 * through onExerciseLoaded, behind a null check. checkInternetConnection separately reports
 * whether the device is online.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.interfaces.model.IExerciseMA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.rx.tasks.ExerciseAssetSaver;
import app.rx.tasks.ExerciseLoadErrorHandler;
import app.rx.tasks.MuscleItemsSaveTask;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

/**
 * One exercise for the player: the stored copy while fresh, else the server's (stored with its
 * sync time and language), after the sub-muscles it names are up to date.
 */
public class ExerciseModel extends BaseExercisePlayerModel<IExercisePA.MA> implements IExerciseMA {

    /**
     * Keys for DataManager's freshness checks; the sub-muscles key matches the one
     * ExerciseBodyModel stamps after storing sub-muscles.
     */
    private static final String EXERCISES_URL = "video_with_details/exercises";
    private static final String SUBMUSCLES_URL = "muscular/submuscles";

    @Inject
    public NetworkConnectionManager manager;

    @Inject
    public ExercisesApiManager exercisesApiManager;

    @Inject
    public MuscularApiManager muscularApiManager;

    @Inject
    public DataManager dataManager;

    /**
     * Where the sub-muscles' sync time is kept.
     */
    public DataManager syncPreferences;

    public ExerciseModel(IExercisePA.MA presenter) {
        super(presenter);
        injector().inject(this);
        // Must come after injection: before it, dataManager is still null, and syncPreferences
        // would stay null.
        syncPreferences = dataManager;
    }

    @Override
    public String getVideoId() {
        // A fixed value, the same for every exercise.
        return "exercise";
    }

    @Override
    public void loadExercise(String id, String specificVideoId, String startScreen, @Nullable String senderId) {
        // updateSubMuscles never errors, so the exercise load always follows it, even when the
        // sub-muscles refresh failed.
        getCompositeSubscription().add(updateSubMuscles()
                .flatMap(done -> Observable.create((ObservableOnSubscribe<AssetExtendedEJ>) new StringPairSubscriber(id, senderId, 0)))
                .flatMap(stored -> dataManager.isNeedUpdateFromServer(EXERCISES_URL, stored.getLastSync(), stored.getLanguage())
                        .flatMap(needUpdate -> needUpdate || !TextUtils.isEmpty(senderId)
                                ? getExerciseFromServer(id, senderId)
                                : Observable.just(stored)))
                .onErrorResumeNext(throwable -> {
                    // Covers a missing stored exercise and a failed freshness check. When the
                    // server fetch itself failed, this asks once more, and a second failure
                    // reaches ExerciseLoadErrorHandler.
                    return getExerciseFromServer(id, senderId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelArgConsumer(this, id, 10),
                        new ExerciseLoadErrorHandler(this, id, specificVideoId, startScreen, senderId)));
    }

    /**
     * Refreshes the stored sub-muscles when their stamp changed; a failure leaves the stored ones.
     */
    private Observable<Object> updateSubMuscles() {
        // Example: with the stamp unchanged it emits TRUE at once; with the stamp changed it
        // fetches the sub-muscles and hands them to an emitter task. Any error on either path also
        // becomes TRUE.
        return dataManager.isNeedUpdateFromServer(SUBMUSCLES_URL)
                .flatMap(needUpdate -> needUpdate
                        ? muscularApiManager.getSubMuscles().flatMap(items -> Observable.create(new ModelTaskDispatcher(17, this, items)))
                        : Observable.just((Object) Boolean.TRUE))
                .onErrorReturnItem(Boolean.TRUE);
    }

    private Observable<AssetExtendedEJ> getExerciseFromServer(String id, @Nullable String senderId) {
        return exercisesApiManager.getExercise(id, senderId)
                .flatMap(exercise -> Observable.create((ObservableOnSubscribe<AssetExtendedEJ>) new ModelObservableSubscriber(this, exercise, id, 5)));
    }

    /**
     * The exercise of the answer, marked with the answer's time and the content language.
     */
    public AssetExtendedEJ createAsset(Exercise exercise, String key) {
        AssetExtendedEJ asset = exercise.getExercise();
        // The sync time is the server's timestamp from the answer, not the device clock, so
        // freshness checks compare server times.
        asset.setLastSync(exercise.getCurrentTimestamp());
        asset.setLanguage(dataManager.getLanguage());
        return asset;
    }

    public void onAssetLoaded(AssetExtendedEJ asset, String tag) {
        // Hands the asset straight to the presenter, passing the tag along as the id.
        onExerciseLoaded(this, tag, asset);
    }

    /**
     * Gets an exercise ready before it is stored.
     */
    public void prepareExercise(AssetExtendedEJ asset) {
        // Keeps a language that is already set, and fills in the current one only when it is null
        // or empty.
        if (TextUtils.isEmpty(asset.getLanguage())) {
            asset.setLanguage(dataManager.getLanguage());
        }
    }

    public void saveExercise(AssetExtendedEJ asset, @Nullable String tag) {
        // Stores nothing itself; like onAssetLoaded, it only passes the asset to the presenter.
        onExerciseLoaded(this, tag, asset);
    }

    @Override
    public void checkInternetConnection(String id) {
        getCompositeSubscription().add(manager.isOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> {
                    if (getPresenter() != null) {
                        // The id goes back with the status, so the presenter knows which exercise
                        // the check was for.
                        getPresenter().internetConnectionStatus(online, id);
                    }
                }, throwable -> handleError(throwable, null)));
    }

    @Override
    public void trackMistakeVideo(String videoId) {
        // A mistake video is tracked the same way as an exercise video.
        trackExerciseVideo(videoId);
    }

    /**
     * Emits the stored exercise, or fails when there is none.
     */
    public static void loadExercise(String id, String senderId, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        AssetExtendedEJ stored = realm.where(AssetExtendedEJ.class).equalTo("id", id).findFirst();
        // Copied before the Realm closes. A missing exercise fails with the localized not-found
        // message, which makes loadExercise turn to the server.
        AssetExtendedEJ copy = stored == null ? null : realm.copyFromRealm(stored);
        RealmHelper.get().closeRealm(realm);
        if (copy == null) {
            emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_asset_is_not_found)));
        } else {
            emitter.onNext(copy);
            emitter.onComplete();
        }
    }

    public static void emitExercise(ExerciseModel model, Exercise exercise, String key, ObservableEmitter emitter) {
        // The saver subscribes the emitter itself, so what is emitted, and when it completes, is
        // up to the saver.
        new ExerciseAssetSaver(model, exercise, key).subscribe(emitter);
    }

    public static void saveMuscleItems(ExerciseModel model, MuscleItemsEntity items, ObservableEmitter emitter) {
        new MuscleItemsSaveTask(model, items).subscribe(emitter);
    }

    public static void onExerciseLoaded(ExerciseModel model, String id, AssetExtendedEJ asset) {
        if (model.getPresenter() != null) {
            // The id argument is not passed to the presenter.
            model.getPresenter().exerciseLoaded(asset, -1, -1); // no start video: the player opens on its first page
        }
    }

    /**
     * The exercise id again, once the favorite change of its video (first) is asked for.
     */
    public static Object favoriteVideoCall(ExerciseModel model, String first, String second, String third, String fourth) {
        // Emits only the first string, typed as Object.
        return Observable.just(first);
    }

    public static void onFavoriteVideoError(ExerciseModel model, String first, String second, String third, String extra, Throwable throwable) {
        // No retry: handleError gets null.
        model.handleError(throwable, null);
    }
}
