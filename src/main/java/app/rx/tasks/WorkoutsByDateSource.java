/*
 * Builds the calendar workout list. For each date in the map it loads the workouts whose ids are
 * listed there and detaches them, sets a model-made title and the date text on each, and collects
 * them all. The model receives the full list before subscribers do.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.BaseWorkoutsModel;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class WorkoutsByDateSource implements ObservableOnSubscribe<List<WorkoutEntity>> {

    private final BaseWorkoutsModel model;
    private final HashMap<Date, List<RealmString>> workoutsByDate;

    public WorkoutsByDateSource(BaseWorkoutsModel model, HashMap<Date, List<RealmString>> workoutsByDate) {
        this.model = model;
        this.workoutsByDate = workoutsByDate;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutEntity>> emitter) {
        final Realm realm = RealmHelper.get().getRealm();
        // refresh brings this Realm up to date with writes from other threads before any query
        // runs.
        realm.refresh();
        List<WorkoutEntity> workouts = new ArrayList<>();
        // HashMap iteration order is unspecified, so the dates' groups appear in no fixed order in
        // the result.
        for (HashMap.Entry<Date, List<RealmString>> item : workoutsByDate.entrySet()) {
            final Date key = item.getKey();
            final List<RealmString> value = item.getValue();
            final int count = value.size();
            // A date with an empty id list adds nothing and runs no query.
            if (count > 0) {
                String[] workoutIds = new String[count];
                int ind = 0;
                for (RealmString string : value) {
                    workoutIds[ind] = string.getValue();
                    ind++;
                }
                // Example: ids {"a","b"} for one date return both workouts if both are stored, and
                // an id with no stored workout is simply absent. A workout listed under two dates
                // is loaded twice and appears once per date.
                List<WorkoutEntity> bufList = realm.where(WorkoutEntity.class).in("id", workoutIds).findAll();
                bufList = realm.copyFromRealm(bufList);
                for (WorkoutEntity workout : bufList) {
                    workout.setWorkoutCalendarName(model.getWorkoutTitle(workout, key));
                    // The date is stored as Date.toString() text, not as a timestamp.
                    workout.setDateForSorting(String.valueOf(key));
                }
                workouts.addAll(bufList);
            }
        }
        // The model is told first, so its state is set before onNext reaches subscribers.
        model.onWorkoutsLoaded(workouts);
        emitter.onNext(workouts);
        emitter.onComplete();
    }
}
