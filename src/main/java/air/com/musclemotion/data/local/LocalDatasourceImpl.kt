package air.com.musclemotion.data.local

import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsSharedPrefKeys
import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.dao.AnatomyDao
import air.com.musclemotion.data.local.dao.BookDao
import air.com.musclemotion.data.local.dao.ClientDao
import air.com.musclemotion.data.local.dao.CollectionDao
import air.com.musclemotion.data.local.dao.ExercisesDao
import air.com.musclemotion.data.local.dao.FaqDao
import air.com.musclemotion.data.local.dao.HomeDao
import air.com.musclemotion.data.local.dao.MostViewedDao
import air.com.musclemotion.data.local.dao.PlanAndWorkoutDao
import air.com.musclemotion.data.local.dao.TheoryDao
import air.com.musclemotion.data.local.dao.TimestampsDao
import air.com.musclemotion.data.local.entity.anatomy.AnatomyAreaEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyLayerEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomySideEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointMuscleIdEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseBodyAreaEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseBodySideEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.data.local.entity.exercises.LayerEntity
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity
import air.com.musclemotion.data.local.entity.home.InterestedItemEntity
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity
import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity
import air.com.musclemotion.data.local.entity.plan.SetEntity
import air.com.musclemotion.data.local.entity.plan.StartDateEntity
import air.com.musclemotion.data.local.entity.plan.StepEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubCategoryEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.data.local.mapper.anatomy.mapToEntity
import air.com.musclemotion.data.local.mapper.book.mapToEntity
import air.com.musclemotion.data.local.mapper.client.mapToDomain
import air.com.musclemotion.data.local.mapper.client.mapToEntity
import air.com.musclemotion.data.local.mapper.collection.mapToDomain
import air.com.musclemotion.data.local.mapper.exercises.mapToDomain
import air.com.musclemotion.data.local.mapper.exercises.mapToEntity
import air.com.musclemotion.data.local.mapper.faq.mapToDomain
import air.com.musclemotion.data.local.mapper.faq.mapToEntity
import air.com.musclemotion.data.local.mapper.home.mapToDomain
import air.com.musclemotion.data.local.mapper.most_viewed.mapToDomain
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.data.local.mapper.plan.mapToEntity
import air.com.musclemotion.data.local.mapper.sync.mapFromDomainToEntity
import air.com.musclemotion.data.local.mapper.sync.mapFromEntityToDomain
import air.com.musclemotion.data.local.mapper.theory.mapToDomain
import air.com.musclemotion.data.local.mapper.theory.mapToEntity
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.book.BookChapterDomain
import air.com.musclemotion.domain.model.book.BookDomain
import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import air.com.musclemotion.domain.model.faq.FaqDomain
import air.com.musclemotion.domain.model.home.HomeScreenDataDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerConfig
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.model.plan.TargetDomain
import air.com.musclemotion.domain.model.plan.TypeDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.positive_experience.BanRating
import air.com.musclemotion.domain.model.positive_experience.DailyLaunch
import air.com.musclemotion.domain.model.positive_experience.DailyLaunchesAndPricingWatch
import air.com.musclemotion.domain.model.positive_experience.DaysAfterFirstLaunch
import air.com.musclemotion.domain.model.positive_experience.SubscriptionConfig
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.login.LoginFragment
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove
import air.com.musclemotion.utils.helpers.getCurrentDate
import air.com.musclemotion.utils.helpers.getDefaultLanguage

import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Injected with every store it touches. The preferences instance holds flags and counters and is
 * written with apply, so new values are visible in memory at once and reach disk later. The
 * dataStore holds only long timestamps keyed by a type string. mmDatabase is used only for the
 * whole-database wipe, while each DAO serves one content area. googleBilling is touched only when
 * a session is cleared, and realtimeDataSource only for the workout-to-copy ids.
 */
