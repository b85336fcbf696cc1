/*
 * Removes one workout from a plan. Each calendar item loses the matching workout ids, and items
 * left with none are dropped. The edited plan is written back and the stored WorkoutEntity with
 * that id is deleted, all in one Realm transaction. Afterwards the id is emitted once and the
 * stream completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

import java.util.Iterator;

public final class PlanWorkoutRemover implements ObservableOnSubscribe {
    public final String workoutId;
    public final PlanEntity plan;

    public PlanWorkoutRemover(PlanEntity plan, String workoutId) {
        this.plan = plan;
        this.workoutId = workoutId;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        PlanEntity plan = this.plan;
        String workoutId = this.workoutId;

        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        realm.beginTransaction();
        // Removal goes through the iterators, so both loops stay valid while elements disappear.
        Iterator<CalendarItemEntity> iterator = plan.getCalendar().iterator();
        while (iterator.hasNext()) {
            CalendarItemEntity calendarItem = iterator.next();
            // Items whose workout list is null are left untouched and stay in the calendar.
            if (calendarItem.getWorkoutIds() != null) {
                Iterator<RealmString> workoutIdIterator = calendarItem.getWorkoutIds().iterator();
                while (workoutIdIterator.hasNext()) {
                    RealmString calendarWorkoutId = workoutIdIterator.next();
                    // Every matching id is removed, not just the first, so repeats of the workout
                    // on one day all go.
                    if (calendarWorkoutId.getValue().equals(workoutId)) {
                        workoutIdIterator.remove();
                    }
                }
                // Drop calendar items that no longer hold any workout
                if (calendarItem.getWorkoutIds().size() == 0) {
                    iterator.remove();
                }
            }
        }
        realm.insertOrUpdate(plan);
        WorkoutEntity workoutEntity = realm.where(WorkoutEntity.class).equalTo("id", workoutId).findFirst();
        // A workout that is not stored is not treated as an error; the plan is still saved and the
        // id still emitted.
        if (workoutEntity != null) workoutEntity.deleteFromRealm();
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);

        emitter.onNext(workoutId);
        emitter.onComplete();
    }
}
