/*
 * Static helpers that turn workout data into localized display text, order a workout's items by
 * its steps, and store plan-copy results in Realm. Durations, day and week positions, dates, set
 * metrics and exercise counts are formatted with string resources from the given Context. The
 * ordering and adapter builders all walk the workout's steps in order and resolve each referenced
 * id to the first item with that id. The MAX sentinel moves between its int form and the localized
 * "max" text through the isMaxValue and maxValue* methods. The copy and paste methods call the
 * API, write the returned workouts at once, and return an Observable that saves the returned plan
 * when subscribed.
 */
package air.com.musclemotion.utils;

import app.actions.CalendarItemMapSubscriber;
import app.actions.PlanSaveSubscriber;
import app.actions.TraineeWorkoutCalendarSubscriber;
import app.actions.WorkoutCalendarMapSubscriber;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutCopyToPlanRequest;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyReguest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyResponse;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WorkoutUtils {

    public static final int TIME_STEP = 5;
    /**
     * Sentinel stored in place of a real number, such as reps, to mean "max"; the formatters show
     * the localized max string instead of this number.
     */
    private static final int MAX = 1000000;

    /**
     * Seconds below 60 show as seconds, exactly 60 as "1 minute", whole minutes as "N minutes",
     * and anything else as minutes:seconds. Values below 60, including negatives, never reach the
     * minute branches.
     */
    public static String getTimeName(Context context, int time) {
        String minute = context.getString(R.string.minute);
        String minutes = context.getString(R.string.minutes);
        String seconds = context.getString(R.string.seconds);

        String timeName;
        if (time < 60) {
            timeName = time + " " + seconds;
        } else {
            if (time == 60) {
                timeName = AppHelpers.concatStrings("1 ", minute);
            } else {
                int mod = time % 60;
                if (mod == 0)
                    timeName = (time / 60) + " " + minutes;
                else {
                    // BigDecimal.intValue drops the fraction, leaving whole minutes. For 125,
                    // 125/60 is about 2.08, giving 2, and mod is 5, so the result is "2:05
                    // minutes". For 150 it gives "2:30 minutes". Only a remainder of exactly 5 is
                    // zero-padded.
                    float minutesToSec = (float) time / 60;
                    BigDecimal bd = new BigDecimal(String.valueOf(minutesToSec));
                    timeName = bd.intValue() + ":" + (mod == 5 ? "05" : mod) + " " + minutes;
                }
            }
        }
        return timeName;
    }

    /**
     * Compares against the numeric text "1000000", not against the localized max label; use the
     * Context overload for user-facing text.
     */
    public static boolean isMaxValue(String value) {
        return String.valueOf(getMAX()).equals(value);
    }

    public static boolean isMaxValue(@Nullable Context context, String value) {
        return maxValueIntToString(context).equals(value);
    }

    public static int getMAX() {
        return MAX;
    }

    public static boolean isMaxValue(int value) {
        return value == getMAX();
    }

    /**
     * A null context falls back to the application instance, so this works from code that has no
     * Activity or View.
     */
    public static String maxValueIntToString(@Nullable Context context){
        Context ctx = context == null ? App.getApp() : context;
        return ctx.getString(R.string.max);
    }

    /**
     * Reverses the display conversion: the localized max label maps back to MAX. Any other text
     * goes to Integer.parseInt, which throws NumberFormatException on non-numeric input.
     */
    public static int maxValueStringToInt(@Nullable Context context, String value){
        return isMaxValue(context, value) ? getMAX() : Integer.parseInt(value);
    }

    /**
     * Reads a date in the start format (MM.dd.yyyy) and renders it as weekday, month name and day
     * in the default locale. Input that cannot be parsed throws ParseException.
     */
    public static String getDayName(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = getStartDateFormat();
        Date startDate = simpleDateFormat.parse(date);
        if (startDate == null)
            return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Matches only if the title was built with the same "EEEE, MMMM dd" pattern and locale as
     * getDayName; the year is not part of the comparison.
     */
    public static boolean isTitleDateToday(String title) throws ParseException {
        if (title == null)
            return false;

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());

        return title.equals(sdf.format(cal.getTime()));
    }

    /**
     * The argument is a zero-based day offset. Week equals floor(n/7)+1 and day equals
     * n-7*(week-1)+1. For n=9, week is 2 and day is 3, giving "Day 3, Week 2". For n=7 the result
     * is "Day 1, Week 2". Zero and negative values give "Day 1, Week 1".
     */
    public static String getDayAndWeekName(@NonNull Context context, int weekNumber) {
        int weekIndex = 1;
        int dayIndex = 1;
        if (weekNumber > 0) {
            weekIndex = (int) ((double) (weekNumber / (float) 7)) + 1;
            dayIndex = weekNumber - (7 * (weekIndex - 1)) + 1;
        }

        return context.getString(R.string.day) + " " + dayIndex + ", " + context.getString(R.string.week) + " " + weekIndex;
    }

    /**
     * Same arithmetic as getDayAndWeekName, but the week comes first in the label, so n=9 gives
     * "Week 2, Day 3".
     */
    public static String getWeekAndDayName(@NonNull Context context, int dayNumber) {
        int weekIndex = 1;
        int dayIndex = 1;
        if (dayNumber > 0) {
            weekIndex = (int) ((double) (dayNumber / (float) 7)) + 1;
            dayIndex = dayNumber - (7 * (weekIndex - 1)) + 1;
        }

        return context.getString(R.string.week) + " " + weekIndex + ", " + context.getString(R.string.day) + " " + dayIndex;
    }

    /**
     * A new instance is made on each call because SimpleDateFormat is not thread-safe and must not
     * be shared between concurrent callers.
     */
    public static SimpleDateFormat getStartDateFormat() {
        return new SimpleDateFormat("MM.dd.yyyy", Locale.getDefault());
    }

    /**
     * Only exactly 1 takes the singular resource; 0 and all other counts take the plural.
     */
    public static String getWeeksNumberName(Context context, int weeks){
        return weeks == 1 ? weeks + " " + context.getString(R.string.week)
                : weeks + " " + context.getString(R.string.weeks);
    }

    /**
     * Nothing is computed here. The TraineeWorkoutCalendarSubscriber builds the map once per
     * subscription, from the given plans and calendar id.
     */
    public static Observable<HashMap<String, List<RealmString>>> prepareWorkouts(String calendarId,
                                                          List<PlanEntity> planEntities) {
        return Observable.create(new TraineeWorkoutCalendarSubscriber(planEntities, calendarId));
    }

    /**
     * Same shape as prepareWorkouts, but the map is built by WorkoutCalendarMapSubscriber when
     * subscribed.
     */
    public static Observable<HashMap<String, List<RealmString>>> prepareWorkoutsForTrainee(String calendarId,
                                                                                           List<PlanEntity> planEntities) {
        return Observable.create(new WorkoutCalendarMapSubscriber(planEntities, calendarId));
    }

    /**
     * Defers the list-to-map conversion to CalendarItemMapSubscriber, which runs once per
     * subscription.
     */
    public static Observable<HashMap<Integer, CalendarItemEntity>> convertListToHashMap(RealmList<CalendarItemEntity> planEntities) {
        return Observable.create(new CalendarItemMapSubscriber(planEntities));
    }

    /**
     * Returns null when the duration is empty, the items are null, no item has type "exercise", or
     * the context is null. Otherwise it returns "duration | N exercises", with the count text
     * lowercased, and the singular resource is used when the count is 1.
     */
    @Nullable
    public static String getExercisesCountMessage(@Nullable Context context, WorkoutEntity workout){
        String duration = workout.getDuration();
        if(TextUtils.isEmpty(duration)) return null;
        String exercisesMessage = null;
        if(workout.getItems() != null){
            int exercisesCount = 0;
            for (WorkoutItemEntity item : workout.getItems()){
                if("exercise".equals(item.getType())){
                    exercisesCount ++;
                }
            }
            if(exercisesCount > 0 && context != null){
                if(exercisesCount == 1)
                    exercisesMessage = context.getString(R.string.exercise, exercisesCount).toLowerCase();
                else
                    exercisesMessage = context.getString(R.string.exercises, exercisesCount).toLowerCase();
            }
        }
        return exercisesMessage != null ? duration + " | " + exercisesMessage : null;
    }

    public static String prepareSetName(@Nullable Context context, int position){
        // The position fills the label's placeholder. A null context gives "".
        return context != null ? context.getString(R.string.set_number, position) : "";
    }

    /**
     * An empty list gives "". Otherwise a header with the set count comes first, then one metric
     * per set, comma-separated, then every set's note text on its own line.
     */
    public static String prepareSetsInfo(Context context, @NonNull List<SetEntity> sets){
        StringBuilder details = new StringBuilder();
        StringBuilder notes = new StringBuilder();
        boolean wasAppended = false;
        int setsCount = sets.size();
        if(setsCount > 0) {
            if(setsCount > 1) {
                details.append(setsCount).append(" ").append(context.getString(R.string.sets)).append(": ");
            } else {
                details.append(1).append(" ").append(context.getString(R.string.set)).append(": ");
            }
            // Each set adds only its first positive metric, checked in the order reps, load,
            // distance, time. A set with 10 reps and 20 kg shows only "10 reps". Sets with reps 10
            // and load 20 give "2 sets: 10 reps, 20 kg".
            for (SetEntity set : sets) {
                if(set.getReps() > 0){
                    if(wasAppended)
                        details.append(", ");
                    details.append(WorkoutUtils.isMaxValue(set.getReps()) ? WorkoutUtils.maxValueIntToString(context) : set.getReps())
                            .append(" ").append(context.getString(R.string.reps).toLowerCase());
                    wasAppended = true;
                } else if(set.getLoad() > 0){
                    if(wasAppended)
                        details.append(", ");
                    details.append(set.getLoad()).append(" ").append(context.getString(R.string.kg));
                    wasAppended = true;
                } else if(set.getDistance() > 0){
                    if(wasAppended)
                        details.append(", ");
                    details.append(set.getDistance()).append(" ").append(context.getString(R.string.km));
                    wasAppended = true;
                } else if(set.getTime() > 0){
                    if(wasAppended)
                        details.append(", ");
                    details.append(set.getTime()).append(" ").append(context.getString(R.string.sec));
                    wasAppended = true;
                }
                if(!TextUtils.isEmpty(set.getText())){
                    if(notes.length() == 0){
                        notes.append(set.getText());
                    } else {
                        notes.append("\n").append(set.getText());
                    }
                }
            }
            // wasAppended tracks metrics only, not the header. When no set had a metric, the notes
            // follow the header's ": " directly with no newline.
            if(notes.length() > 0){
                if(wasAppended) {
                    details.append("\n").append(notes);
                } else {
                    details.append(notes);
                }
            }
        }
        return details.toString();
    }

    /**
     * Unlike prepareSetsInfo, every positive metric of the single set is shown, followed by its
     * note, all joined by ", ". For example, reps 8, load 50 and a note give "8 reps, 50 kg,
     * note". A set with nothing gives "".
     */
    public static String prepareDetailedSetInfo(Context context, SetEntity set){
        StringBuilder details = new StringBuilder();
        if(set.getReps() > 0){
            if(details.length() > 0)
                details.append(", ");
            details.append(WorkoutUtils.isMaxValue(set.getReps()) ? WorkoutUtils.maxValueIntToString(context) : set.getReps())
                    .append(" ").append(context.getString(R.string.reps).toLowerCase());
        }
        if(set.getLoad() > 0){
            if(details.length() > 0)
                details.append(", ");
            details.append(set.getLoad()).append(" ").append(context.getString(R.string.kg));
        }
        if(set.getDistance() > 0){
            if(details.length() > 0)
                details.append(", ");
            details.append(set.getDistance()).append(" ").append(context.getString(R.string.km));
        }
        if(set.getTime() > 0){
            if(details.length() > 0)
                details.append(", ");
            details.append(set.getTime()).append(" ").append(context.getString(R.string.sec));
        }
        if(!TextUtils.isEmpty(set.getText())){
            if(details.length() > 0)
                details.append(", ");
            details.append(set.getText());
        }
        return details.toString();
    }

    /**
     * Gives the exercise-type items in step order. A single step contributes its one item, and a
     * superset or circuit step contributes its items in listed order. Null items or null steps
     * give an empty list. Other step types and ids with no matching exercise item are skipped. An
     * id listed twice appears twice.
     */
    public static List<WorkoutItemEntity> prepareOrderedWorkoutExerciseItemsIds(WorkoutEntity workout) {
        List<WorkoutItemEntity> orderItems = new ArrayList<>();
        if(workout.getItems() != null && workout.getSteps() != null){
            for (StepEntity step : workout.getSteps()){
                switch (step.getType()){
                    case "single":
                        if (step.getItemId() != null) {
                            for (WorkoutItemEntity item : workout.getItems()) {
                                if(item.getType().equals("exercise") && step.getItemId().equals(item.getId())) {
                                    orderItems.add(item);
                                    break;
                                }
                            }
                        }
                        break;
                    case "superset":
                    case "circuit":
                        if (step.getItemIds() != null) {
                            for(RealmString id : step.getItemIds()){
                                for (WorkoutItemEntity item : workout.getItems()) {
                                    if(item.getType().equals("exercise") && id.getValue().equals(item.getId())) {
                                        orderItems.add(item);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
        return orderItems;
    }

    /**
     * Works like prepareOrderedWorkoutExerciseItemsIds, but with no exercise-type filter, so items
     * of every type are kept. The results for all workouts are joined in the order the workouts
     * are listed.
     */
    public static List<WorkoutItemEntity> prepareOrderedAllWorkoutItems(List<WorkoutEntity> workouts) {
        List<WorkoutItemEntity> orderItems = new ArrayList<>();
        for (WorkoutEntity workout : workouts){
            if(workout.getItems() != null && workout.getSteps() != null){
                for (StepEntity step : workout.getSteps()){
                    switch (step.getType()){
                        case "single":
                            if (step.getItemId() != null){
                                for (WorkoutItemEntity item : workout.getItems()){
                                    if(step.getItemId().equals(item.getId())){
                                        orderItems.add(item);
                                        break;
                                    }
                                }
                            }
                            break;
                        case "superset":
                        case "circuit":
                            if (step.getItemIds() != null) {
                                for(RealmString id : step.getItemIds()){
                                    for (WorkoutItemEntity item : workout.getItems()) {
                                        if(id.getValue().equals(item.getId())) {
                                            orderItems.add(item);
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        }
        return orderItems;
    }

    /**
     * Flattens steps into adapter rows. A superset or circuit step adds a header row followed by
     * its grouped child rows, and every other step type adds one plain row. Supersets and circuits
     * are numbered by separate counters, so steps [single, superset, circuit, superset] give
     * Superset 1, Circuit 1 and Superset 2.
     */
    public static <Item extends WorkoutItemsAdapter.WorkoutAdapterItem> List<Item> prepareAdapterItemsFromWorkout(Context context, WorkoutEntity workout){
        List items = new ArrayList<>();
        if(workout.getItems() != null && workout.getSteps() != null){
            int supersetIndex = 0;
            int circuitIndex = 0;
            for (StepEntity step : workout.getSteps()){
                switch (step.getType()){
                    case "superset":
                        supersetIndex++;
                        // The superset index is appended to the resource text, while the circuit
                        // label below is formatted with its index and repeat count. Each header's
                        // size comes from step.getItemsSize(), not from how many children were
                        // actually resolved.
                        items.add(WorkoutItemsAdapter.WorkoutAdapterItem.prepareSupersetItem(context.getString(R.string.superset_name) + supersetIndex,
                                step.getItemsSize(),
                                supersetIndex));
                        items.addAll(prepareGroupedItems(context, workout.getItems(), step.getItemIds(), true, false));
                        break;
                    case "circuit":
                        circuitIndex++;
                        items.add(WorkoutItemsAdapter.WorkoutAdapterItem.prepareCircuitItem(context.getString(R.string.circuit_name, circuitIndex, step.getMultiple()),
                                step.getItemsSize(),
                                step.getMultiple(),
                                circuitIndex));
                        items.addAll(prepareGroupedItems(context, workout.getItems(), step.getItemIds(), false, true));
                        break;
                    default:
                        if (step.getItemId() != null) {
                            for (WorkoutItemEntity item : workout.getItems()) {
                                if(step.getItemId().equals(item.getId())) {
                                    items.add(WorkoutItemsAdapter.WorkoutAdapterItem.prepareEntityItem(context, item));
                                    break;
                                }
                            }
                        }
                        break;
                }
            }
        }
        return items;
    }

    /**
     * Resolves each id in the order listed to the first item with that id, and marks each row as a
     * superset or circuit child through the two flags. A null id list yields no children, although
     * the caller has already added the header.
     */
    private static <Item extends WorkoutItemsAdapter.WorkoutAdapterItem> List<Item> prepareGroupedItems(Context context, RealmList<WorkoutItemEntity> workoutItems, @Nullable RealmList<RealmString> itemIds, boolean isSuperset, boolean isCircuit) {
        List items = new ArrayList<>();
        if (itemIds != null) {
            for(RealmString id : itemIds){
                for (WorkoutItemEntity item : workoutItems) {
                    if(id.getValue().equals(item.getId())) {
                        items.add(WorkoutItemsAdapter.WorkoutAdapterItem.prepareEntityItemGrouped(context, item, isSuperset, isCircuit));
                        break;
                    }
                }
            }
        }
        return items;
    }

    /**
     * The write runs synchronously on the calling thread inside one transaction, and the realm is
     * closed afterwards.
     */
    public static void saveOrUpdateWorkoutsInDB(RealmList<WorkoutEntity> workouts) {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.beginTransaction();
            // insertOrUpdate writes all given workouts in one call, adding new objects and
            // overwriting those whose primary key already exists.
            realm.insertOrUpdate(workouts);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // The transaction is cancelled before rethrowing so that the realm is not left in an
            // open write transaction. The finally block then closes it whether the write succeeded
            // or failed.
            if (realm.isInTransaction())
                realm.cancelTransaction();
            throw e;
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    /**
     * The plan write happens inside PlanSaveSubscriber when the Observable is subscribed, not when
     * this method is called.
     */
    private static Observable<PlanEntity> savePlanInDB(PlanEntity plan) {
        return Observable.create(new PlanSaveSubscriber(plan));
    }

    public static Observable savePlan(PlanEntity plan) {
        return savePlanInDB(plan);
    }

    /**
     * Passing null names leaves the copy's naming to the request and server side.
     */
    public static Observable<PlanEntity> clonePlan(String planID, String traineeID, WorkoutApiManager workoutApiManager) {
        return copyPlan(planID, traineeID, null, workoutApiManager);
    }

    /**
     * The new name is sent as a one-element list in the copy request.
     */
    public static Observable<PlanEntity> clonePlanNewName(String planID, String traineeID, String name, WorkoutApiManager workoutApiManager) {
        ArrayList<String> list = new ArrayList<>();
        list.add(name);
        return copyPlan(planID, traineeID, list, workoutApiManager);
    }

    /**
     * Joins the plan name and the trainee name with an underscore, giving "name_traineeName".
     */
    public static String prepareTraineePlanName(String name, String traineeName){
        return AppHelpers.concatThree(name, "_", traineeName);
    }

    public static Observable<PlanEntity> copyPlan(String planID, @Nullable String traineeID,
                                                  @Nullable List<String> names, WorkoutApiManager workoutApiManager) {
        WorkoutPlanCopyReguest reguest = new WorkoutPlanCopyReguest(planID, traineeID, names);
        // Inside flatMap, the plan-save Observable is only created and does not run yet. The
        // workouts are then written at once, on the thread that delivers the response, and the
        // plan save runs when flatMap subscribes to the returned Observable. So the workouts are
        // stored before the plan. If the workout write throws, RxJava routes the error to onError
        // and the plan is not saved.
        return workoutApiManager.copyWorkoutPlan(reguest).flatMap((WorkoutPlanCopyResponse response) -> {
            Observable saveRealPlanResponse = savePlan(response.getPlan());
            saveOrUpdateWorkoutsInDB(response.getWorkouts());
            return saveRealPlanResponse;
        });
    }

    /**
     * Asks the server to copy the given workouts into the current plan at the day offset. The
     * response is then stored in the same order as copyPlan, workouts first and then the updated
     * plan, whose save result is emitted downstream.
     */
    public static Observable<PlanEntity> pasteWorkoutObservable(WorkoutApiManager workoutApiManager,  PlanEntity currentPlan, List<String> workoutsIDs, int dayNumber) {
        WorkoutCopyToPlanRequest copyToPlanRequest = new WorkoutCopyToPlanRequest(currentPlan.getId(), workoutsIDs, dayNumber);
        return workoutApiManager.copyWorkoutToPlan(copyToPlanRequest).flatMap(workoutPlanCopyResponse -> {
            saveOrUpdateWorkoutsInDB(workoutPlanCopyResponse.getWorkouts());
            return savePlan(workoutPlanCopyResponse.getPlan());
        });
    }
}
