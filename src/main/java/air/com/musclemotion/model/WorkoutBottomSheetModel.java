/*
 * Loads workouts by id from the local Realm database on an io thread and hands detached copies to
 * the presenter on the main thread. getWorkoutsFromDB opens a refreshed Realm, looks up each id,
 * copies the matches out, and closes the Realm. loadWorkouts adds that pipeline to
 * getCompositeSubscription().
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsBottomSheetMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class WorkoutBottomSheetModel extends BaseModel<IWorkoutsBottomSheetPA.MA> implements IWorkoutsBottomSheetMA {

    public WorkoutBottomSheetModel(IWorkoutsBottomSheetPA.MA presenter) {
        super(presenter);
    }

    @Override
    public void loadWorkouts(ArrayList<String> workoutIds) {
        getCompositeSubscription().add(getWorkoutsFromDB(workoutIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(realmResult -> {
                            // The result is dropped when getPresenter() returns null at delivery
                            // time.
                            if (getPresenter() != null) {
                                getPresenter().workoutsLoaded(realmResult);
                            }
                        }
                ));
    }

    private Observable<List<WorkoutEntity>> getWorkoutsFromDB(ArrayList<String> ids) {
        return Observable.create(subscriber -> {
            Realm realm = AppUtils2.openRefreshedRealm();
            try {
            List<WorkoutEntity> entities = new ArrayList<>();
            // Ids with no matching row are skipped, so the list can be shorter than ids while
            // keeping their order; a duplicate id yields a duplicate copy.
            for (String id : ids) {
                WorkoutEntity entity = AppUtils2.findFirstEqualTo(realm, WorkoutEntity.class, "id", id);
                if (entity != null) {
                    // copyFromRealm detaches the object, so it stays readable after the Realm is
                    // closed below and on the main thread.
                    WorkoutEntity copiedItem = realm.copyFromRealm(entity);
                    entities.add(copiedItem);
                }
            }
            subscriber.onNext(entities);
            subscriber.onComplete();
            } finally {
                // Runs even when a lookup throws, so the Realm is always closed.
                RealmHelper.get().closeRealm(realm);
            }
        });
    }
}
