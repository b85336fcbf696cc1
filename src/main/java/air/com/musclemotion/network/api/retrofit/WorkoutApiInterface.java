/*
 * Declares the Retrofit endpoints for workouts, workout plans, plan calendars and individual
 * workout items, all under the "workouts" path. Several methods share the same method and path and
 * differ only in the body type: three PUTs on workouts/{workout_id}, two PUTs on plans/{plan_id}
 * and three PUTs on items/{item_id}. In those cases, what the server updates depends on which
 * fields the request object serializes. The deletion calls return a Completable, and every other
 * call emits its parsed response body.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.EditNameAndDescriptionRequest;
import air.com.musclemotion.entities.workout.EditStepsRequest;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.entities.workout.WorkoutCopyToPlanRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutEntityResponse;
import air.com.musclemotion.entities.workout.WorkoutItemResponse;
import air.com.musclemotion.entities.workout.WorkoutItemRestRequest;
import air.com.musclemotion.entities.workout.WorkoutItemSetsRequest;
import air.com.musclemotion.entities.workout.WorkoutItemTextExerciseRequest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyReguest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkoutApiInterface {

    /**
     * These must stay compile-time constants, because annotation values must be constant
     * expressions. Concatenating them gives paths such as "workouts/plans/{plan_id}/calendar".
     */
    String BASE_SEGMENT = "workouts";
    String CALENDAR = "calendar";
    String PLANS = "plans";
    String ITEMS = "items";
    String COPY = "copy";

    @GET(BASE_SEGMENT)
    Observable<RealmList<WorkoutEntity>> getWorkouts();

    @GET(BASE_SEGMENT + "/" + PLANS)
    Observable<List<PlanEntity>> getPlans();

    /**
     * When type is null, Retrofit omits the parameter, so this sends the same request as
     * getPlans().
     */
    @GET(BASE_SEGMENT + "/" + PLANS)
    Observable<List<PlanEntity>> getPlans(@Query("type") String type);

    /**
     * The Completable completes when a 2xx reply arrives and ignores the body. A non-2xx reply is
     * delivered as an error.
     */
    @DELETE(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Completable deletePlan(@Path("plan_id") String planId);

    @POST(BASE_SEGMENT + "/" + PLANS)
    Observable<PlanEntityResponse> addPlan(@Body PlanEntity planEntity);

    /**
     * Retrofit maps parameters by their annotations, so putting the body before the path argument
     * does not change the request.
     */
    @POST(BASE_SEGMENT + "/" + PLANS + "/{plan_id}/" + CALENDAR)
    Observable<PlanEntityResponse> addCalendarItem(@Body CalendarItemEntity calendarItemEntity, @Path("plan_id") String planId);

    /**
     * This sends a PUT to the same URL as updatePlanNameAndDescription. Only the body's type and
     * content tell the two apart.
     */
    @PUT(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Observable<PlanEntityResponse> updateCalendar(@Body PlanEntity planEntity, @Path("plan_id") String planId);

    @PUT(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Observable<PlanEntityResponse> updatePlanNameAndDescription(@Body EditNameAndDescriptionRequest editEntityRequest, @Path("plan_id") String planId);

    /**
     * Copying a whole plan posts to "workouts/plans/copy", while copyWorkoutToPlan posts to
     * "workouts/copy". Both return the same response type.
     */
    @POST(BASE_SEGMENT + "/" + PLANS + "/" + COPY)
    Observable<WorkoutPlanCopyResponse> copyWorkoutPlan(@Body WorkoutPlanCopyReguest copyWorkoutPlanRequest);

    @POST(BASE_SEGMENT + "/" + COPY)
    Observable<WorkoutPlanCopyResponse> copyWorkoutToPlan(@Body WorkoutCopyToPlanRequest copyWorkoutRequest);

    @POST(BASE_SEGMENT)
    Observable<WorkoutEntityResponse> addWorkout(@Body WorkoutEntity workoutEntity);

    /**
     * This is the first of three PUTs to workouts/{workout_id}. The full-entity, steps and
     * name-and-description variants differ only in their request body.
     */
    @PUT(BASE_SEGMENT + "/{workout_id}")
    Observable<WorkoutEntityResponse> updateWorkout(@Path("workout_id") String workoutId, @Body WorkoutEntity workoutEntity);

    @PUT(BASE_SEGMENT + "/{workout_id}")
    Observable<WorkoutEntityResponse> updateWorkoutSteps(@Path("workout_id") String workoutId, @Body EditStepsRequest editItemEntity);

    @PUT(BASE_SEGMENT + "/{workout_id}")
    Observable<WorkoutEntityResponse> updateWorkoutNameAndDescription(@Path("workout_id") String workoutId, @Body EditNameAndDescriptionRequest editItemEntity);

    @DELETE(BASE_SEGMENT + "/{workout_id}")
    Completable deleteWorkout(@Path("workout_id") String workoutId);

    /**
     * Adds several items in one request through "workouts/items/multi".
     */
    @POST(BASE_SEGMENT + "/items/multi")
    Observable<WorkoutEntitiesResponse> addWorkoutItems(@Body WorkoutEntitiesRequest request);

    /**
     * The sets, text-exercise and rest updates all PUT to the same item URL, and the request body
     * type selects what changes.
     */
    @PUT(BASE_SEGMENT + "/items/{item_id}")
    Observable<WorkoutItemResponse> updateWorkoutItemSets(@Path("item_id") String itemId, @Body WorkoutItemSetsRequest request);

    @PUT(BASE_SEGMENT + "/items/{item_id}")
    Observable<WorkoutItemResponse> updateWorkoutItemTextExercise(@Path("item_id") String itemId, @Body WorkoutItemTextExerciseRequest request);

    @DELETE(BASE_SEGMENT + "/items/{item_id}")
    Completable deleteWorkoutItem(@Path("item_id") String itemId);

    @PUT(BASE_SEGMENT + "/items/{item_id}")
    Observable<WorkoutItemResponse> updateWorkoutItemRest(@Path("item_id") String itemId, @Body WorkoutItemRestRequest workoutItemRestEntity);

    /**
     * Fetches a single plan as a PlanWithWorkoutsResponse, which differs from the PlanEntity list
     * that getPlans returns.
     */
    @GET(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Observable<PlanWithWorkoutsResponse> getPlan(@Path("plan_id") String planId);
}
