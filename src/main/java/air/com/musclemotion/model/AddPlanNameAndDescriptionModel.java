/*
 * Creates a plan from a name and description. The plan is posted through
 * workoutApiManager.addPlan, and the plan returned by the server is saved to Realm on an io
 * thread. Its id goes to the presenter's planCreated on the main thread. On failure, handleError
 * receives the error with a retry action that runs createAndSavePlan again with the same inputs.
 * getTutorialKey gives BaseAddNameModel a fixed preference key.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.interfaces.model.IAddPlanNameAndDescriptionMA;
import air.com.musclemotion.interfaces.presenter.IAddPlanAndDescriptionPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

public class AddPlanNameAndDescriptionModel extends BaseAddNameModel<IAddPlanAndDescriptionPA.MA> implements IAddPlanNameAndDescriptionMA {

    /**
     * Injected in the constructor; createAndSavePlan needs it for the request.
     */
    @Inject
    public WorkoutApiManager workoutApiManager;

    public AddPlanNameAndDescriptionModel(IAddPlanAndDescriptionPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public String getTutorialKey() {
        // A constant, so every instance reports the same tutorial key.
        return "sp_plan_tutorial_shown";
    }

    @Override
    public void createAndSavePlan(String planName, String planDescription) {
        PlanEntity plan = new PlanEntity();
        // An empty RealmList is set so the new plan never has a null calendar when sent.
        plan.setCalendar(new RealmList<>());
        plan.setName(planName);
        plan.setDescription(planDescription);

        // addPlan and the Realm write run on io threads, and both observeOn calls move the
        // resulting id to the main thread.
        getCompositeSubscription().add(workoutApiManager.addPlan(plan)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PlanEntityResponse, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(PlanEntityResponse planEntityResponse) throws Exception {
                        // Saves the server's plan from the response, so the id that reaches
                        // planCreated is the server-assigned one.
                        return savePlanToDatabase(planEntityResponse.getPlan())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AddPlanNameAndDescriptionModel.this::processPlan,
                        throwable -> onCreatePlanError(planName, planDescription, throwable)
                ));
    }

    private Observable<String> savePlanToDatabase(PlanEntity plan) {
        return Observable.create(emitter -> savePlanToRealm(plan, emitter));
    }

    private static void savePlanToRealm(PlanEntity plan, ObservableEmitter<String> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(plan);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // Objects passed to insertOrUpdate stay unmanaged, so reading the id after the Realm is
        // closed works.
        emitter.onNext(plan.getId());
        emitter.onComplete();
    }

    /**
     * Drops the result if the presenter has gone before the chain finished.
     */
    private void processPlan(String newPlanId) {
        if (getPresenter() != null)
            getPresenter().planCreated(newPlanId);
    }

    /**
     * The retry lambda returns null only because the callback type requires a return value;
     * calling it starts a fresh request.
     */
    private void onCreatePlanError(String planName, String planDescription, Throwable t) throws Exception {
        // retry action passed to the error handler
        handleError(t, () -> {
            createAndSavePlan(planName, planDescription);
            return null;
        });
    }

}
