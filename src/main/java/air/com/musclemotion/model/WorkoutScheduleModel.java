/*
 * Supplies the data for a workout schedule: a client's plan count, a per-trainee workout map, and
 * a refreshed trainee list. Plan lists come from ModelObservableSubscriber on an io thread, and
 * loadWorkouts runs them through TraineeWorkoutsFunction before delivery on the main thread.
 * reloadClientsForClient fetches every trainee through the injected ClientsManager, starts
 * loadWorkouts with that list, and then replaces all stored Trainee rows with it. Each pipeline is
 * added to getCompositeSubscription(), and results are dropped whenever getPresenter() returns
 * null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IWorkoutScheduleMA;
import air.com.musclemotion.interfaces.presenter.IWorkoutSchedulePA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import air.com.musclemotion.entities.workout.PlanEntity;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class WorkoutScheduleModel extends BaseEditClientPagerAdapterModel<IWorkoutSchedulePA.MA> implements IWorkoutScheduleMA {
    /**
     * Public so the generated injector can assign it directly.
     */
    @Inject
    public ClientsManager clientsManager;


    public WorkoutScheduleModel(@NotNull IWorkoutSchedulePA.MA presenter) {
        super(presenter);
        // Injection runs inside the constructor, so clientsManager is set before any load method
        // can run.
        injector().inject(this);
    }

    @Override
    public void loadPlansCount(String clientId) {
        // An empty trainee list is handed to ModelObservableSubscriber; only the size of the
        // emitted plan list is used.
        final ArrayList<Trainee> tempList = new ArrayList<>();

        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<PlanEntity>>) new ModelObservableSubscriber(this, tempList, clientId, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (getPresenter() != null) {
                        getPresenter().plansCountReceived(list.size());
                    }
                }, throwable -> {
                    // Failures are logged and reported as a count of zero, the same value a client
                    // with no plans produces.
                    Logger.e("WorkoutScheduleModel", "loadPlansCount(String traineeId)", throwable);
                    if (getPresenter() != null) {
                        getPresenter().plansCountReceived(0);
                    }
                }));
    }

    /**
     * Plan entities are grouped by TraineeWorkoutsFunction on the io scheduler; only the result
     * reaches the main thread. Errors reach the presenter wrapped in AppError.
     */
    public void loadWorkouts(List<Trainee> clientsList, @NonNull String trainerId) {
        // trainerId is used both as the subscriber's id and as the clientId of
        // TraineeWorkoutsFunction.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<PlanEntity>>) new ModelObservableSubscriber(this, clientsList, trainerId, 0))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

                .flatMap(new TraineeWorkoutsFunction(trainerId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (getPresenter() != null) {
                        getPresenter().workoutsLoaded(list);
                    }
                }, throwable -> {
                    if (getPresenter() != null) {
                        getPresenter().onError(new AppError(throwable));
                    }
                }));
    }

    @Override
    public void reloadClientsForClient(String trainerId) {
        getCompositeSubscription().add(clientsManager.getAllTrainees()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Function<List<Trainee>, Observable<List<Trainee>>>() {
                    @Override
                    public Observable<List<Trainee>> apply(@NonNull List<Trainee> traineeList) throws Exception {
                        // loadWorkouts only subscribes and returns, so the workout load runs
                        // alongside the save below rather than after it.
                        loadWorkouts(traineeList, trainerId);
                        return saveTraineesInDB(traineeList, trainerId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(traineeList -> { }, throwable -> Logger.e("WorkoutScheduleModel", "updateWorkoutsForClient error", throwable)));
    }

    // Replaces all stored trainees with the given list.
    private Observable<List<Trainee>> saveTraineesInDB(List<Trainee> traineeList, String trainerId) {
        // Nothing is written until flatMap subscribes to this observable, and that subscription
        // happens on the io scheduler.
        return Observable.create(emitter -> persistTrainees(traineeList, emitter));
    }

    private static void persistTrainees(List<Trainee> traineeList, ObservableEmitter<List<Trainee>> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        try {
            // Brings this Realm instance up to date before the write transaction starts.
            realm.refresh();
            realm.beginTransaction();
            // Deleting every Trainee first means rows missing from traineeList are removed; an
            // empty list clears the table.
            realm.delete(Trainee.class);
            realm.insertOrUpdate(traineeList);
            realm.commitTransaction();
        } finally {
            // If any step before the commit throws, the open transaction is cancelled before the
            // Realm closes; after a successful commit this check is false.
            if (realm.isInTransaction()) realm.cancelTransaction();
            RealmHelper.get().closeRealm(realm);
        }

        // The list is emitted only after the write and the close have finished. A thrown exception
        // leaves the method before this line, and Observable.create passes it to onError.
        emitter.onNext(traineeList);
        emitter.onComplete();
    }
}
