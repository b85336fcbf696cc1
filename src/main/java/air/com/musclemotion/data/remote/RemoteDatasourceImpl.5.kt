package air.com.musclemotion.data.remote

import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.data.remote.mapper.anatomy.mapToDomain
import air.com.musclemotion.data.remote.mapper.exercises.mapToDomain
import air.com.musclemotion.data.remote.mapper.home.mapToDomain
import air.com.musclemotion.data.remote.mapper.onboarding.mapToDomain
import air.com.musclemotion.data.remote.mapper.search.mapToDomain
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.data.remote.response.firebase.PricingBannerData
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel
import air.com.musclemotion.data.remote.response.plan.PlanWorkoutsResponse
import air.com.musclemotion.data.remote.services.AnatomyService
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.ExercisesService
import air.com.musclemotion.data.remote.services.HomeService
import air.com.musclemotion.data.remote.services.SearchService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import air.com.musclemotion.domain.model.home.HomeScreenDataDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.search.SearchDomain
import air.com.musclemotion.domain.model.search.SearchIndexDomain
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * This is the remote side of MMDatasource. Each method forwards to one service and maps the reply
 * to domain types, with no caching or retry.
 */
public class RemoteDatasourceImpl(
    private val authService: AuthService,
    private val exercisesService: ExercisesService,
    private val anatomyService: AnatomyService,
    private val workoutPlansService: WorkoutPlansService,
    private val searchService: SearchService,
    private val realtimeDataSource: RealtimeDataSource,
    private val homeService: HomeService,
) : MMDatasource.Remote {

    /**
     * The plan comes back as the raw response type, not mapped to a domain model like the others.
     */
    override suspend fun getPlan(planId: String): PlanWorkoutsResponse? =
        workoutPlansService.getPlan(planId)

    /**
     * The returned flow never emits. It stays open until the collector cancels, and awaitClose
     * then completes it. Neither argument is read.
     */
    override fun getPricingPlans(
        language: String,
        serverUrl: String,
    ): Flow<PricingModel> = callbackFlow {
        awaitClose()
    }

    /**
     * The realtime getters below are not suspending and pass values through unmapped.
     */
    override fun getIncentiveScreen(): IncentiveScreen =
        realtimeDataSource.getIncentiveScreen()

    override fun getInviteLinks(): FollowInviteLinks? =
        realtimeDataSource.getInviteLinks()

    override fun getPositiveEvent(key: String): PositiveEvent? =
        realtimeDataSource.getPositiveEvent(key)

    override fun getPositiveSubscriptionEvent(key: String): PositiveEvent? =
        realtimeDataSource.getPositiveSubscriptionEvent(key)

    override fun getRatingUIModel(): RatingUIModel =
        realtimeDataSource.getRatingUIModel()

    override fun getPricingBannerData(): PricingBannerData? =
        realtimeDataSource.getPricingBannerData()

    /**
     * A missing body, or a body without an item list, gives an empty list, never null. Items keep
     * their response order.
     */
    override suspend fun getNewPopular(
        type: String,
        limit: Int,
    ): List<NewPopularItemDomain> =
        homeService
            .getNewPopular(type, limit)
            .body()?.newPopularItems?.map { it.mapToDomain() }
            .orEmpty()

    override suspend fun getHomeScreenData(): HomeScreenDataDomain? =
        homeService.getHomeScreenData().mapToDomain()

    override suspend fun getMuscleExercises(id: String): MuscleExercisesDomain? =
        exercisesService.getMuscleExercises(id = id).mapToDomain()

    /**
     * Only the exercise field of the response is mapped. Everything else in that response is
     * dropped here.
     */
    override suspend fun getFullExerciseForWorkout(
        id: String,
        workoutItemId: String,
    ): ExerciseFullDomain? =
        exercisesService
            .getFullExerciseForWorkout(
                id = id,
                workoutItemId = workoutItemId,
            )
            .exercise
            .mapToDomain()

    /**
     * The result has one domain asset per response asset, in the same order. It is never null,
     * although the return type allows it.
     */
    override suspend fun getMuscularAnatomyAssets(): List<AnatomyAssetDomain>? =
        anatomyService.getMuscularAnatomyAssets().asset.map { it.mapToDomain() }

    /**
     * The result has one domain asset per response asset, in the same order. It is never null,
     * although the return type allows it.
     */
    override suspend fun getSkeletalAnatomyAssets(): List<AnatomyAssetDomain>? =
        anatomyService.getSkeletalAnatomyAssets().asset.map { it.mapToDomain() }

    override suspend fun getSearch(search: String): SearchDomain =
        searchService.getSearch(search = search).mapToDomain()

    override suspend fun getSearchIndex(search: String): SearchIndexDomain =
        searchService.getSearchIndex(search = search).mapToDomain()

    override suspend fun getOnboardingData(): OnboardingDataDomain? =
        authService.getOnboardingData().mapToDomain()
}
