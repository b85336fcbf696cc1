/*
 * Deletes a workout plan on the server, then from local Realm, and reports the result to the
 * presenter. deletePlan chains the inherited workoutApiManager.deletePlan Completable with a
 * local-delete Completable through andThen. The local record is therefore removed only after the
 * server call completes. A failure in either step goes to handleDeleteError as an AppError, and
 * success sends the plan id to planDeleted on the main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IMyPlansFragmentMA;
import air.com.musclemotion.interfaces.presenter.IMyPlansFragmentPA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public class MyPlansFragmentModel extends BasePlansFragmentModel<IMyPlansFragmentPA.MA> implements IMyPlansFragmentMA {

    public MyPlansFragmentModel(@NotNull IMyPlansFragmentPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void deletePlan(final String planId) {
        // deletePlanFromDB(planId) is built right away while the chain is assembled, but
        // Completable.create defers the Realm work until the server step has completed.
        Disposable disposable = workoutApiManager.deletePlan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(deletePlanFromDB(planId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   handlePlanDeleted(planId);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   handleDeleteError(throwable);
                               }
                           }
                );
        getCompositeSubscription().add(disposable);
    }

    private Completable deletePlanFromDB(final String planId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                emitDeletePlanFromDb(planId, emitter);
            }
        });
    }

    /**
     * The refresh comes before the query so it sees the latest committed data. A plan id that is
     * not found is not an error: the empty transaction is still committed, completion is still
     * signalled, and the presenter still gets planDeleted.
     */
    private static void emitDeletePlanFromDb(String planId, CompletableEmitter emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        PlanEntity planEntity = AppUtils2.findFirstEqualTo(realm, PlanEntity.class, "id", planId);
        if (planEntity != null) {
            planEntity.deleteFromRealm();
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    private void handlePlanDeleted(String itemId) throws Exception {
        if (getPresenter() != null) {
            getPresenter().planDeleted(itemId);
        }
    }

    /**
     * Both server and database failures arrive here and are wrapped in AppError before they reach
     * the presenter.
     */
    private void handleDeleteError(Throwable throwable) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(throwable));
        }
    }
}
