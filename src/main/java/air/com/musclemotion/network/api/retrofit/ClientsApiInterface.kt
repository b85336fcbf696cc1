/*
 * Declares the Retrofit endpoints for a trainer's clients, their plan assignments and autoloads.
 * Each path is relative to the base URL of the Retrofit instance that creates the interface, and
 * ClientsManager wraps each method one to one. Methods marked FormUrlEncoded send their Field
 * values as application/x-www-form-urlencoded. The others send their Body objects through whatever
 * converter that Retrofit instance has.
 */
package air.com.musclemotion.network.api.retrofit

import air.com.musclemotion.entities.AddAutoloadResponse
import air.com.musclemotion.entities.AddPlansRequest
import air.com.musclemotion.entities.AddPlansResponse
import air.com.musclemotion.entities.AssignTraineesListRequestModel
import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.entities.AutoLoadsResponse
import air.com.musclemotion.entities.TargetResponse
import air.com.musclemotion.entities.Trainee
import air.com.musclemotion.entities.TraineeResponse
import air.com.musclemotion.entities.response.MessageResponse
import air.com.musclemotion.entities.workout.PlanEntityResponse

import io.reactivex.Completable
import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ClientsApiInterface {

    @GET(BASE_SEGMENT)
    fun getAllTrainees(): Observable<List<Trainee>>

    /**
     * Sends the same GET as getAllTrainees, but the suspend form returns the raw Response instead
     * of an Observable.
     */
    @GET(BASE_SEGMENT)
    suspend fun getAllTraineesAsync(): Response<List<Trainee>>

    @POST(BASE_AUTOLOADS_SEGMENT)
    fun addAutoload(@Body autoLoadEntity: AutoLoadEntity): Observable<AddAutoloadResponse>

    /**
     * Resolves to workouts/autoloads/targets and sends the target name as a form field.
     */
    @POST("$BASE_AUTOLOADS_SEGMENT/targets")
    @FormUrlEncoded
    fun addTarget(@Field("name") name: String): Observable<TargetResponse>

    @GET(BASE_AUTOLOADS_SEGMENT)
    fun getAllAutoloads(): Observable<AutoLoadsResponse>

    /**
     * Writes the ID into the path, so for example 7 gives workouts/autoloads/7.
     */
    @DELETE("$BASE_AUTOLOADS_SEGMENT/{autoload_id}")
    fun deleteAutoload(@Path("autoload_id") autoloadId: Int): Completable

    @POST("workouts/plans/trainees")
    fun addTraineeToPlans(@Body request: AddPlansRequest): Observable<AddPlansResponse>

    /**
     * For Trainer - Add the same plan to several selected Trainees.
     */
    @POST("workouts/plans/trainees/multiple")
    fun addTraineesToPlan(@Body requestData: AssignTraineesListRequestModel): Observable<AddPlansResponse>

    @POST(BASE_SEGMENT)
    @FormUrlEncoded
    fun addNewClient(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("phone_number") phoneNumber: String?,
        @Field("picture") picture: String?,
    ): Observable<TraineeResponse>

    /**
     * Delete trainee
     * @param traineeId user id to delete
     */
    @DELETE("$BASE_SEGMENT/{client_id}")
    suspend fun deleteClient(@Path("client_id") traineeId: String): Response<ResponseBody>

    @PUT("$BASE_SEGMENT/{trainee_id}")
    fun updateClient(@Path("trainee_id") id: String, @Body trainee: Trainee): Observable<Trainee>

    /**
     * Puts both IDs in the path, so for plan p1 and trainee t2 the URL is
     * workouts/plans/p1/trainees/t2.
     */
    @DELETE("workouts/plans/{plan_id}/trainees/{trainee_id}")
    fun deletePlanFromTrainee(
        @Path("plan_id") id: String,
        @Path("trainee_id") traineeId: String,
    ): Observable<PlanEntityResponse>

    @POST("workouts/plans/{plan_id}/update-notification")
    fun notifyClients(@Path("plan_id") planId: String): Completable

    /**
     * Resolves to users/workout/notification and sends the email as a form field.
     */
    @POST("$BASE_SEGMENT/notification")
    @FormUrlEncoded
    suspend fun sendInvite(@Field("email") email: String): Response<MessageResponse>

    /**
     * These are const because annotation arguments must be compile-time constants, which also lets
     * them be joined into the template paths above.
     */
    companion object {
        const val BASE_SEGMENT = "users/workout"
        const val BASE_AUTOLOADS_SEGMENT = "workouts/autoloads"
    }
}
