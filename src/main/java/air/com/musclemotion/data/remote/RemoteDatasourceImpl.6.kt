package air.com.musclemotion.data.remote

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.data.remote.mapper.anatomy.mapToDomain
import air.com.musclemotion.data.remote.mapper.login.mapToDomain
import air.com.musclemotion.data.remote.mapper.most_viewed.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.data.remote.mapper.theory.mapToDomain
import air.com.musclemotion.data.remote.services.AnatomyService
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.TheoryService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.domain.model.plan.PlanWorkoutsDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain

import androidx.annotation.IntRange

import kotlinx.coroutines.flow.Flow

// Remote data source backed by the API services and the realtime database.
class RemoteDatasourceImpl(
    private val authService: AuthService,
    private val anatomyService: AnatomyService,
    private val theoryService: TheoryService,
    private val workoutPlansService: WorkoutPlansService,
    private val realtimeDataSource: RealtimeDataSource
) : MMDatasource.Remote {

    // A missing sender deeplink id is sent as an empty string.
    override suspend fun getSubMuscle(
        subMuscleId: String,
        senderDeeplinkId: String?
    ): SubMuscleDomain = anatomyService.getSubMuscle(
        muscleId = subMuscleId,
        senderId = senderDeeplinkId.orEmpty()
    ).subMuscle.mapToDomain()

    /**
     * Each preview is mapped one to one, so an empty list from the service gives an empty list.
     */
    override suspend fun getSkeletalSubJointsPreview(): List<BoneJointPreviewDomain> =
        anatomyService.getSkeletalSubJointsPreview().subJointsPreview
            .map { it.mapToDomain() }

    /**
     * Unlike getSubMuscle, the sender deeplink id here is non-null and forwarded as is, so callers
     * must supply a value themselves.
     */
    override suspend fun getSubJoint(
        subJointId: String,
        senderDeeplinkId: String
    ): SubJointDomain = anatomyService.getSubJoint(
        jointId = subJointId,
        senderId = senderDeeplinkId
    ).subjoint.mapToDomain()

    /**
     * Same contract as getSubJoint: the sender id is forwarded without defaulting to an empty
     * string.
     */
    override suspend fun getTheorySubItem(
        subItemId: String,
        senderDeeplinkId: String
    ): TheorySubItemDomain = theoryService.getSubItemById(
        subitemId = subItemId,
        senderId = senderDeeplinkId
    ).item.mapToDomain()


    override suspend fun getSubMusclesPreview(): List<SubMusclePreviewDomain> =
        anatomyService.getSubMusclesPreview().subMusclesPreview
            .map { it.mapToDomain() }

    override suspend fun getTheoryMostViewedVideos(): List<MostViewedVideoDomain> =
        theoryService.getMostViewed().videos.map { it.mapToDomain() }

    /**
     * The user is taken from the token validation response.
     */
    override suspend fun getUser(): LoginDataDomain {
        return authService.validateToken().mapToDomain()
    }

    override suspend fun getWorkoutsPlans(
        type: String,
        @IntRange(from = 1) page: Int,
        @IntRange(from = 1) limit: Int,
    ): PlanWorkoutsDomain {
        return workoutPlansService.getPlansWorkouts(
            location = type,
            page = page,
            limit = limit
        ).mapToDomain()
    }

    override suspend fun getUserByEmail(email: String): LoginDataDomain? {
        return authService.getUserByEmail(email = email).mapToDomain()
    }

    override fun loadFirebaseDatabase(): Flow<Boolean> =
        realtimeDataSource.loadFirebaseDatabase()

    /**
     * Not suspending, so the kill-switch state is returned synchronously from the realtime source.
     */
    override fun killSwitch(): Boolean = realtimeDataSource.isKillSwitch()
}
