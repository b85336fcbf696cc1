/*
 * Edits a workout's items and steps, sends each change to the server through the injected API
 * manager, stores the server's returned workout or item in Realm, and reports the result to the
 * attached presenter on the main thread. Most public methods build one RxJava chain that changes
 * the passed WorkoutEntity in place, calls the server, writes the response with updateWorkoutInDB
 * or updateWorkoutItemInDB, and adds the subscription to the composite disposable inherited from
 * BaseModel. Steps form the workout's ordering layer: a "single" step points at one item id, while
 * "superset" and "circuit" steps hold a list of item ids. The private helpers keep that step list
 * in line with the item list when items are added, grouped, deleted or reordered. A few methods
 * read and write dialog flags in SharedPreferences synchronously on the calling thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.WorkoutsWithAddedExercise;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntitiesResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutEntityResponse;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.entities.workout.WorkoutItemResponse;
import air.com.musclemotion.interfaces.model.IWorkoutMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("ResultOfMethodCallIgnored, Convert2Lambda")
public class WorkoutModel extends BaseModel<IWorkoutPA.MA> implements IWorkoutMA {

    /**
     * Log tag used by the text-exercise, rest, reorder and step-update paths.
     */
    private static final String TAG = "WorkoutModel";

    /**
     * Holds the dialog flags read and written below. It is filled by injection in the constructor,
     * so it is null until then.
     */
    @Inject
    public SharedPreferences preferences;

    /**
     * Server gateway whose Observables and Completables are composed into every chain that changes
     * remote data.
     */
    @Inject
    public WorkoutApiManager apiManager;

    public WorkoutModel(IWorkoutPA.MA presenter) {
        super(presenter);
        // Injection runs after the super call, so preferences and apiManager are only set once the
        // constructor returns. No method may use them from inside BaseModel's constructor.
        injector().inject(this);
    }

    /**
     * Sends new items to the server, then builds a "single" step for each item the server returns.
     * It appends those items and steps to workoutEntity, pushes the whole workout back with
     * updateWorkout, and stores the server's reply in Realm. The step ids come from the response
     * items, not from the items passed in, so the passed items need no ids of their own.
     */
    private ObservableSource<WorkoutEntity> addEntities(final List<WorkoutItemEntity> workoutItems, final WorkoutEntity workoutEntity) {
        return apiManager
                .addWorkoutItems(workoutItems)
                .flatMap(new Function<WorkoutEntitiesResponse, ObservableSource<RealmList<StepEntity>>>() {
                    @Override
                    public ObservableSource<RealmList<StepEntity>> apply(WorkoutEntitiesResponse response) throws Exception {
                        // When the workout has no item list yet, the response items become the
                        // list, and single steps are built for all of them. Any existing steps are
                        // replaced in the next flatMap.
                        if (workoutEntity.getItems() == null) {
                            workoutEntity.setItems(response.getItems());
                            return createStepsSingleType(workoutEntity.getItems());
                        } else {
                            // When items already exist, only the new items get steps. They are
                            // then joined to the existing steps, which this branch expects to be
                            // non-null.
                            workoutEntity.getItems().addAll(response.getItems());
                            return createStepsSingleType(response.getItems())
                                    .flatMap(new Function<RealmList<StepEntity>, ObservableSource<RealmList<StepEntity>>>() {
                                        @Override
                                        public ObservableSource<RealmList<StepEntity>> apply(RealmList<StepEntity> stepEntities) throws Exception {
                                            // A fresh list keeps the old steps first and the new
                                            // ones after them. For example, steps [s1, s2] and one
                                            // returned item r give [s1, s2, single(r)].
                                            RealmList<StepEntity> stepEntities1 = new RealmList<>();
                                            stepEntities1.addAll(workoutEntity.getSteps());
                                            stepEntities1.addAll(stepEntities);
                                            return Observable.just(stepEntities1);
                                        }
                                    });
                        }

                    }
                })
                .flatMap(new Function<RealmList<StepEntity>, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(RealmList<StepEntity> stepEntities) throws Exception {
                        // The combined steps are stored on the shared entity before updateWorkout
                        // is called, so the request carries them.
                        workoutEntity.setSteps(stepEntities);
                        return apiManager.updateWorkout(workoutEntity)
                                .flatMap(new Function<WorkoutEntityResponse, ObservableSource<WorkoutEntity>>() {
                                    @Override
                                    public ObservableSource<WorkoutEntity> apply(WorkoutEntityResponse response) throws Exception {
                                        // The server's version of the workout is written to Realm
                                        // and emitted downstream, replacing the locally mutated
                                        // one as the result.
                                        return updateWorkoutInDB(response.getWorkout());
                                    }
                                });
                    }
                });
    }

    /**
     * Builds a grouped step of the given type from the ids of workoutItems and inserts it into
     * workoutEntity's steps. It runs when a Completable made by createAndAddCircuitStep or
     * createAndAddSupersetStep is subscribed.
     */
    private class WorkoutSetsSubscriber implements CompletableOnSubscribe {
        final String type;
        final List<WorkoutItemEntity> workoutItems;
        final WorkoutEntity workoutEntity;
        /**
         * Repeat count stored on the new step, passed through unchanged.
         */
        final int multiple;
        /**
         * Insert position in the step list, usually the value emitted by DualSubscribeAdapter. It
         * may be -1 when no single step was removed.
         */
        final int index;

        WorkoutSetsSubscriber(final String type, final List<WorkoutItemEntity> workoutItems, final int multiple, final WorkoutEntity workoutEntity, final int index) {
            this.type = type;
            this.workoutItems = workoutItems;
            this.multiple = multiple;
            this.workoutEntity = workoutEntity;
            this.index = index;
        }

        @Override
        public void subscribe(CompletableEmitter emitter) throws Exception {
            // Ids are added in the order of workoutItems, so the group lists its members in the
            // order the caller gave them.
            RealmList<RealmString> items = new RealmList<>();
            for (WorkoutItemEntity item : workoutItems) {
                items.add(new RealmString(item.getId()));
            }
            StepEntity stepEntity = new StepEntity(type, items, multiple);
            // A position of -1 means no matching single step existed, and the group then goes to
            // the front. For example, index 2 inserts it before the step that was third, and index
            // -1 inserts it at 0. An exception thrown here is turned into onError by
            // Completable.create.
            workoutEntity.getSteps().add(Math.max(index, 0), stepEntity);
            emitter.onComplete();
        }
    }


    /**
     * Removes the single steps of the given items and emits the smallest index of a removed step, or -1.
     */
    private class DualSubscribeAdapter implements SingleOnSubscribe<Integer> {
        /**
         * Workout whose step list is edited in place while the iterator walks it.
         */
        final WorkoutEntity workoutEntity;
        final List<WorkoutItemEntity> workoutItems;

        DualSubscribeAdapter(WorkoutEntity workoutEntity, List<WorkoutItemEntity> workoutItems) {
            this.workoutEntity = workoutEntity;
            this.workoutItems = workoutItems;
        }

        @Override
        public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
            // -1 means "nothing removed" and is passed on unchanged as the insert position.
            int firstStepIndex = -1;
            // Counts positions in the original list, removed steps included. No step before the
            // first removed one is ever removed, so that position is the same in the shortened
            // list.
            int count = 0;
            Iterator<StepEntity> iterator = workoutEntity.getSteps().iterator();
            while (iterator.hasNext()) {
                StepEntity step = iterator.next();
                // Only single steps are candidates. Items that already sit in a superset or
                // circuit keep their group step, and getType must be non-null here.
                if (step.getType().equals("single")) {
                    for (WorkoutItemEntity item : workoutItems) {
                        // The break stops after the first matching item, so a step is removed at
                        // most once.
                        if (step.getItemId() != null && step.getItemId().equals(item.getId())) {
                            // Because count only grows, the first match fixes the index. For
                            // example, steps [single(x), single(a), single(b)] with items a and b
                            // remove positions 1 and 2 and emit 1.
                            if (firstStepIndex == -1 || count < firstStepIndex) {
                                firstStepIndex = count;
                            }
                            // The removal goes through the iterator so the list can shrink while
                            // it is being walked without a concurrent modification error.
                            iterator.remove();
                            break;
                        }
                    }
                }
                count++;
            }
            emitter.onSuccess(firstStepIndex);
        }
    }

    /**
     * Deferred through Single.create, so no step is removed until the chain in createMultipleStep
     * is subscribed on the io scheduler.
     */
    private Single<Integer> removeSingleStepsForCurrentItems(final List<WorkoutItemEntity> workoutItems, final WorkoutEntity workoutEntity) {
        return Single.create(new DualSubscribeAdapter(workoutEntity, workoutItems));
    }


    /**
     * Writes the workout in one Realm transaction, then emits it and completes. insertOrUpdate
     * copies the data without making the passed object managed, so the emitted object stays usable
     * after the Realm is closed.
     */
    private Observable<WorkoutEntity> updateWorkoutInDB(final WorkoutEntity workoutEntity) {
        return Observable.create(new ObservableOnSubscribe<WorkoutEntity>() {
            @Override
            public void subscribe(ObservableEmitter<WorkoutEntity> emitter) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(workoutEntity);
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(workoutEntity);
                emitter.onComplete();
            }
        });
    }

    @Override
    public void createMultipleStep(final String type, final int multiple, final List<WorkoutItemEntity> workoutItems, final WorkoutEntity workoutEntity) {
        // Runs in strict order: remove the items' single steps, insert the group where the first
        // of them stood, call updateWorkout, then store the reply. The updateWorkout Observable is
        // created when the chain is assembled, but andThen subscribes to it only after the step
        // edits complete.
        Disposable disposable = removeSingleStepsForCurrentItems(workoutItems, workoutEntity)
                .flatMapCompletable(new Function<Integer, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Integer position) throws Exception {
                        // The removed single steps are replaced by one group placed at their
                        // earliest position. For example, position 1 puts the new circuit in slot
                        // 1.
                        return createMultipleStepByType(type, multiple, position, workoutItems, workoutEntity);
                    }
                })
                .andThen(apiManager.updateWorkout(workoutEntity))
                .flatMap(new Function<WorkoutEntityResponse, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(WorkoutEntityResponse response) throws Exception {
                        return updateWorkoutInDB(response.getWorkout());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        // When no presenter is attached, the result is dropped. The Realm write
                        // has already happened by then.
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        // The subscription is kept in the composite disposable from BaseModel, like every chain
        // started in this class.
        getCompositeDisposable().add(disposable);
    }

    private Completable createMultipleStepByType(String type, int multiple, int step, final List<WorkoutItemEntity> workoutItems, final WorkoutEntity workoutEntity) {
        // Any type other than "circuit" or "superset" completes without adding a group. The single
        // steps removed just before it stay removed.
        if (type.equals("circuit")) {
            return createAndAddCircuitStep(multiple, step, workoutItems, workoutEntity);
        } else if (type.equals("superset")) {
            return createAndAddSupersetStep(multiple, step, workoutItems, workoutEntity);
        }
        return Completable.complete();
    }

    private Completable createAndAddCircuitStep(int multiple, int step, final List<WorkoutItemEntity> workoutItems, final WorkoutEntity workoutEntity) {
        // A circuit group is built through WorkoutSetsSubscriber at the given position.
        return Completable.create(new WorkoutSetsSubscriber("circuit", workoutItems, multiple, workoutEntity, step));
    }

    private Completable createAndAddSupersetStep(int multiple, int step, final List<WorkoutItemEntity> workoutItems, final WorkoutEntity workoutEntity) {
        // Same as the circuit case, but the group is marked "superset".
        return Completable.create(new WorkoutSetsSubscriber("superset", workoutItems, multiple, workoutEntity, step));
    }


    @Override
    public void createAndAddRest(int duration, final WorkoutEntity workoutEntity) {
        // Wraps one rest item of the given duration and hands it to addEntities. That call creates
        // it on the server, appends it as a single step and stores the updated workout. Everything
        // up to the subscriber runs on io threads, and only the callbacks move to the main thread.
        Disposable disposable = prepareRestList(duration)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<WorkoutItemEntity>, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(List<WorkoutItemEntity> workoutItemEntities) throws Exception {
                        // The workout entity captured here is changed in place by addEntities.
                        return addEntities(workoutItemEntities, workoutEntity);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void createAndAddTextExercise(String text, final WorkoutEntity workoutEntity) {
        // Same flow as createAndAddRest, but the new item is a "text" item that carries the given
        // text.
        Disposable disposable = prepareExercisesList(text)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<WorkoutItemEntity>, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(List<WorkoutItemEntity> workoutItemEntities) throws Exception {
                        return addEntities(workoutItemEntities, workoutEntity);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void updateWorkout(String id, String name, String description) {
        // Only the name and description are sent. The returned workout replaces the stored one,
        // and workoutUpdated rather than workoutItemsChanged is reported.
        Disposable disposable = apiManager
                .updateWorkoutNameAndDescription(id, name, description)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<WorkoutEntityResponse, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(WorkoutEntityResponse response) throws Exception {
                        return updateWorkoutInDB(response.getWorkout());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutUpdated(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            // The cause is dropped and a fixed localized message is shown instead
                            // of the throwable's text.
                            getPresenter().onError(new AppError(App.getApp().getString(R.string.error_request_cannot_update_workout)));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }


    @Override
    public void loadWorkoutFromDB(String workoutId) {
        // Reads a detached copy of the stored workout on an io thread. An unknown id reaches the
        // error consumer with the not-found message.
        Disposable disposable = getWorkoutFromDB(workoutId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutLoaded(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void loadAutoLoad(int id, final boolean isFirstLoad) {
        // isFirstLoad is not used here, only passed back to the presenter with the loaded entity.
        Disposable disposable = getAutoLoad(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AutoLoadEntity>() {
                    @Override
                    public void accept(AutoLoadEntity autoLoadEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().autoLoadLoaded(autoLoadEntity, isFirstLoad);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void checkCanShowSetLoadsPopup() {
        // Defaults to false, so the popup may be shown until saveDontShowAgainResult has stored
        // true under this key.
        boolean dontShowAgain = preferences.getBoolean("sp_set_loads_dont_show_again", false);
        if (getPresenter() != null) {
            getPresenter().dontShowSetLoadsPopup(dontShowAgain);
        }
    }

    @Override
    public void updateWorkoutAfterAutoLoadsAdded(final WorkoutEntity workoutEntity) {
        // Sends every item's sets to the server and stores each returned item in Realm, then
        // reloads the whole workout from Realm and reports it. flatMapCompletable subscribes to
        // all the item updates without waiting for one to finish before the next. An empty item
        // list goes straight to the reload.
        Disposable disposable = Observable
                .fromIterable(workoutEntity.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<WorkoutItemEntity, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final WorkoutItemEntity workoutItemEntity) throws Exception {
                        // onErrorComplete turns a failed request or write for one item into
                        // completion. The other items still update, and the reload still happens
                        // with that item's old stored data.
                        return apiManager
                                .updateWorkoutItemSets(workoutItemEntity.getId(), workoutItemEntity.getSets())
                                .flatMapCompletable(new Function<WorkoutItemResponse, CompletableSource>() {
                                    @Override
                                    public CompletableSource apply(WorkoutItemResponse response) throws Exception {
                                        return updateWorkoutItemInDB(response.getWorkoutItemEntity());
                                    }
                                })
                                .onErrorComplete();
                    }
                })
                .andThen(getWorkoutFromDB(workoutEntity.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void saveDontShowAgainResult() {
        // Written with apply, so the change is made in memory at once and saved to disk in the
        // background.
        preferences
                .edit()
                .putBoolean("sp_set_loads_dont_show_again", true)
                .apply();
    }

    @Override
    public void saveDontShowAlreadyAddedExercisesAlert() {
        // Stores false under a key whose default is true in needToShowAlreadyAddedExercisesAlert.
        // Before this call that method returns true, and after it returns false.
        preferences
                .edit()
                .putBoolean("sp_already_added_exercises_dont_show_again", false)
                .apply();
    }

    @Override
    public boolean needToShowAlreadyAddedExercisesAlert() {
        // Returns true until saveDontShowAlreadyAddedExercisesAlert has run once.
        return preferences.getBoolean("sp_already_added_exercises_dont_show_again", true);
    }

    @Override
    public void detectWasExerciseAddedToWorkout(String exerciseId) {
        // The check reads the marker row written by addWorkoutToAlreadyAddedExercise for the same
        // exercise id.
        Disposable disposable = isExerciseAlreadyWasAdded(exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().checkedWasExerciseAddedAlready(aBoolean);
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void addWorkoutToAlreadyAddedExercise(final String exerciseId) {
        // Writes the WorkoutsWithAddedExercise marker for this exercise id. The only success
        // feedback is a debug log, and the presenter is not notified.
        Disposable disposable = updateAlreadyAddedExerciseInDB(exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.d(TAG, "workout added to already added exercise");
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void updateWorkoutExercisesItems(final List<String> exercisesId, final WorkoutEntity workoutEntity) {
        // Looks up the given exercise ids in Realm, turns each exercise into an "exercise" workout
        // item, and adds them through addEntities. An empty id list yields an empty item list,
        // which is still sent.
        Disposable disposable = getExercisesFromDB(exercisesId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<ExerciseItem>, ObservableSource<List<WorkoutItemEntity>>>() {
                    @Override
                    public ObservableSource<List<WorkoutItemEntity>> apply(List<ExerciseItem> exerciseItems) throws Exception {
                        // Detached exercise copies become new items that carry the exercise id,
                        // name and thumbnail URL.
                        return convertExercisesToWorkoutItemsEntity(exerciseItems);
                    }
                })
                .flatMap(new Function<List<WorkoutItemEntity>, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(List<WorkoutItemEntity> workoutItemEntities) throws Exception {
                        // The server assigns the item ids, and those ids are used for the new
                        // single steps.
                        return addEntities(workoutItemEntities, workoutEntity);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                            // Two callbacks follow a success: first the changed item list, then
                            // the notice that an exercise item was created.
                            getPresenter().exerciseItemCreated();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }


    @Override
    public void saveDontShowRestCircuitAlert() {
        // Makes needShowRestCircuitAlert return false from now on.
        preferences
                .edit()
                .putBoolean("sp_rest_in_circuit_dont_show_again", true)
                .apply();
    }

    @Override
    public void saveDontShowRestSupersetAlert() {
        // Makes needShowRestSupersetAlert return false from now on.
        preferences
                .edit()
                .putBoolean("sp_rest_in_superset_dont_show_again", true)
                .apply();
    }

    @Override
    public boolean needShowRestCircuitAlert() {
        // Negated flag with default false, so the alert shows until saveDontShowRestCircuitAlert
        // runs.
        return !preferences.getBoolean("sp_rest_in_circuit_dont_show_again", false);
    }

    @Override
    public boolean needShowRestSupersetAlert() {
        // Same rule as the circuit alert, with its own key.
        return !preferences.getBoolean("sp_rest_in_superset_dont_show_again", false);
    }

    @Override
    public void deleteWorkoutItem(String itemId, WorkoutEntity workoutEntity) {
        // A single id goes through the same delete-then-save path as the list version.
        deleteItems(workoutEntity, prepareCompletableDelete(itemId, workoutEntity));
    }

    @Override
    public void deleteWorkoutItems(List<String> itemListId, final WorkoutEntity workoutEntity) {
        // Every id gets its own delete-and-unlink Completable, and the workout is saved only after
        // all of them complete. If any one fails, the error reaches onError and no workout update
        // is sent.
        deleteItems(workoutEntity,
                Observable
                        .fromIterable(itemListId)
                        .flatMapCompletable(new Function<String, CompletableSource>() {
                            @Override
                            public CompletableSource apply(String s) throws Exception {
                                return prepareCompletableDelete(s, workoutEntity);
                            }
                        })
        );
    }

    private void deleteItems(final WorkoutEntity workoutEntity, Completable completable) {
        // Saves the edited workout once the deletions complete. The updateWorkout Observable is
        // created here, but andThen subscribes to it only after the Completable finishes.
        Disposable disposable = completable
                .andThen(apiManager.updateWorkout(workoutEntity))
                .flatMap(new Function<WorkoutEntityResponse, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(WorkoutEntityResponse response) throws Exception {
                        return updateWorkoutInDB(response.getWorkout());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private Completable prepareCompletableDelete(final String itemId, final WorkoutEntity workoutEntity) {
        // For one id, the server delete runs first, then the item is removed from the item list,
        // then from the steps. The local entity changes only if the server call completes.
        return apiManager
                .deleteWorkoutItem(itemId)
                .andThen(removeWorkoutItemFromWorkout(itemId, workoutEntity))
                .andThen(removeWorkoutItemFromStep(itemId, workoutEntity));
    }

    @Override
    public void updateTextExercise(final String itemId, String text) {
        // Sends new text for one item and stores the returned item in Realm. The presenter hears
        // only about failures, while success is just logged.
        Disposable disposable = apiManager
                .updateWorkoutItemTextExercise(itemId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<WorkoutItemResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(WorkoutItemResponse response) throws Exception {
                        return updateWorkoutItemInDB(response.getWorkoutItemEntity());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.i(TAG, "text exercise item updated");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The item id is logged for tracing, and the user sees a fixed localized
                        // message.
                        Logger.e(TAG, "Cannot update text exercise item with id = " + itemId);
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(App.getApp().getString(R.string.error_update_workout_exercise_text)));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Stores a single item returned by the server. It completes without emitting anything.
     */
    private Completable updateWorkoutItemInDB(final WorkoutItemEntity workoutItemEntity) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                // refresh brings this Realm instance up to the newest version before the write
                // transaction begins.
                realm.refresh();
                realm.beginTransaction();
                realm.insertOrUpdate(workoutItemEntity);
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
            }
        });
    }

    @Override
    public void updateRest(final String id, int time) {
        // Same flow as updateTextExercise, but it changes the rest duration of one item.
        Disposable disposable = apiManager
                .updateWorkoutItemRest(id, time)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<WorkoutItemResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(WorkoutItemResponse response) throws Exception {
                        return updateWorkoutItemInDB(response.getWorkoutItemEntity());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.i(TAG, "rest item updated");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "Cannot update rest item with id = " + id);
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(App.getApp().getString(R.string.error_update_workout_rest_item)));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }


    @Override
    public void changeItemsOrder(final WorkoutEntity workoutEntity, List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems) {
        // Rebuilds the step list from the adapter's current rows, pushes it to the server, and
        // stores the reply.
        Disposable disposable = convertWorkoutAdapterItemsToSteps(workoutAdapterItems)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<RealmList<StepEntity>, ObservableSource<WorkoutEntityResponse>>() {
                    @Override
                    public ObservableSource<WorkoutEntityResponse> apply(RealmList<StepEntity> stepEntities) throws Exception {
                        // The rebuilt steps replace the entity's steps before the request. This
                        // changes the caller's object even if the request fails.
                        workoutEntity.setSteps(stepEntities);
                        return apiManager.updateWorkout(workoutEntity);
                    }
                })
                .flatMap(new Function<WorkoutEntityResponse, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(WorkoutEntityResponse workoutEntityResponse) throws Exception {
                        return updateWorkoutInDB(workoutEntityResponse.getWorkout());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is logged before it is wrapped, so the stack trace is kept
                        // in the log.
                        Logger.e(TAG, "changeItemsOrder", throwable);
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void updateWorkoutSteps(String id, RealmList<StepEntity> steps) {
        // The given steps are sent as they are, without touching any local WorkoutEntity. The
        // reply is stored in Realm and then reported.
        Disposable disposable = apiManager.updateWorkoutSteps(steps, id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<WorkoutEntityResponse, ObservableSource<WorkoutEntity>>() {
                    @Override
                    public ObservableSource<WorkoutEntity> apply(WorkoutEntityResponse workoutEntityResponse) throws Exception {
                        return updateWorkoutInDB(workoutEntityResponse.getWorkout());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkoutEntity>() {
                    @Override
                    public void accept(WorkoutEntity workoutEntity) throws Exception {
                        if (getPresenter() != null) {
                            getPresenter().workoutItemsChanged(workoutEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "updateWorkoutSteps()", throwable);
                        if (getPresenter() != null) {
                            getPresenter().onError(new AppError(throwable));
                        }
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private Completable removeWorkoutItemFromWorkout(final String itemId, final WorkoutEntity workoutEntity) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Only the first item with this id is removed. The item list and every item id
                // must be non-null.
                Iterator<WorkoutItemEntity> iterator = workoutEntity.getItems().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId().equals(itemId)) {
                        iterator.remove();
                        break;
                    }
                }
                emitter.onComplete();
            }
        });
    }

    private Completable removeWorkoutItemFromStep(final String itemId, final WorkoutEntity workoutEntity) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // A workout with no step list is left as it is, and the method still completes.
                RealmList<StepEntity> steps = workoutEntity.getSteps();
                if (steps != null) {
                    // The list is rebuilt rather than edited in place, so groups can be replaced
                    // by single steps in the same pass.
                    RealmList<StepEntity> newSteps = new RealmList<>();
                    for (StepEntity step : steps) {
                        String type = step.getType();
                        switch (type) {
                            case "superset":
                            case "circuit":
                                // A group whose id list is null or empty is not copied, so it
                                // drops out of the new list.
                                if (step.getItemIds() != null && step.getItemIds().size() > 0) {
                                    Iterator<RealmString> iterator = step.getItemIds().iterator();
                                    while (iterator.hasNext()) {
                                        if (iterator.next().getValue().equals(itemId)) {
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                    // a group with fewer than two items is split into single steps
                                    if (step.getItemIds().size() < 2) {
                                        for (RealmString value : step.getItemIds()) {
                                            newSteps.add(new StepEntity("single", value.getValue()));
                                        }
                                    } else {
                                        newSteps.add(step);
                                    }
                                }
                                break;
                            case "single":
                                // A single step survives unless it points at the deleted id. A
                                // single step with a null id is dropped as well.
                                if (step.getItemId() != null && !step.getItemId().equals(itemId)) {
                                    newSteps.add(step);
                                }
                                break;
                            // Steps of any other type are not copied and so disappear from the
                            // rebuilt list.
                            default:
                                break;
                        }
                    }
                    // The rebuilt list replaces the old one even when nothing matched.
                    workoutEntity.setSteps(newSteps);
                }
                emitter.onComplete();
            }
        });
    }

    private Observable<List<WorkoutItemEntity>> prepareExercisesList(final String text) {
        return Observable.create(new ObservableOnSubscribe<List<WorkoutItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkoutItemEntity>> emitter) throws Exception {
                // The item is built without an id. addEntities takes the id for its step from the
                // server's response.
                List<WorkoutItemEntity> items = new ArrayList<>();
                WorkoutItemEntity item = new WorkoutItemEntity();
                item.setText(text);
                item.setType("text");
                items.add(item);
                emitter.onNext(items);
                emitter.onComplete();
            }
        });
    }

    private Observable<List<WorkoutItemEntity>> prepareRestList(final int duration) {
        return Observable.create(new ObservableOnSubscribe<List<WorkoutItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkoutItemEntity>> emitter) throws Exception {
                // One rest item whose only data is its type and duration. The server assigns its
                // id.
                List<WorkoutItemEntity> items = new ArrayList<>();
                WorkoutItemEntity item = new WorkoutItemEntity();
                item.setType("rest");
                item.setDuration(duration);
                items.add(item);
                emitter.onNext(items);
                emitter.onComplete();
            }
        });
    }

    private Observable<RealmList<StepEntity>> createStepsSingleType(final List<WorkoutItemEntity> workoutItems) {
        return Observable.create(new ObservableOnSubscribe<RealmList<StepEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<RealmList<StepEntity>> emitter) throws Exception {
                // One single step per item, in list order, each pointing at that item's id.
                RealmList<StepEntity> steps = new RealmList<>();
                for (WorkoutItemEntity item : workoutItems) {
                    steps.add(new StepEntity("single", item.getId()));
                }
                emitter.onNext(steps);
                emitter.onComplete();
            }
        });
    }

    private Completable updateAlreadyAddedExerciseInDB(final String exerciseId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // refresh reads the latest state before the write, matching updateWorkoutItemInDB.
                Realm realm = RealmHelper.get().getRealm();
                realm.refresh();
                realm.beginTransaction();
                // The marker is keyed by the exercise id, which isExerciseAlreadyWasAdded later
                // queries on the "id" field.
                realm.insertOrUpdate(new WorkoutsWithAddedExercise(exerciseId));
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
            }
        });
    }

    private Observable<List<WorkoutItemEntity>> convertExercisesToWorkoutItemsEntity(final List<ExerciseItem> exerciseItems) {
        return Observable.create(new ObservableOnSubscribe<List<WorkoutItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkoutItemEntity>> emitter) throws Exception {
                // Each exercise becomes an "exercise" item that keeps its id, name and thumbnail
                // URL, in the order Realm returned them.
                List<WorkoutItemEntity> items = new ArrayList<>();
                for (ExerciseItem exerciseItem : exerciseItems) {
                    items.add(new WorkoutItemEntity("exercise", exerciseItem.getId(), exerciseItem.getName(), exerciseItem.getThumbnailUrl()));
                }
                emitter.onNext(items);
                emitter.onComplete();
            }
        });
    }

    private Observable<RealmList<StepEntity>> convertWorkoutAdapterItemsToSteps(final List<WorkoutItemsAdapter.WorkoutAdapterItem> adapterItems) {
        return Observable.create(new ObservableOnSubscribe<RealmList<StepEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<RealmList<StepEntity>> emitter) throws Exception {
                // steps holds the final result, and rawSteps holds the first pass, which may
                // contain groups with fewer than two members.
                RealmList<StepEntity> steps = new RealmList<>();
                RealmList<StepEntity> rawSteps = new RealmList<>();
                // Rows are walked in order. A header row opens a new group, and item rows either
                // join the open group or become single steps, as the branches below decide.
                int size = adapterItems.size();
                StepEntity groupStep = null;
                boolean hasGroups = false;
                // the first adapter item is skipped
                for (int index = 1; index < size; index++) {
                    WorkoutItemsAdapter.WorkoutAdapterItem item = adapterItems.get(index);
                    // A header starts a new group of its own type and multiple. Rows that follow
                    // it join this group until one closes it.
                    if (item.isHeader()) {
                        groupStep = item.isSuperSet() ? new StepEntity("superset") : new StepEntity("circuit");
                        groupStep.setMultiple(item.getMultiple());
                        rawSteps.add(groupStep);
                        hasGroups = true;
                    } else if (item.getWorkoutItemEntity() != null) {
                        // An item marked as in a group joins the open group. If no group is open,
                        // it falls to the single-step branch.
                        if (item.isInGroup() && groupStep != null) {
                            groupStep.addItemId(item.getWorkoutItemEntity().getId());
                        } else if (groupStep == null) {
                            rawSteps.add(new StepEntity("single", item.getWorkoutItemEntity().getId()));
                        } else {
                            // An item that is not marked but sits inside an open group still joins
                            // it when the next row is marked in a group. Otherwise it becomes a
                            // single step and closes the group. For example, rows [skipped, H, a*,
                            // b*, c, d] give superset[a, b], single(c), single(d).
                            int nextIndex = index + 1;
                            if (nextIndex < size && adapterItems.get(nextIndex).isInGroup()) {
                                groupStep.addItemId(item.getWorkoutItemEntity().getId());
                            } else {
                                rawSteps.add(new StepEntity("single", item.getWorkoutItemEntity().getId()));
                                // Closing the group means later marked rows also become single
                                // steps until another header appears.
                                groupStep = null;
                            }
                        }
                    }
                }
                // Clean-up is needed only when a header was seen, because otherwise rawSteps holds
                // nothing but single steps.
                if (hasGroups) {
                    // groups with fewer than two items become single steps, empty groups are dropped
                    for (StepEntity step : rawSteps) {
                        if (step.getType() != null
                                && (step.getType().equals("superset") || step.getType().equals("circuit"))) {
                            // For example, a circuit with one id becomes that one single step, a
                            // group with no ids is dropped, and groups of two or more are kept as
                            // they are.
                            int count = step.getItemIds() == null ? 0 : step.getItemIds().size();
                            if (count < 2) {
                                if (count > 0) {
                                    for (RealmString value : step.getItemIds()) {
                                        steps.add(new StepEntity("single", value.getValue()));
                                    }
                                }
                                continue;
                            }
                            steps.add(step);
                            continue;
                        }
                        steps.add(step);
                    }
                } else {
                    // With no headers, the first pass is already final.
                    steps = rawSteps;
                }
                emitter.onNext(steps);
                emitter.onComplete();
            }
        });
    }

    private Observable<List<ExerciseItem>> getExercisesFromDB(final List<String> exercisesId) {
        return Observable.create(new ObservableOnSubscribe<List<ExerciseItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ExerciseItem>> emitter) throws Exception {
                // An empty id list skips the Realm query and emits an empty list.
                if (exercisesId.size() == 0) {
                    emitter.onNext(new ArrayList<ExerciseItem>());
                } else {
                    Realm realm = RealmHelper.get().getRealm();
                    // copyFromRealm detaches the results, so they can be used after the Realm is
                    // closed and on other threads.
                    List<ExerciseItem> exerciseItems = realm.copyFromRealm(realm.where(ExerciseItem.class)
                            .in("id", exercisesId.toArray(new String[0])).findAll());
                    RealmHelper.get().closeRealm(realm);
                    emitter.onNext(exerciseItems);
                }
                emitter.onComplete();
            }
        });
    }

    private Observable<AutoLoadEntity> getAutoLoad(final int loadId) {
        return Observable.create(new ObservableOnSubscribe<AutoLoadEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AutoLoadEntity> emitter) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                // The int id is boxed for the equalTo query, which matches on the "id" field.
                AutoLoadEntity autoLoadEntity = realm.where(AutoLoadEntity.class).equalTo("id", Integer.valueOf(loadId)).findFirst();
                if (autoLoadEntity != null) {
                    emitter.onNext(realm.copyFromRealm(autoLoadEntity));
                } else {
                    // A missing auto load is reported with a localized not-found message.
                    emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_auto_load_not_found)));
                }
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
            }
        });
    }

    private Observable<Boolean> isExerciseAlreadyWasAdded(final String exerciseId) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                realm.refresh();
                // Emits true if a marker row exists for this exercise id and false otherwise.
                // refresh makes a marker written on another thread visible here.
                emitter.onNext(realm.where(WorkoutsWithAddedExercise.class).equalTo("id", exerciseId).findFirst() != null);
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
            }
        });
    }

    private Observable<WorkoutEntity> getWorkoutFromDB(final String id) {
        return Observable.create(new ObservableOnSubscribe<WorkoutEntity>() {
            @Override
            public void subscribe(ObservableEmitter<WorkoutEntity> emitter) throws Exception {
                Realm realm = RealmHelper.get().getRealm();
                // Only the first match by id is used, and it is detached before the Realm is
                // closed.
                WorkoutEntity workoutEntity = realm.where(WorkoutEntity.class).equalTo("id", id).findFirst();
                if (workoutEntity == null) {
                    // A missing workout ends the stream with the localized not-found error, and no
                    // value is emitted.
                    emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_workout_is_not_found)));
                } else {
                    // The copy is emitted rather than the managed object, which becomes invalid
                    // once closeRealm runs just below.
                    emitter.onNext(realm.copyFromRealm(workoutEntity));
                    emitter.onComplete();
                }
                RealmHelper.get().closeRealm(realm);
            }
        });
    }
}
