/*
 * Renames and redescribes a workout plan on the server, writes the plan from the response into
 * Realm, and hands it to the presenter; it also reloads a plan by id through getPlanFromDB.
 * Network and database work run on io threads and results arrive on the main thread. Every chain
 * is kept in getCompositeDisposable(). Update failures reach the presenter as one fixed localized
 * message, while reload failures are only logged.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IPlanMA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class PlanBaseModel<PA extends IPlanPA.MA>
            extends BasePlanModel<PA, Integer>
            implements IPlanMA{
    @Inject
    public WorkoutApiManager workoutApiManager;

    public PlanBaseModel(PA mediator) {
        super(mediator);
    }

    @Override
    public void updatePlan(String planId, String newPlanName, String description) {
        // observeOn(Schedulers.io()) keeps the Realm write in flatMap off the main thread; the
        // plan stored and reported is the one returned by the server, not one built from the
        // arguments.
        getCompositeDisposable().add(workoutApiManager.updatePlanNameAndDescription(planId, newPlanName, description)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> updatePlanInDB(response.getPlan()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlanUpdated, this::onUpdatePlanError));
    }

    private Observable<PlanEntity> updatePlanInDB(PlanEntity plan) {
        return Observable.create((ObservableOnSubscribe<PlanEntity>) realmEmitter -> savePlanInRealm(plan, realmEmitter));
    }

    /**
     * refresh() brings this Realm up to date before the write; the emitted plan is the unmanaged
     * object passed in, so it stays usable after the Realm is closed.
     */
    private void savePlanInRealm(PlanEntity plan, ObservableEmitter<PlanEntity> realmEmitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();

        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(plan);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        realmEmitter.onNext(plan);
        realmEmitter.onComplete();
    }

    void onPlanUpdated(PlanEntity updatedPlan) throws Exception {
        if (getPresenter() != null) {
            getPresenter().planUpdated(updatedPlan);
        }
    }

    /**
     * The throwable's detail is dropped; the presenter always gets the same
     * error_request_cannot_update_plan text.
     */
    void onUpdatePlanError(Throwable throwable) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(App.getApp().getString(R.string.error_request_cannot_update_plan)));
        }
    }

    @Override
    public void reloadPlanEntity(String planEntityId) {
        // Reload errors are logged under the tag "CreateNewPlanModel" and the presenter is not
        // told.
        getCompositeDisposable().add(getPlanFromDB(planEntityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlanReloaded, this::logReloadError));
    }

    private void onPlanReloaded(PlanEntity planEntity) throws Exception {
        if (getPresenter() != null) {
            getPresenter().planReloaded(planEntity);
        }
    }

    private void logReloadError(Throwable throwable) throws Exception {
        Logger.e("CreateNewPlanModel", "reloadPlanEntity()", throwable);
    }
}
