package air.com.musclemotion.data.remote

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.remote.mapper.login.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToResponse
import air.com.musclemotion.data.remote.response.auth.AndroidSubscriptionRequest
import air.com.musclemotion.data.remote.response.plan.WorkoutItemWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutMessageResponse
import air.com.musclemotion.data.remote.response.plan.body.EditNameAndDescriptionRequest
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemRestRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemSetsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemTextRequest
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.login.UpdateUserEmailResultDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * Methods that return a mapped body directly let HTTP and network failures propagate as
 * exceptions. Only updateUserData and updateUserEmail turn a failed status into a returned value.
 */
class RemoteDatasourceImpl(
    private val authService: AuthService,
    private val workoutPlansService: WorkoutPlansService,
    private val clientsServices: ClientsServices
) : MMDatasource.Remote {

    override suspend fun updatePlanNameAndDescription(
        planId: String,
        name: String,
        description: String
    ): PlanDomain {
        // The request body comes before planId here, unlike the workout calls, which take the id
        // first.
        return workoutPlansService
            .updatePlanNameAndDescription(EditNameAndDescriptionRequest(name, description), planId)
            .mapToDomain()
    }

    override suspend fun updateProfile(languageId: String): LoginDataDomain {
        return authService.updateProfile(languageId)
            .mapToDomain()
    }

    override suspend fun updateSubscription(paidInfo: String): LoginDataDomain {
        return authService.updateSubscription(AndroidSubscriptionRequest(paidInfo))
            .mapToDomain()
    }

    override suspend fun updateUserData(
        name: String,
        lastName: String,
        language: String,
        measuringSystem: String,
        gender: String
    ): LoginDataDomain? {
        // The service takes these arguments in a different order than this method's parameters, so
        // each position must match the service declaration, not the list above.
        val result = authService.updateProfile(language, name, measuringSystem, lastName, gender)
        // A non-2xx status and a successful response with an empty body both return null, so
        // callers cannot tell the two apart.
        return if (result.isSuccessful) {
            result.body()?.mapToDomain()
        } else {
            null
        }
    }

    override suspend fun updateUserEmail(email: String): UpdateUserEmailResultDomain {
        val result = authService.updateUserEmail(email)
        // On failure the server reports the reason in the "message" field of the JSON error body.
        val message =
            if (!result.isSuccessful) {
                // The error body can be read only once, and any failure here propagates instead of
                // yielding a message: JSONObject throws if the body is not JSON, and getString
                // throws if "message" is absent. A null error body gives a null message.
                result.errorBody()?.string()?.let { JSONObject(it) }?.getString("message")
            } else null
        // The success flag comes from the HTTP status alone; the data stays null on failure, and
        // also on success when the body is empty.
        return UpdateUserEmailResultDomain(
            result.isSuccessful,
            if (result.isSuccessful) result.body()?.mapToDomain() else null,
            message
        )
    }

    override suspend fun updateWorkout(workout: WorkoutDomain): WorkoutMessageResponse {
        return workoutPlansService.updateWorkout(workout.id, workout.mapToResponse())
    }

    override suspend fun updateWorkoutItemRest(
        workoutItemId: String,
        duration: Int
    ): WorkoutItemWithMessageResponse {
        return workoutPlansService.updateWorkoutItemRest(
            workoutItemId,
            WorkoutItemRestRequest(duration)
        )
    }

    override suspend fun updateWorkoutItemSets(
        workoutItemId: String,
        sets: List<SetDomain>
    ): WorkoutItemWithMessageResponse {
        return workoutPlansService.updateWorkoutItemSets(
            workoutItemId, WorkoutItemSetsRequest(sets.map { it.mapToResponse() })
        )
    }

    override suspend fun updateWorkoutItemText(
        workoutItemId: String,
        text: String
    ): WorkoutItemWithMessageResponse {
        return workoutPlansService.updateWorkoutItemText(
            workoutItemId,
            WorkoutItemTextRequest(text)
        )
    }

    override suspend fun updateWorkoutNameAndDescription(
        workoutId: String,
        name: String,
        description: String
    ): WorkoutMessageResponse {
        return workoutPlansService.updateWorkoutNameAndDescription(
            workoutId,
            EditNameAndDescriptionRequest(name, description)
        )
    }

    override suspend fun updateWorkoutSteps(
        workoutId: String,
        workoutEntity: EditStepsRequest
    ): WorkoutMessageResponse {
        return workoutPlansService.updateWorkoutSteps(workoutId, workoutEntity)
    }

    /**
     * Only the uploaded file's URL is kept from the response.
     */
    override suspend fun uploadAvatar(avatarPart: MultipartBody.Part): String {
        return authService.uploadAvatar(avatarPart).url
    }

    override suspend fun uploadImage(file: MultipartBody.Part): String {
        return clientsServices.uploadImage(file).url
    }

    override suspend fun validateToken(): LoginDataDomain {
        return authService.validateToken().mapToDomain()
    }
}
