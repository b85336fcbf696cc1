/*
 * Passes trainee and plan calls straight through to two injected data sources. Reads, deletes and
 * bulk updates of trainees go to the local source, while creating, editing, inviting, deleting and
 * plan assignment go to the remote one. No method touches both sources, so callers must keep local
 * data in step with the server, for example by fetching with getAllTraineesFromRemote and then
 * storing the list through updateClientTrainees.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.remote.response.clients.AddPlansResponse
import air.com.musclemotion.data.remote.response.clients.AssignTraineesListRequest
import air.com.musclemotion.data.remote.response.clients.TraineeWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.repository.ClientRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Holds no state beyond the two sources it is given at construction.
 */
class ClientRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote
) : ClientRepository {

    /**
     * Not suspending: the result type is whatever the local source returns for this query.
     */
    override fun getTraineeQuantity() = local.getTraineeQuantity()

    override fun getTrainees() = local.getTrainees()

    override suspend fun deleteTraineeLocal(traineeId: String) = local.deleteTrainee(traineeId)

    override suspend fun deleteAllTrainees() = local.deleteAllTrainees()

    override suspend fun updateClientTrainees(trainees: List<TraineeDomain>) =
        local.updateClientTrainees(trainees)

    override suspend fun addNewClientRemote(
        name: String,
        email: String,
        phoneNumber: String?,
        avatar: String?
    ): TraineeWithMessageResponse = remote.addNewClient(name, email, phoneNumber, avatar)

    override suspend fun updateClientRemote(
        traineeId: String,
        traineeDomain: TraineeDomain
    ): TraineeDomain = remote.updateClient(traineeId, traineeDomain)

    override suspend fun getAllTraineesFromRemote(): List<TraineeDomain> = remote.getAllTrainees()

    /**
     * Any value the remote call returns is dropped, so only a thrown error reaches the caller.
     */
    override suspend fun sendInvite(email: String) {
        remote.sendInvite(email)
    }

    /**
     * Gives back the raw Retrofit response, so the caller must check its status code and body.
     */
    override suspend fun deleteClientRemote(clientId: String): Response<ResponseBody> =
        remote.deleteClient(clientId)

    override suspend fun addTraineesToPlanRemote(trainees: AssignTraineesListRequest): AddPlansResponse =
        remote.addTraineesToPlan(trainees)

    override suspend fun deletePlanFromTraineeRemote(
        planId: String,
        traineeId: String
    ): PlanMessageResponse = remote.deletePlanFromTrainee(planId, traineeId)

    override fun getTraineesById(traineeIds: List<String>) =
        local.getTraineesByIds(traineeIds)

    override fun getClientPlans(planIds: List<String>): Flow<List<PlanDomain>> =
        local.getClientPlans(planIds)

    override suspend fun uploadImage(file: MultipartBody.Part): String =
        remote.uploadImage(file)
}
