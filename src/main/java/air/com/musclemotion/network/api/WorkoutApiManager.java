/*
 * Gives the rest of the app calls for plans, workouts, workout items and calendar entries on top
 * of WorkoutApiInterface. Most methods forward their arguments unchanged. Others first wrap loose
 * values (name and description, steps, text, rest, sets, or an item list) in a request object.
 * Deletes return a Completable that signals only success or failure, while every other method
 * returns an Observable of its response type.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.EditNameAndDescriptionRequest;
import air.com.musclemotion.entities.workout.EditStepsRequest;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutCopyToPlanRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutEntityResponse;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.entities.workout.WorkoutItemResponse;
import air.com.musclemotion.entities.workout.WorkoutItemRestRequest;
import air.com.musclemotion.entities.workout.WorkoutItemSetsRequest;
import air.com.musclemotion.entities.workout.WorkoutItemTextExerciseRequest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyReguest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyResponse;
import air.com.musclemotion.network.api.retrofit.WorkoutApiInterface;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

import retrofit2.Retrofit;

public class WorkoutApiManager extends BaseApiManager<WorkoutApiInterface> {

    public WorkoutApiManager(Retrofit retrofit) {
        super(retrofit, WorkoutApiInterface.class);
    }

    /**
     * Without an id the parameterless interface call is used. The overload below sends planId, and
     * getPlan with the same id returns a PlanWithWorkoutsResponse instead of a list.
     */
    public Observable<List<PlanEntity>> getPlans() {
        return apiInterface.getPlans();
    }

    public Observable<List<PlanEntity>> getPlans(String planId) {
        return apiInterface.getPlans(planId);
    }

    /**
     * Deletes by id alone, with no body; deleteWorkout and deleteWorkoutItem work the same way for
     * their own ids.
     */
    public Completable deletePlan(String planId) {
       return apiInterface.deletePlan(planId);
    }

    public Completable deleteWorkout(String workoutId) {
        return apiInterface.deleteWorkout(workoutId);
    }

    public Completable deleteWorkoutItem(String workoutItemId) {
        return apiInterface.deleteWorkoutItem(workoutItemId);
    }

    public Observable<PlanEntityResponse> addPlan(PlanEntity planEntity) {
        return apiInterface.addPlan(planEntity);
    }

    /**
     * The plan entity is sent as the body with planId naming the target plan; addCalendarItem
     * sends a single calendar item in the same order.
     */
    public Observable<PlanEntityResponse> updateCalendar(PlanEntity planEntity, String planId) {
        return apiInterface.updateCalendar(planEntity, planId);
    }

    public Observable<PlanEntityResponse> addCalendarItem(CalendarItemEntity calendarItemEntity, String planId) {
        return apiInterface.addCalendarItem(calendarItemEntity, planId);
    }

    /**
     * Workouts come back as a RealmList, the Realm collection type, unlike the plain List from
     * getPlans.
     */
    public Observable<RealmList<WorkoutEntity>> getWorkouts() {
        return apiInterface.getWorkouts();
    }

    public Observable<WorkoutEntityResponse> addWorkout(WorkoutEntity workoutEntity) {
        return apiInterface.addWorkout(workoutEntity);
    }

    /**
     * The id for the call is read from the entity itself, so the entity must already carry its
     * server id.
     */
    public Observable<WorkoutEntityResponse> updateWorkout(WorkoutEntity workoutEntity) {
        return apiInterface.updateWorkout(workoutEntity.getId(), workoutEntity);
    }

    /**
     * The whole list is wrapped in one WorkoutEntitiesRequest, so all items go in a single call.
     */
    public Observable<WorkoutEntitiesResponse> addWorkoutItems(List<WorkoutItemEntity> workoutItems) {
        return apiInterface.addWorkoutItems(new WorkoutEntitiesRequest(workoutItems));
    }

    /**
     * Plan and workout renames share EditNameAndDescriptionRequest but call the interface with
     * opposite argument order. The plan call takes the request first, while the workout call below
     * takes the id first.
     */
    public Observable<PlanEntityResponse> updatePlanNameAndDescription(String name, String description, String id) {
        EditNameAndDescriptionRequest request = new EditNameAndDescriptionRequest(name, description);
        return apiInterface.updatePlanNameAndDescription(request, id);
    }

    public Observable<WorkoutEntityResponse> updateWorkoutNameAndDescription(String name, String description, String id) {
        EditNameAndDescriptionRequest request = new EditNameAndDescriptionRequest(name, description);
        return apiInterface.updateWorkoutNameAndDescription(id, request);
    }

    /**
     * Sends the complete step list for the workout wrapped in one EditStepsRequest.
     */
    public Observable<WorkoutEntityResponse> updateWorkoutSteps(RealmList<StepEntity> steps, String workoutId) {
        EditStepsRequest request = new EditStepsRequest(steps);
        return apiInterface.updateWorkoutSteps(workoutId, request);
    }

    public Observable<WorkoutItemResponse> updateWorkoutItemTextExercise(String workoutItemId, String text) {
        WorkoutItemTextExerciseRequest request = new WorkoutItemTextExerciseRequest(text);
        return apiInterface.updateWorkoutItemTextExercise(workoutItemId, request);
    }

    /**
     * rest is a plain int wrapped in WorkoutItemRestRequest, and no range check is made here.
     */
    public Observable<WorkoutItemResponse> updateWorkoutItemRest(String workoutItemId,int rest) {
        WorkoutItemRestRequest request = new WorkoutItemRestRequest(rest);
        return apiInterface.updateWorkoutItemRest(workoutItemId, request);
    }

    /**
     * The sets list goes into WorkoutItemSetsRequest as the body for that one item.
     */
    public Observable<WorkoutItemResponse> updateWorkoutItemSets(String workoutItemId, List<SetEntity> sets) {
        WorkoutItemSetsRequest request = new WorkoutItemSetsRequest(sets);
        return apiInterface.updateWorkoutItemSets(workoutItemId,request);
    }

    /**
     * The request object is forwarded as it is; copyWorkoutToPlan returns the same
     * WorkoutPlanCopyResponse type.
     */
    public Observable<WorkoutPlanCopyResponse> copyWorkoutPlan(WorkoutPlanCopyReguest workoutPlanCopyReguest) {
        return apiInterface.copyWorkoutPlan(workoutPlanCopyReguest);
    }

    public Observable<WorkoutPlanCopyResponse> copyWorkoutToPlan(WorkoutCopyToPlanRequest copyToPlanRequest) {
        return apiInterface.copyWorkoutToPlan(copyToPlanRequest);
    }

    public Observable<PlanWithWorkoutsResponse> getPlan(String planId) {
        return apiInterface.getPlan(planId);
    }
}
