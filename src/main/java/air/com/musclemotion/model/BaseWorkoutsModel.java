/*
 * Loads workouts from Realm for a map whose keys group lists of workout ids, and delivers them to
 * the presenter on the main thread. loadWorkouts passes the map to a ModelTaskDispatcher, which
 * acts as the emitter on the io scheduler. saveWorkouts copies the matching workouts out of Realm,
 * gives each a title from the subclass and uses its key as the sort string, then sorts them
 * through sortWorkouts before emitting. The results and errors go to two WorkoutsConsumers, and
 * the static helpers forward them to the presenter when one is attached.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the workouts of a calendar map (key: a day or a date, value: the workout ids of that key)
 * from Realm. Each workout is titled and tagged for sorting by its key; subclasses say how.
 */
public abstract class BaseWorkoutsModel extends BaseModel<IBaseWorkoutsFragmentPA.MA> {

    public BaseWorkoutsModel(IBaseWorkoutsFragmentPA.MA presenter) {
        super(presenter);
    }

    /**
     * data is the map key of the entry that the workout came from.
     */
    public abstract String formatHeader(WorkoutEntity workoutEntity, Object data);

    public abstract void sortWorkouts(List<WorkoutEntity> workouts);

    /**
     * By default the title is just formatHeader; a subclass can override this to change it.
     */
    public String getWorkoutTitle(WorkoutEntity workoutEntity, Object key) {
        return formatHeader(workoutEntity, key);
    }

    public void loadWorkouts(HashMap map) {
        getCompositeSubscription().add(Observable.<List<WorkoutEntity>>create(new ModelTaskDispatcher(10, this, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkoutsConsumer(this, 0), new WorkoutsConsumer(this, 1)));
    }

    /**
     * The loaded workouts are put in order before anyone sees them.
     */
    public void onWorkoutsLoaded(List<WorkoutEntity> workouts) {
        // Sorts the list in place; saveWorkouts then emits that same list.
        sortWorkouts(workouts);
    }

    public static void saveWorkouts(BaseWorkoutsModel model, HashMap map, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // refresh moves the realm to its latest version, so workouts written from other threads
        // are included.
        realm.refresh();
        List<WorkoutEntity> workouts = new ArrayList<>();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            List<RealmString> value = (List<RealmString>) entry.getValue();
            // Keys with a null or empty id list add no workouts.
            if (value == null || value.isEmpty()) continue;
            String[] ids = new String[value.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = value.get(i).getValue();
            }
            // Detached copies, so setting the title and the sort string below changes nothing in
            // the database.
            List<WorkoutEntity> found = realm.copyFromRealm(realm.where(WorkoutEntity.class).in("id", ids).findAll());
            for (WorkoutEntity workout : found) {
                workout.setWorkoutCalendarName(model.getWorkoutTitle(workout, entry.getKey()));
                // The key is turned into text with String.valueOf. An Integer key 3 gives "3", and
                // a null key gives "null".
                workout.setDateForSorting(String.valueOf(entry.getKey()));
            }
            workouts.addAll(found);
        }
        // Sorting happens here on the emitting thread, before any consumer sees the list.
        model.onWorkoutsLoaded(workouts);
        emitter.onNext(workouts);
        emitter.onComplete();
    }

    public static void onWorkoutsLoaded(BaseWorkoutsModel model, List workouts) {
        // If the presenter has detached, the loaded list is dropped.
        if (model.getPresenter() != null) model.getPresenter().workoutsLoaded(workouts);
    }

    public static void onWorkoutsError(BaseWorkoutsModel model, Throwable throwable) {
        // The raw throwable is wrapped in an AppError before it reaches the presenter.
        if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
    }
}
