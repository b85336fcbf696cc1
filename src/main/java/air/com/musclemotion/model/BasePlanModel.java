/*
 * Base for models that load a workout plan and its workouts, reading from Realm first and then
 * refreshing from the server. getPlan reports the stored plan and then fetches the server copy; if
 * the local read fails, it goes straight to the server. A server response is written to Realm in
 * one transaction and the saved plan is reported through planLoaded again, so the presenter can
 * receive a plan twice. Database work runs on io threads and presenter calls run on the main
 * thread, and each presenter call is skipped once the presenter has been cleared.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BasePlanModel<MA extends IBasePlanPA.MA<T>, T> extends BaseModel<MA> implements IBasePlanMA<T> {
    /**
     * Set by injection; getPlanFromServer, and through it getPlan, uses this field, so it must be
     * injected before those calls.
     */
    @Inject public WorkoutApiManager workoutApiManager;


    public BasePlanModel(MA presenter) {
        super(presenter);
    }

    public BasePlanModel() {}

    protected static void savePlanAndWorkoutsInTransaction(final List<WorkoutEntity> workoutEntities, final PlanEntity planEntity, final ObservableEmitter observer) throws Exception {
        Realm realm = RealmHelper.get().getRealm();

        // Workouts and plan are written in one transaction, so readers see both or neither;
        // insertOrUpdate overwrites rows whose primary key already exists.
        realm.beginTransaction();
        realm.insertOrUpdate(workoutEntities);
        realm.insertOrUpdate(planEntity);
        realm.commitTransaction();

        RealmHelper.get().closeRealm(realm);

        // Emits the planEntity that was passed in, not a Realm-managed object, so it stays usable
        // after the Realm is closed.
        observer.onNext(planEntity);
        observer.onComplete();
    }

    /**
     * query* methods section (query data from database (or get it from data source))
     */
    private static void queryWorkoutsFromDb(final RealmList<RealmString> ids, final ObservableEmitter observer)
            throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        List<WorkoutEntity> workoutEntities = new ArrayList<>();
        // Looks up each id separately and keeps the ids' order; ids with no stored workout are
        // skipped and repeated ids repeat entries, e.g. ids [a, b, a] with b missing yields [a,
        // a].
        for (RealmString id : ids) {
            WorkoutEntity entity = realm.where(WorkoutEntity.class)
                    .equalTo("id", id.getValue()).findFirst();
            if (entity != null) {
                // Detached copies are needed because the Realm is closed before emitting and the
                // list is consumed on the main thread.
                entity = realm.copyFromRealm(entity);
                workoutEntities.add(entity);
            }
        }
        realm.close();

        observer.onNext(workoutEntities);
        observer.onComplete();
    }

    public static void queryPlanFromDb(String planId, ObservableEmitter observer)
            throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        PlanEntity planEntity = AppUtils2.findFirstEqualTo(
                realm, PlanEntity.class, "id", planId);

        // A missing plan is reported through onError rather than as a null item, since RxJava does
        // not allow null emissions.
        if (planEntity == null) {
            realm.close();
            observer.onError(new Throwable(App.getApp().getString(R.string.error_db_plan_not_found)));
        } else {
            // Copies before closing, because a managed object cannot be read once its Realm is
            // closed.
            PlanEntity planCopy = realm.copyFromRealm(planEntity);
            realm.close();
            observer.onNext(planCopy);
            observer.onComplete();
        }
    }

    /**
     * notify* methods section (call presenter's methods)
     */
    void notifyWorkoutsLoaded(T anchor, List<WorkoutEntity> workoutEntities) throws Exception {
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(anchor, workoutEntities);
        }
    }

    void notifyPlanLoadedFromDb(PlanEntity planEntity) throws Exception {
        if (getPresenter() != null) {
            getPresenter().planLoaded(planEntity);
        }
    }

    void notifyServerPlanLoaded(PlanEntity planEntity) throws Exception {
        if (getPresenter() != null) {
            getPresenter().planLoaded(planEntity);
        }
    }

    /**
     * error* methods section (notify error)
     */
    void onWorkoutsLoadError(T anchor, Throwable throwable) throws Exception {
        // A failed load is logged and then reported as an empty list for the same anchor, so the
        // presenter always gets a workoutsLoaded answer and never an error.
        Logger.e("BasePlanModel", "loadWorkouts", throwable);
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(anchor, new ArrayList<WorkoutEntity>());
        }
    }

    void onPlanEntityLoadError(Throwable throwable) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(throwable));
        }
    }

    void onServerPlanError(Throwable throwable) throws Exception {
        if (getPresenter() != null) {
            // The throwable is ignored, and the presenter gets the same string-resource message
            // whatever the cause.
            getPresenter().onError(new AppError(App.getApp().getString(R.string.error_request_cannot_load_plan)));
        }
    }

    void onGetPlanError(String planId, Throwable throwable) throws Exception {
        Logger.e("BasePlanModel", "getPlan(String planId)", throwable);
        // Any failure of the local read falls back to a server fetch; failures of that fetch then
        // reach the presenter through onServerPlanError.
        getPlanFromServer(planId);
    }

    /**
     * plan* methods section (additional functions related to plans)
     */
    void planLoadedThenFetch(String planId, PlanEntity planEntity) throws Exception {
        if (getPresenter() != null) {
            // Shows the stored plan first and then requests the server copy, which calls
            // planLoaded a second time when it arrives.
            getPresenter().planLoaded(planEntity);
        }
        getPlanFromServer(planId);
    }

    /**
     * get* methods section (get objects, e.g. Observable<WorkoutEntity>)
     */
    public final Observable<PlanEntity> getPlanFromDB(final String planId) {
        // Delegates the read to AppUtils2 with a fixed code; getPlan and loadPlanEntityFromDB both
        // subscribe to this stream.
        return AppUtils2.observeByStringAndInt(planId, 2);
    }

    private Observable<List<WorkoutEntity>> getWorkoutsFromDB(final RealmList<RealmString> ids) {
        return Observable.create(
                observer -> queryWorkoutsFromDb(ids, observer)
        );
    }

    public void getPlanFromServer(final String planId) {
        // The first subscribeOn decides where the request starts, and observeOn(io) keeps the
        // Realm save in flatMap off the main thread; the second subscribeOn has no further effect.
        getCompositeSubscription().add(workoutApiManager
                .getPlan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PlanWithWorkoutsResponse, ObservableSource<PlanEntity>>() {
                    @Override
                    public @NonNull Observable<PlanEntity> apply(@NonNull PlanWithWorkoutsResponse planWithWorkoutsResponse) throws Exception {
                        // Saves the response's plan and workouts; the stream then carries the
                        // saved plan to notifyServerPlanLoaded.
                        return savePlanAndWorkoutsToDatabase(planWithWorkoutsResponse.getPlan(), planWithWorkoutsResponse.getWorkoutEntities());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planEntity -> notifyServerPlanLoaded(planEntity),
                        throwable -> onServerPlanError(throwable)));
    }

    /**
     * save* methods section (save data in database)
     */
    private Observable<PlanEntity> savePlanAndWorkoutsToDatabase(final PlanEntity planEntity,
                                                               final List<WorkoutEntity> workoutEntities) {
        return Observable.create(
                observer -> savePlanAndWorkoutsInTransaction(workoutEntities, planEntity, observer)
        );
    }

    /**
     * public methods overridden from the interfaces
     */
    @Override
    public void loadWorkouts(T anchor, RealmList<RealmString> ids) {
        // Clearing first cancels every subscription this model holds, including any pending plan
        // load or server fetch, so only the latest workouts request reports back.
        getCompositeSubscription().clear();
        getCompositeSubscription()
                .add(getWorkoutsFromDB(ids)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(workoutEntities -> notifyWorkoutsLoaded(anchor, workoutEntities),
                                throwable -> onWorkoutsLoadError(anchor, throwable)));
    }

    @Override
    public void getPlan(String planId) {
        // Unlike loadWorkouts, adds to the container without clearing it, so earlier requests keep
        // running.
        getCompositeSubscription().add(getPlanFromDB(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planEntity -> planLoadedThenFetch(planId, planEntity),
                        throwable -> onGetPlanError(planId, throwable)));
    }

    @Override
    public void loadPlanEntityFromDB(final String planId) {
        // Reports only the stored plan: unlike getPlan it neither falls back to nor refreshes from
        // the server, and a failure reaches the presenter as an AppError.
        Observable<PlanEntity> observable = getPlanFromDB(planId);
        getCompositeSubscription().add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planEntity -> notifyPlanLoadedFromDb(planEntity),
                        throwable -> onPlanEntityLoadError(throwable)));
    }


}
