/*
 * Exposes the client, plan-assignment and autoload endpoints of ClientsApiInterface to the rest of
 * the app. Each method forwards straight to the api instance held by BaseApiManager, with no extra
 * logic. The Rx methods return Observable or Completable streams for callers to subscribe to. The
 * suspend methods return a Retrofit Response, so an HTTP error status arrives as a response to
 * check rather than as an exception.
 */
package air.com.musclemotion.network.api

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
import air.com.musclemotion.network.api.retrofit.ClientsApiInterface

import io.reactivex.Completable
import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

class ClientsManager(retrofit: Retrofit) :
    BaseApiManager<ClientsApiInterface>(retrofit, ClientsApiInterface::class.java) {

    fun getAllTrainees(): Observable<List<Trainee>> =
        api.getAllTrainees()

    /**
     * Calls the same endpoint as getAllTrainees, for coroutine callers.
     */
    suspend fun getAllTraineesAsync(): Response<List<Trainee>> =
        api.getAllTraineesAsync()

    fun addTarget(targetName: String): Observable<TargetResponse> =
        api.addTarget(targetName)

    fun addAutoload(autoLoadEntity: AutoLoadEntity): Observable<AddAutoloadResponse> =
        api.addAutoload(autoLoadEntity)

    fun getAllAutoloads(): Observable<AutoLoadsResponse> =
        api.getAllAutoloads()

    fun deleteAutoload(autoloadId: Int): Completable =
        api.deleteAutoload(autoloadId)

    /**
     * Packs the trainee ID and the plan IDs into one AddPlansRequest body.
     */
    fun addTraineeToPlans(traineeId: String, plans: List<String>): Observable<AddPlansResponse> =
        api.addTraineeToPlans(AddPlansRequest(traineeId, plans))

    fun addTraineesToPlan(trainees: AssignTraineesListRequestModel): Observable<AddPlansResponse> =
        api.addTraineesToPlan(trainees)

    /**
     * Retrofit leaves out a form field whose value is null, so a missing phoneNumber or avatar is
     * not sent at all. The avatar value goes out as the picture field.
     */
    fun addNewClient(
        name: String,
        email: String,
        phoneNumber: String?,
        avatar: String?,
    ): Observable<TraineeResponse> =
        api.addNewClient(name, email, phoneNumber, avatar)

    /**
     * Delete trainee
     * @param traineeId user id to delete
     * @see ClientsApiInterface.deleteClient
     */
    suspend fun deleteClient(traineeId: String): Response<ResponseBody> =
        api.deleteClient(traineeId)

    /**
     * trainee.id fills the path and the whole object is sent as the body, so the ID must be set
     * before calling.
     */
    fun updateClient(trainee: Trainee): Observable<Trainee> =
        api.updateClient(trainee.id, trainee)

    fun deletePlanFromTrainee(planId: String, traineeId: String): Observable<PlanEntityResponse> =
        api.deletePlanFromTrainee(planId, traineeId)

    /**
     * Returns a Completable because the call yields no body, only success or error.
     */
    fun notifyClients(planId: String): Completable =
        api.notifyClients(planId)

    suspend fun sendInvite(email: String): Response<MessageResponse> =
        api.sendInvite(email)
}
