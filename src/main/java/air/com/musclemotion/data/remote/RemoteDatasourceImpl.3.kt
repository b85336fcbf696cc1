package air.com.musclemotion.data.remote

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.remote.mapper.clients.mapToDomain
import air.com.musclemotion.data.remote.mapper.exercises.mapToDomain
import air.com.musclemotion.data.remote.mapper.sync.mapToDomain
import air.com.musclemotion.data.remote.mapper.theory.mapToDomain
import air.com.musclemotion.data.remote.response.plan.AutoLoadsResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.ExercisesService
import air.com.musclemotion.data.remote.services.SyncService
import air.com.musclemotion.data.remote.services.TheoryService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Remote data source implementation. Holds the suspend calls that load
 * data from the remote services and map it to domain models: sync updates,
 * body parts, exercises, filters, theory and trainees, along with plan and
 * workout deletion and file download.
 */
class RemoteDatasourceImpl(
    private val syncService: SyncService,
    private val exercisesService: ExercisesService,
    private val theoryService: TheoryService,
    private val workoutPlansService: WorkoutPlansService,
    private val clientsServices: ClientsServices,
    private val contentOkHttpClient: OkHttpClient
) : MMDatasource.Remote {

    // Fetch the server updates and convert them to a domain model
    override suspend fun fetchUpdates(): ServerUpdateDomain = syncService
        .getServerUpdates()
        .mapToDomain()

    // Fetch the full list of exercises from the server and convert to domain models
    override suspend fun getAllExercises(): List<ExerciseDomain> = exercisesService
        .getAllExercises()
        .exercises
        .map { it.mapToDomain() }

    // Fetch every body part entry
    override suspend fun getAllBodyParts(): List<BodyPartDomain> = exercisesService
        .getAllBodyParts()
        .bodyParts
        .map { it.mapToDomain() }

    // Fetch all asset filters
    override suspend fun getAllFilters(): List<AssetsFilterDomain> = exercisesService
        .getFilters()
        .filters
        .map { it.mapToDomain() }

    // Return all theory items that have an id
    override suspend fun getAllTheoryItemsPreview(): List<TheoryItemPreviewDomain> = theoryService
        .getAllTheoryItems()
        .theoryItems
        .filter { it.id != null }
        .map { it.mapToDomain() }

    // Return all theory categories
    override suspend fun getAllTheoryCategories(
        isLoadVideos: Boolean
    ): List<TheoryCategoryDomain> =
        theoryService
            .getAllTheoryCategories(
                isLoadVideos = isLoadVideos
            )
            .categories
            .map { it.mapToDomain() }

    /**
     * This overload adds a mode argument to the same service call. The arguments are positional,
     * so their order must match the service method's parameters.
     */
    override suspend fun getAllTheoryCategoriesByMode(
        mode: String,
        isLoadVideos: Boolean
    ): List<TheoryCategoryDomain> =
        theoryService
            .getAllTheoryCategories(
                mode,
                isLoadVideos
            ).categories
            .map { it.mapToDomain() }

    // Get list of trainees
    override suspend fun getAllTrainees(): List<TraineeDomain> = clientsServices
        .getAllTrainees()
        .map { it.mapToDomain() }

    // Return all autoloads
    override suspend fun getAllAutoloads(): AutoLoadsResponse = workoutPlansService.getAllAutoloads()

    // Download a file with the content client and return the raw OkHttp response, or null on failure
    override suspend fun downloadFile(url: String): okhttp3.Response? = try {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL. The catch below
        // turns that into null too, so a bad URL and a network failure look the same to the
        // caller.
        val request = Request.Builder()
            .url(url)
            .build()
        // execute() runs synchronously and blocks the current thread until the response headers
        // arrive. Error statuses such as 404 still come back as a Response, not null. The caller
        // owns the returned Response and must close it.
        contentOkHttpClient.newCall(request).execute()
    } catch (e: Exception) {
        // Null means no response was obtained at all. Any IOException or other exception thrown
        // while building or executing the request ends here.
        null
    }

    // Delete a plan on the server by its identifier
    override suspend fun deletePlan(
        planId: String
    ) {
        // Any result of the service call is dropped. Failures are not caught here, so they reach
        // the caller as exceptions, unlike in downloadFile.
        workoutPlansService.deletePlan(planId = planId)
    }

    // Delete a plan from a specific trainee
    override suspend fun deletePlanFromTrainee(
        planId: String,
        traineeId: String
    ): PlanMessageResponse = clientsServices.deletePlanFromTrainee(
        planId = planId,
        traineeId = traineeId
    )

    // Delete a workout by its identifier
    override suspend fun deleteWorkout(
        workoutId: String
    ) {
        // As with deletePlan, nothing is returned and exceptions propagate.
        workoutPlansService.deleteWorkout(
            workoutId = workoutId
        )
    }

    // Delete a workout item by its identifier
    override suspend fun deleteWorkoutItem(
        workoutItemId: String
    ) {
        // As with deletePlan, nothing is returned and exceptions propagate.
        workoutPlansService.deleteWorkoutItem(
            workoutItemId = workoutItemId
        )
    }
}
