package air.com.musclemotion.data.remote

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.entity.plan.PlanCopyRequest
import air.com.musclemotion.data.remote.mapper.login.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToResponse
import air.com.musclemotion.data.remote.response.auth.CheckPasswordResponse
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutPlanCopyResponse
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.FenviviaService
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.CollectionService
import air.com.musclemotion.data.remote.services.FastspringService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain
import air.com.musclemotion.utils.extensions.encodeToMD5
import com.google.gson.Gson
import retrofit2.HttpException

class RemoteDatasourceImpl(
    private val authService: AuthService,
    private val workoutPlansService: WorkoutPlansService,
    private val clientsServices: ClientsServices,
    private val collectionService: CollectionService,
    private val fastspringService: FastspringService,
    private val fenviviaService: FenviviaService
) : MMDatasource.Remote {

    override suspend fun changePassword(oldPassword: String, newPassword: String): Boolean {
        val decodedOldPassword = oldPassword.encodeToMD5()
        val decodedNewPassword = newPassword.encodeToMD5()
        val result =
            authService.changePassword(
                password = decodedOldPassword,
                newPassword = decodedNewPassword,
                fieldsNewPasswordChange = newPassword
            )
        if (result.isSuccessful) {
            return true
        } else {
            throw HttpException(result)
        }
    }

    override suspend fun changePlanOfUser(
        subscriptionId: String,
        sku: String
    ): LoginDataDomain {
        val data = fenviviaService.changePlanOfUser(subscriptionId, sku)
        return data.mapToDomain()
    }

    override suspend fun changePlanOfUserFastspring(
        subscriptionId: String,
        productId: String
    ): LoginDataDomain {
        val data = fastspringService.changePlanOfUser(subscriptionId, productId)
        return data.mapToDomain()
    }

    override suspend fun checkPassword(password: String): Boolean {
        val decodedPassword = password.encodeToMD5()
        val result = authService.checkPassword(decodedPassword)
        val data = result.body() as CheckPasswordResponse?
        return if (result.isSuccessful && data != null) {
            data.isPasswordValid
        } else {
            false
        }
    }

    override suspend fun checkResetCode(resetCode: String): Boolean {
        val result = authService.checkResetCode(resetCode)
        return result.isResetCodeValid
    }

    override suspend fun copyMMPlanToMyPlans(
        planId: String,
        name: String,
        traineesId: List<String>
    ): WorkoutPlanCopyResponse = workoutPlansService.copyWorkoutPlan(
        PlanCopyRequest(
            planId = planId,
            name = name,
            traineesId = traineesId
        )
    )

    override suspend fun createDeeplink(senderId: String, itemId: String, chapter: String) {
        authService.createDeeplink(senderId, itemId, chapter)
    }

    override suspend fun createWorkout(workout: WorkoutDomain): WorkoutMessageResponse =
        workoutPlansService.addWorkout(workout.mapToResponse())

    override suspend fun deleteAccount(): DeleteAccountResultDomain? {
        val result = authService.deleteUser()
        val data = result.body() as DeleteAccountResponse?
        val errorString = result.errorBody()?.string()
        val message = data?.message
        return when {
            result.isSuccessful && !message.isNullOrEmpty() ->
                DeleteAccountResultDomain(
                    isSuccess = true,
                    message = message
                )
            // On failure the error body carries the server's message as JSON
            !result.isSuccessful && !errorString.isNullOrEmpty() ->
                try {
                    val erroredData = Gson().fromJson(errorString, DeleteAccountResponse::class.java)
                    DeleteAccountResultDomain(
                        isSuccess = false,
                        message = erroredData.message
                    )
                } catch (e: Exception) {
                    null
                }
            else -> null
        }
    }

    override suspend fun deleteAutoload(autoloadId: Int) {
        workoutPlansService.deleteAutoload(autoloadId)
    }

    override suspend fun deleteClient(clientId: String) = clientsServices.deleteClient(clientId)

    override suspend fun deleteFileFromFolder(
        folderId: String,
        fileId: String
    ): Boolean = collectionService.deleteFileFromFolder(folderId, fileId).isSuccessful

    override suspend fun deleteFileFromFolderDownloads(
        folderId: String,
        fileId: String
    ): Boolean = collectionService.deleteFileFromFolderDownloads(folderId, fileId).isSuccessful

    override suspend fun deleteFolder(folderId: String): Boolean =
        collectionService.deleteFolder(folderId).isSuccessful

    override suspend fun deleteFolderDownloads(folderId: String): Boolean =
        collectionService.deleteFolderDownloads(folderId).isSuccessful

}
