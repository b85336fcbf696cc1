/*
 * Loads one muscle for the by-model exercise screen and builds its exercise list from it.
 * loadMuscle reads a detached copy from Realm and asks DataManager whether that copy's sync stamp
 * and language call for an update. A current local copy goes straight to processMuscle. A stale or
 * missing copy triggers a server fetch, which is stamped, saved to Realm and then processed.
 * processMuscle stores the muscle in mMuscle and, on the main thread, notifies the presenter and
 * starts the inherited filter setup. loadExerciseItems depends on mMuscle having been set by that
 * step, and clearCache drops it again.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.CategoryEJ;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.SubCategoryEJ;
import air.com.musclemotion.entities.response.MuscleCategory;
import air.com.musclemotion.interfaces.ByModelExercisesPA;
import air.com.musclemotion.interfaces.model.IByModelExercisesMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class ByModelExercisesModel extends AllExercisesThumbsModel implements IByModelExercisesMA {

    @Inject
    public ExercisesApiManager apiManager;

    @Inject
    public DataManager dataManager;

    /**
     * Handler on the main looper, used to move presenter calls and error handling back to the UI
     * thread from callbacks that run on io threads.
     */
    private Handler mHandler;
    /**
     * Last muscle passed to processMuscle; loadExerciseItems reads it and clearCache resets it to
     * null.
     */
    private MuscleEJ mMuscle;

    /**
     * Binding the handler to the main looper makes posts run on the UI thread whichever thread
     * builds the model; fields are injected only when an injector component is available,
     * otherwise apiManager and dataManager stay null.
     */
    public ByModelExercisesModel(ByModelExercisesPA.MA presenter) {
        super(presenter);
        mHandler = new Handler(Looper.getMainLooper());
        final AppComponent comp = injector();
        if (comp != null)
            comp.inject(this);
    }

    @Override
    public final String getModelName() {
        return "ByModelExercisesModel";
    }

    @Override
    public final ByModelExercisesPA.MA getPresenter() {
        return (ByModelExercisesPA.MA) super.getPresenter();
    }

    @Override
    public void clearCache() {
        super.clearCache();
        mMuscle = null;
    }

    @Override
    public void loadMuscle(final String muscleId, final Context context) {
        getCompositeSubscription().add(getMuscleFromDB(muscleId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<MuscleEJ, ObservableSource<Boolean>>() {

                    @Override
                    public ObservableSource<Boolean> apply(final MuscleEJ muscle) throws Exception {
                        return dataManager.isNeedUpdateFromServer("video_with_details/muscles", muscle.getLastSync(), muscle.getLanguage())
                                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {

                                    @Override
                                    public ObservableSource<Boolean> apply(final Boolean needUpdate) throws Exception {
                                        // When DataManager reports that the stored copy needs
                                        // updating, emitting true makes the flatMap further down
                                        // fetch the muscle from the server.
                                        if (needUpdate) {
                                            return Observable.just(true);
                                        }

                                        // Otherwise the stored copy is used: processMuscle runs
                                        // and the stream completes without emitting, so the
                                        // server-fetch flatMap never fires for this call.
                                        return Observable.create(new ObservableOnSubscribe<Boolean>() {

                                            @Override
                                            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                                                processMuscle(muscle);
                                                emitter.onComplete();
                                            }
                                        });
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {

                    // Any earlier error, including a muscle missing from Realm or a failed
                    // staleness check, becomes true here, so the load falls back to the server
                    // instead of failing.
                    @Override
                    public ObservableSource<? extends Boolean> apply(final Throwable throwable) throws Exception {
                        return Observable.just(true);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<MuscleEJ>>() {

                    @Override
                    public ObservableSource<MuscleEJ> apply(final Boolean aBoolean) throws Exception {
                        return getMuscleFromServer(muscleId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<MuscleEJ>() {
                               @Override
                               public void accept(final MuscleEJ muscle) throws Exception {
                                   // The server copy, already written to Realm by saveToDB,
                                   // becomes the current muscle.
                                   processMuscle(muscle);
                               }
                           },
                new Consumer<Throwable>() {

                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // Server or save errors arrive on an io thread; posting keeps handleError
                        // on the UI thread, and its retry callable reruns the whole loadMuscle
                        // with the same id and context.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                handleError(throwable, new Callable<Object>() {
                                    @Override
                                    public Object call() throws Exception {
                                        loadMuscle(muscleId, context);
                                        return null;
                                    }
                                });
                            }
                        });
                    }
                }
        ));
    }

    private Observable<MuscleEJ> getMuscleFromDB(final String id) {
        return Observable.create(new ObservableOnSubscribe<MuscleEJ>() {

            @Override
            public void subscribe(final ObservableEmitter<MuscleEJ> emitter) throws Exception {
                final Realm realm = AppUtils2.openRefreshedRealm();
                MuscleEJ muscle = AppUtils2.findFirstEqualTo(realm, MuscleEJ.class, "id", id);
                if (muscle != null) {
                    // copyFromRealm detaches the object, so it stays readable after the realm is
                    // closed below and can be passed to other threads.
                    emitter.onNext(realm.copyFromRealm(muscle));
                    emitter.onComplete();
                } else {
                    // A missing id is reported as an error, which onErrorResumeNext in loadMuscle
                    // turns into a server fetch.
                    AppUtils2.emitError("Error getMuscleFromDB(String id)", emitter);
                }
                RealmHelper.get().closeRealm(realm);
            }
        });
    }

    private Observable<MuscleEJ> getMuscleFromServer(final String id) {
        return apiManager.getMuscle(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<MuscleCategory, ObservableSource<MuscleEJ>>() {
                    @Override
                    public ObservableSource<MuscleEJ> apply(final MuscleCategory muscleCategory) throws Exception {
                        // Stamping lastSync with the server's timestamp and the current app
                        // language gives the next isNeedUpdateFromServer check the values it
                        // compares.
                        muscleCategory.getMuscle().setLastSync(muscleCategory.getCurrentTimestamp());
                        muscleCategory.getMuscle().setLanguage(dataManager.getLanguage());
                        return saveToDB(muscleCategory);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<MuscleEJ> saveToDB(final MuscleCategory muscleCategory) {

        return Observable.create(new ObservableOnSubscribe<MuscleEJ>() {

            @Override
            public void subscribe(final ObservableEmitter<MuscleEJ> emitter) throws Exception {
                final Realm realm = RealmHelper.get().getRealm();
                realm.beginTransaction();
                // insertOrUpdate replaces any stored muscle with the same primary key; the
                // unmanaged response object is emitted afterwards, so it stays usable after the
                // realm is closed.
                realm.insertOrUpdate(muscleCategory.getMuscle());
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(muscleCategory.getMuscle());
                emitter.onComplete();
            }
        });
    }

    private void processMuscle(final MuscleEJ muscle) {
        // mMuscle is assigned before the post, so it is already set when the posted presenter and
        // filter calls run.
        mMuscle = muscle;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getPresenter() != null) {
                    getPresenter().onMuscleLoaded(muscle.getName());
                }
                // Runs after the presenter has received the muscle name.
                initFiltersInDatabase();
            }
        });
    }

    @Override
    public final List<ExerciseItem> loadExerciseItems(Realm realm) {
        List<RealmString> allExercises = new ArrayList<>();
        final List<ExerciseItem> exercises = new ArrayList<>();

        if (mMuscle.getCategories() != null) {
            for (CategoryEJ categoryEJ : mMuscle.getCategories()) {

                if (categoryEJ.getSubCategories() == null) {
                    continue;
                }

                if (categoryEJ.getSubCategories() == null) {
                    continue;
                }

                for (SubCategoryEJ subCategoryEJ : categoryEJ.getSubCategories()) {

                    if (subCategoryEJ.getExercisesIds() == null)
                        continue;

                    allExercises.addAll(subCategoryEJ.getExercisesIds());
                    // Rebuilding through a LinkedHashSet after each subcategory drops repeats but
                    // keeps first-seen order: ids [a, b] followed by [b, c] give [a, b, c].
                    allExercises = new ArrayList<>(new LinkedHashSet<>(allExercises));
                }
            }

            if (allExercises.size() > 0) {

                for (RealmString exercise : allExercises) {
                    ExerciseItem item = realm.where(ExerciseItem.class)
                            .equalTo("id", exercise.getValue())
                            .findFirst();
                    // Ids with no stored ExerciseItem are skipped, so the result can be shorter
                    // than the id list; a muscle with no categories yields an empty list.
                    if (item != null) {
                        exercises.add(item);
                    }
                }
            }
        }
        return exercises;
    }

    @Override
    public final void applyFilters(final List<AssetsFilter> filters) {
        super.applyFilters(filters);
    }

}
