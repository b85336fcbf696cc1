/*
 * Lists the trainees not yet assigned to a given plan, sorted by name or by date added.
 * loadNotAssignedClients reads the plan from Realm first. queryTraineesFromDatabase then copies
 * every trainee out of Realm, drops those whose id appears in the plan's trainee list, and sorts
 * the rest with sortTrainees. The final list reaches the presenter on the main thread, and only
 * while getPresenter() is non-null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IClientsListForAssignMA;
import air.com.musclemotion.interfaces.presenter.IClientsListForAssignPA;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ClientsListForAssignModel extends BaseModel<IClientsListForAssignPA.MA> implements IClientsListForAssignMA {

    /**
     * This model injects no fields, so the constructor makes no injector call.
     */
    public ClientsListForAssignModel(IClientsListForAssignPA.MA presenter) {
        super(presenter);
    }

    private Observable<PlanEntity> getPlanFromDB(String planId) {
        return AppUtils2.observeByStringAndInt(planId, 11);
    }

    private Observable<List<Trainee>> getTraineesFromDatabase(final String sortType, final PlanEntity plan) {
        return Observable.create(emitter -> queryTraineesFromDatabase(this, plan, sortType, emitter));
    }

    @Override
    public void loadNotAssignedClients(String planId, final String sortType) {
        // Disposes any earlier load first. If the sort changes while a load is pending, only the
        // newest result is delivered.
        getCompositeSubscription().clear();
        Disposable disposable = getPlanFromDB(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PlanEntity, ObservableSource<List<Trainee>>>() {
                    @Override
                    public ObservableSource<List<Trainee>> apply(PlanEntity plan)  {
                        return loadTraineesForPlan(ClientsListForAssignModel.this, sortType, plan);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trainees -> notifyTraineesLoaded(this, trainees),
                        throwable -> notifyTraineesLoadError(this, throwable));
        getCompositeSubscription().add(disposable);
    }

    /**
     * Passes the call to the private getTraineesFromDatabase so the anonymous Function above can
     * reach it. It emits the filtered, sorted list.
     */
    public static Observable loadTraineesForPlan(ClientsListForAssignModel model, final String sortType, PlanEntity plan) {
        return model.getTraineesFromDatabase(sortType, plan);
    }

    public static void fetchPlanFromDatabase(String planId, ObservableEmitter<PlanEntity> emitter){
        Realm realm = AppUtils2.openRefreshedRealm();
        PlanEntity plan = AppUtils2.findFirstEqualTo(realm, PlanEntity.class, "id", planId);

        // A missing plan ends in onError with a localized message, so the caller gets an error
        // instead of an empty list.
        if (plan == null){
            emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_plan_not_found)));
        } else {
            // The copy is unmanaged, so it stays readable after realm.close() below.
            emitter.onNext(realm.copyFromRealm(plan));
        }
        realm.close();
        emitter.onComplete();
    }

    public static void queryTraineesFromDatabase(ClientsListForAssignModel model, PlanEntity plan, String sortType,
                                          ObservableEmitter<List<Trainee>> emitter) {
        Realm realm = AppUtils2.openRefreshedRealm();
        // Every trainee is copied out before the Realm closes. The list can then be filtered and
        // sorted after the instance is gone.
        List<Trainee> list = realm.copyFromRealm(realm.where(Trainee.class).findAll());
        realm.close();

        // If the plan's trainee list is null or empty, filtering is skipped and every trainee is
        // returned.
        if (plan.getTrainees() != null && plan.getTrainees().size() > 0) {
            Iterator<Trainee> iterator = list.iterator();
            while ( iterator.hasNext() ){
                Trainee trainee = iterator.next();
                // The trainee id is wrapped in a RealmString, and the match relies on that type's
                // equals. For example, trainees A, B and C with plan trainees [B] leave A and C.
                if ( plan.getTrainees().contains(new RealmString(trainee.getId())) ) {
                    iterator.remove();
                }
            }
        }
        model.sortTrainees(sortType, list);
        emitter.onNext(list);
        emitter.onComplete();
    }

    @Override
    public void sortTrainees(final String sortType, final List<Trainee> trainees) {
        Collections.sort(trainees, new Comparator<Trainee>() {
            @Override
            public int compare(Trainee o1, Trainee o2) {
                // "by_name" compares lower-cased names in ascending order, so "bob" sorts before
                // "Carl". Any sort type other than the two keys returns 0 for every pair; since
                // Collections.sort is stable, the order from findAll is kept.
                if (sortType.equals("by_name")) {
                    return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
                } else if (sortType.equals("by_day_added")) {
                    // The arguments are swapped so newer entries come first. For example,
                    // createdAt 200 sorts before 100, because comparing the 100 entry to the 200
                    // entry returns Long.compare(200, 100) = 1.
                    return Long.compare(o2.getCreatedAt(),o1.getCreatedAt());
                } else
                    return 0;
            }
        });
    }

    public static void notifyTraineesLoaded(ClientsListForAssignModel model, List<Trainee> trainees){
        if (model.getPresenter() != null) {
            model.getPresenter().traineesLoaded(trainees);
        }
    }

    public static void notifyTraineesLoadError(ClientsListForAssignModel model, Throwable throwable){
        if (model.getPresenter() != null) {
            model.getPresenter().onError(new AppError(throwable));
        }
    }

}
