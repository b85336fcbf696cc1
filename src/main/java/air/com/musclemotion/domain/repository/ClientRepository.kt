/*
 * Declares the trainee contract: a Flow of stored trainees, remote fetch, add, update and delete
 * calls, invites, image upload and plan assignment. Local reads return Flows while remote calls
 * suspend, and several remote calls return data-layer response types instead of domain models.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.data.remote.response.clients.AddPlansResponse
import air.com.musclemotion.data.remote.response.clients.AssignTraineesListRequest
import air.com.musclemotion.data.remote.response.clients.TraineeWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

interface ClientRepository {
    fun getTrainees(): Flow<List<TraineeDomain>>

    suspend fun getAllTraineesFromRemote(): List<TraineeDomain>

    suspend fun uploadImage(file: MultipartBody.Part): String

    /**
     * phoneNumber and avatar may be null; avatar has the same String type that uploadImage
     * returns.
     */
    suspend fun addNewClientRemote(
        name: String,
        email: String,
        phoneNumber: String?,
        avatar: String?,
    ): TraineeWithMessageResponse

    suspend fun updateClientTrainees(trainees: List<TraineeDomain>)

    fun getTraineesById(traineeIds: List<String>): Flow<List<TraineeDomain>>

    fun getTraineeQuantity(): Flow<Int>

    suspend fun deleteAllTrainees()

    suspend fun deleteTraineeLocal(traineeId: String)

    suspend fun deletePlanFromTraineeRemote(
        planId: String,
        traineeId: String,
    ): PlanMessageResponse

    suspend fun updateClientRemote(
        traineeId: String,
        traineeDomain: TraineeDomain,
    ): TraineeDomain

    /**
     * Returns the raw Retrofit Response, so the caller reads the status and body itself rather
     * than getting a parsed result.
     */
    suspend fun deleteClientRemote(clientId: String): Response<ResponseBody>

    suspend fun sendInvite(email: String)

    suspend fun addTraineesToPlanRemote(trainees: AssignTraineesListRequest): AddPlansResponse

    fun getClientPlans(planIds: List<String>): Flow<List<PlanDomain>>
}
