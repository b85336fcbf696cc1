/*
 * Declares Retrofit calls for workout plans, the workouts inside them, their items, and autoloads
 * with targets. Plans, workouts and items each have one PUT path that several methods share. Those
 * methods differ only in request body type, so which fields change depends on what that body
 * serializes. Delete calls return nothing and raise an error only on a failed status.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.local.entity.plan.PlanCopyRequest
import air.com.musclemotion.data.remote.response.plan.AddAutoLoadMessageResponse
import air.com.musclemotion.data.remote.response.plan.AutoLoadResponse
import air.com.musclemotion.data.remote.response.plan.AutoLoadsResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanResponse
import air.com.musclemotion.data.remote.response.plan.PlanWorkoutsResponse
import air.com.musclemotion.data.remote.response.plan.PlansWorkoutsResponse
import air.com.musclemotion.data.remote.response.plan.TargetMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemsWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutPlanCopyResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutResponse
import air.com.musclemotion.data.remote.response.plan.body.AddWorkoutItemsRequest
import air.com.musclemotion.data.remote.response.plan.body.EditNameAndDescriptionRequest
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutCopyToPlanRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemRestRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemSetsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemTextRequest
import androidx.annotation.IntRange
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkoutPlansService {

    /**
     * page is marked as starting at 1; type, page and limit go out as query parameters for a paged
     * list.
     */
    @GET("workouts/plans-workouts")
    suspend fun getPlansWorkouts(@Query("type") type: String, @Query("page") @IntRange(from = 1) page: Int, @Query("limit") @IntRange limit: Int): PlansWorkoutsResponse

    @GET("workouts/plans/{plan_id}")
    suspend fun getPlan(@Path("plan_id") planId: String): PlanWorkoutsResponse

    @POST("workouts/plans")
    suspend fun addPlan(@Body planEntity: PlanResponse): PlanMessageResponse

    /**
     * Sends the whole PlanResponse to the plan's PUT path, which updatePlanNameAndDescription also
     * uses with a narrower body.
     */
    @PUT("workouts/plans/{plan_id}")
    suspend fun updateCalendar(@Body plan: PlanResponse, @Path("plan_id") planId: String): PlanMessageResponse

    @PUT("workouts/plans/{plan_id}")
    suspend fun updatePlanNameAndDescription(@Body plan: EditNameAndDescriptionRequest, @Path("plan_id") planId: String): PlanMessageResponse

    /**
     * Returns nothing; a successful status ends the call and a failed one throws.
     */
    @DELETE("workouts/plans/{plan_id}")
    suspend fun deletePlan(@Path("plan_id") planId: String)

    /**
     * Both copy calls decode into WorkoutPlanCopyResponse, each from its own request body type.
     */
    @POST("workouts/plans/copy")
    suspend fun copyWorkoutPlan(@Body plan: PlanCopyRequest): WorkoutPlanCopyResponse

    @POST("workouts/copy")
    suspend fun copyWorkoutToPlan(@Body workoutCopyToPlan: WorkoutCopyToPlanRequest): WorkoutPlanCopyResponse

    /**
     * addWorkout and updateWorkout send the same WorkoutResponse body; the update targets one
     * workout by the id in the path.
     */
    @POST("workouts")
    suspend fun addWorkout(@Body workout: WorkoutResponse): WorkoutMessageResponse

    @PUT("workouts/{workout_id}")
    suspend fun updateWorkout(@Path("workout_id") workoutId: String, @Body workout: WorkoutResponse): WorkoutMessageResponse

    @PUT("workouts/{workout_id}")
    suspend fun updateWorkoutNameAndDescription(@Path("workout_id") workoutId: String, @Body workoutEntity: EditNameAndDescriptionRequest): WorkoutMessageResponse

    @DELETE("workouts/{workout_id}")
    suspend fun deleteWorkout(@Path("workout_id") workoutId: String)

    /**
     * This is the third method sharing the workout PUT path, here with an EditStepsRequest body.
     */
    @PUT("workouts/{workout_id}")
    suspend fun updateWorkoutSteps(@Path("workout_id") workoutId: String, @Body workoutEntity: EditStepsRequest): WorkoutMessageResponse

    /**
     * Adds several items in one POST to the multi path.
     */
    @POST("workouts/items/multi")
    suspend fun addWorkoutItems(@Body workoutEntitiesRequest: AddWorkoutItemsRequest): WorkoutItemsWithMessageResponse

    /**
     * Sets, rest and text updates all PUT to the same item path; the body type decides which part
     * of the item changes.
     */
    @PUT("workouts/items/{item_id}")
    suspend fun updateWorkoutItemSets(@Path("item_id") workoutItemId: String, @Body sets: WorkoutItemSetsRequest): WorkoutItemWithMessageResponse

    @PUT("workouts/items/{item_id}")
    suspend fun updateWorkoutItemRest(@Path("item_id") workoutItemId: String, @Body rest: WorkoutItemRestRequest): WorkoutItemWithMessageResponse

    @PUT("workouts/items/{item_id}")
    suspend fun updateWorkoutItemText(@Path("item_id") workoutItemId: String, @Body rest: WorkoutItemTextRequest): WorkoutItemWithMessageResponse

    @DELETE("workouts/items/{item_id}")
    suspend fun deleteWorkoutItem(@Path("item_id") workoutItemId: String)

    // Auto loads

    @GET("workouts/autoloads")
    suspend fun getAllAutoloads(): AutoLoadsResponse

    /**
     * Posts a full AutoLoadResponse as the request body.
     */
    @POST("workouts/autoloads")
    suspend fun addAutoload(@Body autoLoadEntity: AutoLoadResponse): AddAutoLoadMessageResponse

    /**
     * Autoload ids are Int, unlike the String ids used by the other paths here.
     */
    @DELETE("workouts/autoloads/{autoload_id}")
    suspend fun deleteAutoload(@Path("autoload_id") autoloadId: Int)

    /**
     * Form-encoded POST that sends only the target name.
     */
    @POST("workouts/autoloads/targets")
    @FormUrlEncoded
    suspend fun addTarget(@Field("name") targetName: String): TargetMessageResponse
}
