/*
 * Declares the Retrofit suspend calls for a trainer's clients. They list, create, edit and delete
 * trainees, upload a picture, attach trainees to plans or detach them, and email an invite. Calls
 * returning a plain model throw on a non-2xx status. deleteClient wraps its reply in Response, so
 * the caller must check the status itself.
 */
package air.com.musclemotion.data.remote.services

import air.com.musclemotion.data.remote.response.clients.AddPlansResponse
import air.com.musclemotion.data.remote.response.clients.AssignTraineesListRequest
import air.com.musclemotion.data.remote.response.clients.ImageResponse
import air.com.musclemotion.data.remote.response.clients.TraineeResponse
import air.com.musclemotion.data.remote.response.clients.TraineeWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ClientsServices {

    @GET("users/workout")
    suspend fun getAllTrainees(): List<TraineeResponse>

    /**
     * Form-encoded; a null phoneNumber or avatar is left out of the body instead of being sent as
     * an empty field.
     */
    @FormUrlEncoded
    @POST("users/workout")
    suspend fun addNewClient(
            @Field("name") name: String,
            @Field("email") email: String,
            @Field("phone_number") phoneNumber: String?,
            @Field("picture") avatar: String?
    ): TraineeWithMessageResponse

    @Multipart
    @POST("workouts/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ImageResponse

    @PUT("users/workout/{trainee_id}")
    suspend fun updateClient(@Path("trainee_id") traineeId: String, @Body trainee: TraineeResponse): TraineeResponse

    /**
     * Returns Response, so a 4xx or 5xx status comes back as a value instead of an exception.
     */
    @DELETE("users/workout/{client_id}")
    suspend fun deleteClient(@Path("client_id") clientId: String): Response<ResponseBody>

    @POST("workouts/plans/trainees/multiple")
    suspend fun addTraineesToPlan(@Body trainees: AssignTraineesListRequest): AddPlansResponse

    @DELETE("workouts/plans/{plan_id}/trainees/{trainee_id}")
    suspend fun deletePlanFromTrainee(
            @Path("plan_id") planId: String,
            @Path("trainee_id") traineeId: String
    ): PlanMessageResponse

    /**
     * No return type: the reply body is discarded and only a failed status raises an error.
     */
    @FormUrlEncoded
    @POST("users/workout/notification")
    suspend fun sendInvite(@Field("email") email: String)
}
