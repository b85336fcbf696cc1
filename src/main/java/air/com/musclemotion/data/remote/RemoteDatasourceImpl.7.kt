package air.com.musclemotion.data.remote

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.remote.mapper.clients.mapToDomain
import air.com.musclemotion.data.remote.mapper.clients.mapToResponse
import air.com.musclemotion.data.remote.mapper.login.mapToDomain
import air.com.musclemotion.data.remote.mapper.onboarding.mapToData
import air.com.musclemotion.data.remote.mapper.onboarding.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutPlanCopyResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.response.plan.body.WorkoutCopyToPlanRequest
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.CollectionService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.utils.extensions.encodeToMD5

class RemoteDatasourceImpl(
    private val authService: AuthService,
    private val workoutPlansService: WorkoutPlansService,
    private val clientsServices: ClientsServices,
    private val collectionService: CollectionService
) : MMDatasource.Remote {

    override suspend fun logOut(): Boolean {
        return authService.logOut().isSuccessful
    }

    override suspend fun login(
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain {
        return authService.login(
            password.encodeToMD5(),
            email,
            isTermsOfUse,
            osVersion,
            appVersion
        ).mapToDomain()
    }

    override suspend fun pasteWorkoutsToPlan(
        planId: String,
        day: Int,
        workoutIds: List<String>
    ): WorkoutPlanCopyResponse? {
        return workoutPlansService.copyWorkoutToPlan(
            WorkoutCopyToPlanRequest(
                planId,
                day,
                workoutIds
            )
        )
    }

    override suspend fun renameFolder(folderId: String, title: String): Boolean {
        return collectionService.renameFolder(folderId, title).isSuccessful
    }

    override suspend fun renameFolderDownloads(folderId: String, title: String): Boolean {
        return collectionService.renameFolderDownloads(folderId, title).isSuccessful
    }

    override suspend fun resetPass(email: String) {
        authService.resetPass(email)
    }

    override suspend fun sendInvite(email: String) {
        clientsServices.sendInvite(email)
    }

    override suspend fun signUp(
        email: String,
        name: String,
        pass: String,
        languageId: String,
        isTermsofuse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain {
        // The service takes both the hashed and the plain password
        return authService.signUp(
            email,
            name,
            pass.encodeToMD5(),
            pass,
            languageId,
            isTermsofuse,
            osVersion,
            appVersion
        ).mapToDomain()
    }

    override suspend fun socialLogin(
        social: Map<String, String>,
        isTermsofuse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain {
        return authService.socialLogin(social, isTermsofuse, osVersion, appVersion)
            .mapToDomain()
    }

    override suspend fun updateAvatar(avatarUrl: String): Boolean {
        return authService.updateAvatar(avatarUrl).isSuccessful
    }

    override suspend fun updateCalendar(plan: PlanDomain, planId: String): PlanMessageResponse? {
        return workoutPlansService.updateCalendar(plan.mapToResponse(), planId)
    }

    override suspend fun updateClient(traineeId: String, trainee: TraineeDomain): TraineeDomain {
        return clientsServices.updateClient(traineeId, trainee.mapToResponse()).mapToDomain()
    }

    override suspend fun updateMeasuringSystem(measuringSystem: String): Boolean {
        return authService.updateMeasuringSystem(measuringSystem).isSuccessful
    }

    override suspend fun updateOnboardingData(onboardingData: OnboardingDataDomain): OnboardingDataDomain? {
        val response = authService.updateOnboardingData(onboardingData.mapToData())
        return if (response.isSuccessful) response.body()?.mapToDomain() else null
    }

    override suspend fun updatePass(
        email: String,
        password: String,
        resetCode: String
    ) {
        authService.updatePass(
            email,
            password.encodeToMD5(),
            password,
            resetCode
        )
    }

}
