/*
 * Runs the plan screen's background work: reloading a plan from the database, loading the plan's
 * clients by id, counting all stored trainees and copying a plan under a new name through
 * WorkoutUtils. Each call adds a subscription on the io scheduler to the composite and delivers
 * results on the main thread. Success and failure go to MainPlanConsumer instances with separate
 * indexes, except for the count, whose errors are only logged. The static methods read Realm after
 * a refresh and pass results on only when a presenter is attached.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IMainPlanMA;
import air.com.musclemotion.interfaces.presenter.IMainPlanPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of a plan screen: reloads the plan, loads its clients, counts the stored clients and
 * copies the plan under a new name. Results reach the presenter through MainPlanConsumer.
 */
public class MainPlanModel extends PlanBaseModel<IMainPlanPA.MA> implements IMainPlanMA {

    @Inject
    public ClientsManager clientsManager;

    public MainPlanModel(IMainPlanPA.MA presenter) {
        super(presenter);
        if (injector() != null) injector().inject(this);
    }

    @Override
    public void reloadPlan(String id) {
        getCompositeSubscription().add(getPlanFromDB(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainPlanConsumer(this, 0), new MainPlanConsumer(this, 1)));
    }

    @Override
    public void loadPlansClients(List<RealmString> clients) {
        // Client ids go through AppUtils2.observeByIdAndList with case 12. The consumers with
        // indexes 3 and 4 sit in the success and error slots.
        getCompositeSubscription().add(AppUtils2.<List<Trainee>>observeByIdAndList(12, clients)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainPlanConsumer(this, 3), new MainPlanConsumer(this, 4)));
    }

    @Override
    public void countTrainees() {
        // Failures are only logged by onMainPlanError; the presenter gets no error for the count.
        getCompositeSubscription().add(Observable.create(MainPlanModel::countTraineesFromDb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainPlanConsumer(this, 2), MainPlanModel::onMainPlanError));
    }

    /**
     * The presenter passes the plan id first, then the name of the copy.
     */
    @Override
    public void copyPlan(String planId, String newTitle) {
        // Passes null as the second argument and uses workoutApiManager from the base class.
        getCompositeSubscription().add(WorkoutUtils.clonePlanNewName(planId, null, newTitle, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainPlanConsumer(this, 5), new MainPlanConsumer(this, 6)));
    }

    private static void countTraineesFromDb(ObservableEmitter<Long> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // refresh moves this realm to the latest committed data, so trainees written by other
        // threads are counted. The count covers every stored trainee, not only this plan's.
        realm.refresh();
        long count = realm.where(Trainee.class).count();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(count);
        emitter.onComplete();
    }

    /**
     * Emits detached copies of all stored plans.
     */
    public static void loadPlansFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        // copyFromRealm returns plans that are no longer tied to this realm instance.
        emitter.onNext(realm.copyFromRealm(realm.where(PlanEntity.class).findAll()));
        emitter.onComplete();
    }

    /**
     * Emits detached copies of the stored plans whose ids are in the list.
     */
    public static void emitPlans(List items, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        // Ids with no stored plan match nothing, so the result can be shorter than items, and an
        // id listed twice still yields one plan.
        emitter.onNext(realm.copyFromRealm(realm.where(PlanEntity.class).in("id", toIds(items)).findAll()));
        emitter.onComplete();
    }

    /**
     * Emits detached copies of the stored trainees whose ids are in the list.
     */
    public static void emitTrainees(List items, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        // Uses the same id filter as emitPlans. Here the realm is closed after copying, and the
        // copies remain usable afterwards.
        List<Trainee> trainees = realm.copyFromRealm(realm.where(Trainee.class).in("id", toIds(items)).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(trainees);
        emitter.onComplete();
    }

    private static String[] toIds(List items) {
        String[] ids = new String[items.size()];
        for (int i = 0; i < ids.length; i++) {
            // Each element becomes its String.valueOf text, so a match depends on that text
            // equalling the stored id, and a null element becomes "null". Example: [7, "a"] gives
            // {"7", "a"}.
            ids[i] = String.valueOf(items.get(i));
        }
        return ids;
    }

    public static void onMainPlanError(Throwable throwable) {
        // Only logs; this handles countTrainees failures.
        Logger.e("MainPlanModel", "countTrainees()", throwable);
    }

    public static void onPlanLoaded(MainPlanModel model, PlanEntity plan) {
        if (model.getPresenter() != null) model.getPresenter().planEntityReloaded(plan);
    }

    public static void onPlanLoadError(MainPlanModel model, Throwable throwable) {
        // Errors reach the presenter wrapped in an AppError.
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }

    public static void onCountLoaded(MainPlanModel model, Long count) {
        if (model.getPresenter() != null) model.getPresenter().traineesCounted(count);
    }

    /**
     * The list holds the plan's clients.
     */
    public static void onPlansLoaded(MainPlanModel model, List trainees) {
        if (model.getPresenter() != null) model.getPresenter().assignedClientsLoaded(trainees);
    }

    public static void onPlansLoadError(MainPlanModel model, Throwable throwable) {
        // Logged and also reported to the presenter, unlike count failures.
        Logger.e("MainPlanModel", "void loadPlansClients(List<RealmString> clients)", throwable);
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }

    public static void onPlanSaved(MainPlanModel model, PlanEntity plan) {
        if (model.getPresenter() != null) model.getPresenter().planCopied(plan);
    }

    public static void onPlanSaveError(MainPlanModel model, Throwable throwable) {
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }
}
