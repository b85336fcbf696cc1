/*
 * Reads a plan's updatedAt timestamp from Realm and passes it to the presenter, and asks
 * ClientsManager to notify clients about a plan. Both load methods read the same source through
 * getPlanEntityUpdatedAtFromDB; they differ only in which presenter callback receives the value,
 * chosen by the EditPlanWithNotifyConsumer codes. Results arrive on the main thread, and the
 * handlers do nothing when getPresenter() returns null. The static call* and on* methods are the
 * entry points consumer objects use to reach the private handlers.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IEditPlanWithNotifyMA;
import air.com.musclemotion.interfaces.presenter.IEditPlanWithNotifyPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class EditPlanWithNotifyModel extends PlanActivityModel<IEditPlanWithNotifyPA.MA> implements IEditPlanWithNotifyMA {

    /**
     * EditPlanWithNotifyModel_MembersInjector sets this during the constructor's inject call, and
     * it is null until then.
     */
    @Inject
    public ClientsManager clientsManager;

    public EditPlanWithNotifyModel(IEditPlanWithNotifyPA.MA callbacks) {
        super(callbacks);
        // Unlike EditPlanModel, there is no check for a missing injector here, so injector() must
        // return non-null at construction.
        injector().inject(this);
    }

    private static void queryPlanUpdatedAt(
            String planId, ObservableEmitter<Long> emitter
    ) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.refresh();
            PlanEntity plan = realm.where(PlanEntity.class)
                    .equalTo("id", planId)
                    .findFirst();
            // A missing plan yields 0L rather than an error, so a caller cannot tell an unknown id
            // from a stored timestamp of zero.
            if (plan == null) {
                emitter.onNext(0L);
            } else {
                emitter.onNext(plan.getUpdatedAt());
            }
            emitter.onComplete();
        } finally {
            // Closing in finally releases the Realm even when the query or an emitter call throws.
            RealmHelper.get().closeRealm(realm);
        }
    }

    private Observable<Long> getPlanEntityUpdatedAtFromDB(String planId) {
        return AppUtils2.observeByStringAndInt(
                planId, 15
        );
    }

    private void onCurrentUpdatedAtLoaded(Long updatedAt) {
        if (getPresenter() != null) getPresenter().currentUpdatedAtLoaded(updatedAt);
    }

    private void onCurrentUpdatedAtError(Throwable throwable) {
        // An error is reported as 0L through the same callback as success, matching the
        // missing-plan case in queryPlanUpdatedAt.
        if (getPresenter() != null) getPresenter().currentUpdatedAtLoaded(0L);
    }

    private void onPlanUpdatedAtLoaded(Long updatedAt) {
        if (getPresenter() != null) getPresenter().updatedAtLoaded(updatedAt);
    }

    private void onPlanUpdatedAtError(Throwable throwable) {
        if (getPresenter() != null) getPresenter().updatedAtLoaded(0L);
    }

    private void onNotifyClientsError(Throwable throwable) {
        // After logging, the error path still reports clientsNotified, so the presenter ends its
        // notify flow after a failure as well.
        Logger.e("EditPlanWithNotifyModel", "notifyClients", throwable);
        notifyFinished();
    }

    private void notifyFinished() {
        if (getPresenter() != null) getPresenter().clientsNotified();
    }

    @Override
    public void loadCurrentPlanUpdatedAt(String planId) {
        getCompositeSubscription().add(
                getPlanEntityUpdatedAtFromDB(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new EditPlanWithNotifyConsumer(this, 2),
                        new EditPlanWithNotifyConsumer(this, 3)
                )
        );
    }

    @Override
    public void loadPlanUpdatedAt(String planId) {
        // This is the same pipeline as loadCurrentPlanUpdatedAt; consumer codes 0 and 1 route the
        // value to updatedAtLoaded instead of currentUpdatedAtLoaded.
        getCompositeSubscription().add(
                getPlanEntityUpdatedAtFromDB(planId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new EditPlanWithNotifyConsumer(this, 0),
                                new EditPlanWithNotifyConsumer(this, 1)
                        )
        );
    }

    @Override
    public void notifyClients(String id) {
        // This uses the injected clientsManager, so a call before injection has completed throws
        // NullPointerException.
        getCompositeSubscription().add(
                clientsManager.notifyClients(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ModelRunAction(this, 8),
                                new EditPlanWithNotifyConsumer(this, 4)
                        )
        );
    }

    /**
     * No try block is needed because notifyFinished declares no checked exception.
     */
    public static void callNotifyFinished(EditPlanWithNotifyModel model) {
        model.notifyFinished();
    }

    public static void callOnCurrentUpdatedAtLoaded(EditPlanWithNotifyModel model, Long updatedAt) {
        try {
            // The private handlers declare no checked exceptions, so the rethrow branch only
            // passes runtime exceptions and errors on unchanged.
            model.onCurrentUpdatedAtLoaded(updatedAt);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnPlanUpdatedAtError(EditPlanWithNotifyModel model, Throwable throwable) {
        try {
            model.onPlanUpdatedAtError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnPlanUpdatedAtLoaded(EditPlanWithNotifyModel model, Long updatedAt) {
        try {
            model.onPlanUpdatedAtLoaded(updatedAt);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnCurrentUpdatedAtError(EditPlanWithNotifyModel model, Throwable throwable) {
        try {
            model.onCurrentUpdatedAtError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnNotifyClientsError(EditPlanWithNotifyModel model, Throwable throwable) {
        try {
            model.onNotifyClientsError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callQueryPlanUpdatedAt(String planId, ObservableEmitter emitter) {
        try {
            queryPlanUpdatedAt(planId, emitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Entry points of EditPlanWithNotifyConsumer: 0 and 1 the plan's stored updatedAt, 2 and 3 the
     * current one, any other the notify error.
     */
    public static void onPlanSaved(EditPlanWithNotifyModel model, Long updatedAt) {
        // Forwards to the stored-updatedAt handler, which reports through updatedAtLoaded, or 0L
        // on the error variant below.
        model.onPlanUpdatedAtLoaded(updatedAt);
    }

    public static void onPlanSaveError(EditPlanWithNotifyModel model, Throwable throwable) {
        model.onPlanUpdatedAtError(throwable);
    }

    public static void onPlanDeleted(EditPlanWithNotifyModel model, Long updatedAt) {
        // Forwards to the current-updatedAt handler, which reports through currentUpdatedAtLoaded,
        // or 0L on the error variant below.
        model.onCurrentUpdatedAtLoaded(updatedAt);
    }

    public static void onPlanDeleteError(EditPlanWithNotifyModel model, Throwable throwable) {
        model.onCurrentUpdatedAtError(throwable);
    }

    public static void onNotifyError(EditPlanWithNotifyModel model, Throwable throwable) {
        // Logs the throwable and then signals clientsNotified through notifyFinished.
        model.onNotifyClientsError(throwable);
    }
}
