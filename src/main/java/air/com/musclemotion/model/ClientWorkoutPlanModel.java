/*
 * Handles client-specific workout plan actions on top of WorkoutPlanModel: copying a plan, cloning
 * a plan for one trainee, unassigning a plan from a trainee, and reading a trainee's name. Server
 * calls go through WorkoutUtils with WorkoutApiManager, or through ClientsManager. When the server
 * returns a plan after unassignment, writePlanToDatabase upserts it into Realm before the
 * presenter is told. Work runs on the io scheduler and results arrive on the main thread, where
 * static helpers call the presenter only while getPresenter() is non-null. Subscriptions go into
 * the shared composite so they can be disposed together.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.interfaces.model.IClientWorkoutPlanMA;
import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class ClientWorkoutPlanModel extends WorkoutPlanModel<IClientWorkoutPlanPA.MA> implements IClientWorkoutPlanMA {

    private final static String TAG = "ClientWorkoutPlanModel";

    @Inject
    public WorkoutApiManager workoutApiManager;
    @Inject
    public ClientsManager clientsManager;

    public ClientWorkoutPlanModel(IClientWorkoutPlanPA.MA presenter) {
        super(presenter);
        // Fills workoutApiManager and clientsManager; neither can be used before this line.
        injector().inject(this);
    }

    @Override
    public void copyPlan(PlanEntity plan, String name) {
        // Only the source plan's id and the new name are sent. The PlanEntity the clone call emits
        // is what reaches planCopied.
        Disposable disposable = WorkoutUtils.clonePlan(plan.getId(), name, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planEntity -> notifyPlanCopied(this, planEntity),
                        throwable -> notifyPlanCopyError(this, throwable));
        getCompositeSubscription().add(disposable);
    }


    @Override
    public void createNewPlanForCurrentTrainee(String name, final String planId, final String traineeId) {
        // Clones planId under the new name for traineeId, then detaches that trainee from the
        // original plan. The trainee ends up holding the copy instead of the original.
        Disposable disposable = WorkoutUtils.clonePlanNewName(planId, name, traineeId, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PlanEntity, ObservableSource<PlanEntity>>() {
                    @Override
                    public ObservableSource<PlanEntity> apply(PlanEntity plan) {
                        // andThen holds back the new plan until the unassignment and its local
                        // save have completed. If either fails, the call reports through
                        // notifyPlanCreateError even though the clone step already succeeded.
                        return deleteTraineeFromPlan(planId, traineeId).andThen(Observable.just(plan));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planEntity -> notifyPlanCreated(this, planEntity),
                        throwable -> notifyPlanCreateError(this, throwable));
        getCompositeSubscription().add(disposable);
    }

    @Override
    public void deletePlanFromUser(String planId, String traineeId) {
        Disposable disposable = clientsManager.deletePlanFromTrainee(planId, traineeId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<PlanEntityResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(PlanEntityResponse planEntityResponse) {
                        // The response carries the plan as it is after the removal. Saving it
                        // keeps the local plan's trainee list in step with the server.
                        return ClientWorkoutPlanModel.savePlanToDatabase(ClientWorkoutPlanModel.this, planEntityResponse.getPlan());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(() -> notifyPlanRemoved(this),
                         throwable -> notifyPlanRemoveError(this, throwable));
        getCompositeSubscription().add(disposable);
    }

    /**
     * Does the same server call and local save as deletePlanFromUser, but without schedulers or a
     * subscription, so a caller can chain it. Nothing runs until the returned Completable is
     * subscribed.
     */
    public Completable deleteTraineeFromPlan(String planId, String traineeId) {
        return clientsManager.deletePlanFromTrainee(planId, traineeId)
                .flatMapCompletable(new Function<PlanEntityResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(PlanEntityResponse planEntityResponse) {
                        return ClientWorkoutPlanModel.savePlanToDatabase(ClientWorkoutPlanModel.this, planEntityResponse.getPlan());
                    }
                });
    }

    @Override
    public void loadTraineeName(String traineeId) {
        // On failure the error is only logged; the presenter receives no callback.
        Disposable disposable = getTraineeNameFromDB(traineeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> notifyTraineeNameLoaded(this, name), throwable -> logTraineeNameError(throwable));
        getCompositeSubscription().add(disposable);
    }

    /**
     * A static route to the private updatePlanInDatabase, used from the anonymous Function classes
     * above.
     */
    public static Completable savePlanToDatabase(ClientWorkoutPlanModel model, PlanEntity planEntity) {
        return model.updatePlanInDatabase(planEntity);
    }

    private Completable updatePlanInDatabase(PlanEntity planEntity) {
        // Completion waits for writePlanToDatabase. If that method throws, Completable.create
        // delivers the exception as onError.
        return Completable.create(emitter -> writePlanToDatabase(planEntity, emitter));
    }

    private Observable<String> getTraineeNameFromDB(final String traineeId) {
        return AppUtils2.observeByStringAndInt(traineeId, 10);
    }

    public static void notifyTraineeNameLoaded(ClientWorkoutPlanModel model, String name) {
        if (model.getPresenter() != null) {
            model.getPresenter().traineeNameLoaded(name);
        }
    }

    public static void notifyPlanCreateError(ClientWorkoutPlanModel model, Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }

    public static void logTraineeNameError(Throwable throwable) {
        Logger.e(TAG, "loadTraineeName(String traineeId)", throwable);
    }


    public static void writePlanToDatabase(final PlanEntity plan, CompletableEmitter emitter) {
        final Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            realm.beginTransaction();
            realm.insertOrUpdate(plan);
            realm.commitTransaction();
        } finally {
            // A transaction is still open here only if insertOrUpdate or commitTransaction threw.
            // Cancelling it before closeRealm releases the instance with no pending write.
            if (realm.isInTransaction()) realm.cancelTransaction();
            RealmHelper.get().closeRealm(realm);
        }
        // This sits after the finally block, so it runs only if the write and the close did not
        // throw.
        emitter.onComplete();
    }

    public static void notifyPlanCopied(ClientWorkoutPlanModel model, PlanEntity planEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().planCopied(planEntity);
        }
    }

    public static void notifyPlanCopyError(ClientWorkoutPlanModel model, Throwable throwable) {
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }

    public static void notifyPlanRemoved(ClientWorkoutPlanModel model) {
        if (model.getPresenter() != null) {
            model.getPresenter().planRemovedForThisUser();
        }
    }

    public static void notifyPlanRemoveError(ClientWorkoutPlanModel model, Throwable throwable) {
        if (model.getPresenter() != null) {
            // The throwable is not forwarded; the presenter always receives the generic server
            // error text.
            model.getPresenter().onError(new AppError(App.getApp().getString(R.string.server_error_alert)));
        }
    }

    public static void fetchTraineeNameFromDatabase(String traineeId, ObservableEmitter<String> emitter){
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            Trainee trainee = realm.where(Trainee.class).equalTo("id", traineeId).findFirst();
            // A missing trainee and a null name both yield an empty string instead of an error, so
            // the name lookup still completes normally.
            if (trainee != null && trainee.getName() != null) {
                emitter.onNext(trainee.getName());
            } else {
                emitter.onNext("");
            }
        } finally {
            // Runs whether or not the query throws, so the Realm is released in both cases before
            // completion.
            RealmHelper.get().closeRealm(realm);
        }
        emitter.onComplete();
    }

    public static void notifyPlanCreated(ClientWorkoutPlanModel model, PlanEntity planEntity) {
        if (model.getPresenter() != null) {
            model.getPresenter().planCreated(planEntity);
        }
    }


}
