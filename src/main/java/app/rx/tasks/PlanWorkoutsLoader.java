/*
 * Builds a dated workout list for one trainee from a list of plans. For each plan with a calendar
 * and a start date for that trainee, each calendar item's day offset is added to that date. The
 * workouts the item lists are copied out of Realm and stamped with the date, its day name, the
 * sort date and the plan name. The combined list is sorted by the model's WorkoutsListModel$2
 * comparator and emitted once before completion.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.model.WorkoutsListModel;
import air.com.musclemotion.model.WorkoutsListModel$2;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class PlanWorkoutsLoader implements ObservableOnSubscribe {
    public final WorkoutsListModel model;
    /**
     * Despite its name, this list holds PlanEntity objects, which subscribe reads as plans.
     */
    public final List workouts;
    public final String traineeId;

    public PlanWorkoutsLoader(
            WorkoutsListModel model,
            List workouts,
            String traineeId) {
        this.model = model;
        this.workouts = workouts;
        this.traineeId = traineeId;
    }

    /**
     * A ParseException from a malformed start date ends the subscription with an error rather than
     * skipping that plan.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) throws ParseException {
        WorkoutsListModel model = this.model;
        List plans = this.workouts;
        String traineeId = this.traineeId;

        List<WorkoutEntity> list = new ArrayList<>();
        SimpleDateFormat dateFormat = WorkoutUtils.getStartDateFormat();

        Realm realm = AppHelpers.getRefreshedRealm();
        Iterator iterator = plans.iterator();
        while (iterator.hasNext()) {
            PlanEntity plan = (PlanEntity) iterator.next();

            if (plan != null && (plan.getCalendar() != null)) {

                String planStartDate = plan.getStartDateForTrainee(traineeId);
                // Plans with no start date for this trainee are skipped, since there is no day to
                // count from.
                if (planStartDate == null) continue;
                Date startDate = dateFormat.parse(planStartDate);

                Calendar cal = Calendar.getInstance();
                if (startDate != null) {
                    for (CalendarItemEntity calendarItem : plan.getCalendar()) {
                        // Each calendar item is an offset in days from the trainee's start date
                        cal.setTime(startDate);
                        cal.add(Calendar.DATE, calendarItem.getDay());
                        String currentDate = dateFormat.format(cal.getTime());

                        RealmList<RealmString> itemWorkouts = calendarItem.getWorkoutIds();
                        int planWorkoutSize = itemWorkouts.size();

                        if (planWorkoutSize > 0) {
                            String[] ids = new String[planWorkoutSize];
                            int i = 0;
                            for (RealmString itemId : itemWorkouts) {
                                ids[i++] = itemId.getValue();
                            }
                            // One query per calendar item fetches all of its listed workouts with
                            // an IN filter; ids with no stored workout simply give fewer results.
                            RealmResults<WorkoutEntity> results = realm.where(WorkoutEntity.class).in("id", ids).findAll();
                            // Copying detaches the workouts, so the setters below can change them
                            // outside a transaction, and a workout listed on two days becomes two
                            // separate objects with their own dates.
                            List<WorkoutEntity> workoutEntities = realm.copyFromRealm(results);

                            for (WorkoutEntity workoutEntity : workoutEntities) {
                                workoutEntity.setCalendarDate(currentDate);
                                workoutEntity.setWorkoutCalendarName(WorkoutUtils.getDayName(currentDate));
                                workoutEntity.setDateForSorting(currentDate);
                                workoutEntity.setPlanName(plan.getName());
                            }
                            list.addAll(workoutEntities);
                        }
                    }
                }
            }
        }
        Collections.sort(list, new WorkoutsListModel$2(model));

        emitter.onNext(list);
        emitter.onComplete();
    }
}
