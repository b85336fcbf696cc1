/*
 * Backs the plans list for one client. loadPlansList replaces the stored trainees, then reads the
 * plans whose trainees contain the client id, sorts them by creation value and sends them to the
 * presenter; reloadClientsForClient first fetches every trainee from the server. Other calls clone
 * a plan under a new name through WorkoutUtils, detach a trainee from a plan on the server and
 * store the returned plan, or load one stored trainee. Work runs on io threads with results on the
 * main thread, and each presenter callback skips a null presenter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IPlansListMA;
import air.com.musclemotion.interfaces.presenter.IPlansListPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlansListModel extends BaseEditClientPagerAdapterModel<IPlansListPA.MA> implements IPlansListMA {
    @Inject
    public WorkoutApiManager workoutApiManager;
    @Inject
    public ClientsManager clientsManager;

    public PlansListModel(@NotNull IPlansListPA.MA mediator) {
        super(mediator);
        // inject(this) must run here because every server call reads workoutApiManager or
        // clientsManager, which would otherwise be null.
        injector().inject(this);
    }

    public void loadPlansList(List<Trainee> traineeList, String clientId) {
        getCompositeDisposable().add(Observable.create((ObservableOnSubscribe<List<PlanEntity>>) modelEmitter -> {
            // blockingLast() holds this io thread until the trainee write finishes, so plans are
            // read only afterwards; a failed write throws here and ends in onPlansLoadError.
            saveTraineesInDB(traineeList, clientId).blockingLast();
            modelEmitter.onNext(getPlansForClientFromDB(clientId));
            modelEmitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlansLoaded, this::onPlansLoadError));
    }

    /**
     * Unmanaged copies of the stored plans whose trainee ids contain clientId, in a mutable list.
     */
    private List<PlanEntity> getPlansForClientFromDB(String clientId) {
        // The results are copied out before closing, because managed Realm objects cannot be read
        // after their Realm closes.
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        List<PlanEntity> plans = realm.copyFromRealm(realm.where(PlanEntity.class).contains("trainees.value", clientId).findAll());
        RealmHelper.get().closeRealm(realm);
        return plans;
    }

    @Override
    public void reloadClientsForClient(String clientId) {
        getCompositeDisposable().add(clientsManager.getAllTrainees()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(traineeList -> {
                    // loadPlansList starts its own subscription and returns at once; that chain
                    // writes the same trainees and then delivers the plans, while this chain's own
                    // save result is discarded and its errors are only logged.
                    loadPlansList(traineeList, clientId);
                    return saveTraineesInDB(traineeList, clientId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(traineeList -> { }, throwable -> Logger.e("PlansListModel", "updatePlansForClient error", throwable)));
    }

    @Override
    public void updateTraineeForClient(String clientId) {
        reloadClientsForClient(clientId);
    }

    @Override
    public void loadTrainee(PlanEntity forPlan, String traineeId) {
        // forPlan is passed through untouched with the trainee; a missing trainee is only logged
        // and the presenter is not called.
        getCompositeDisposable().add(getTraineeFromDB(traineeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trainee -> {
                    if(getPresenter() != null){
                        getPresenter().traineeAndPlanLoaded(forPlan, trainee);
                    }
                }, throwable -> Logger.e("PlansListModel", "loadTrainee", throwable)));
    }

    private Observable<Trainee> getTraineeFromDB(String traineeId) {
        return Observable.create(traineeEmitter -> queryTraineeFromDB(traineeId, traineeEmitter));
    }

    private static void queryTraineeFromDB(String traineeId, ObservableEmitter traineeEmitter) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        Trainee trainee = AppUtils2.findFirstEqualTo(realm, Trainee.class, "id", traineeId);
        // An unknown id becomes an error whose message includes the id; the onComplete that
        // follows is then ignored.
        if (trainee == null) {
            traineeEmitter.onError(new Throwable("Error getTraineeFromDB(String traineeId). Trainee with id = "
                    + traineeId + "  not exists"));
        } else {
            traineeEmitter.onNext(realm.copyFromRealm(trainee));
        }
        traineeEmitter.onComplete();
    }

    @Override
    public void createNewPlanForCurrentTrainee(String newPlanName, String oldPlanId, String traineeId) {
        // The old plan is cloned under the new name for the trainee. The trainee is then removed
        // from the old plan on the server and that plan is stored, and only the new plan's id
        // reaches the presenter. If the removal fails after the clone succeeded, the presenter
        // gets an error even though the clone was already made.
        getCompositeDisposable().add(WorkoutUtils.clonePlanNewName(oldPlanId, newPlanName, traineeId, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(newPlan -> {
                    return deleteTraineeFromPlan(oldPlanId, traineeId)
                            .flatMap(old -> { return Observable.just(newPlan.getId());
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlanCreated, this::onCreatePlanError));
    }

    @Override
    public void copyPlan(PlanEntity plan, String traineeId) {
        String planName = plan.getName();
        // Only plans of type "mm_plans" get the fixed prefix: a plan named "Legs" becomes
        // "2132018015_Legs". A null type keeps the name, because equals on the literal returns
        // false.
        if ("mm_plans".equals(plan.getType())) planName = "2132018015_" + planName;

        getCompositeDisposable().add(WorkoutUtils.clonePlanNewName(plan.getId(), planName, traineeId, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlanCopied, this::onCopyPlanError));
    }

    private void onPlansLoaded(List<PlanEntity> planEntities) throws Exception {
        // Sorts in place, smallest getCreatedAt() first, which needs the mutable list built by
        // getPlansForClientFromDB.
        Collections.sort(planEntities, new PlanCreatedAtComparator());
        if(getPresenter() != null){
            getPresenter().plansLoaded(planEntities);
        }
    }

    private void onPlansLoadError(Throwable throwable) throws Exception {
        Logger.e("PlansListModel", "loadPlansList(String traineeId)", throwable);
        if(getPresenter() != null){
            // On failure the presenter still receives a list, an empty one, rather than an error.
            getPresenter().plansLoaded(new ArrayList<>());
        }
    }

    private void onPlanCreated(String newPlanId) throws Exception {
        if(getPresenter() != null) {
            getPresenter().planCreated(newPlanId);
        }
    }

    private void onCreatePlanError(Throwable throwable) throws Exception {
        if(getPresenter() != null){
            getPresenter().onError(new AppError(throwable));
        }
    }

    private void onPlanCopied(PlanEntity newPlan) throws Exception {
        if(getPresenter() != null){
            getPresenter().planCopied(newPlan);
        }
    }

    private void onCopyPlanError(Throwable throwable) throws Exception {
        if(getPresenter() != null){
            getPresenter().onError(new AppError(throwable));
        }
    }

    private Observable<List<Trainee>> saveTraineesInDB(List<Trainee> traineeList, String clientId) {
        return Observable.create(traineeEmitter -> saveTraineesInDatabase(traineeList, traineeEmitter));
    }

    private void saveTraineesInDatabase(List<Trainee> traineeList, ObservableEmitter traineeEmitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            realm.beginTransaction();
            // Deleting every Trainee row before inserting leaves the stored trainees exactly equal
            // to traineeList; an empty list clears the table.
            realm.delete(Trainee.class);
            realm.insertOrUpdate(traineeList);
            realm.commitTransaction();
        } finally {
            // This is reached only when the commit did not run, for example when an insert threw.
            // The transaction is rolled back, the Realm is closed, and the exception reaches the
            // emitter as an error.
            if (realm.isInTransaction()) realm.cancelTransaction();
            RealmHelper.get().closeRealm(realm);
        }
        traineeEmitter.onNext(traineeList);
        traineeEmitter.onComplete();
    }

    public Observable<PlanEntity> deleteTraineeFromPlan(String planId, String traineeId) {
        // Emits the plan as returned by the server, after it has been written to Realm;
        // createNewPlanForCurrentTrainee chains on this.
        return clientsManager.deletePlanFromTrainee(planId, traineeId)
                .flatMap(updatedPlanTraineeObj -> updatePlanInDatabase(updatedPlanTraineeObj.getPlan()));
    }

    private Observable<PlanEntity> updatePlanInDatabase(PlanEntity plan) {
        return Observable.create((ObservableOnSubscribe<PlanEntity>) planEmitter -> savePlanInDatabase(plan, planEmitter));
    }

    private void savePlanInDatabase(PlanEntity plan, ObservableEmitter planEmitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            realm.beginTransaction();
            realm.insertOrUpdate(plan);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) realm.cancelTransaction();
            RealmHelper.get().closeRealm(realm);
        }
        planEmitter.onNext(plan);
        planEmitter.onComplete();
    }
}