class LocalDatasourceImpl @Inject constructor(
    private val preferences: SharedPreferences,
    private val dataStore: DataStore<Preferences>,
    private val mmDatabase: MMDatabase,
    private val timestampsDao: TimestampsDao,
    private val exercisesDao: ExercisesDao,
    private val anatomyDao: AnatomyDao,
    private val theoryDao: TheoryDao,
    private val planAndWorkoutDao: PlanAndWorkoutDao,
    private val clientDao: ClientDao,
    private val collectionDao: CollectionDao,
    private val bookDao: BookDao,
    private val mostViewedDao: MostViewedDao,
    private val homeDao: HomeDao,
    private val googleBilling: GoogleBilling,
    private val realtimeDataSource: RealtimeDataSource,
    private val faqDao: FaqDao,
    private val logger: Logger,
) : MMDatasource.Local {


    /**
     * Reads the SEEN_VIDEOS key through getSeenVideos, which is the same key that
     * updateVideoRating writes. A missing or unparsable value therefore comes back as an empty
     * list, not null.
     */
    override fun getVideoRating(): List<String>
        = getSeenVideos()

    /**
     * Returns the stored value unchanged, with no subtraction, and 0 when saveSkipClickParams has
     * never run. The unit is whatever the caller passed as currentTime.
     */
    override fun getTimePassedAfterSkipLastSkip(): Long =
        preferences.getLong("sp_last_skip_clicked_time", 0)

    /**
     * Returns 0 until the first saveSkipClickParams call. The count is stored as given and is not
     * incremented here.
     */
    override fun getHowManyTimesSkipSelected(): Int =
        preferences.getInt("sp_skip_clicked_count", 0)

    /**
     * Both values go through one editor and one apply, so a reader never sees a new count paired
     * with an old time, or the other way round.
     */
    override fun saveSkipClickParams(clickCount: Int, currentTime: Long) {
        preferences.edit()
            .putInt("sp_skip_clicked_count", clickCount)
            .putLong("sp_last_skip_clicked_time", currentTime)
            .apply()
    }


    /**
     * Each list emitted by the DAO is mapped element by element, so an empty table yields an empty
     * list rather than no emission.
     */
    override fun getAutoLoads(): Flow<List<AutoLoadDomain>>
        = planAndWorkoutDao.getAutoLoads().map { list -> list.map { it.mapToDomain() } }

    /**
     * A missing auto load is emitted as null rather than filtered out, so collectors see the
     * deletion of a row they were observing.
     */
    override fun getAutoLoadById(autoLoadId: Int): Flow<AutoLoadDomain?> =
        planAndWorkoutDao.getAutoLoadById(autoLoadId).map { it?.mapToDomain() }

    /**
     * The type string itself becomes the DataStore key name, so each type keeps its own long. For
     * example, storing 1700 under "plans" leaves every other type's timestamp alone. The edit
     * suspends until DataStore has written the change.
     */
    override suspend fun putLocalTimestampByType(type: String, timestamp: Long) {
        dataStore.edit { it[longPreferencesKey(type)] = timestamp }
    }

    /**
     * Emits 0L for a type never stored and for every type after clearDataStore. dataStore.data
     * emits on a change to any key, so the same value may be emitted more than once.
     */
    override fun getLocalTimestampByType(type: String): Flow<Long> =
        dataStore.data.map { it[longPreferencesKey(type)] ?: 0L }

    /**
     * The DAO is queried with 0L. The result is null when the DAO returns no row, and is otherwise
     * converted by the sync mapper.
     */
    override suspend fun getServerTimestamps(): ServerUpdateDomain? =
        timestampsDao.getServerTimestamps(0L)?.mapFromEntityToDomain()

    /**
     * Converts the domain object with the sync mapper before writing, and returns whatever the DAO
     * call returns.
     */
    override suspend fun updateServerTimestamps(serverUpdate: ServerUpdateDomain) = timestampsDao.updateServerTimestamps(serverUpdate.mapFromDomainToEntity())

    /**
     * Removes every plan whose type matches. checkIfPlanTypeTableIsNotEmpty on the same type can
     * be used to see whether any remain.
     */
    override suspend fun deleteAllPlansByType(type: String) {
        planAndWorkoutDao.deleteAllPlansByType(type)
    }

    /**
     * Takes entities directly, with no mapping; whether existing rows are replaced is decided by
     * the DAO.
     */
    override suspend fun updateWorkoutItemsSets(workoutItemsSets: List<SetEntity>) {
        planAndWorkoutDao.updateWorkoutItemsSets(workoutItemsSets)
    }

    /**
     * mapNotNull drops null emissions, so this flow stays silent while the plan is missing instead
     * of emitting null the way getAutoLoadById does. A collector waiting on a deleted plan keeps
     * its last value.
     */
    override fun getPlanById(id: String): Flow<PlanDomain> =
        planAndWorkoutDao.getPlanById(id).mapNotNull { it?.mapToDomain() }

    /**
     * Ids with no stored plan are simply absent from the result; ordering is whatever the DAO
     * returns.
     */
    override fun getPlansByIds(planIds: List<String>): Flow<List<PlanDomain>> =
        planAndWorkoutDao.getPlansByIds(planIds).map { list -> list.map { it.mapToDomain() } }

    /**
     * Deletes by id; related workouts, sets and calendar items are removed only if the DAO or
     * schema does so.
     */
    override suspend fun deletePlan(planId: String) {
        planAndWorkoutDao.deletePlan(planId)
    }

    /**
     * One-shot suspend check, useful before choosing between an update and a fetch, without
     * subscribing to a flow.
     */
    override suspend fun isPlanExists(id: String): Boolean =
        planAndWorkoutDao.isPlanExists(id)

    /**
     * The plan is mapped to its entity first; what a conflicting id does is up to the DAO.
     */
    override suspend fun updatePlan(plan: PlanDomain) {
        planAndWorkoutDao.updatePlan(plan.mapToEntity())
    }

    /**
     * Maps every plan, then hands the whole list to a single DAO call.
     */
    override suspend fun updatePlans(plans: List<PlanDomain>) {
        planAndWorkoutDao.updatePlans(plans.map { it.mapToEntity() })
    }

    /**
     * Maps each auto load to an entity and writes the list in a single DAO call.
     */
    override suspend fun updateAutoLoads(autoLoads: List<AutoLoadDomain>) {
        planAndWorkoutDao.updateAutoLoads(autoLoads.map { it.mapToEntity() })
    }

    /**
     * Removes one auto load by its numeric id; getAutoLoadById for that id then emits null.
     */
    override suspend fun deleteMyAutoLoad(autoLoadId: Int) {
        planAndWorkoutDao.deleteMyAutoLoad(autoLoadId)
    }

    /**
     * Empties the auto-load table, so getAutoLoads emits an empty list afterwards.
     */
    override suspend fun clearAutoLoadsTable() {
        planAndWorkoutDao.clearAutoLoadsTable()
    }

    /**
     * Which plans count as the user's own is decided by the DAO query; this method only maps them.
     */
    override fun getMyPlans(): Flow<List<PlanDomain>>
        = planAndWorkoutDao.getMyPlans().map { list -> list.map { it.mapToDomain() } }

    /**
     * Filters by the same type string used by deleteAllPlansByType and
     * checkIfPlanTypeTableIsNotEmpty.
     */
    override fun getPlansByType(type: String): Flow<List<PlanDomain>> =
        planAndWorkoutDao.getPlansByType(type).map { list -> list.map { it.mapToDomain() } }

    /**
     * Ids with no matching workout do not appear in the emitted list.
     */
    override fun getWorkoutsByIds(ids: List<String>): Flow<List<WorkoutDomain>> =
        planAndWorkoutDao.getWorkoutsByIds(ids).map { list -> list.map { it.mapToDomain() } }

    /**
     * Removes all sets belonging to the given workout item id.
     */
    override suspend fun deleteWorkoutItemSets(workoutItemId: String) {
        planAndWorkoutDao.deleteWorkoutItemSets(workoutItemId)
    }

    /**
     * Deletes every listed workout in one DAO call.
     */
    override suspend fun deleteWorkouts(workoutIds: List<String>) {
        planAndWorkoutDao.deleteWorkouts(workoutIds)
    }

    /**
     * The plan id goes into the mapper because the calendar item alone does not carry it, and the
     * DAO matches the resulting entity to decide which row to delete.
     */
    override suspend fun deleteCalendarItem(planId: String, calendarItem: CalendarItemDomain) {
        planAndWorkoutDao.deleteCalendarItem(calendarItem.mapToEntity(planId))
    }

    /**
     * Receives already-built entities, unlike updatePlans, so the caller supplies any plan ids the
     * rows need.
     */
    override suspend fun updatePlansCalendarItems(plansCalendarItems: List<CalendarItemEntity>) {
        planAndWorkoutDao.updatePlansCalendarItems(plansCalendarItems)
    }

    /**
     * Start-date rows arrive as entities and are written as given.
     */
    override suspend fun updatePlansStartDates(plansStartDates: List<StartDateEntity>) {
        planAndWorkoutDao.updatePlansStartDates(plansStartDates)
    }

    /**
     * Maps each target entity to its domain model on every emission.
     */
    override fun getTargets(): Flow<List<TargetDomain>>
        = planAndWorkoutDao.getTargets().map { list -> list.map { it.mapToDomain() } }

    /**
     * Maps each type entity to its domain model on every emission.
     */
    override fun getTypes(): Flow<List<TypeDomain>>
        = planAndWorkoutDao.getTypes().map { list -> list.map { it.mapToDomain() } }

    /**
     * Each target is mapped to an entity before one bulk DAO write.
     */
    override suspend fun updateTargets(targets: List<TargetDomain>) {
        planAndWorkoutDao.updateTargets(targets.map { it.mapToEntity() })
    }

    /**
     * Each type is mapped to an entity before one bulk DAO write.
     */
    override suspend fun updateTypes(types: List<TypeDomain>) {
        planAndWorkoutDao.updateTypes(types.map { it.mapToEntity() })
    }

    /**
     * Workouts are mapped, but their items, steps and sets are written separately through the
     * entity-based methods nearby.
     */
    override suspend fun updateWorkouts(workouts: List<WorkoutDomain>) {
        planAndWorkoutDao.updateWorkouts(workouts.map { it.mapToEntity() })
    }

    /**
     * Item rows arrive as entities and go straight to the DAO.
     */
    override suspend fun updateWorkoutItems(workoutItems: List<WorkoutItemEntity>) {
        planAndWorkoutDao.updateWorkoutItems(workoutItems)
    }

    /**
     * Step rows arrive as entities and go straight to the DAO.
     */
    override suspend fun updateWorkoutsSteps(workoutsSteps: List<StepEntity>) {
        planAndWorkoutDao.updateWorkoutsSteps(workoutsSteps)
    }

    /**
     * Empties the targets table; getTargets then emits an empty list.
     */
    override suspend fun clearTargetsTable() {
        planAndWorkoutDao.clearTargetsTable()
    }

    /**
     * Empties the types table; getTypes then emits an empty list.
     */
    override suspend fun clearTypesTable() {
        planAndWorkoutDao.clearTypesTable()
    }

    /**
     * Clears every DAO-stored key at once, so getLocalTimestampByType reads 0L for every type
     * until new timestamps are put.
     */
    override suspend fun clearDataStore() {
        dataStore.edit { it.clear() }
    }

    /**
     * True when at least one plan of the given type is stored, as decided by the DAO query.
     */
    override suspend fun checkIfPlanTypeTableIsNotEmpty(type: String): Boolean =
        planAndWorkoutDao.checkIfPlanTypeTableIsNotEmpty(type)

    // ############################## ANATOMY ######################

    override suspend fun updateAnatomyModel(anatomyModel: List<AnatomyModelDomain>) {
        // Converts every model to its entity before one bulk write.
        anatomyDao.updateAnatomyModelList(anatomyModel.map { it.mapToEntity() })
    }

    /**
     * Area rows are passed through unchanged as entities.
     */
    override suspend fun updateAnatomyAreas(anatomyAreas: List<AnatomyAreaEntity>) {
        anatomyDao.updateAnatomyAreas(anatomyAreas)
    }

    /**
     * Side rows are passed through unchanged as entities.
     */
    override suspend fun updateAnatomySides(anatomySides: List<AnatomySideEntity>) {
        anatomyDao.updateAnatomySides(anatomySides)
    }

    /**
     * Layer rows are passed through unchanged as entities.
     */
    override suspend fun updateAnatomyLayers(anatomyLayers: List<AnatomyLayerEntity>) {
        anatomyDao.updateAnatomyLayers(anatomyLayers)
    }

    /**
     * Emits the full model list, mapped to domain on each DAO emission.
     */
    override fun getAnatomyModelList(): Flow<List<AnatomyModelDomain>>
        =
            anatomyDao.getAnatomyModelList().map { list -> list.map { it.mapToDomain() } }

    /**
     * Only assets stored under the given type string are returned.
     */
    override fun getAnatomyAssets(assetType: String): Flow<List<AnatomyAssetDomain>> =
        anatomyDao.getAnatomyAssets(assetType).map { list -> list.map { it.mapToDomain() } }

    /**
     * The asset type is passed into the mapper for each item, so a later getAnatomyAssets call
     * must use the same string to read these rows back.
     */
    override suspend fun updateAnatomyAssets(anatomyAssets: List<AnatomyAssetDomain>, assetType: String) {
        anatomyDao.updateAnatomyAssets(anatomyAssets.map { it.mapToEntity(assetType) })
    }

    /**
     * Emits bone and sub-joint previews, mapped on every emission.
     */
    override fun getBoneAndSubJointPreview(): Flow<List<BoneJointPreviewDomain>>
        = anatomyDao.getBoneAndSubJointPreview().map { list -> list.map { it.mapToDomain() } }

    /**
     * Each preview is mapped to an entity before one bulk write.
     */
    override suspend fun updateSkeletalJointsPreview(boneJoints: List<BoneJointPreviewDomain>) {
        anatomyDao.updateSkeletalJointsPreview(boneJoints.map { it.mapToEntity() })
    }

    /**
     * Emits null while no bone with this id is stored, instead of skipping the emission.
     */
    override fun getBone(id: String): Flow<BoneDomain?> =
        anatomyDao.getBone(id).map { it?.mapToDomain() }

    /**
     * One-shot suspend check on whether the bone row exists.
     */
    override suspend fun getIsBoneExist(id: String): Boolean =
        anatomyDao.getIsBoneExist(id)

    /**
     * Writes only the overview entity; sub bones, clickable areas and stops have their own update
     * methods.
     */
    override suspend fun updateBoneOverview(boneOverview: BoneDomain) {
        anatomyDao.updateBoneOverview(boneOverview.mapToEntity())
    }

    /**
     * Sub-bone rows are written as given.
     */
    override suspend fun updateSubBone(subBone: List<SubBoneEntity>) {
        anatomyDao.updateSubBone(subBone)
    }

    /**
     * Clickable rows are written as given.
     */
    override suspend fun updateBoneClickable(boneClickable: List<BoneClickableEntity>) {
        anatomyDao.updateBoneClickable(boneClickable)
    }

    /**
     * Stop rows are written as given.
     */
    override suspend fun updateBoneStop(boneStop: List<BoneStopEntity>) {
        anatomyDao.updateBoneStop(boneStop)
    }

    /**
     * Emits null while no sub joint with this id is stored.
     */
    override fun getSubJoint(id: String): Flow<SubJointDomain?> =
        anatomyDao.getSubJoint(id).map { it?.mapToDomain() }

    /**
     * One-shot suspend check on whether the sub joint exists.
     */
    override suspend fun getIsSubJointExist(id: String): Boolean =
        anatomyDao.getIsSubJointExist(id)

    /**
     * Writes the overview entity; the child lists below are written separately.
     */
    override suspend fun updateSubJointOverview(subJointOverview: SubJointDomain) {
        anatomyDao.updateSubJointOverview(subJointOverview.mapToEntity())
    }

    /**
     * Action video rows are written as given.
     */
    override suspend fun updateSubJointActionVideo(subJointActionVideo: List<SubJointActionVideoEntity>) {
        anatomyDao.updateSubJointActionVideo(subJointActionVideo)
    }

    /**
     * Plane rows are written as given.
     */
    override suspend fun updateSubJointPlane(subJointPlane: List<SubJointPlaneEntity>) {
        anatomyDao.updateSubJointPlane(subJointPlane)
    }

    /**
     * Image URL rows are written as given.
     */
    override suspend fun updateSubJointImageUrl(subJointImageUrl: List<SubJointImageUrlEntity>) {
        anatomyDao.updateSubJointImageUrl(subJointImageUrl)
    }

    /**
     * Action plane rows are written as given.
     */
    override suspend fun updateSubJointActionPlane(subJointActionPlane: List<SubJointActionPlaneEntity>) {
        anatomyDao.updateSubJointActionPlane(subJointActionPlane)
    }

    /**
     * Muscle id rows are written as given.
     */
    override suspend fun updateSubJointMuscleId(subJointMuscleId: List<SubJointMuscleIdEntity>) {
        anatomyDao.updateSubJointMuscleId(subJointMuscleId)
    }

    /**
     * Emits all sub-muscle previews, mapped on every emission.
     */
    override fun getSubMusclesPreview(): Flow<List<SubMusclePreviewDomain>>
        = anatomyDao.getSubMusclesPreview().map { list -> list.map { it.mapToDomain() } }

    /**
     * Each preview is mapped to an entity before one bulk write.
     */
    override suspend fun updateSubMusclesPreview(subMusclesPreview: List<SubMusclePreviewDomain>) {
        anatomyDao.updateSubMusclesPreview(subMusclesPreview.map { it.mapToEntity() })
    }

    /**
     * Delegates to isSubMuscleExist on the DAO.
     */
    override suspend fun getIsSubMuscleExist(subMuscleId: String): Boolean =
        anatomyDao.isSubMuscleExist(subMuscleId)

    /**
     * Emits null while no sub muscle with this id is stored.
     */
    override fun getSubMuscle(subMuscleId: String): Flow<SubMuscleDomain?> =
        anatomyDao.getSubMuscle(subMuscleId).map { it?.mapToDomain() }

    /**
     * Writes the main sub-muscle entity; action videos, parts, origin, actions and description are
     * stored by the methods that follow.
     */
    override suspend fun updateSubMuscle(subMuscle: SubMuscleDomain) {
        anatomyDao.updateSubMuscle(subMuscle.mapToEntity())
    }

    /**
     * Action video rows are written as given.
     */
    override suspend fun updateSubMuscleActionVideos(subMuscleActionVideos: List<SubMuscleActionVideoEntity>) {
        anatomyDao.updateSubMuscleActionVideos(subMuscleActionVideos)
    }

    /**
     * Part rows are written as given.
     */
    override suspend fun updateSubMuscleParts(subMuscleParts: List<SubMusclePartEntity>) {
        anatomyDao.updateSubMuscleParts(subMuscleParts)
    }

    /**
     * Takes a single origin entity rather than a list.
     */
    override suspend fun updateSubMuscleOriginMuscle(subMuscleOriginMuscle: SubMuscleOriginMuscleEntity) {
        anatomyDao.updateSubMuscleOriginMuscle(subMuscleOriginMuscle)
    }

    /**
     * Action rows are written as given.
     */
    override suspend fun updateSubMuscleActions(subMuscleActions: List<SubMuscleActionEntity>) {
        anatomyDao.updateSubMuscleActions(subMuscleActions)
    }

    /**
     * Takes a single description entity rather than a list.
     */
    override suspend fun updateSubMuscleDescription(subMuscleDescription: SubMuscleDescriptionEntity) {
        anatomyDao.updateSubMuscleDescription(subMuscleDescription)
    }

    /**
     * Wipes every table in the database, including plans, anatomy, collections, clients and home
     * content. SharedPreferences and the DataStore timestamps are not touched, so cleared
     * timestamps must be reset separately with clearDataStore.
     */
    override suspend fun clearAllTables() {
        mmDatabase.clearAllTables()
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be turned into
     * AnatomyAnalyticData, so callers never see a parse exception.
     */
    override fun get3DModelSession(): AnatomyAnalyticData? {
        val modelSessionString = preferences.getString(
            "sp_3d_model_session",
            null,
        )
        // The inner return exits the method directly with the parsed value or null.
        return if (modelSessionString != null) {
            return try {
                Gson().fromJson(modelSessionString, AnatomyAnalyticData::class.java)
            } catch (e: Exception) {
                // Any parse failure, including malformed JSON, ends up here as null.
                null
            }
        } else {
            null
        }
    }

    /**
     * A null session serialises to a null string, and putString with null removes the key, so the
     * next get3DModelSession returns null.
     */
    override fun set3DModelSession(modelSession: AnatomyAnalyticData?) {
        val byteArrayJson = modelSession?.let { Gson().toJson(it) }
        preferences.edit().putString("sp_3d_model_session", byteArrayJson).apply()
    }

    /**
     * Defaults to false until set3DModelWalkthroughComplete writes a value.
     */
    override fun is3DModelWalkthroughCompleted(): Boolean = preferences.getBoolean(
        "sp_3d_model_walkthrough",
        false,
    )

    /**
     * The flag is stored exactly as passed, so passing false makes the walkthrough count as not
     * completed again.
     */
    override fun set3DModelWalkthroughComplete(isCompleted: Boolean) {
        preferences.edit().putBoolean("sp_3d_model_walkthrough", isCompleted).apply()
    }

    // ############################## ANATOMY ######################

    // ########################## EXERCISES ########################

    override fun getExercises(): Flow<List<ExerciseDomain>> =
        exercisesDao.getExercises().map { list -> list.map { it.mapToDomain() } }

    /**
     * Maps every exercise to an entity and writes them in one DAO call.
     */
    override suspend fun updateExercises(exercises: List<ExerciseDomain>) {
        exercisesDao.updateExercises(exercises.map { it.mapToEntity() })
    }

    /**
     * Emits null while the full exercise is not stored.
     */
    override fun getExerciseFull(id: String): Flow<ExerciseFullDomain?> =
        exercisesDao.getExerciseFull(id).map { it?.mapToDomain() }

    /**
     * Writes the full exercise; its videos are written separately through
     * updateExerciseFullVideos.
     */
    override suspend fun updateExerciseFull(exercise: ExerciseFullDomain) {
        exercisesDao.updateExerciseFull(exercise.mapToEntity())
    }

    /**
     * One-shot suspend check on whether the exercise exists.
     */
    override suspend fun isExerciseExist(exerciseId: String): Boolean =
        exercisesDao.isExerciseExist(exerciseId)

    /**
     * Video rows arrive as entities and are written unchanged.
     */
    override suspend fun updateExerciseFullVideos(videos: List<ExerciseVideoEntity>) {
        exercisesDao.updateExerciseFullVideos(videos)
    }

    /**
     * Ids with no stored exercise are absent from the emitted list.
     */
    override fun getMuscleExercisesItemsById(muscleExercisesIds: List<String>): Flow<List<ExerciseDomain>> =
        exercisesDao.getMuscleExercisesItemsById(muscleExercisesIds).map { list -> list.map { it.mapToDomain() } }

    /**
     * Emits null while no entry exists for the muscle id.
     */
    override fun getMuscleExercises(muscleId: String): Flow<MuscleExercisesDomain?> =
        exercisesDao.getMuscleExercises(muscleId).map { it?.mapToDomain() }

    /**
     * Maps the muscle's exercise grouping to an entity before writing.
     */
    override suspend fun updateMuscleExercises(muscleExercises: MuscleExercisesDomain) {
        exercisesDao.updateMuscleExercises(muscleExercises.mapToEntity())
    }

    /**
     * Returns only exercises whose ids are stored.
     */
    override fun getExercisesByIds(exerciseIds: List<String>): Flow<List<ExerciseDomain>> =
        exercisesDao.getExercisesByIds(exerciseIds).map { list -> list.map { it.mapToDomain() } }

    /**
     * Each body part is mapped to an entity before one bulk write.
     */
    override suspend fun updateBodyParts(bodyParts: List<BodyPartDomain>) {
        exercisesDao.updateBodyParts(bodyParts.map { it.mapToEntity() })
    }

    /**
     * Each filter is mapped and passed to updateAssetsFilters on the DAO.
     */
    override suspend fun updateAssetsFilter(filters: List<AssetsFilterDomain>) {
        exercisesDao.updateAssetsFilters(filters.map { it.mapToEntity() })
    }

    /**
     * Sub-filter rows are written as given.
     */
    override suspend fun updateSubFilters(subFilters: List<SubFilterEntity>) {
        exercisesDao.updateSubFilters(subFilters)
    }

    /**
     * Layer rows are written as given.
     */
    override suspend fun updateLayers(layers: List<LayerEntity>) {
        exercisesDao.updateLayers(layers)
    }

    /**
     * Forwards to the DAO's updateJSEAreas.
     */
    override suspend fun updateExerciseBodyAreas(areas: List<ExerciseBodyAreaEntity>) {
        exercisesDao.updateJSEAreas(areas)
    }

    /**
     * Forwards to the DAO's updateJCESides.
     */
    override suspend fun updateExerciseBodySides(sides: List<ExerciseBodySideEntity>) {
        exercisesDao.updateJCESides(sides)
    }

    /**
     * Returns preview rows only for the given muscle ids that are stored.
     */
    override fun getExerciseActiveMusclesPreview(muscleIds: List<String>): Flow<List<SubMusclePreviewDomain>> =
        exercisesDao.getExerciseActiveMusclesPreview(muscleIds).map { list -> list.map { it.mapToDomain() } }

    /**
     * Maps each body part on every emission.
     */
    override fun getBodyParts(): Flow<List<BodyPartDomain>>
        = exercisesDao.getBodyParts().map { list -> list.map { it.mapToDomain() } }

    /**
     * Maps each filter on every emission.
     */
    override fun getFilters(): Flow<List<AssetsFilterDomain>>
        = exercisesDao.getFilters().map { list -> list.map { it.mapToDomain() } }

    /**
     * Stores the count as given; getExerciseViewCount reads it back with a default of 0.
     */
    override fun setExerciseViewCount(value: Int) {
        preferences.edit().putInt("sp_exercise_view_count", value).apply()
    }

    /**
     * Reads an int under any caller-chosen key, returning 0 when the key is absent, so a stored 0
     * and a missing key look the same.
     */
    override fun getIntValueFromSP(key: String): Int =
        preferences.getInt(key, 0)

    /**
     * Writes an int under any caller-chosen key, which can overwrite keys also used by the named
     * methods in this class.
     */
    override fun setIntValueToSP(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * Reads a long under any key, returning 0 when absent.
     */
    override fun getLongValueFromSP(key: String): Long =
        preferences.getLong(key, 0)

    /**
     * Writes a long under any caller-chosen key.
     */
    override fun setLongValueToSP(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * Returns 0 until setExerciseViewCount has run.
     */
    override fun getExerciseViewCount(): Int =
        preferences.getInt("sp_exercise_view_count", 0)

    /**
     * Stores the value as given; no incrementing happens here, so callers pass the new total.
     */
    override fun updateFavoritesEvent(value: Int) {
        preferences.edit().putInt(PositiveEventsSharedPrefKeys.FAVORITES.key, value)
            .apply()
    }

    /**
     * Returns 0 until updateFavoritesEvent writes a value.
     */
    override fun getFavoritesEvent(): Int =
        preferences.getInt(PositiveEventsSharedPrefKeys.FAVORITES.key, 0)

    /**
     * Returns false until the hint is marked as viewed.
     */
    override fun isSearchExerciseHintViewed(): Boolean
        = preferences.getBoolean("sp_search_exercise_hint", false)

    /**
     * Stores the viewed flag exactly as passed.
     */
    override fun setViewedSearchExerciseHint(isViewed: Boolean) {
        preferences.edit().putBoolean("sp_search_exercise_hint", isViewed).apply()
    }


    /**
     * Removes every key listed by PositiveEventsSharedPrefKeys in one editor and one apply, so
     * getters fall back to their defaults: 0 for most counters, -1 for the rating, 1 for daily
     * launch counts and empty lists for seen videos.
     */
    override fun clearAllPositiveEventsCounters() {
        preferences.edit().apply {
            PositiveEventsSharedPrefKeys.values().forEach { keys ->
                remove(keys.key)
            }
        }.apply()

    }


    /**
     * With no stored string, Gson returns null, toList then throws, and the catch returns an empty
     * list. Malformed JSON ends in the same empty list.
     */
    override fun getShowedSalePopups(): List<String> {
        val jsonString = preferences.getString(
            "sp_showed_sale_popups",
            null,
        )
        return try {
            Gson().fromJson(jsonString, Array<String>::class.java).toList()
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Read-modify-write with no duplicate check. With ["a"] stored, adding "b" stores ["a","b"],
     * and adding "a" again stores ["a","b","a"].
     */
    override fun setShowedSalePopup(sale: String) {
        val currentList = getShowedSalePopups().toMutableList()
        currentList.add(sale)
        val jsonString = Gson().toJson(currentList)
        preferences.edit().putString("sp_showed_sale_popups", jsonString).apply()
    }

    // ########################## EXERCISES ########################


    // ############################# THEORY ############################

    override fun getAllTheoryItemsPreview(): Flow<List<TheoryItemPreviewDomain>> =
        theoryDao.getAllTheoryItemsPreview().map { list -> list.map { it.mapToDomain() } }

    /**
     * Maps each theory category on every emission.
     */
    override fun getTheoryCategories(): Flow<List<TheoryCategoryDomain>>
        = theoryDao.getTheoryCategories().map { list -> list.map { it.mapToDomain() } }

    /**
     * Emits null while the category is not stored.
     */
    override fun getTheoryCategory(categoryId: String): Flow<TheoryCategoryDomain?> =
        theoryDao.getTheoryCategory(categoryId).map { it?.mapToDomain() }

    /**
     * Each category is mapped to an entity before one bulk write.
     */
    override suspend fun updateTheoryCategories(theoryCategories: List<TheoryCategoryDomain>) {
        theoryDao.updateTheoryCategories(theoryCategories.map { it.mapToEntity() })
    }

    /**
     * Sub-category rows are written as given.
     */
    override suspend fun updateTheorySubCategories(theorySubCategories: List<TheorySubCategoryEntity>) {
        theoryDao.updateTheorySubCategories(theorySubCategories)
    }

    /**
     * Exercise rows are written as given.
     */
    override suspend fun updateTheoryExercises(theoryExercises: List<TheoryExerciseEntity>) {
        theoryDao.updateTheoryExercises(theoryExercises)
    }

    /**
     * Each preview is mapped to an entity before one bulk write.
     */
    override suspend fun updateTheoryItemsPreview(theoryItemsPreview: List<TheoryItemPreviewDomain>) {
        theoryDao.updateTheoryItemsPreview(theoryItemsPreview.map { it.mapToEntity() })
    }

    /**
     * Emits null while the sub item is not stored.
     */
    override fun getTheorySubItem(subItemId: String): Flow<TheorySubItemDomain?> =
        theoryDao.getTheorySubItem(subItemId).map { it?.mapToDomain() }

    /**
     * One-shot suspend check on whether the sub item exists.
     */
    override suspend fun getIsSubItemExist(subItemId: String): Boolean =
        theoryDao.getIsSubItemExist(subItemId)

    /**
     * Takes an entity, unlike getTheorySubItem, which returns a domain model.
     */
    override suspend fun updateTheorySubItem(theorySubItem: TheorySubItemEntity) {
        theoryDao.updateTheorySubItem(theorySubItem)
    }

    /**
     * Video item rows are written as given.
     */
    override suspend fun updateTheoryVideoItems(theoryVideoItems: List<TheoryItemEntity>) {
        theoryDao.updateTheoryVideoItems(theoryVideoItems)
    }

    // ############################# THEORY ############################


    // ############################ CLIENT #############################

    override fun getClientPlans(planIds: List<String>): Flow<List<PlanDomain>> =
        clientDao.getClientPlans(planIds).map { list -> list.map { it.mapToDomain() } }

    /**
     * Maps every trainee on each emission.
     */
    override fun getTrainees(): Flow<List<TraineeDomain>>
        = clientDao.getTrainees().map { list -> list.map { it.mapToDomain() } }

    /**
     * Emits the DAO's count directly, with no mapping.
     */
    override fun getTraineeQuantity(): Flow<Int>
        = clientDao.getTraineeQuantity()

    /**
     * Each trainee is mapped to an entity before one DAO call.
     */
    override suspend fun updateClientTrainees(trainees: List<TraineeDomain>) {
        clientDao.updateTrainees(trainees.map { it.mapToEntity() })
    }

    /**
     * Ids with no stored trainee do not appear in the list.
     */
    override fun getTraineesByIds(traineeIds: List<String>): Flow<List<TraineeDomain>> =
        clientDao.getTraineesByIds(traineeIds).map { list -> list.map { it.mapToDomain() } }

    /**
     * Removes one trainee by id, after which getTraineeQuantity re-emits a lower count if it is
     * being observed.
     */
    override suspend fun deleteTrainee(traineeId: String) {
        clientDao.deleteTrainee(traineeId)
    }

    /**
     * Removes every trainee row; sp_trainee_ids in preferences is not changed here.
     */
    override suspend fun deleteAllTrainees() {
        clientDao.deleteAllTrainees()
    }

    // ############################# COLLECTION #########################

    override suspend fun isItemCollectionSaved(
        assetId: String,
        itemId: String,
        collectionType: String
    ): Boolean = collectionDao.isItemSaved(assetId, itemId, collectionType)

    /**
     * Returns only folders of the given collection type.
     */
    override fun getFolders(type: String): Flow<List<CollectionFolderDomain>> =
        collectionDao.getCollectionFolders(type).map { list -> list.map { it.mapToDomain() } }

    /**
     * Removes every folder of one collection type and leaves other types untouched.
     */
    override suspend fun deleteAllFolders(collectionType: String) {
        collectionDao.deleteAllFolders(collectionType)
    }

    /**
     * Deletes a single folder by its id.
     */
    override suspend fun deleteFolder(folderId: String) {
        collectionDao.deleteFolder(folderId)
    }

    /**
     * Folder rows are written as given.
     */
    override suspend fun updateCollectionFolders(folders: List<CollectionFolderEntity>) {
        collectionDao.updateCollectionFolders(folders)
    }

    /**
     * File rows are written as given.
     */
    override suspend fun updateCollectionFolderFiles(files: List<CollectionFolderFileEntity>) {
        collectionDao.updateCollectionFolderFiles(files)
    }

    /**
     * Returns every saved file of the given type, mapped on each emission.
     */
    override fun getAllSaved(type: String): Flow<List<CollectionFolderFileDomain>> =
        collectionDao.getAllSaved(type).map { list -> list.map { it.mapToDomain() } }

    /**
     * Only the title changes; the folder's files stay as they are.
     */
    override suspend fun renameFolder(
        folderId: String,
        title: String
    ) {
        // Delegates the rename to the DAO.
        collectionDao.renameFolder(folderId, title)
    }

    /**
     * All three values are passed on, so the same file id in another folder or collection type
     * stays.
     */
    override suspend fun deleteFileFromFolder(
        id: String,
        folderId: String,
        collectionType: String
    ) {
        // Delegates the removal to the DAO.
        collectionDao.deleteFileFromFolder(id, folderId, collectionType)
    }

    /**
     * Writes a single folder entity as given.
     */
    override suspend fun updateFolder(folder: CollectionFolderEntity) {
        collectionDao.updateFolder(folder)
    }

    // ############################# BOOK ##############################

    override suspend fun updateBook(book: BookDomain) {
        // Maps the book to its entity; chapters are stored by updateBookChapters.
        bookDao.updateBook(book.mapToEntity())
    }

    /**
     * Each chapter is mapped together with bookId, which ties it to the book stored by updateBook.
     */
    override suspend fun updateBookChapters(bookId: String, bookChapters: List<BookChapterDomain>) {
        bookDao.updateBookChapters(bookChapters.map { it.mapToEntity(bookId) })
    }

    // ############################ MOST VIEWED ########################

    override fun getTheoryMostViewedVideos(): Flow<List<MostViewedVideoDomain>> =
        mostViewedDao.getTheoryMostViewedVideos().map { list -> list.map { it.mapToDomain() } }

    /**
     * Video rows are written as given.
     */
    override suspend fun updateTheoryMostViewedVideos(theoryMostViewedVideos: List<MostViewedVideoEntity>) {
        mostViewedDao.updateTheoryMostViewedVideos(theoryMostViewedVideos)
    }

    /**
     * Empties the most-viewed table, so the most-viewed flow emits an empty list afterwards.
     */
    override suspend fun clearMostViewedTable() {
        mostViewedDao.clearMostViewedTable()
    }

    // ############################ HOME ###############################

    override fun getHomeScreenData(): Flow<HomeScreenDataDomain> =
        combine(
            homeDao.getRecentlyViewed(),
            homeDao.getRecommended(),
            homeDao.getInterestedItem()
        ) { recentlyViewedItemEntity, recommendedItemEntity, interestedItemEntity ->
            HomeScreenDataDomain(
                recentlyViewedItemEntity.map { it.mapToDomain() },
                recommendedItemEntity.map { it.mapToDomain() },
                interestedItemEntity.map { it.mapToDomain() },
            )
        }

    /**
     * Returns only items stored under the given type.
     */
    override fun getNewPopular(type: String): Flow<List<NewPopularItemDomain>> =
        homeDao.getNewPopular(type).map { list -> list.map { it.mapToDomain() } }

    /**
     * Recently viewed rows are written as given.
     */
    override suspend fun updateRecentlyViewed(recentlyViewed: List<RecentlyViewedItemEntity>) {
        homeDao.updateRecentlyViewed(recentlyViewed)
    }

    /**
     * Recommended rows are written as given.
     */
    override suspend fun updateRecommended(recommended: List<RecommendedItemEntity>) {
        homeDao.updateRecommended(recommended)
    }

    /**
     * Interested rows are written as given; the combined home flow re-emits when this table
     * changes.
     */
    override suspend fun updateInterested(interested: List<InterestedItemEntity>) {
        homeDao.updateInterested(interested)
    }

    /**
     * Rows of any type are written here, while reading and clearing are per type.
     */
    override suspend fun updateNewPopular(newPopular: List<NewPopularItemEntity>) {
        homeDao.updateNewPopular(newPopular)
    }


    /**
     * Clears only the given type, leaving the other new or popular lists in place.
     */
    override suspend fun clearNewPopularTable(type: String) {
        homeDao.clearNewPopularTable(type)
    }

    /**
     * Empties the interested table; the home screen data then carries an empty interested list.
     */
    override suspend fun clearInterestedTable() {
        homeDao.clearInterestedTable()
    }

    /**
     * Empties the recommended table.
     */
    override suspend fun clearRecommendedTable() {
        homeDao.clearRecommendedTable()
    }

    /**
     * Empties the recently viewed table.
     */
    override suspend fun clearRecentlyViewedTable() {
        homeDao.clearRecentlyViewedTable()
    }

    // ############################### FAQ #############################


    override fun getFaq(): Flow<FaqDomain> =
        faqDao.getFaq().mapNotNull { it?.mapToDomain() }

    /**
     * Maps the FAQ root to its entity; areas, categories and questions are written by the three
     * methods that follow.
     */
    override suspend fun updateFaq(faq: FaqDomain) {
        faqDao.updateFaq(faq.mapToEntity())
    }

    /**
     * Area rows are passed to the DAO's updateAreas.
     */
    override suspend fun updateFaqAreas(areas: List<FaqAreaItemEntity>) {
        faqDao.updateAreas(areas)
    }

    /**
     * Category rows are passed to the DAO's updateCategories.
     */
    override suspend fun updateFaqCategories(categories: List<FaqCategoryItemEntity>) {
        faqDao.updateCategories(categories)
    }

    /**
     * Question rows are passed to the DAO's updateQuestions.
     */
    override suspend fun updateFaqQuestions(questions: List<FaqQuestionItemEntity>) {
        faqDao.updateQuestions(questions)
    }

    // ############################## LOGIN/LOGOUT #####################

    override fun updateUserEmail(email: String) {
        // Writes only the email key; saved_email keeps the address from the last login.
        preferences.edit().putString("email", email).apply()
    }

    override fun updateUserAvatar(avatarUrl: String) {
        // Replaces the avatar URL that getAvatarUrl and getUserProfile read.
        preferences.edit().putString("picture", avatarUrl).apply()

    }

    /**
     * Copies one login response into preferences, marking the session as logged in and storing
     * tokens, subscription flags, ids and profile fields. It may also switch the app locale. The
     * authType given is stored alongside the response.
     */
    override suspend fun proceedLoginResponse(
        loginResponse: LoginDataDomain,
        authType: String
    ) {
        // Only the user id is logged, not the token.
        logger.d("LocalDatasource::proceedLoginResponse", "proceedLoginResponse -> userId: ${loginResponse.id}")
        // All writes share one editor and one apply, so other readers see the whole login state
        // change at once.
        preferences.edit().apply {
            putBoolean("sp_premium", loginResponse.isPaid)
            putBoolean("sp_login", true)
            putString("sp_user_uid", loginResponse.id)
            putBoolean("sp_ios_subscription", loginResponse.iosSubscription)
            putBoolean("sp_android_subscription", loginResponse.androidSubscription)
            putString("sp_subscription_id", loginResponse.subscriptionId)
            putString("sp_fs_subscription_id", loginResponse.fsSubscriptionId)
            putString("sp_account_id", loginResponse.accountId)
            putString("sp_user_global_id", loginResponse.globalId)
            putString("sp_fs_account_id", loginResponse.fsAccountId)
            // A missing expiry is stored as -1, which differs from the 0 that
            // clearSessionPreferences and processUserResponse write.
            putLong("sp_expiration_date", loginResponse.expiryDate ?: -1)
            putString("sp_measuring_system", loginResponse.measuringSystem)
            putString("name", loginResponse.name)
            putString("sp_auth_type", authType)
            putString("sp_token", loginResponse.token)
            putBoolean("sp_onboarding_completed", loginResponse.onboardingCompleted)
            putString("last_name", loginResponse.lastName)
            putString("gender", loginResponse.gender)
            putString("picture", loginResponse.picture)
            // When LoginFragment.isLanguageChanged is set, both the app locale and sp_language are
            // left unchanged, so a language the user just picked is not overwritten by the
            // server's.
            if (!LoginFragment.isLanguageChanged) {
                // getLanguage reads committed preferences, not this open editor, so the comparison
                // uses the previous stored language or the device default.
                if (getLanguage() != loginResponse.language) {
                    val appLocale: LocaleListCompat =
                        LocaleListCompat.forLanguageTags(loginResponse.language)
                    // Switches the app-wide locale through AppCompat to the server's language tag.
                    AppCompatDelegate.setApplicationLocales(appLocale)
                }
                // Stored even when the language already matched, so sp_language is set after every
                // login that reaches this branch.
                putString("sp_language", loginResponse.language)
            }
            // A null trainee list keeps whatever sp_trainee_ids already held, rather than clearing
            // it.
            if (loginResponse.traineeIds != null) {
                putString(
                    "sp_trainee_ids",
                    Gson().toJson(loginResponse.traineeIds)
                )
            }
            putBoolean("sp_auth_is_playlist", loginResponse.isPlaylist)
            // The email is written both here and to saved_email, and only email is blanked later
            // by clearSessionPreferences.
            putString("email", loginResponse.email)
            putString("saved_email", loginResponse.email)
        }.apply()
    }

    /**
     * Blanks or resets the session keys in one apply and then resets the billing flag. putString
     * with null removes the key, so sp_token, sp_paid_status, onboarding, last_name, picture and
     * gender disappear. sp_language, sp_measuring_system, saved_email and sp_trainee_ids are not
     * touched.
     */
    override fun clearSessionPreferences() {
        preferences.edit().apply {
            putBoolean("sp_login", false)
            putString("sp_user_uid", "")
            putBoolean("sp_ios_subscription", false)
            putBoolean("sp_android_subscription", false)
            putString("sp_android_subscription_id", "")
            // The expiry resets to 0 here, unlike the -1 used when a login response has no expiry.
            putLong("sp_expiration_date", 0L)
            putString("sp_subscription_id", "")
            putString("sp_fs_subscription_id", "")
            putString("sp_account_id", "")
            putString("sp_fs_account_id", "")
            putString("sp_auth_body", "")
            putString("sp_auth_type", "")
            putString("email", "")
            putString("name", "")
            // Removing the token is what makes getIsGuest return true from now on.
            putString("sp_token", null)
            putBoolean("sp_premium", false)
            putString("sp_paid_status", null)
            putInt("attempts_count", 0)
            putInt("attempts_count", 0)
            putInt("sp_rate_us_attempt", 0)
            // The banner close time resets to -1.
            putLong(
                "last_close_banner_time",
                -1L
            )
            putBoolean("sp_onboarding_completed", false)
            putString("onboarding", null)
            putString("last_name", null)
            putString("picture", null)
            putString("gender", null)
        }.apply()
        // Called after apply, so the billing reset happens after the preference change is already
        // visible in memory.
        googleBilling.resetIsSubscriptionInfoSentToServerAlready()
    }

    /**
     * Returns null when no token is stored, which happens for guests and after
     * clearSessionPreferences.
     */
    override fun getAuthToken(): String?
        = preferences.getString("sp_token", null)


    /**
     * Replaces the token alone; sp_login is left as it was.
     */
    override fun putAuthToken(token: String) {
        preferences.edit().putString("sp_token", token).apply()

    }

    /**
     * Replaces the whole stored list with a JSON array of the given ids, with no merging.
     */
    override fun putClientIds(clientIds: List<String>) {
        preferences.edit().putString("sp_trainee_ids", Gson().toJson(clientIds)).apply()
    }

    /**
     * Reads sp_login only, which putIsLoggedIn, proceedLoginResponse and clearSessionPreferences
     * set.
     */
    override fun getIsLoggedIn(): Boolean =
        preferences.getBoolean("sp_login", false)

    /**
     * Guest status depends only on whether a token is stored, not on sp_login. After
     * putIsLoggedIn(true) with no token, this still returns true.
     */
    override fun getIsGuest(): Boolean =
        preferences.getString("sp_token", null) == null

    /**
     * Returns false until a login or user response sets it.
     */
    override fun getIsIosSubscription(): Boolean =
        preferences.getBoolean("sp_ios_subscription", false)

    /**
     * Writes only sp_login, with no token change.
     */
    override fun putIsLoggedIn(isLoggedIn: Boolean) {
        preferences.edit().putBoolean("sp_login", isLoggedIn).apply()
    }

    /**
     * Returns the JSON written by processCheckPaid or processUserResponse. It is null when no paid
     * status is stored, and "" after a processUserResponse whose paidStatus was null.
     */
    override fun getPaidStatus(): String?
        =
            preferences.getString("sp_paid_status", null)

    /**
     * isCanceled true stores premium false and isCanceled false stores premium true; either way
     * the expiry is set to 0.
     */
    override fun saveUserStatus(isCanceled: Boolean) {
        preferences.edit()
            .putBoolean("sp_premium", !isCanceled)
            .putLong("sp_expiration_date", 0).apply()
    }

    /**
     * Updates only the paid-state keys and leaves ids, tokens and profile fields alone.
     */
    override suspend fun processCheckPaid(loginResponse: LoginDataDomain) {
        // A null paidStatus becomes a null string, and putString with null removes sp_paid_status.
        val paidStatus = loginResponse.paidStatus?.let { Gson().toJson(loginResponse.paidStatus) }
        preferences.edit()
            .putLong("sp_expiration_date", loginResponse.expiryDate ?: -1)
            .putBoolean("sp_premium", loginResponse.isPaid)
            .putString("sp_paid_status", paidStatus)
            .putBoolean(
                "sp_ios_subscription",
                loginResponse.iosSubscription
            )
            .putBoolean(
                "sp_android_subscription",
                loginResponse.androidSubscription
            ).apply()
    }

    /**
     * Overwrites the subscription and account keys from a user response in one apply; the token
     * and profile fields are not changed.
     */
    override fun processUserResponse(serverResponse: LoginDataDomain) {
        logger.d(
            "LocalDatasource::processUserResponse",
            "GoogleBilling -> processUserResponse -> start"
        )
        logger.d(
            "LocalDatasource::processUserResponse",
            "GoogleBilling -> processUserResponse -> userId: ${serverResponse.id}"
        )
        // Falls back to 0L when the response has no expiry, then the value is cast back to Long
        // for putLong.
        val expirationDate: Any = serverResponse.expiryDate ?: 0L
        // A missing paid status is stored as "" here, whereas processCheckPaid removes the key, so
        // getPaidStatus returns "" in one case and null in the other.
        val paidStatus = serverResponse.paidStatus?.let { Gson().toJson(serverResponse.paidStatus) } ?: ""

        preferences.edit()
            .putLong("sp_expiration_date", expirationDate as Long)
            .putString("sp_paid_status", paidStatus)
            .putBoolean("sp_premium", serverResponse.isPaid)
            .putString("sp_subscription_id", serverResponse.subscriptionId)
            .putString("sp_account_id", serverResponse.accountId)
            .putString("sp_fs_subscription_id", serverResponse.fsSubscriptionId)
            .putString("sp_fs_account_id", serverResponse.fsAccountId)
            .putBoolean("sp_ios_subscription", serverResponse.iosSubscription)
            .putBoolean("sp_android_subscription", serverResponse.androidSubscription)
            .apply()
    }

    /**
     * Writes premium and the iOS flag, and the expiry only when present, so a null expiry keeps
     * the stored date. sp_android_subscription is not changed here.
     */
    override fun processUserUpdatedSubscriptionPlan(serverResponse: LoginDataDomain) {
        val editor = preferences.edit().apply {
            putBoolean("sp_premium", serverResponse.isPaid)
            putBoolean("sp_ios_subscription", serverResponse.iosSubscription)
            if (serverResponse.expiryDate != null) {
                putLong("sp_expiration_date", serverResponse.expiryDate!!)
            }
        }
        // The paid status goes through its own editor and is applied before the main editor below.
        if (serverResponse.paidStatus != null) {
            val paidStatus = Gson().toJson(serverResponse.paidStatus)
            preferences.edit().putString("sp_paid_status", paidStatus).apply()
        }
        // Applies the premium, iOS and expiry changes collected above, after the paid-status
        // write.
        editor.apply()
    }

    // ############################# SP ##########################

    override fun getServer(): String? =
        preferences.getString("sp_server", null)

    /**
     * Stores a server URL; getServer returns null until this has run, while getCurrentServer
     * returns the default.
     */
    override fun putServer(serverUrl: String) {
        preferences.edit().putString("sp_server", serverUrl).apply()
    }


    /**
     * Falls back to Constants.Network.defaultServerUrl when nothing is stored. The elvis covers
     * the nullable return type of getString.
     */
    override fun getCurrentServer(): String
        =
            preferences.getString("sp_server", Constants.Network.defaultServerUrl) ?: Constants.Network.defaultServerUrl

    /**
     * Defaults to "metric" when unset; the elvis covers the nullable return type.
     */
    override fun getMeasuringSystem(): String
        = preferences.getString("sp_measuring_system", "metric") ?: "metric"

    /**
     * Stores the string as given, with no check of its value.
     */
    override fun setMeasuringSystem(measuringSystem: String) {
        preferences.edit().putString("sp_measuring_system", measuringSystem).apply()
    }

    /**
     * Defaults to 1f, normal playback speed, until setMediaSpeed runs.
     */
    override fun getMediaSpeed(): Float
        = preferences.getFloat("sp_media_speed", 1f)

    /**
     * Stores the speed float as given.
     */
    override fun setMediaSpeed(speed: Float) {
        preferences.edit().putFloat("sp_media_speed", speed).apply()
    }

    /**
     * Defaults to false until putIsFirebaseEnvQaType runs.
     */
    override fun getIsFirebaseEnvQaType(): Boolean =
        preferences.getBoolean("sp_firebase_server", false)

    /**
     * Stores the environment flag as passed.
     */
    override fun putIsFirebaseEnvQaType(isQaType: Boolean) {
        preferences.edit().putBoolean("sp_firebase_server", isQaType).apply()
    }

    /**
     * Defaults to true, so analytics count as on until explicitly turned off.
     */
    override fun getIsFirebaseAnalyticsOn(): Boolean =
        preferences.getBoolean("sp_firebase_analytics", true)

    /**
     * Stores the analytics switch as passed.
     */
    override fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean) {
        preferences.edit().putBoolean("sp_firebase_analytics", isFirebaseAnalyticsOn).apply()
    }

    /**
     * Returns null until putFirstLaunchDate has run.
     */
    override fun getFirstLaunchDate(): String? =
        preferences.getString("sp_first_launch_date", null)

    /**
     * Overwrites any earlier date, so callers that want to keep the first one check
     * getFirstLaunchDate beforehand.
     */
    override fun putFirstLaunchDate(date: String) {
        preferences.edit().putString("sp_first_launch_date", date).apply()
    }

    /**
     * Returns null when no id is stored.
     */
    override fun getPreviousUserIdForMigration(): String? =
        preferences.getString("sp_previous_user_uid_for_migration", null)

    /**
     * Passing null removes the key, so the getter returns null again.
     */
    override fun putPreviousUserIdForMigration(userId: String?) {
        preferences.edit().putString("sp_previous_user_uid_for_migration", userId).apply()
    }

    /**
     * Falls back to getDefaultLanguage both when the key is absent and, through the elvis, for a
     * null result.
     */
    override fun getLanguage(): String
        = preferences.getString(
            "sp_language",
            getDefaultLanguage(),
        ) ?: getDefaultLanguage()

    /**
     * Returns "" rather than null when no name is stored.
     */
    override fun getUserName(): String
        = preferences.getString("name", "") ?: ""

    /**
     * Returns the raw stored email, unlike getUserProfile, which shows "Guest" for guests.
     */
    override fun getUserEmail(): String
        = preferences.getString("email", "") ?: ""

    /**
     * Returns "" after clearSessionPreferences, which writes an empty id.
     */
    override fun getUserId(): String
        = preferences.getString("sp_user_uid", "") ?: ""

    /**
     * Returns "" when no picture is stored, including after clearSessionPreferences removes it.
     */
    override fun getAvatarUrl(): String
        = preferences.getString("picture", "") ?: ""

    /**
     * Builds the profile from current preferences on every call; nothing is cached.
     */
    override fun getUserProfile(): UserProfileDomain
        {
            // A guest's profile always shows the literal email "Guest", whatever is stored under
            // email. fsSubscriptionId is read from sp_fs_subscription_id, and
            // isUserHaveFastspringSubscription is true exactly when that id is
            // non-empty. subscriptionId is filled from sp_subscription_id.
            val userEmail = if (getIsGuest()) "Guest" else preferences.getString("email", "")
            val androidSubscriptionId = preferences.getString(
                "sp_fs_subscription_id",
                "",
            ) ?: ""
            // lastName, gender and avatarUrl come back null when absent, while name,
            // subscriptionId and accountId default to "". expiryDate is 0 when absent but may be
            // -1 after a login response that had no expiry.
            return UserProfileDomain(
                name = preferences.getString("name", ""),
                lastName = preferences.getString("last_name", null),
                email = userEmail,
                language = getLanguage(),
                measuringSystem = getMeasuringSystem(),
                gender = preferences.getString("gender", null),
                expiryDate = preferences.getLong("sp_expiration_date", 0L),
                isPaid = getIsPremium(),
                subscriptionId = preferences.getString("sp_subscription_id", ""),
                accountId = preferences.getString("sp_account_id", ""),
                fsAccountId = preferences.getString("sp_fs_account_id", ""),
                isUserHaveFastspringSubscription = androidSubscriptionId.isNotEmpty(),
                isIOSSubscription = preferences.getBoolean(
                    "sp_ios_subscription",
                    false,
                ),
                isAndroidSubscription = preferences.getBoolean(
                    "sp_android_subscription",
                    false,
                ),
                fsSubscriptionId = preferences.getString(
                    "sp_fs_subscription_id",
                    "",
                ),
                avatarUrl = preferences.getString("picture", null),
            )
        }

    /**
     * Reads sp_premium, which login, check-paid, user-response, subscription-update and
     * saveUserStatus all write.
     */
    override fun getIsPremium(): Boolean =
        preferences.getBoolean("sp_premium", false)

    /**
     * Returns false until putIsViewedTutorial has run.
     */
    override fun getIsViewedTutorial(): Boolean =
        preferences.getBoolean("sp_tutorial", false)

    /**
     * Can only set the flag to true; nothing in this class sets it back to false.
     */
    override fun putIsViewedTutorial() {
        preferences.edit().putBoolean("sp_tutorial", true).apply()
    }

    /**
     * Returns false until makeTooltipFinished has run.
     */
    override fun isTooltipFinished(): Boolean
        = preferences.getBoolean("sp_workout_tutorial", false)

    /**
     * Only sets the flag to true.
     */
    override fun makeTooltipFinished() {
        preferences.edit().putBoolean("sp_workout_tutorial", true).apply()
    }

    /**
     * The caller's key is read directly, so each dialog type needs a distinct key string; the
     * default is false.
     */
    override fun getIsDontShowDialogAgain(dialogTypedKey: String): Boolean =
        preferences.getBoolean(dialogTypedKey, false)

    /**
     * Stores the flag under the caller's key.
     */
    override fun putIsDontShowDialogAgain(dialogTypedKey: String, isDontShow: Boolean) {
        preferences.edit().putBoolean(dialogTypedKey, isDontShow).apply()
    }

    /**
     * Defaults to false.
     */
    override fun isRedesignApp(): Boolean
        = preferences.getBoolean("sp_redesign_app", false)

    /**
     * Stores the flag as passed.
     */
    override fun setIsRedesignApp(value: Boolean) {
        preferences.edit().putBoolean("sp_redesign_app", value).apply()
    }

    /**
     * Defaults to false, so the first entry counts as a first entry.
     */
    override fun getIsNotFirstEnteredEditSets(): Boolean =
        preferences.getBoolean("is_not_fist_enter_edit_sets", false)

    /**
     * Stores the flag as passed.
     */
    override fun putIsNotFirstEnteredEditSets(isNotFirstEntered: Boolean) {
        preferences.edit().putBoolean("is_not_fist_enter_edit_sets", isNotFirstEntered).apply()
    }

    /**
     * Defaults to true, the reverse of the edit-sets flag above, because this key records "first"
     * rather than "not first".
     */
    override fun getIsFirstEnteredEditWorkout(): Boolean =
        preferences.getBoolean("is_first_entered_edit_workout", true)

    /**
     * Stores the flag as passed.
     */
    override fun putIsFirstEnteredEditWorkout(isFirstEntered: Boolean) {
        preferences.edit().putBoolean("is_first_entered_edit_workout", isFirstEntered).apply()
    }

    /**
     * Replaces the whole stored list with the JSON of the given list.
     */
    override fun setDownloadsForRemove(downloads: List<ItemDownloadForRemove>) {
        val list = Gson().toJson(downloads)
        preferences.edit().putString("sp_downloads_for_remove", list).apply()
    }

    /**
     * Absent or unparsable JSON gives an empty list, through the same null-to-exception path as
     * getShowedSalePopups.
     */
    override fun getDownloadsForRemove(): List<ItemDownloadForRemove> {
        val listJsonString = preferences.getString(
            "sp_downloads_for_remove",
            null,
        )
        return try {
            Gson().fromJson(listJsonString, Array<ItemDownloadForRemove>::class.java).toList()
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Stores the click count as given.
     */
    override fun updateIAPCLick(value: Int) {
        preferences.edit().putInt(PositiveEventsSharedPrefKeys.IAP_CLICKS.key, value).apply()
    }

    /**
     * Returns 0 until updateIAPCLick runs.
     */
    override fun getIAPClick(): Int =
        preferences.getInt(PositiveEventsSharedPrefKeys.IAP_CLICKS.key, 0)

    /**
     * Stores the download click count as given.
     */
    override fun updateDownloadCLick(value: Int) {
        preferences.edit().putInt(PositiveEventsSharedPrefKeys.DOWNLOAD_CLICK.key, value).apply()
    }

    /**
     * Returns 0 until updateDownloadCLick runs.
     */
    override fun getDownloadClick(): Int
        = preferences.getInt(PositiveEventsSharedPrefKeys.DOWNLOAD_CLICK.key, 0)

    /**
     * Replaces the whole stored list with the JSON of the given ids.
     */
    override fun updateMuscularMusclesOpen(videos: List<String>) {
        val aggregatedVideosJson = Gson().toJson(videos)
        preferences.edit().putString(PositiveEventsSharedPrefKeys.MUSCULAR_MUSCLES_OPEN.key, aggregatedVideosJson).apply()
    }

    /**
     * Returns an empty list when nothing valid is stored.
     */
    override fun getMuscularMusclesOpen(): List<String> {
        val muscularMusclesOpenString = preferences.getString(
            PositiveEventsSharedPrefKeys.MUSCULAR_MUSCLES_OPEN.key,
            null,
        )
        return try {
            Gson().fromJson(muscularMusclesOpenString, Array<String>::class.java).toList()
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Writes the SEEN_VIDEOS key that getVideoRating reads back through getSeenVideos.
     */
    override fun updateVideoRating(videos: List<String>) {
        val aggregatedVideosJson = Gson().toJson(videos)
        preferences.edit().putString(PositiveEventsSharedPrefKeys.SEEN_VIDEOS.key, aggregatedVideosJson).apply()
    }

    /**
     * Defaults to -1, which is distinct from any rating stored as 0 or more.
     */
    override fun getPositiveFeedbackRating(): Int
        = preferences.getInt(PositiveEventsSharedPrefKeys.SP_RATING.key, -1)

    /**
     * Stores the rating as given.
     */
    override fun updatePositiveFeedbackRating(rating: Int) {
        preferences.edit().putInt(PositiveEventsSharedPrefKeys.SP_RATING.key, rating).apply()
    }

    /**
     * Defaults to not banned with a banned time of 0.
     */
    override fun getBanRating(): BanRating = BanRating(
        preferences.getBoolean(PositiveEventsSharedPrefKeys.BAN_RATING_IS_BANNED.key, false),
        preferences.getLong(PositiveEventsSharedPrefKeys.BAN_RATING_BANNED_DATE.key, 0L),
    )

    /**
     * Both fields are written in one apply, so the flag and its time change together.
     */
    override fun updateBanRating(banRating: BanRating) {
        preferences.edit()
            .putBoolean(PositiveEventsSharedPrefKeys.BAN_RATING_IS_BANNED.key, banRating.isBanned)
            .putLong(PositiveEventsSharedPrefKeys.BAN_RATING_BANNED_DATE.key, banRating.bannedTime)
            .apply()
    }

    /**
     * The launch count defaults to 1, and lastLaunch falls back to today's date from
     * getCurrentDate when nothing is stored.
     */
    override fun getDailyLaunchRating(): DailyLaunch
        = DailyLaunch(
            launchCount = preferences.getInt(PositiveEventsSharedPrefKeys.DAILY_LAUNCHES_RATING.key, 1),
            lastLaunch = lastLaunch,
        )

    /**
     * Writes LAST_LAUNCH_DAY_RATING, which updateDailyLaunchesAndPricingWatch also writes, so the
     * last call decides the shared date.
     */
    override fun updateDailyLaunchRating(dailyLaunch: DailyLaunch) {
        preferences.edit()
            .putInt(
                PositiveEventsSharedPrefKeys.DAILY_LAUNCHES_RATING.key,
                dailyLaunch.launchCount,
            )
            .putString(
                PositiveEventsSharedPrefKeys.LAST_LAUNCH_DAY_RATING.key,
                dailyLaunch.lastLaunch,
            )
            .apply()
    }

    /**
     * Returns 0 until updatePricingWatch runs.
     */
    override fun getPricingWatch(): Int
        = preferences.getInt(PositiveEventsSharedPrefKeys.PRICING_WATCH.key, 0)

    /**
     * Stores the watch count as given.
     */
    override fun updatePricingWatch(value: Int) {
        preferences.edit().putInt(PositiveEventsSharedPrefKeys.PRICING_WATCH.key, value).apply()
    }

    /**
     * The value defaults to 1 when pricingWatch is false and to 0 when it is true, while the
     * pricingWatch field defaults the other way. With pricingWatch true and nothing stored, the
     * result is value 0 and pricingWatch 1.
     */
    override fun getDailyLaunchesAndPricingWatch(pricingWatch: Boolean): DailyLaunchesAndPricingWatch =
        DailyLaunchesAndPricingWatch(
            value = preferences.getInt(
                PositiveEventsSharedPrefKeys.DAILY_LAUNCHES_AND_PRICING_WATCH.key,
                if (!pricingWatch) 1 else 0,
            ),
            lastLaunch = lastLaunch,
            pricingWatch = getPricingMenuWatch(pricingWatch),
        )

    /**
     * Shares LAST_LAUNCH_DAY_RATING with updateDailyLaunchRating and PRICING_MENU_WATCH with
     * updateDaysAfterFirstLaunch, so these updates overwrite each other's values.
     */
    override fun updateDailyLaunchesAndPricingWatch(dailyLaunchesAndPricingWatch: DailyLaunchesAndPricingWatch) {
        preferences.edit()
            .putInt(
                PositiveEventsSharedPrefKeys.DAILY_LAUNCHES_AND_PRICING_WATCH.key,
                dailyLaunchesAndPricingWatch.value,
            )
            .putString(
                PositiveEventsSharedPrefKeys.LAST_LAUNCH_DAY_RATING.key,
                dailyLaunchesAndPricingWatch.lastLaunch,
            )
            .putInt(
                PositiveEventsSharedPrefKeys.PRICING_MENU_WATCH.key,
                dailyLaunchesAndPricingWatch.pricingWatch,
            ).apply()
    }

    /**
     * The pricing menu watch defaults to 1 or 0 according to the flag passed, and the videos come
     * from their own seen-videos key, empty when unset.
     */
    override fun getDaysAfterFirstLaunch(pricingMenuWatch: Boolean): DaysAfterFirstLaunch =
        DaysAfterFirstLaunch(
            pricingMenuWatch = getPricingMenuWatch(pricingMenuWatch),
            videos = getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_AFTER_FIRST_LAUNCH.key),
        )

    /**
     * The video list and the pricing menu watch are written in one apply.
     */
    override fun updateDaysAfterFirstLaunch(daysAfterFirstLaunch: DaysAfterFirstLaunch) {
        val aggregatedVideosJson = Gson().toJson(daysAfterFirstLaunch.videos)
        preferences.edit()
            .putInt(
                PositiveEventsSharedPrefKeys.PRICING_MENU_WATCH.key,
                daysAfterFirstLaunch.pricingMenuWatch,
            )
            .putString(
                PositiveEventsSharedPrefKeys.SEEN_VIDEOS_AFTER_FIRST_LAUNCH.key,
                aggregatedVideosJson,
            ).apply()
    }

    /**
     * Stores the launch count as given.
     */
    override fun updatePaidLaunches(value: Int) {
        preferences.edit().putInt(PositiveEventsSharedPrefKeys.PAID_LAUNCHES.key, value).apply()
    }

    /**
     * Returns 0 until updatePaidLaunches runs.
     */
    override fun getPaidLaunches(): Int
        = preferences.getInt(PositiveEventsSharedPrefKeys.PAID_LAUNCHES.key, 0)

    /**
     * Uses its own count and date keys, separate from the rating variant; the count defaults to 1
     * and the date to today.
     */
    override fun getDailyLaunchSubscription(): DailyLaunch
        = DailyLaunch(
            launchCount = preferences.getInt(PositiveEventsSharedPrefKeys.DAILY_LAUNCHES_SUBSCRIPTION.key, 1),
            lastLaunch = preferences.getString(
                PositiveEventsSharedPrefKeys.LAST_LAUNCH_DAY_SUBSCRIPTION.key,
                getCurrentDate(),
            ) ?: getCurrentDate(),
        )

    /**
     * Both subscription launch fields go in one apply.
     */
    override fun updateDailyLaunchSubscription(dailyLaunch: DailyLaunch) {
        preferences.edit()
            .putInt(
                PositiveEventsSharedPrefKeys.DAILY_LAUNCHES_SUBSCRIPTION.key,
                dailyLaunch.launchCount,
            )
            .putString(
                PositiveEventsSharedPrefKeys.LAST_LAUNCH_DAY_SUBSCRIPTION.key,
                dailyLaunch.lastLaunch,
            )
            .apply()
    }

    /**
     * Counts default to 0 and the string fields to null, so an unset config reads as never closed.
     */
    override fun getSubscriptionConfig() = SubscriptionConfig(
        closeCount = preferences.getInt(PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_CLOSE_COUNT.key, 0),
        lastClosedTime = preferences.getLong(PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_LAST_CLOSED_TIME.key, 0L),
        triggerValue = preferences.getString(PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_TRIGGER.key, null),
        entryPointValue = preferences.getString(PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_ENTRY_POINT.key, null),
        itemLockTypeValue = preferences.getString(PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_ITEM_LOCK_TYPE.key, null),
        itemLockEntryPointValue = preferences.getString(
            PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_ITEM_LOCK_ENTRY_POINT.key,
            null,
        ),
        homeScreenSectionValue = preferences.getString(PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_HOME_SCREEN_SECTION.key, null),
    )

    /**
     * All seven fields go in one apply, and a null string field removes its key.
     */
    override fun updateSubscriptionConfig(subscriptionConfig: SubscriptionConfig) {
        preferences.edit()
            .putInt(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_CLOSE_COUNT.key,
                subscriptionConfig.closeCount,
            )
            .putLong(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_LAST_CLOSED_TIME.key,
                subscriptionConfig.lastClosedTime,
            )
            .putString(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_TRIGGER.key,
                subscriptionConfig.triggerValue,
            )
            .putString(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_ENTRY_POINT.key,
                subscriptionConfig.entryPointValue,
            )
            .putString(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_ITEM_LOCK_TYPE.key,
                subscriptionConfig.itemLockTypeValue,
            )
            .putString(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_ITEM_LOCK_ENTRY_POINT.key,
                subscriptionConfig.itemLockEntryPointValue,
            )
            .putString(
                PositiveEventsSharedPrefKeys.SUBSCRIPTION_CONFIG_HOME_SCREEN_SECTION.key,
                subscriptionConfig.homeScreenSectionValue,
            ).apply()
    }

    /**
     * Both values default to 0 until the banner has been closed.
     */
    override fun getOneTimeOfferBannerConfig() = OneTimeOfferBannerConfig(
        closeCount = preferences.getInt(PositiveEventsSharedPrefKeys.BANNER_CLOSE_COUNT.key, 0),
        lastClosedTime = preferences.getLong(PositiveEventsSharedPrefKeys.BANNER_LAST_CLOSED_TIME.key, 0L),
    )

    /**
     * The close count and time are written together in one apply.
     */
    override fun updateOneTimeOfferBannerConfig(oneTimeOfferBannerConfig: OneTimeOfferBannerConfig) {
        preferences.edit()
            .putInt(
                PositiveEventsSharedPrefKeys.BANNER_CLOSE_COUNT.key,
                oneTimeOfferBannerConfig.closeCount,
            )
            .putLong(
                PositiveEventsSharedPrefKeys.BANNER_LAST_CLOSED_TIME.key,
                oneTimeOfferBannerConfig.lastClosedTime,
            ).apply()
    }

    /**
     * Each update of seen videos below replaces the whole list stored under its own key through
     * updateSeenVideosByKey, with no merging.
     */
    override fun updateSeenVideosExercise(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_EXERCISE.key, videos)
    }

    /**
     * Replaces the exercise-mistakes seen list.
     */
    override fun updateSeenVideosExerciseMistakes(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_EXERCISE_MISTAKES.key, videos)
    }

    /**
     * Replaces the general postural test seen list.
     */
    override fun updateSeenVideosGeneralPosturalTests(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_GENERAL_POSTURAL_TEST.key, videos)
    }

    /**
     * Replaces the general postural test subscription list.
     */
    override fun updateSeenVideosGeneralPosturalTestsSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the muscular seen list.
     */
    override fun updateSeenVideosMuscular(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MUSCULAR.key, videos)
    }

    /**
     * Replaces the program seen list.
     */
    override fun updateSeenVideosProgram(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_PROGRAM.key, videos)
    }

    /**
     * Replaces the asanas seen list.
     */
    override fun updateSeenVideosAsanas(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_ASANAS.key, videos)
    }

    /**
     * Replaces the therapeutic seen list.
     */
    override fun updateSeenVideosTherapeutic(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THERAPEUTIC.key, videos)
    }

    /**
     * Replaces the postural seen list.
     */
    override fun updateSeenVideosPostural(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_POSTURAL.key, videos)
    }

    /**
     * Replaces the theory seen list.
     */
    override fun updateSeenVideosTheory(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THEORY.key, videos)
    }

    /**
     * Replaces the myofascial seen list.
     */
    override fun updateSeenVideosMyofascial(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MYOFASCIAL.key, videos)
    }

    /**
     * Replaces the skeletal seen list.
     */
    override fun updateSeenVideosSkeletal(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_SKELETAL.key, videos)
    }

    /**
     * Subscription variants use separate keys from the plain lists above, so each pair is tracked
     * independently.
     */
    override fun updateSeenVideosMuscularSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the program subscription list.
     */
    override fun updateSeenVideosProgramSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_PROGRAM_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the asanas subscription list.
     */
    override fun updateSeenVideosAsanasSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_ASANAS_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the therapeutic subscription list.
     */
    override fun updateSeenVideosTherapeuticSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the postural subscription list.
     */
    override fun updateSeenVideosPosturalSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_POSTURAL_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the theory subscription list.
     */
    override fun updateSeenVideosTheorySubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THEORY_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the myofascial subscription list.
     */
    override fun updateSeenVideosMyofascialSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the skeletal subscription list.
     */
    override fun updateSeenVideosSkeletalSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_SKELETAL_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the exercise subscription list.
     */
    override fun updateSeenVideosExerciseSubscription(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_EXERCISE_SUBSCRIPTION.key, videos)
    }

    /**
     * Replaces the positive feedback seen list.
     */
    override fun updateSeenVideosPositiveFeedback(videos: List<String>) {
        updateSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_POSITIVE_FEEDBACK.key, videos)
    }

    /**
     * Each getter of seen videos below reads one key through getSeenVideosByKey and returns an
     * empty list when it is unset or malformed.
     */
    override fun getSeenVideosProgramSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_PROGRAM_SUBSCRIPTION.key)

    override fun getSeenVideosAsanasSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_ASANAS_SUBSCRIPTION.key)

    override fun getSeenVideosTherapeuticSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THERAPEUTIC_SUBSCRIPTION.key)

    override fun getSeenVideosPosturalSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_POSTURAL_SUBSCRIPTION.key)

    override fun getSeenVideosTheorySubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THEORY_SUBSCRIPTION.key)

    override fun getSeenVideosMyofascialSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MYOFASCIAL_SUBSCRIPTION.key)

    override fun getSeenVideosSkeletalSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_SKELETAL_SUBSCRIPTION.key)

    override fun getSeenVideosExerciseSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_EXERCISE_SUBSCRIPTION.key)

    override fun getSeenVideosMuscularSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MUSCULAR_SUBSCRIPTION.key)

    override fun getSeenVideosGeneralPosturalTestsSubscription() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_GENERAL_POSTURAL_TEST_SUBSCRIPTION.key)

    /**
     * Reads the key that updateSeenVideosExercise writes.
     */
    override fun getSeenVideosExercise() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_EXERCISE.key)

    override fun getSeenVideosExerciseMistakes() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_EXERCISE_MISTAKES.key)

    override fun getSeenVideosGeneralPosturalTests() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_GENERAL_POSTURAL_TEST.key)

    override fun getSeenVideosMuscular() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MUSCULAR.key)

    override fun getSeenVideosProgram() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_PROGRAM.key)

    override fun getSeenVideosAsanas() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_ASANAS.key)

    override fun getSeenVideosTheory() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THEORY.key)

    override fun getSeenVideosMyofascial() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_MYOFASCIAL.key)

    override fun getSeenVideosSkeletal() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_SKELETAL.key)

    override fun getSeenVideosTherapeutic() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_THERAPEUTIC.key)

    override fun getSeenVideosPostural() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_POSTURAL.key)

    /**
     * Reads the key that updateSeenVideosPositiveFeedback writes.
     */
    override fun getSeenVideosPositiveFeedback() =
        getSeenVideosByKey(PositiveEventsSharedPrefKeys.SEEN_VIDEOS_POSITIVE_FEEDBACK.key)

    /**
     * Delegates to the realtime data source rather than to preferences or a DAO.
     */
    override fun getWorkoutIdToCopy(): List<String> = realtimeDataSource.getWorkoutIdToCopy()

    /**
     * Hands the ids to the realtime data source as given.
     */
    override suspend fun putWorkoutIdToCopy(workoutIds: List<String>) {
        realtimeDataSource.putWorkoutIdToCopy(workoutIds)
    }

    /**
     * Reads the flag that login and setOnBoardingCompleted write and that clearSessionPreferences
     * resets to false.
     */
    override fun isOnboardingCompleted(): Boolean
        = preferences.getBoolean("sp_onboarding_completed", false)

    /**
     * Defaults to false; clearSessionPreferences does not reset this key.
     */
    override fun isOnboardingInterrupted(): Boolean
        = preferences.getBoolean("sp_onboarding_interrupted", false)

    /**
     * Returns null when nothing is stored, because Gson returns null for a null string, and also
     * when the stored JSON is malformed.
     */
    override fun getOnboardingData(): OnboardingDataDomain?
        {
            val onboardingString = preferences.getString(
                "onboarding",
                null,
            )
            return try {
                Gson().fromJson(onboardingString, OnboardingDataDomain::class.java)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Stores the interrupted flag as passed; the expression body returns Unit from apply.
     */
    override fun setOnboardingInterrupted(isInterrupted: Boolean) =
        preferences.edit().putBoolean("sp_onboarding_interrupted", isInterrupted)
            .apply()

    /**
     * Gson serialises a null argument as the text "null", which getOnboardingData parses back to
     * null, so clearing works through that text rather than by removing the key.
     */
    override fun setOnboardingData(onboardingData: OnboardingDataDomain?) {
        val onboardingJson = Gson().toJson(onboardingData)
        preferences.edit().putString("onboarding", onboardingJson).apply()
    }

    /**
     * Stores the completed flag as passed.
     */
    override fun setOnBoardingCompleted(isCompleted: Boolean) {
        preferences.edit().putBoolean("sp_onboarding_completed", isCompleted)
            .apply()
    }

    /**
     * Overrides the stored language directly, with no locale change here.
     */
    override fun putLanguage(language: String) {
        preferences.edit().putString("sp_language", language).apply()
    }

    /**
     * Overwrites the profile fields and language from the given data in one apply, leaving tokens,
     * subscription keys and saved_email unchanged; null string fields remove their keys.
     */
    override fun updatePreferencesUserData(userData: LoginDataDomain) {
        preferences.edit()
            .putString("name", userData.name)
            .putString("last_name", userData.lastName)
            .putString("email", userData.email)
            .putString("gender", userData.gender)
            .putString("sp_language", userData.language)
            .putString("picture", userData.picture)
            .putString("sp_measuring_system", userData.measuringSystem)
            .putString("picture", userData.picture)
            .apply()
    }

    /**
     * Same parse path as getSeenVideosByKey, fixed to the SEEN_VIDEOS key, with an empty list for
     * an absent or malformed value.
     */
    private fun getSeenVideos(): List<String> {
        val seenVideosString = preferences.getString(
            PositiveEventsSharedPrefKeys.SEEN_VIDEOS.key,
            null,
        )
        return try {
            Gson().fromJson(seenVideosString, Array<String>::class.java).toList()
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Read on every access, falling back to today's date; shared by the rating and the
     * launches-and-pricing getters.
     */
    private val lastLaunch: String
        get() {
            val lastRating = preferences.getString(
                PositiveEventsSharedPrefKeys.LAST_LAUNCH_DAY_RATING.key,
                getCurrentDate(),
            )
            // The null check covers getString's nullable return even though a default date was
            // supplied.
            return if (lastRating != null) lastRating else getCurrentDate()
        }

    /**
     * The default follows the flag, 1 for true and 0 for false, but only while nothing is stored
     * under PRICING_MENU_WATCH.
     */
    private fun getPricingMenuWatch(pricingMenuWatch: Boolean): Int {
        return preferences.getInt(
            PositiveEventsSharedPrefKeys.PRICING_MENU_WATCH.key,
            if (pricingMenuWatch) 1 else 0,
        )
    }

    /**
     * An absent key gives a null string, Gson returns null, and toList throws; the catch turns
     * that, or any malformed JSON, into an empty list.
     */
    private fun getSeenVideosByKey(key: String): List<String> {
        val seenVideosString = preferences.getString(key, null)
        return try {
            Gson().fromJson(seenVideosString, Array<String>::class.java).toList()
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Serialises the list to a JSON array and replaces whatever the key held.
     */
    private fun updateSeenVideosByKey(key: String, videos: List<String>) {
        val aggregatedVideosJson = Gson().toJson(videos)
        preferences.edit().putString(key, aggregatedVideosJson).apply()
    }
}
