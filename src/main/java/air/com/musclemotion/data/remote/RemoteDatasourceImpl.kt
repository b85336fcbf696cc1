/*
 * Turns the domain layer's data requests into calls on the injected Retrofit services, the content
 * OkHttp client and the realtime database, and converts answers with the imported mapToDomain,
 * matToDomain, mapToData and mapToResponse extension functions. The class holds no mutable state
 * of its own, so its methods need no call order. Failure handling differs by method. Calls that
 * get a Retrofit Response check its status and return null, false or an empty list. Calls that get
 * a body type directly let Retrofit's HttpException for a non-2xx status propagate. A few methods
 * catch every exception. Passwords are hashed with encodeToMD5 before sending, and some calls send
 * the plain text alongside.
 */
package air.com.musclemotion.data.remote

import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.entity.plan.PlanCopyRequest
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.data.remote.mapper.anatomy.mapToDomain
import air.com.musclemotion.data.remote.mapper.book.mapToDomain
import air.com.musclemotion.data.remote.mapper.clients.mapToDomain
import air.com.musclemotion.data.remote.mapper.clients.mapToResponse
import air.com.musclemotion.data.remote.mapper.collection.mapToDomain
import air.com.musclemotion.data.remote.mapper.collection.matToDomain
import air.com.musclemotion.data.remote.mapper.exercises.mapToDomain
import air.com.musclemotion.data.remote.mapper.faq.mapToDomain
import air.com.musclemotion.data.remote.mapper.firebase.mapToDomain
import air.com.musclemotion.data.remote.mapper.home.mapToDomain
import air.com.musclemotion.data.remote.mapper.login.mapToDomain
import air.com.musclemotion.data.remote.mapper.most_viewed.mapToDomain
import air.com.musclemotion.data.remote.mapper.onboarding.mapToData
import air.com.musclemotion.data.remote.mapper.onboarding.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.data.remote.mapper.plan.mapToResponse
import air.com.musclemotion.data.remote.mapper.search.mapToDomain
import air.com.musclemotion.data.remote.mapper.sync.mapToDomain
import air.com.musclemotion.data.remote.mapper.theory.mapToDomain
import air.com.musclemotion.data.remote.response.auth.AndroidSubscriptionRequest
import air.com.musclemotion.data.remote.response.auth.CheckPasswordResponse
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse
import air.com.musclemotion.data.remote.response.clients.AddPlansResponse
import air.com.musclemotion.data.remote.response.clients.AssignTraineesListRequest
import air.com.musclemotion.data.remote.response.clients.TraineeWithMessageResponse
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.data.remote.response.firebase.PricingBannerData
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel
import air.com.musclemotion.data.remote.response.plan.AddAutoLoadMessageResponse
import air.com.musclemotion.data.remote.response.plan.AutoLoadsResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanWorkoutsResponse
import air.com.musclemotion.data.remote.response.plan.TargetMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemsWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutPlanCopyResponse
import air.com.musclemotion.data.remote.response.plan.body.AddWorkoutItemsRequest
import air.com.musclemotion.data.remote.response.plan.body.EditNameAndDescriptionRequest
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutCopyToPlanRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemRestRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemSetsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemTextRequest
import air.com.musclemotion.data.remote.services.AnatomyService
import air.com.musclemotion.data.remote.services.AuthService
import air.com.musclemotion.data.remote.services.BookService
import air.com.musclemotion.data.remote.services.ClientsServices
import air.com.musclemotion.data.remote.services.CollectionService
import air.com.musclemotion.data.remote.services.ContentService
import air.com.musclemotion.data.remote.services.ExercisesService
import air.com.musclemotion.data.remote.services.FaqService
import air.com.musclemotion.data.remote.services.FastspringService
import air.com.musclemotion.data.remote.services.FenviviaService
import air.com.musclemotion.data.remote.services.HomeService
import air.com.musclemotion.data.remote.services.SearchService
import air.com.musclemotion.data.remote.services.SyncService
import air.com.musclemotion.data.remote.services.TheoryService
import air.com.musclemotion.data.remote.services.WorkoutPlansService
import air.com.musclemotion.di.ContentOkHttpClient
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.app.AppVersionDataDomain
import air.com.musclemotion.domain.model.book.BookDomain
import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import air.com.musclemotion.domain.model.faq.FaqDomain
import air.com.musclemotion.domain.model.home.HomeScreenDataDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.login.UpdateUserEmailResultDomain
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.model.plan.PlanWorkoutsDomain
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain
import air.com.musclemotion.domain.model.search.SearchDomain
import air.com.musclemotion.domain.model.search.SearchIndexDomain
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import air.com.musclemotion.utils.extensions.encodeToMD5
import androidx.annotation.IntRange
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.HttpException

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

    /**
     * The domain autoload is mapped to its request form and the service's answer is returned
     * unchanged. Because the service returns a body type from a suspend call, Retrofit throws
     * HttpException on a non-2xx status and nothing here catches it.
     */
    override suspend fun addAutoload(
        autoLoad: AutoLoadDomain
    ): AddAutoLoadMessageResponse {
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
        // The service returns a Retrofit Response, so an HTTP error status comes back as a value
        // to inspect rather than as an exception.
        val response = collectionService.addFileToFolder(
            folderId,
            videoId,
            itemId,
            chapter
        )

        // Null covers three cases: a non-2xx status, an empty body, or a mapped result without a
        // folder. Callers cannot tell these apart.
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
        // This is the downloads counterpart of addFileToFolder. It sends the same four values to
        // the downloads endpoint and applies the same null rules.
        val response = collectionService.addFileToFolderDownloads(
            folderId,
            videoId,
            itemId,
            chapter
        )

        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    override suspend fun addFolder(
        title: String
    ): CollectionFolderDomain? {
        // The title is sent exactly as given. Blank or duplicate titles are left for the server to
        // judge.
        val response = collectionService.addFolder(
            title
        )

        // A 2xx status with a body yields the created folder. Any other outcome yields null.
        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    override suspend fun addFolderDownloads(
        title: String
    ): CollectionFolderDomain? {
        // This is the downloads counterpart of addFolder, with the same status and null handling.
        val response = collectionService.addFolderDownloads(
            title
        )

        return if (response.isSuccessful) {
            response.body()?.mapToDomain()?.folder
        } else null
    }

    /**
     * The phone number and avatar stay nullable and are passed through unchanged.
     */
    override suspend fun addNewClient(
        name: String,
        email: String,
        phoneNumber: String?,
        avatar: String?
    ): TraineeWithMessageResponse {
        // The server's response, including its message, is returned as is. A non-2xx status
        // surfaces as an HttpException thrown by Retrofit.
        return clientsServices.addNewClient(
            name,
            email,
            phoneNumber,
            avatar
        )
    }

    /**
     * The domain plan is converted with mapToResponse before sending. The raw plan message
     * response comes back without domain mapping.
     */
    override suspend fun addPlan(
        plan: PlanDomain
    ): PlanMessageResponse {
        return workoutPlansService.addPlan(
            plan.mapToResponse()
        )
    }

    override suspend fun addTarget(
        targetName: String
    ): TargetMessageResponse {
        // The target name is sent unmodified, and the server's target message response is returned
        // directly.
        return workoutPlansService.addTarget(
            targetName
        )
    }

    override suspend fun addTraineesToPlan(
        trainees: AssignTraineesListRequest
    ): AddPlansResponse {
        // The prepared assignment request is forwarded without change. Building the trainee and
        // plan list is the caller's job.
        return clientsServices.addTraineesToPlan(
            trainees
        )
    }

    override suspend fun addWorkoutItems(
        workoutEntitiesRequest: AddWorkoutItemsRequest
    ): WorkoutItemsWithMessageResponse {
        // The request already holds the items in wire form, so no mapping happens on the way out
        // or back.
        return workoutPlansService.addWorkoutItems(
            workoutEntitiesRequest
        )
    }

    /**
     * This is not a suspend function. The answer comes synchronously from realtimeDataSource.
     */
    override fun canUsePositiveExperience(): Boolean {
        return realtimeDataSource.canUsePositiveExperience()
    }

    override suspend fun cancelAutoRenew(
        subscriptionId: String,
    ): Boolean {
        // Any exception from the call, such as a network failure, is turned into false. The same
        // false is returned for a non-2xx status, so callers cannot tell which happened.
        return try {
            val response = fenviviaService.cancelAutoRenew(
                subscriptionId
            )
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This is the FastSpring counterpart of cancelAutoRenew. It follows the same rule: true only
     * for a 2xx status, false for an error status or any thrown exception.
     */
    override suspend fun cancelFsAutoRenew(
        fsSubscriptionId: String,
    ): Boolean {
        return try {
            val response = fastspringService.cancelFsAutoRenew(
                fsSubscriptionId
            )
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both passwords are hashed for the MD5 fields, and the new password also goes out in plain
     * form as newOpenPassword.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Boolean {
        val decodedOldPassword = oldPassword.encodeToMD5()
        val decodedNewPassword = newPassword.encodeToMD5()
        val result =
            authService.changePassword(
                oldPasswordMd5 = decodedOldPassword,
                newPasswordMd5 = decodedNewPassword,
                newOpenPassword = newPassword
            )
        // A 2xx status returns true. Any other status is rethrown as an HttpException built from
        // this response, so this method never returns false.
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
        // The subscription id and sku go to the Fenvivia service, and the user data it returns is
        // mapped to a login domain model.
        val data = fenviviaService.changePlanOfUser(subscriptionId, sku)
        return data.mapToDomain()
    }

    override suspend fun changePlanOfUserFastspring(
        subscriptionId: String,
        productId: String
    ): LoginDataDomain {
        // This FastSpring variant identifies the new plan by productId instead of a sku, but
        // returns the same mapped login data.
        val data = fastspringService.changePlanOfUser(subscriptionId, productId)
        return data.mapToDomain()
    }

    override suspend fun checkPassword(password: String): Boolean {
        // The server compares hashes, so only the MD5 of the entered password is sent.
        val decodedPassword = password.encodeToMD5()
        val result = authService.checkPassword(decodedPassword)
        // The body is cast to a nullable CheckPasswordResponse. For example, a 200 status with an
        // empty body gives false, just like a 401.
        val data = result.body() as CheckPasswordResponse?
        return if (result.isSuccessful && data != null) {
            data.isPasswordValid
        } else {
            false
        }
    }

    override suspend fun checkResetCode(resetCode: String): Boolean {
        // The service returns a body type, so an invalid or expired code answered with an error
        // status throws HttpException rather than returning false.
        val result = authService.checkResetCode(resetCode)
        return result.isResetCodeValid
    }

    /**
     * The plan id, new name and trainee ids are packed into one PlanCopyRequest. The trainee list
     * is sent exactly as given, even if empty.
     */
    override suspend fun copyMMPlanToMyPlans(
        planId: String,
        name: String,
        traineesId: List<String>
    ): WorkoutPlanCopyResponse = workoutPlansService.copyWorkoutPlan(
        PlanCopyRequest(
            id = planId,
            name = name,
            traineeIds = traineesId
        )
    )

    override suspend fun createDeeplink(senderId: String, itemId: String, chapter: String) {
        // Whatever the service returns is discarded. Only a thrown exception tells the caller that
        // creation failed.
        authService.createDeeplink(senderId, itemId, chapter)
    }

    /**
     * The workout is converted with mapToResponse, and the server's workout message is returned
     * without mapping back.
     */
    override suspend fun createWorkout(workout: WorkoutDomain): WorkoutMessageResponse =
        workoutPlansService.addWorkout(workout.mapToResponse())

    override suspend fun deleteAccount(): DeleteAccountResultDomain? {
        val result = authService.deleteUser()
        // The success body is cast to a nullable DeleteAccountResponse so that its message can be
        // read safely.
        val data = result.body() as DeleteAccountResponse?
        val errorString = result.errorBody()?.string()
        // The message is taken only from the success body. Failure messages come from the error
        // body in the branch below.
        val message = data?.message
        // The cases are tried in order. A 200 with message "Deleted" gives (true, "Deleted"). A
        // 200 with no message gives null. A 403 with a JSON error body gives (false, parsed
        // message). A failure with an empty error body gives null.
        return when {
            result.isSuccessful && !message.isNullOrEmpty() ->
                DeleteAccountResultDomain(
                    isSuccessful = true,
                    message = message
                )
            // On failure the error body carries the server's message as JSON
            !result.isSuccessful && !errorString.isNullOrEmpty() ->
                try {
                    // The error body is parsed with the same response class as the success body,
                    // so both share the message field.
                    val erroredData = Gson().fromJson(errorString, DeleteAccountResponse::class.java)
                    DeleteAccountResultDomain(
                        isSuccessful = false,
                        message = erroredData.message
                    )
                } catch (e: Exception) {
                    // Error text that is not valid JSON for the response class is reported as
                    // null, the same as the other no-result cases.
                    null
                }
            else -> null
        }
    }

    override suspend fun deleteAutoload(autoloadId: Int) {
        // The autoload is identified by its numeric id. The service's reply is dropped, so only
        // exceptions signal failure.
        workoutPlansService.deleteAutoload(autoloadId)
    }

    /**
     * The return type is inferred from the service call, so this method returns exactly what
     * clientsServices.deleteClient returns.
     */
    override suspend fun deleteClient(clientId: String) = clientsServices.deleteClient(clientId)

    /**
     * This returns true only for a 2xx status. An error status gives false, while thrown
     * exceptions propagate.
     */
    override suspend fun deleteFileFromFolder(
        folderId: String,
        fileId: String
    ): Boolean = collectionService.deleteFileFromFolder(folderId, fileId).isSuccessful

    /**
     * This is the downloads counterpart of deleteFileFromFolder, with the same true-only-on-2xx
     * rule.
     */
    override suspend fun deleteFileFromFolderDownloads(
        folderId: String,
        fileId: String
    ): Boolean = collectionService.deleteFileFromFolderDownloads(folderId, fileId).isSuccessful

    /**
     * Deleting a folder reports success purely from the HTTP status, and the body is ignored.
     */
    override suspend fun deleteFolder(folderId: String): Boolean =
        collectionService.deleteFolder(folderId).isSuccessful

    /**
     * This is the downloads counterpart of deleteFolder, with the same status-based result.
     */
    override suspend fun deleteFolderDownloads(folderId: String): Boolean =
        collectionService.deleteFolderDownloads(folderId).isSuccessful

    /**
     * Remote data source implementation. Holds the suspend calls that load
     * data from the remote services and map it to domain models: sync updates,
     * body parts, exercises, filters, theory and trainees, along with plan and
     * workout deletion and file download.
     */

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
     * Here the mode is passed positionally. The single-argument call in getAllTheoryCategories
     * leaves mode to the service's default.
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
        // Request.Builder.url throws IllegalArgumentException for a malformed URL. That exception
        // is caught below and becomes null.
        val request = Request.Builder()
            .url(url)
            .build()
        // execute() is a blocking OkHttp call that runs on the caller's thread. The caller owns
        // the returned response and must close its body.
        contentOkHttpClient.newCall(request).execute()
    } catch (e: Exception) {
        // Null appears only when an exception is thrown, such as an I/O error or a bad URL. A
        // completed call with a 404 or 500 status is still returned as a response.
        null
    }

    // Delete a plan on the server by its identifier
    override suspend fun deletePlan(
        planId: String
    ) {
        // The service's reply is discarded. A non-2xx status reaches the caller only as an
        // HttpException thrown by Retrofit.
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
        // As with deletePlan, nothing is returned, and failure shows up only through a thrown
        // exception.
        workoutPlansService.deleteWorkout(
            workoutId = workoutId
        )
    }

    // Delete a workout item by its identifier
    override suspend fun deleteWorkoutItem(
        workoutItemId: String
    ) {
        // The id is forwarded unchanged. Any result body from the server is ignored.
        workoutPlansService.deleteWorkoutItem(
            workoutItemId = workoutItemId
        )
    }

    // Remote data source: calls the services for anatomy, bones, books, downloads, folders, FAQ,
    // subscription auto-renew status and full exercises, mapping service responses to domain models.

    override suspend fun getAnatomyModel(): List<AnatomyModelDomain> =
        anatomyService.getModel3d().modelList.map { it.mapToDomain() }

    override fun getAppVersionData(): AppVersionDataDomain? {
        // This reads from the realtime database source synchronously, since the method is not
        // suspend.
        val localAppVersionData = realtimeDataSource.getAppVersionData()

        // Null when the realtime source holds no version data. Otherwise the data is mapped to a
        // domain model.
        return localAppVersionData?.mapToDomain()
    }

    override suspend fun getAutoRenew(subscriptionId: String): Boolean {
        // There is no try/catch here, unlike cancelAutoRenew. Errors and non-2xx statuses
        // propagate as exceptions instead of becoming false.
        return fenviviaService
            .getAutoRenew(subscriptionId = subscriptionId)
            .autoRenew
    }

    override suspend fun getBone(boneId: String, senderDeeplinkId: String): BoneDomain {
        // Unlike getSubMuscle, the sender deeplink id here is non-null and passed through
        // directly.
        return anatomyService
            .getBone(boneId, senderDeeplinkId)
            .bone
            .mapToDomain()
    }

    override suspend fun getBonesPreview(): List<BoneJointPreviewDomain> {
        // Each preview entry is mapped individually. An empty server list gives an empty result.
        return anatomyService.getBonesPreview().bonesPreview.map {
            it.mapToDomain()
        }
    }

    override suspend fun getBooksFromRemote(isFree: String): BookDomain =
        bookService.getBook(id = isFree).book.mapToDomain()

    override fun getDeepLinkUrl(key: String): String? {
        // The key is looked up in the realtime data source. Null means no URL is stored for that
        // key.
        return realtimeDataSource.getDeepLinkUrl(key = key)
    }

    override suspend fun getDownloads(): List<CollectionFolderDomain> {
        // Folder lists use the matToDomain mapper, while single-folder responses elsewhere use
        // mapToDomain.
        return collectionService
            .getDownloads()
            .folders
            .map { it.matToDomain() }
    }

    /**
     * The nested faq object of the response is mapped. A failed call throws rather than returning
     * an empty FAQ.
     */
    override suspend fun getFaq(): FaqDomain =
        faqService.getFAQ().faq.mapToDomain()

    override suspend fun getFolders(): List<CollectionFolderDomain> {
        // This is the non-downloads counterpart of getDownloads and uses the same matToDomain
        // conversion.
        return collectionService
            .getFolders()
            .folders
            .map { it.matToDomain() }
    }

    /**
     * Each subscription id goes only to its own service: this one to FastspringService, and the
     * one in getAutoRenew to FenviviaService.
     */
    override suspend fun getFsAutoRenew(fsSubscriptionId: String): Boolean {
        // As in getAutoRenew, exceptions and error statuses are not caught here.
        return fastspringService
            .getFsAutoRenew(fsSubscriptionId = fsSubscriptionId)
            .autoRenew
    }

    override suspend fun getFullExercise(id: String, senderDeeplinkId: String): ExerciseFullDomain {
        // The deeplink sender id travels with the request, and only the nested exercise object is
        // mapped.
        return exercisesService
            .getFullExercise(id, senderDeeplinkId)
            .exercise
            .mapToDomain()
    }


    /**
     * The plan's workouts response is returned raw, with no domain mapping.
     */
    override suspend fun getPlan(planId: String): PlanWorkoutsResponse =
        workoutPlansService.getPlan(planId)

    /**
     * Emits the plans read from the realtime database; stays open until the collector cancels, or
     * ends with an error when the English plans cannot be read.
     */
    override fun getPricingPlans(
        language: String,
        serverUrl: String,
    ): Flow<PricingModel> = callbackFlow {
        // The arguments are passed as serverUrl then language, the reverse of this method's
        // parameter order, together with this datasource instance. callbackFlow is cold, so each
        // new collector runs this block again.
        pricingPlans(serverUrl, language, this@RemoteDatasourceImpl)
    }

    /**
     * Like the other realtime getters below, this returns synchronously from realtimeDataSource
     * with no Retrofit call here.
     */
    override fun getIncentiveScreen(): IncentiveScreen =
        realtimeDataSource.getIncentiveScreen()

    /**
     * Null when the realtime source has no invite links.
     */
    override fun getInviteLinks(): FollowInviteLinks? =
        realtimeDataSource.getInviteLinks()

    /**
     * The event is looked up by key. Null means there is no event for that key.
     */
    override fun getPositiveEvent(key: String): PositiveEvent? =
        realtimeDataSource.getPositiveEvent(key)

    /**
     * This is keyed like getPositiveEvent but reads the subscription-specific event set.
     */
    override fun getPositiveSubscriptionEvent(key: String): PositiveEvent? =
        realtimeDataSource.getPositiveSubscriptionEvent(key)

    /**
     * The non-null return type means the realtime source must always supply a rating model.
     */
    override fun getRatingUIModel(): RatingUIModel =
        realtimeDataSource.getRatingUIModel()

    /**
     * Null when no pricing banner data is available from the realtime source.
     */
    override fun getPricingBannerData(): PricingBannerData? =
        realtimeDataSource.getPricingBannerData()

    /**
     * The type and limit are sent as given. A non-2xx status, an empty body or a missing list all
     * collapse to an empty list, so "no items" and "failed" look the same.
     */
    override suspend fun getNewPopular(
        type: String,
        limit: Int,
    ): List<NewPopularItemDomain> =
        homeService
            .getNewPopular(type, limit)
            .body()?.newPopularItems?.map { it.mapToDomain() }
            .orEmpty()

    /**
     * The whole home response is mapped at once. Errors propagate as exceptions.
     */
    override suspend fun getHomeScreenData(): HomeScreenDataDomain =
        homeService.getHomeScreenData().mapToDomain()

    /**
     * The muscle id is sent by name, and the response is mapped in one step.
     */
    override suspend fun getMuscleExercises(id: String): MuscleExercisesDomain =
        exercisesService.getMuscleExercises(id = id).mapToDomain()

    /**
     * This is the same exercise lookup as getFullExercise, but keyed by a workout item id instead
     * of a sender deeplink id.
     */
    override suspend fun getFullExerciseForWorkout(
        id: String,
        workoutItemId: String,
    ): ExerciseFullDomain =
        exercisesService
            .getFullExerciseForWorkout(
                id = id,
                workoutItemId = workoutItemId,
            )
            .exercise
            .mapToDomain()

    /**
     * Only the asset list of the response is mapped, one entry at a time.
     */
    override suspend fun getMuscularAnatomyAssets(): List<AnatomyAssetDomain> =
        anatomyService.getMuscularAnatomyAssets().asset.map { it.mapToDomain() }

    /**
     * This is the skeletal counterpart of getMuscularAnatomyAssets, with identical mapping.
     */
    override suspend fun getSkeletalAnatomyAssets(): List<AnatomyAssetDomain> =
        anatomyService.getSkeletalAnatomyAssets().asset.map { it.mapToDomain() }

    /**
     * The query string is sent as typed. Any trimming or emptiness checks happen elsewhere.
     */
    override suspend fun getSearch(search: String): SearchDomain =
        searchService.getSearch(search = search).mapToDomain()

    /**
     * This uses the same query parameter as getSearch but hits the index endpoint and its own
     * mapper.
     */
    override suspend fun getSearchIndex(search: String): SearchIndexDomain =
        searchService.getSearchIndex(search = search).mapToDomain()

    /**
     * The service result is nullable, and a null result passes through as null.
     */
    override suspend fun getOnboardingData(): OnboardingDataDomain? =
        authService.getOnboardingData()?.mapToDomain()

    // Remote data source backed by the API services and the realtime database.

    // A missing sender deeplink id is sent as an empty string.
    override suspend fun getSubMuscle(
        subMuscleId: String,
        senderDeeplinkId: String?
    ): SubMuscleDomain = anatomyService.getSubMuscle(
        id = subMuscleId,
        senderDeeplinkId = senderDeeplinkId.orEmpty()
    ).subMuscle.mapToDomain()

    /**
     * The preview list is mapped item by item into the shared bone/joint preview domain type.
     */
    override suspend fun getSkeletalSubJointsPreview(): List<BoneJointPreviewDomain> =
        anatomyService.getSkeletalSubJointsPreview().subJointsPreview
            .map { it.mapToDomain() }

    /**
     * Here the sender deeplink id must be non-null, unlike in getSubMuscle.
     */
    override suspend fun getSubJoint(
        subJointId: String,
        senderDeeplinkId: String
    ): SubJointDomain = anatomyService.getSubJoint(
        id = subJointId,
        senderDeeplinkId = senderDeeplinkId
    ).subjoint.mapToDomain()

    /**
     * The sub-item is fetched by id together with the sender deeplink id, and only the nested item
     * is mapped.
     */
    override suspend fun getTheorySubItem(
        subItemId: String,
        senderDeeplinkId: String
    ): TheorySubItemDomain = theoryService.getSubItemById(
        id = subItemId,
        senderDeeplinkId = senderDeeplinkId
    ).item.mapToDomain()


    /**
     * Each sub-muscle preview is mapped. An empty list stays empty.
     */
    override suspend fun getSubMusclesPreview(): List<SubMusclePreviewDomain> =
        anatomyService.getSubMusclesPreview().subMusclesPreview
            .map { it.mapToDomain() }

    /**
     * The videos list of the most-viewed response is mapped to domain models.
     */
    override suspend fun getTheoryMostViewedVideos(): List<MostViewedVideoDomain> =
        theoryService.getMostViewed().videos.map { it.mapToDomain() }

    override suspend fun getUser(): LoginDataDomain {
        // This calls the same endpoint with the same mapping as validateToken, so the two methods
        // give identical results.
        return authService.validateToken().mapToDomain()
    }

    /**
     * The IntRange annotations on page and limit only guide lint. Nothing here checks the values
     * at runtime, so 0 would still be sent.
     */
    override suspend fun getWorkoutsPlans(
        type: String,
        @IntRange(from = 1) page: Int,
        @IntRange(from = 1) limit: Int,
    ): PlanWorkoutsDomain {
        return workoutPlansService.getPlansWorkouts(
            type = type,
            page = page,
            limit = limit
        ).mapToDomain()
    }

    override suspend fun getUserByEmail(email: String): LoginDataDomain {
        // The email is sent unchanged. An unknown email surfaces as a thrown HttpException if the
        // server answers with an error status.
        return authService.getUserByEmail(email = email).mapToDomain()
    }

    /**
     * The Flow comes straight from the realtime data source. Collection and cancellation are
     * governed there.
     */
    override fun loadFirebaseDatabase(): Flow<Boolean> =
        realtimeDataSource.loadFirebaseDatabase()

    /**
     * This returns the realtime source's kill-switch flag synchronously.
     */
    override fun killSwitch(): Boolean = realtimeDataSource.isKillSwitch()

    override suspend fun logOut(): Boolean {
        // This returns true only for a 2xx status. Thrown exceptions are not caught.
        return authService.logOut().isSuccessful
    }

    override suspend fun login(
        password: String,
        email: String,
        isTermsOfUse: Boolean,
        osVersion: String,
        appVersion: String
    ): LoginDataDomain {
        // Only the password is hashed. The email and the version strings go out exactly as passed,
        // with password listed first in the call.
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
    ): WorkoutPlanCopyResponse {
        // The request is built positionally as plan id, day and workout ids, so the constructor's
        // parameter order must match.
        return workoutPlansService.copyWorkoutToPlan(
            WorkoutCopyToPlanRequest(
                planId,
                day,
                workoutIds
            )
        )
    }

    override suspend fun renameFolder(folderId: String, title: String): Boolean {
        // The rename result depends only on the HTTP status.
        return collectionService.renameFolder(folderId, title).isSuccessful
    }

    override suspend fun renameFolderDownloads(folderId: String, title: String): Boolean {
        // This is the downloads counterpart of renameFolder.
        return collectionService.renameFolderDownloads(folderId, title).isSuccessful
    }

    override suspend fun resetPass(email: String) {
        // The service's reply is dropped. The caller learns of failure only through a thrown
        // exception.
        authService.resetPass(email)
    }

    override suspend fun sendInvite(email: String) {
        // The invite is sent for the given email, and nothing is returned.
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

    /**
     * The social credential map is forwarded unchanged alongside the terms and version flags.
     */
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
        // This returns true only for a 2xx status. The avatar URL is sent as given.
        return authService.updateAvatar(avatarUrl).isSuccessful
    }

    override suspend fun updateCalendar(plan: PlanDomain, planId: String): PlanMessageResponse {
        // The target plan comes from the planId argument, not from the plan object, whose mapped
        // form is sent as the body.
        return workoutPlansService.updateCalendar(plan.mapToResponse(), planId)
    }

    override suspend fun updateClient(traineeId: String, trainee: TraineeDomain): TraineeDomain {
        // The trainee is converted for sending, and the server's updated trainee is mapped back.
        return clientsServices.updateClient(traineeId, trainee.mapToResponse()).mapToDomain()
    }

    override suspend fun updateMeasuringSystem(measuringSystem: String): Boolean {
        // Success is judged only by the status code.
        return authService.updateMeasuringSystem(measuringSystem).isSuccessful
    }

    override suspend fun updateOnboardingData(onboardingData: OnboardingDataDomain): OnboardingDataDomain? {
        // The domain onboarding data is converted with mapToData before sending.
        val response = authService.updateOnboardingData(onboardingData.mapToData())
        // Null when the status is not 2xx or the body is empty. Otherwise the stored data is
        // mapped back.
        return if (response.isSuccessful) response.body()?.mapToDomain() else null
    }

    override suspend fun updatePass(
        email: String,
        password: String,
        resetCode: String
    ) {
        // As with signUp, both the MD5 hash and the plain password are sent, together with the
        // reset code.
        authService.updatePass(
            email,
            password.encodeToMD5(),
            password,
            resetCode
        )
    }


    override suspend fun updatePlanNameAndDescription(
        planId: String,
        name: String,
        description: String
    ): PlanDomain {
        // The request body comes first and the plan id second in this call, and the updated plan
        // is mapped back.
        return workoutPlansService
            .updatePlanNameAndDescription(EditNameAndDescriptionRequest(name, description), planId)
            .mapToDomain()
    }

    override suspend fun updateProfile(languageId: String): LoginDataDomain {
        // This is the single-argument updateProfile call. updateUserData uses a five-argument form
        // of the same service method.
        return authService.updateProfile(languageId)
            .mapToDomain()
    }

    override suspend fun updateSubscription(paidInfo: String): LoginDataDomain {
        // The paidInfo string is wrapped in an AndroidSubscriptionRequest, and the returned user
        // is mapped.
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
        // The argument order differs from the parameters: language, name, measuringSystem,
        // lastName, gender.
        val result = authService.updateProfile(language, name, measuringSystem, lastName, gender)
        // Null for a non-2xx status or an empty body. Otherwise the updated user is mapped.
        return if (result.isSuccessful) {
            result.body()?.mapToDomain()
        } else {
            null
        }
    }

    override suspend fun updateUserEmail(email: String): UpdateUserEmailResultDomain {
        // The Response wrapper keeps error statuses from throwing, so the error body can be read
        // below.
        val result = authService.updateUserEmail(email)
        // On failure the server reports the reason in the "message" field of the JSON error body.
        val message =
            if (!result.isSuccessful) {
                // A null error body gives a null message. An error body that is not JSON, or that
                // lacks a "message" field, makes org.json throw, and that exception leaves this
                // method.
                result.errorBody()?.string()?.let { JSONObject(it) }?.getString("message")
            } else null
        // For example, a 200 gives (true, mapped user, null), while a 409 with {"message":"taken"}
        // gives (false, null, "taken").
        return UpdateUserEmailResultDomain(
            result.isSuccessful,
            if (result.isSuccessful) result.body()?.mapToDomain() else null,
            message
        )
    }

    override suspend fun updateWorkout(workout: WorkoutDomain): WorkoutMessageResponse {
        // The workout's own id becomes the target, and its mapped form is the body.
        return workoutPlansService.updateWorkout(workout.id, workout.mapToResponse())
    }

    override suspend fun updateWorkoutItemRest(
        workoutItemId: String,
        duration: Int
    ): WorkoutItemWithMessageResponse {
        // The rest duration is sent as given inside WorkoutItemRestRequest. It is not validated
        // here.
        return workoutPlansService.updateWorkoutItemRest(
            workoutItemId,
            WorkoutItemRestRequest(duration)
        )
    }

    override suspend fun updateWorkoutItemSets(
        workoutItemId: String,
        sets: List<SetDomain>
    ): WorkoutItemWithMessageResponse {
        // Each set is mapped individually, and the whole list replaces the item's sets in one
        // request.
        return workoutPlansService.updateWorkoutItemSets(
            workoutItemId, WorkoutItemSetsRequest(sets.map { it.mapToResponse() })
        )
    }

    override suspend fun updateWorkoutItemText(
        workoutItemId: String,
        text: String
    ): WorkoutItemWithMessageResponse {
        // The text is wrapped in WorkoutItemTextRequest and sent for the given item id.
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
        // This reuses the plan's name-and-description request type, but takes the id first and the
        // body second.
        return workoutPlansService.updateWorkoutNameAndDescription(
            workoutId,
            EditNameAndDescriptionRequest(name, description)
        )
    }

    override suspend fun updateWorkoutSteps(
        workoutId: String,
        workoutEntity: EditStepsRequest
    ): WorkoutMessageResponse {
        // The steps request is passed through unchanged with the workout id.
        return workoutPlansService.updateWorkoutSteps(workoutId, workoutEntity)
    }

    override suspend fun uploadAvatar(avatarPart: MultipartBody.Part): String {
        // This returns only the url field of the upload response.
        return authService.uploadAvatar(avatarPart).url
    }

    override suspend fun uploadImage(file: MultipartBody.Part): String {
        // Like uploadAvatar, it returns just the URL, but it uploads through the clients service.
        return clientsServices.uploadImage(file).url
    }

    override suspend fun validateToken(): LoginDataDomain {
        // This matches getUser: both validate the token and map the returned user.
        return authService.validateToken().mapToDomain()
    }
}
