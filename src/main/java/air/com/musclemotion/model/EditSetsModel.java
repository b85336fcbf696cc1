/*
 * Backs the set-editing screen: it reads auto-load and workout records from the Realm database,
 * uploads a workout item's sets through WorkoutApiManager after dropping invalid ones, and stores
 * the item the server returns back into Realm. Each public operation builds an Rx chain that does
 * its database and network work on the io scheduler and delivers results on the Android main
 * thread. The chain's subscription is added to the base class's composite subscription. Results
 * reach the presenter through Optional.ofNullable(getPresenter()), so they are dropped without
 * error when no presenter is attached. A persisted boolean preference records whether the screen
 * has been entered before.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.model.IEditSetsMA;
import air.com.musclemotion.interfaces.presenter.IEditSetsPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

public class EditSetsModel extends BaseModel<IEditSetsPA.MA> implements IEditSetsMA {

    @Inject
    public WorkoutApiManager workoutApiManager;
    @Inject
    public SharedPreferences preferences;

    public EditSetsModel(IEditSetsPA.MA presenter) {
        super(presenter);
        // Fills workoutApiManager and preferences; both stay null until this runs, so it must come
        // before any other method is called.
        injector().inject(this);
    }

    /**
     * Returns false until isNotFistEnter has been called once; the key must match the one written
     * below.
     */
    @Override
    public boolean getIsNotFistEnter() {
        return preferences.getBoolean("is_not_fist_enter_edit_sets", false);
    }

    @Override
    public void isNotFistEnter() {
        // apply() writes the flag asynchronously, so the write does not block the caller.
        preferences.edit().putBoolean("is_not_fist_enter_edit_sets", true).apply();
    }

    private Observable<AutoLoadEntity> getAutoLoad(int autoLoadId) {
        // Opens a refreshed Realm, emits a detached copy so the entity stays usable after the
        // Realm is closed, and closes the Realm on both the found and not-found paths.
        return Observable.create(e -> {
            Realm realm = AppUtils2.openRefreshedRealm();
            AutoLoadEntity exercise = realm.where(AutoLoadEntity.class)
                    .equalTo("id", autoLoadId)
                    .findFirst();
            if (exercise != null) {
                e.onNext(realm.copyFromRealm(exercise));
            } else {
                // A missing id becomes an error carrying a localized message; the onComplete that
                // follows has no effect because the stream has already terminated.
                e.onError(new Throwable(App.getApp().getString(R.string.error_db_auto_load_not_found)));
            }
            RealmHelper.get().closeRealm(realm);
            e.onComplete();
        });
    }

    @Override
    public void loadAutoLoad(int autoLoadId, boolean isSetup) {
        getCompositeSubscription().add(getAutoLoad(autoLoadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        autoLoadEntity -> Optional.ofNullable(getPresenter())
                                .ifPresent(
                                        presenter -> presenter.autoLoadLoaded(autoLoadEntity, isSetup)),
                        throwable -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.onError(new AppError(throwable)))
                ));
    }

    private Completable updateWorkoutItemEntityInDB(WorkoutItemEntity newInfo) {
        // Refreshes before opening the transaction so the write applies on top of the latest
        // stored state; insertOrUpdate replaces the stored object that has the same primary key,
        // or inserts it if none exists.
        return Completable.create(e -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            realm.beginTransaction();
            realm.insertOrUpdate(newInfo);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            e.onComplete();
        });
    }

    private Completable updateWorkoutItemInDB(WorkoutItemEntity newInfo) {
        // Runs the same refresh, upsert and close steps as updateWorkoutItemEntityInDB;
        // updateWorkoutAfterAutoLoadsAdded is the caller.
        return Completable.create(e -> {
            Realm realm = RealmHelper.get().getRealm();
                realm.refresh();
                realm.beginTransaction();
                realm.insertOrUpdate(newInfo);
                realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            e.onComplete();
        });
    }

    @Override
    public void saveSetsChanges(WorkoutItemEntity workoutItemEntity, boolean overwriteChangesInWorkout) {
        getCompositeSubscription().add(validateSets(workoutItemEntity.getSets())
                .andThen(workoutApiManager.updateWorkoutItemSets(workoutItemEntity.getId(), workoutItemEntity.getSets()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(workoutItemResponse -> updateWorkoutItemEntityInDB(workoutItemResponse.getWorkoutItemEntity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.workoutItemUpdated(overwriteChangesInWorkout)),
                        throwable -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.onError(new AppError(throwable)))
                )
        );
    }

    @Override
    public void loadWorkoutEntity(String workoutUUID) {
        getCompositeSubscription().add(getWorkoutFromDB(workoutUUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        workoutEntity -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.workoutLoaded(workoutEntity)),
                        throwable -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.onError(new AppError(throwable)))
                ));
    }

    private Observable<WorkoutEntity> getWorkoutFromDB(String workoutId) {
        // Follows the same open, copy and close pattern as getAutoLoad, looking the workout up by
        // its "id" field.
        return Observable.create(e -> {
            Realm realm = AppUtils2.openRefreshedRealm();
            WorkoutEntity workoutEntity = AppUtils2.findFirstEqualTo(realm, WorkoutEntity.class, "id", workoutId);
            if (workoutEntity == null) {
                e.onError(new Throwable(App.getApp().getString(R.string.error_db_workout_is_not_found)));
            } else {
                e.onNext(realm.copyFromRealm(workoutEntity));
            }
            RealmHelper.get().closeRealm(realm);
            e.onComplete();
        });
    }

    @Override
    public void updateWorkoutAfterAutoLoadsAdded(WorkoutEntity workout) {
        getCompositeSubscription().add(Observable.fromIterable(workout.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(workoutItemEntity -> workoutApiManager.updateWorkoutItemSets(workoutItemEntity.getId(), workoutItemEntity.getSets())
                        .flatMapCompletable(workoutItemResponse -> updateWorkoutItemInDB(workoutItemResponse.getWorkoutItemEntity()))
                        .onErrorComplete()
                )
                .andThen(getWorkoutFromDB(workout.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        workoutEntity -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.workoutItemsChanged(workoutEntity)),
                        throwable -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.onError(new AppError(throwable))))
        );
    }

    @Override
    public void saveSetsForAllItems(List<WorkoutItemEntity> workoutItemEntities) {
        getCompositeSubscription().add(Observable.fromIterable(workoutItemEntities)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(workoutItemEntity -> validateSets(workoutItemEntity.getSets()).andThen(Observable.just(workoutItemEntity)))
                .flatMap(workoutItemEntity -> workoutApiManager.updateWorkoutItemSets(workoutItemEntity.getId(), workoutItemEntity.getSets()))
                .flatMapCompletable(workoutItemResponse -> updateWorkoutItemEntityInDB(workoutItemResponse.getWorkoutItemEntity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Optional.ofNullable(getPresenter())
                                .ifPresent(presenter -> presenter.workoutItemUpdated(false)),
                        throwable -> Optional.ofNullable(getPresenter()).ifPresent(presenter -> presenter.onError(new AppError(throwable)))
                )
        );
    }

    // Drops the sets whose data is not valid from the given list.
    private Completable validateSets(RealmList<SetEntity> setEntities) {
        // The removal happens when the Completable is subscribed, not when validateSets is called,
        // and it changes the caller's list in place. For example, three sets with an invalid
        // middle one leave two. Removing through the iterator avoids a concurrent-modification
        // failure during the loop. Invalid data never causes an error, and an empty list completes
        // immediately.
        return Completable.create(e -> {
            Iterator<SetEntity> setEntityIterator = setEntities.iterator();
            while (setEntityIterator.hasNext())
                if (!setEntityIterator.next().isDataValid()) {
                    setEntityIterator.remove();
                }
            e.onComplete();
        });
    }
}
