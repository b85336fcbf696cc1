/*
 * Loads one workout plan by id and reports it to the presenter on the main thread, either as a
 * PlanEntity through planLoaded or as an AppError through onError. Both callbacks are skipped when
 * no presenter is attached. fetchPlanFromRealm reads a detached copy of the plan from Realm for an
 * emitter. The static wrappers rethrow checked exceptions unchanged so lambdas can call them.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IStartDayCalendarMA;
import air.com.musclemotion.interfaces.presenter.IStartDayCalendarPA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class StartDayCalendarModel extends BaseModel<IStartDayCalendarPA.MA> implements IStartDayCalendarMA {

    public StartDayCalendarModel(IStartDayCalendarPA.MA adapter) {
        super(adapter);
    }

    @Override
    public void loadPlan(String planId) {
        getCompositeSubscription().add(AppUtils2.observeByStringAndInt(planId, 26)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPlanLoaded(this, (PlanEntity) result),
                        throwable -> onPlanLoadError(this, throwable)));
    }

    private static void onPlanLoadErrorUnchecked(StartDayCalendarModel model, Throwable e) throws Exception {
        if (model.getPresenter() != null) {
            // Wraps the raw throwable in AppError so the presenter receives the app's own error
            // type.
            model.getPresenter().onError(new AppError(e));
        }
    }

    private static void onPlanLoadedUnchecked(StartDayCalendarModel model, PlanEntity result) throws Exception{
        if (model.getPresenter() != null)
            model.getPresenter().planLoaded(result);
    }

    private static void fetchPlanFromRealmUnchecked(String planId, ObservableEmitter emitter) throws Exception{
        // The plan is copied out of Realm so it stays usable after the finally block closes the
        // Realm. A missing id ends the stream with a localized not-found error instead of an empty
        // completion.
        Realm realm = AppUtils2.openRefreshedRealm();
        try {
            PlanEntity planEntity = AppUtils2.findFirstEqualTo(realm, PlanEntity.class, "id", planId);
            if (planEntity != null) {
                planEntity = realm.copyFromRealm(planEntity);
                emitter.onNext(planEntity);
                emitter.onComplete();
            }
            else {
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_plan_not_found)));
            }
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    public static void onPlanLoaded(StartDayCalendarModel model,PlanEntity result) {
        try {
            onPlanLoadedUnchecked(model, result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void fetchPlanFromRealm(String planId, ObservableEmitter emitter) {
        try {
            fetchPlanFromRealmUnchecked(planId, emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void onPlanLoadError(StartDayCalendarModel model, Throwable e) {
        try {
            onPlanLoadErrorUnchecked(model, e);
        } catch (Throwable e1) {
            throw rethrow(e1);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T resolves to RuntimeException at each call site and the cast is erased, so the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
