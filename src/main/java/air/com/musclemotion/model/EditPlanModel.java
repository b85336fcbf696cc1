/*
 * Runs two background jobs for the plan-editing screen and hands their results to an
 * EditPlanPresenter on the main thread. copyPlan clones a plan through WorkoutUtils with the
 * inherited workoutApiManager, and countTrainees counts Trainee rows in Realm. Each subscription
 * is added to the composite subscription and reports through consumer objects. Those consumers
 * reach the private handlers via the static call* methods, which rethrow checked exceptions
 * unchecked. Every handler does nothing once presenter is null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IEditPlanMA;
import air.com.musclemotion.interfaces.presenter.IEditPlanPA;
import air.com.musclemotion.presenter.EditPlanPresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * Class for editing plan
 */

public class EditPlanModel extends CreateNewPlanModel implements IEditPlanMA {

    public EditPlanPresenter presenter;

    public EditPlanModel(IEditPlanPA.MA callbacks) {
        super(callbacks);
        // The cast assumes callbacks is an EditPlanPresenter; any other IEditPlanPA.MA
        // implementation throws ClassCastException here, after super(callbacks) has already run.
        presenter = (EditPlanPresenter) callbacks;
        // Injection is skipped when no injector is available, and the injected fields then stay
        // null.
        if (injector() != null) injector().inject(this);
    }

    /**
     * Copies plan
     *
     * @param planId  plan id
     * @param newName new plan name
     */
    @Override
    public void copyPlan(String planId, String newName) {
        // Cloning runs on the io scheduler and its result or error is delivered on the Android
        // main thread, so the presenter is only touched from that thread.
        getCompositeSubscription().add(WorkoutUtils.clonePlan(planId, newName, workoutApiManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new EditPlanConsumer(this, 1),
                        new EditPlanConsumer(this, 2)
                )
        );
    }

    private void onPlanCopied(PlanEntity plan) throws Exception {
        if (presenter != null) {
            presenter.planCopied(plan);
        }
    }

    private void onCopyError(Throwable throwable) throws Exception {
        if (presenter != null) {
            // The raw throwable is wrapped in an AppError before it reaches the presenter's
            // onError.
            presenter.onError(new AppError(throwable));
        }
    }

    /**
     * Counts trainees
     */
    @Override
    public void countTrainees() {
        getCompositeSubscription().add(getTraineesCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new EditPlanConsumer(this, 0),
                        new SharedErrorConsumer(12)
                )
        );
    }

    private Observable<Long> getTraineesCount() {
        return AppUtils2.observeById(12);
    }

    private void onTraineesCounted(Long count) throws Exception {
        if (presenter != null) {
            presenter.traineesCounted(count);
        }
    }

    private static void logCountError(Throwable throwable) throws Exception {
        Logger.e("MainPlanModel", "countTrainees()", throwable);
    }

    static void countTraineesFromRealm(ObservableEmitter<Long> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing first makes the count include commits made on other threads. The Realm is
        // closed before the value is emitted, and the emitter receives exactly one value followed
        // by completion.
        realm.refresh();
        long count = realm.where(Trainee.class).count();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(count);
        emitter.onComplete();
    }

    public static void callLogCountError(Throwable throwable) {
        try {
            logCountError(throwable);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends, so
            // the original throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public static void callOnTraineesCounted(EditPlanModel model, Long count) {
        try {
            model.onTraineesCounted(count);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This takes a raw ObservableEmitter, so callers need not know the element type; the call
     * converts it to ObservableEmitter<Long> unchecked.
     */
    public static void callCountTraineesFromRealm(ObservableEmitter emitter) {
        try {
            countTraineesFromRealm(emitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnPlanCopied(EditPlanModel model, PlanEntity plan) {
        try {
            model.onPlanCopied(plan);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void callOnCopyError(EditPlanModel model, Throwable throwable) {
        try {
            model.onCopyError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased at runtime, which lets a checked exception pass through unwrapped.
        throw (T) thrown;
    }
}
