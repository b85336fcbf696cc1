package air.com.musclemotion.data.remote

import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.data.remote.mapper.collection.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToResponse
import air.com.musclemotion.data.remote.response.clients.AddPlansResponse
import air.com.musclemotion.data.remote.response.clients.AssignTraineesListRequest
import air.com.musclemotion.data.remote.response.clients.TraineeWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.AddAutoLoadMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.response.plan.TargetMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemsWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.body.AddWorkoutItemsRequest
import air.com.musclemotion.data.remote.services.AnatomyService
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.FenviviaService
import air.com.musclemotion.data.remote.services.BookService
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.CollectionService
import air.com.musclemotion.data.remote.services.ContentService
import air.com.musclemotion.data.remote.services.ExercisesService
import air.com.musclemotion.data.remote.services.FaqService
import air.com.musclemotion.data.remote.services.FastspringService
import air.com.musclemotion.data.remote.services.HomeService
import air.com.musclemotion.data.remote.services.SearchService
import air.com.musclemotion.data.remote.services.SyncService
import air.com.musclemotion.data.remote.services.TheoryService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.di.ContentOkHttpClient
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.model.plan.PlanDomain

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Remote data source implementation: it holds the injected Retrofit services
 * and clients, and forwards calls to them, mapping their responses to domain
 * models where needed.
 */
class RemoteDatasourceImpl @Inject constructor(
    private val authService: AuthService,
    private val syncService: SyncService,
    private val exercisesService: ExercisesService,
    private val anatomyService: AnatomyService,
    private val theoryService: TheoryService,
    private val workoutPlansService: WorkoutPlansService,
    private val clientsServices: ClientsServices,
    private val contentService: ContentService,
    private val collectionService: CollectionService,
    private val searchService: SearchService,
    private val fastspringService: FastspringService,
    private val fenviviaService: FenviviaService,
    private val bookService: BookService,
    @ContentOkHttpClient private val contentOkHttpClient: OkHttpClient,
    private val realtimeDataSource: RealtimeDataSource,
    internal val resourceProvider: ResourceProvider,
    private val homeService: HomeService,
    private val faqService: FaqService
) : MMDatasource.Remote {

    override suspend fun addAutoload(
        autoLoad: AutoLoadDomain
    ): AddAutoLoadMessageResponse {
        // The domain model is mapped to its request shape before sending. Unlike the folder calls,
        // nothing here checks the status or catches failures, so errors from the service reach the
        // caller.
        return workoutPlansService.addAutoload(
            autoLoad.mapToResponse()
        )
    }

    override suspend fun addFileToFolder(
        folderId: String,
        videoId: String,
        itemId: String,
        chapter: String,
        section: String?
    ): CollectionFolderDomain? {
        val response = collectionService.addFileToFolder(
            folderId,
            videoId,
            itemId,
            chapter
        )

        // Null has three causes: a non-2xx status, a successful reply with no body, or a mapped
        // body with no folder. Callers must treat null as "not added" without knowing which case
        // happened.
        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    override suspend fun addFileToFolderDownloads(
        folderId: String,
        videoId: String,
        itemId: String,
        chapter: String,
        section: String?
    ): CollectionFolderDomain? {
        val response = collectionService.addFileToFolderDownloads(
            folderId,
            videoId,
            itemId,
            chapter
        )

        // Same null rules as addFileToFolder, but through the service's separate Downloads
        // endpoint.
        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    override suspend fun addFolder(
        title: String
    ): CollectionFolderDomain? {
        val response = collectionService.addFolder(
            title
        )

        // Null on a non-2xx status, on an empty body, or when the mapped body holds no folder.
        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    override suspend fun addFolderDownloads(
        title: String
    ): CollectionFolderDomain? {
        val response = collectionService.addFolderDownloads(
            title
        )

        // Same null rules as addFolder, against the Downloads endpoint.
        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    override suspend fun addNewClient(
        name: String,
        email: String,
        phoneNumber: String?,
        avatar: String?
    ): TraineeWithMessageResponse {
        // The optional phone number and avatar are passed through as given, null included, and the
        // response is returned without mapping.
        return clientsServices.addNewClient(
            name,
            email,
            phoneNumber,
            avatar
        )
    }

    override suspend fun addPlan(
        plan: PlanDomain
    ): PlanMessageResponse {
        // Same mapping step as addAutoload, and errors from the service are not caught here
        // either.
        return workoutPlansService.addPlan(
            plan.mapToResponse()
        )
    }

    override suspend fun addTarget(
        targetName: String
    ): TargetMessageResponse {
        return workoutPlansService.addTarget(
            targetName
        )
    }

    override suspend fun addTraineesToPlan(
        trainees: AssignTraineesListRequest
    ): AddPlansResponse {
        return clientsServices.addTraineesToPlan(
            trainees
        )
    }

    override suspend fun addWorkoutItems(
        workoutEntitiesRequest: AddWorkoutItemsRequest
    ): WorkoutItemsWithMessageResponse {
        return workoutPlansService.addWorkoutItems(
            workoutEntitiesRequest
        )
    }

    /**
     * This is not a suspend call. The answer comes from the realtime data source, not from a
     * Retrofit service.
     */
    override fun canUsePositiveExperience(): Boolean {
        return realtimeDataSource.canUsePositiveExperience()
    }

    override suspend fun cancelAutoRenew(
        subscriptionId: String,
    ): Boolean {
        // Any exception from the call, such as a network failure, becomes false, the same result
        // as a non-2xx reply. Callers cannot tell the two apart, and no Exception escapes this
        // method.
        return try {
            val response = fenviviaService.cancelAutoRenew(
                subscriptionId
            )
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun cancelFsAutoRenew(
        fsSubscriptionId: String,
    ): Boolean {
        // Same contract as cancelAutoRenew: true only for a 2xx reply, and false for an error
        // status or any thrown exception.
        return try {
            val response = fastspringService.cancelFsAutoRenew(
                fsSubscriptionId
            )
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

}
