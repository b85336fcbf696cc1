/*
 * Loads every PlanEntity from Realm on an io thread, copies the plans out, and closes the Realm.
 * The detached list then goes to the presenter's plansLoaded on the main thread. On error the
 * stack trace is printed and the presenter is not called.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IAddPlansMA;
import air.com.musclemotion.interfaces.presenter.IAddPlansPA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class AddPlansModel extends BaseModel<IAddPlansPA.MA> implements IAddPlansMA {

    public AddPlansModel(IAddPlansPA.MA presenter) {
        // No injector call is made here, because this model has no @Inject fields.
        super(presenter);
    }

    @Override
    public void loadAllPlans() {
        getCompositeSubscription().add(AddPlansModel.this.getAllPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddPlansModel.this::onAllPlansLoaded, Throwable::printStackTrace));
    }

    private Observable<List<PlanEntity>> getAllPlans() {
        return Observable.create(e -> loadPlansFromRealm(e));
    }

    private static void loadPlansFromRealm(ObservableEmitter<List<PlanEntity>> e) throws Exception {
        Realm r = AppUtils2.openRefreshedRealm();
        List<PlanEntity> plans;
        try {
            // copyFromRealm detaches each plan, so the list stays readable after r.close() and on
            // the main thread; an empty table gives an empty list.
            plans = r.copyFromRealm(r.where(PlanEntity.class)
                    .findAll());
        } finally {
            // The Realm is closed even if the query or copy throws; that exception then reaches
            // the printStackTrace handler.
            r.close();
        }
        e.onNext(plans);
        e.onComplete();
    }

    private void onAllPlansLoaded(List<PlanEntity> newPlans) throws Exception {
        if (getPresenter() != null)
            getPresenter().plansLoaded(newPlans);
    }

}
