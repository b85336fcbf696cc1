/*
 * Loads a plan and its assigned trainees from Realm, and removes a trainee from a plan on the
 * server, storing the plan the server returns. Each stream runs on the io scheduler, hands its
 * result to the presenter on the main thread and joins the base model's composite. The static emit
 * methods refresh a Realm, copy results out as detached objects and close it in finally; the on
 * methods forward a result unless the presenter is null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IAllAssignedToPlanMA;
import air.com.musclemotion.interfaces.presenter.IAllAssignedToPlanPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the list of all clients assigned to a plan: loads the plan and its clients from Realm
 * and removes a client from the plan on the server. Results reach the presenter through
 * AllAssignedToPlanConsumer.
 */
public class AllAssignedToPlanModel extends BaseModel<IAllAssignedToPlanPA.MA> implements IAllAssignedToPlanMA {

    @Inject
    public ClientsManager clientsManager;

    public AllAssignedToPlanModel(IAllAssignedToPlanPA.MA presenter) {
        super(presenter);
        // Injection is skipped when injector() returns null, leaving clientsManager null.
        if (injector() != null) injector().inject(this);
    }

    @Override
    public void loadPlanFromDatabase(String planId) {
        // Plan loads and trainee removal use the same error consumer code, so both failures reach
        // the presenter the same way.
        getCompositeSubscription().add(AppUtils2.<PlanEntity>observeByStringAndInt(planId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllAssignedToPlanConsumer(this, 1), new AllAssignedToPlanConsumer(this, 0)));
    }

    @Override
    public void loadClients(List<RealmString> clients) {
        getCompositeSubscription().add(AppUtils2.<List<Trainee>>observeByIdAndList(0, clients)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllAssignedToPlanConsumer(this, 3), new AllAssignedToPlanConsumer(this, 2)));
    }

    /**
     * The server answers with the updated plan, which replaces the stored one before the
     * presenter is told.
     */
    @Override
    public void removeTraineeFromPlan(String planId, Trainee trainee) {
        // trainee.getId() is read when the request is built, so trainee must be non-null. On
        // success the same Trainee object goes to ModelItemRemovedAction, not a copy from the
        // server reply.
        getCompositeSubscription().add(clientsManager.deletePlanFromTrainee(planId, trainee.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(response -> Completable.create(new PlanCompletableSubscriber(response.getPlan(), 1)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelItemRemovedAction(this, trainee, 0), new AllAssignedToPlanConsumer(this, 0)));
    }

    public static void emitPlanById(String planId, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        try {
            // refresh brings the Realm up to the latest commit, so a plan another thread has just
            // stored is found.
            realm.refresh();
            PlanEntity plan = realm.where(PlanEntity.class).equalTo("id", planId).findFirst();
            // A missing plan ends the stream with an error naming the id; for example, id p7 gives
            // the message Plan p7 is not stored, and onComplete is not sent.
            if (plan == null) {
                emitter.onError(new Throwable("Plan " + planId + " is not stored"));
            } else {
                // copyFromRealm detaches the plan so the main-thread subscriber can read it after
                // the Realm closes in finally.
                emitter.onNext(realm.copyFromRealm(plan));
                emitter.onComplete();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Emits detached copies of the stored trainees whose ids are in the list.
     */
    public static void emitTrainees(List items, ObservableEmitter emitter) {
        // The ids are each item's String.valueOf text; for items a and b the query is id in {a,
        // b}, and a stored trainee with any other id is left out.
        String[] ids = new String[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.valueOf(items.get(i));
        }
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            emitter.onNext(realm.copyFromRealm(realm.where(Trainee.class).in("id", ids).findAll()));
            emitter.onComplete();
        } finally {
            realm.close();
        }
    }

    public static void completePlanUpdate(PlanEntity plan, CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            realm.beginTransaction();
            // insertOrUpdate overwrites the stored plan that has the same primary key, so the
            // server's version replaces the local one.
            realm.insertOrUpdate(plan);
            realm.commitTransaction();
        } finally {
            // If the commit failed, the open transaction is cancelled before closing; the
            // exception still leaves the method, so onComplete below is skipped.
            if (realm.isInTransaction()) realm.cancelTransaction();
            realm.close();
        }
        emitter.onComplete();
    }

    public static void onPlanLoaded(AllAssignedToPlanModel model, PlanEntity plan) {
        if (model.getPresenter() != null) model.getPresenter().planLoaded(plan);
    }

    /**
     * Errors from plan loads and trainee loads both become an AppError passed to onError, so the
     * presenter cannot tell them apart.
     */
    public static void onPlanLoadError(AllAssignedToPlanModel model, Throwable throwable) {
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }

    public static void onTraineesLoaded(AllAssignedToPlanModel model, List trainees) {
        if (model.getPresenter() != null) model.getPresenter().traineesLoaded(trainees);
    }

    public static void onTraineesLoadError(AllAssignedToPlanModel model, Throwable throwable) {
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }

    /**
     * Passes the removed trainee to the presenter; skipped when the presenter is null.
     */
    public static void onTraineeRemoved(AllAssignedToPlanModel model, Trainee trainee) {
        if (model.getPresenter() != null) model.getPresenter().traineeRemovedFromPlan(trainee);
    }
}
