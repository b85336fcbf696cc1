/*
 * Base for plan-list models that read plans of one type from Realm and keep the presenter's list
 * in step with the database. loadPlans registers a Realm change listener on the matching plans and
 * then runs one load. Each later change to those plans triggers a fresh load, which copies the
 * rows off Realm on an io thread and passes them to plansLoaded on the main thread. copyPlan
 * clones a plan through WorkoutUtils and reports the new plan through planInserted, while server
 * reloads are passed to a shared precache and report nothing here.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBasePlansFragmentMA;
import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public abstract class BasePlansFragmentModel<PA extends IBaseWorkoutPlansFragmentPA.MA>
        extends PullToRefreshModel<PA> implements IBasePlansFragmentMA {
    @Inject public WorkoutApiManager workoutApiManager;

    /**
     * Holds the watched query results; Realm stops calling change listeners on results that have
     * been garbage collected, so this reference keeps the listener alive.
     */
    private RealmResults<PlanEntity> planEntityRealmResults;

    public BasePlansFragmentModel(@NotNull PA mappedFragmentMA) {
        super(mappedFragmentMA);
    }

    private Observable<List<PlanEntity>> getPlansFromDatabase(final String type) {
        Logger.d(getClass().getSimpleName(), "getPlansFromDatabase -> start -> type: " + type);
        return Observable.create(
                observer -> queryPlansFromDb(type, observer)
        );
    }


    /**
     * notify* methods section (call presenter's methods)
     */
    private void notifyPlanCopied(PlanEntity planEntity) throws Exception {
        if (getPresenter() != null) {
            getPresenter().planInserted(planEntity, false);
        }
    }

    private void notifyPlansLoaded(String type, List<PlanEntity> list) throws Exception {
        Logger.d(getClass().getSimpleName(), "loadPlansFromDataBase -> type: " + type + " ->  data size: "
                + list.size());
        if (getPresenter() != null) {
            Logger.d(getClass().getSimpleName(), "loadPlansFromDataBase -> presenter is NOT null");
            getPresenter().plansLoaded(list);
        }
        Logger.d(getClass().getSimpleName(), "loadPlansFromDataBase -> end -> type: " + type);
    }

    /**
     * error* methods section (notify error)
     */
    private void onCopyPlanError(Throwable throwable) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(throwable));
        }
    }

    private void onLoadPlansError(Throwable throwable) throws Exception {
        // Load failures are only logged; the presenter gets no call.
        Logger.e(getClass().getSimpleName(), "Error during loadPlansFromDataBase(String type)");
    }

    @Override
    public void copyPlan(String originId, String destinationPlanId) {
        // The clone is built by WorkoutUtils with this model's injected workoutApiManager; success
        // reaches planInserted with false as its second argument, and failure reaches the
        // presenter as an AppError.
        getCompositeSubscription().add(WorkoutUtils.clonePlan(originId, destinationPlanId, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planEntity -> notifyPlanCopied(planEntity),
                        throwable -> onCopyPlanError(throwable)));
    }

    public void detectChangesInDBForPlans(String type) {
        Logger.d(getClass().getSimpleName(), "detectChangesInDBForPlans -> start -> type: " + type);
        Realm realm = RealmHelper.get().getRealm();
        // The listener is attached on the calling thread, which therefore needs a Looper for Realm
        // to deliver changes; each change to plans of this type reruns loadPlansFromDataBase for
        // that type.
        planEntityRealmResults = realm.where(PlanEntity.class).equalTo("type", type).findAll();
        planEntityRealmResults.addChangeListener((results, changeSet) -> {
            Logger.d(getClass().getSimpleName(), "detectChangesInDBForPlans -> onChange -> type: " + type + ", data size: "
                    + results.size());
            loadPlansFromDataBase(type);
        });
        RealmHelper.get().closeRealm(realm);
    }

    @Override
    public void loadPlans(String type) {
        Logger.d(getClass().getSimpleName(), "loadPlans -> start -> type: " + type);
        // Registers the listener before the first load, so a change made between the two steps
        // still triggers another load instead of being missed.
        detectChangesInDBForPlans(type);
        loadPlansFromDataBase(type);
    }

    public void loadPlansFromDataBase(String type) {
        Logger.d(getClass().getSimpleName(), "loadPlansFromDataBase -> start -> type: " + type);
        // Each call adds a new subscription without clearing old ones, so a burst of changes can
        // leave several loads in flight, each delivering its own list.
        getCompositeSubscription().add(getPlansFromDatabase(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> notifyPlansLoaded(type, list),
                        throwable -> onLoadPlansError(throwable)));
    }

    @Override
    public void reloadPlansFromServer(String type) {
        // Only starts the fetch in the shared precache with fixed arguments; this model neither
        // subscribes to it nor reports a result.
        App.dataFromServerPrecache.getPlansFromServer(type, 0, 10);
    }

    /**
     * query* methods section (query data from database (or get it from data source))
     */
    private void queryPlansFromDb(String type, ObservableEmitter observer) throws Exception {
        Realm realm = AppUtils2.openRefreshedRealm();
        // copyFromRealm detaches each matching plan so the list outlives the closed Realm and can
        // cross to the main thread; with no match it emits an empty list.
        observer.onNext(realm.copyFromRealm(realm.where(PlanEntity.class).equalTo("type", type).findAll()));
        RealmHelper.get().closeRealm(realm);
        Logger.d(getClass().getSimpleName(), "getPlansFromDatabase -> end -> type: " + type);
        observer.onComplete();
    }

}
