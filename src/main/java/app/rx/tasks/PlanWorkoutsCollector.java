/*
 * Observable source that walks each plan's calendar days and collects the workouts whose ids
 * appear both on a day and in an allowed id list. Each collected workout is tagged with its plan's
 * id and name, and everything is emitted as one list. Each day is queried separately, so a workout
 * scheduled on several days or in several plans is added once per appearance.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmString;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public final class PlanWorkoutsCollector implements ObservableOnSubscribe<List<WorkoutEntity>> {

    private final List<PlanEntity> plans;
    /**
     * This is the filter: a day's workout id is queried only when this list contains it.
     */
    private final List<String> workoutIds;

    public PlanWorkoutsCollector(List<PlanEntity> plans, List<String> workoutIds) {
        this.plans = plans;
        this.workoutIds = workoutIds;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutEntity>> e) {
        List<PlanEntity> plans = this.plans;
        List<String> workoutIds = this.workoutIds;
        List<WorkoutEntity> allWorkouts = new ArrayList<>();

        Realm realm = AppHelpers.getRefreshedRealm();

        for (PlanEntity plan : plans) {
            RealmList<CalendarItemEntity> calendarItems;
            // Null plans and plans without a calendar are skipped.
            if (plan != null && (calendarItems = plan.getCalendar()) != null) {
                List<WorkoutEntity> workouts = null;
                for (CalendarItemEntity calendarItem : calendarItems) {
                    RealmList<RealmString> dayWorkoutIds = calendarItem.getWorkoutIds();
                    // Days that list no workout ids are skipped.
                    if (dayWorkoutIds.size() > 0) {
                        int count = 0;
                        // The array is sized from the filter list and filled from the front, and
                        // count tracks how many slots have been filled. For example, day ids [a,
                        // b] with filter [b, c] put only b into slot 0.
                        String[] workoutIdsArray = new String[workoutIds.size()];
                        for (RealmString workoutId : dayWorkoutIds) {
                            if (workoutIds.contains(workoutId.getValue())) {
                                workoutIdsArray[count++] = workoutId.getValue();
                            }
                        }
                        // copyFromRealm returns unmanaged workouts, so the plan id and name can be
                        // set on them below without a write transaction.
                        workouts = realm.copyFromRealm(realm.where(WorkoutEntity.class).in("id", workoutIdsArray).findAll());
                        for (WorkoutEntity workout : workouts) {
                            workout.setPlanId(plan.getId());
                            workout.setPlanName(plan.getName());
                        }
                        allWorkouts.addAll(workouts);
                    }
                }
            }
        }

        e.onNext(allWorkouts);
        e.onComplete();
    }
}
