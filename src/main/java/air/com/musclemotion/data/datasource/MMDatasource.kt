/*
 * Declares the app's data-access contracts as two nested interfaces: Remote for server calls and
 * Local for on-device storage. Remote methods mostly suspend and return domain models or server
 * response types. Local exposes reads as Flow streams or plain getters and writes as suspend or
 * plain setters. A typical path fetches with a Remote method and hands the result to a matching
 * Local method, so that LoginDataDomain from login goes to proceedLoginResponse and
 * ServerUpdateDomain from fetchUpdates goes to updateServerTimestamps. MMDatasource declares no
 * members of its own.
 */
package air.com.musclemotion.data.datasource

import air.com.musclemotion.common.pricing.PricingModel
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
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import air.com.musclemotion.domain.model.app.AppVersionDataDomain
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
import air.com.musclemotion.domain.model.login.UpdateUserEmailResultDomain
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerConfig
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.model.plan.PlanWorkoutsDomain
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.TargetDomain
import air.com.musclemotion.domain.model.plan.TypeDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.positive_experience.BanRating
import air.com.musclemotion.domain.model.positive_experience.DailyLaunch
import air.com.musclemotion.domain.model.positive_experience.DailyLaunchesAndPricingWatch
import air.com.musclemotion.domain.model.positive_experience.DaysAfterFirstLaunch
import air.com.musclemotion.domain.model.positive_experience.SubscriptionConfig
import air.com.musclemotion.domain.model.profile.DeleteAccountResultDomain
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.domain.model.search.SearchDomain
import air.com.musclemotion.domain.model.search.SearchIndexDomain
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove

import androidx.annotation.IntRange

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Has no members of its own; the contracts live in the nested Remote and Local interfaces, which
 * are implemented and injected separately from each other.
 */
interface MMDatasource {

    /**
     * Nearly every method here is suspend and needs a coroutine; the few plain ones near the end
     * return without suspending, so any blocking they do falls on the caller's thread. The
     * signatures carry no error type, and nullable return types are the only place a missing
     * result is part of the contract.
     */
    interface Remote {

        //region authentication

        suspend fun login(
            password: String,
            email: String,
            isTermsOfUse: Boolean,
            osVersion: String,
            appVersion: String
        ): LoginDataDomain

        /**
         * Takes no token argument, so the implementation decides which token is checked; the
         * stored one is what Local.getAuthToken returns. The result has the same type as login, so
         * it can feed the same Local processing.
         */
        suspend fun validateToken(): LoginDataDomain

        /**
         * Returns the same LoginDataDomain as login and socialLogin, so all three entry points can
         * be followed by Local.proceedLoginResponse with a different authType.
         */
        suspend fun signUp(
            email: String,
            name: String,
            pass: String,
            languageId: String,
            isTermsofuse: Boolean,
            osVersion: String,
            appVersion: String
        ): LoginDataDomain

        /**
         * Credentials come as a String-to-String map instead of fixed parameters, so the set of
         * keys is agreed between caller and implementation, not by this signature.
         */
        suspend fun socialLogin(
            social: Map<String, String>,
            isTermsofuse: Boolean,
            osVersion: String,
            appVersion: String
        ): LoginDataDomain

        /**
         * The returned String can be passed on to updateAvatar and Local.updateUserAvatar, which
         * both take a String named avatarUrl.
         */
        suspend fun uploadAvatar(avatarPart: MultipartBody.Part): String
        /**
         * Same multipart-in, String-out shape as uploadAvatar; addNewClient takes a nullable
         * avatar String that such a result can fill.
         */
        suspend fun uploadImage(file: MultipartBody.Part): String
        /**
         * Takes no identifier, unlike getUserByEmail, so which user is fetched is decided inside
         * the implementation.
         */
        suspend fun getUser(): LoginDataDomain
        /**
         * Looks a user up by email and returns the same LoginDataDomain type as the session calls.
         */
        suspend fun getUserByEmail(email: String): LoginDataDomain
        /**
         * Only the language is sent here; updateUserData is the wider call that changes name, last
         * name, language, measuring system and gender together.
         */
        suspend fun updateProfile(languageId: String): LoginDataDomain
        /**
         * The paid information travels as one opaque String; its format is set by the
         * implementation.
         */
        suspend fun updateSubscription(paidInfo: String): LoginDataDomain
        /**
         * One of two plan-change calls: this one is keyed by sku, changePlanOfUserFastspring by
         * productId. Both return a fresh LoginDataDomain, which can go to
         * Local.processUserUpdatedSubscriptionPlan.
         */
        suspend fun changePlanOfUser(subscriptionId: String, sku: String): LoginDataDomain
        /**
         * Counterpart of changePlanOfUser for subscriptions identified by a product id instead of
         * an sku.
         */
        suspend fun changePlanOfUserFastspring(
            subscriptionId: String,
            productId: String
        ): LoginDataDomain

        /**
         * Paired with getFsAutoRenew: the two read auto-renew state for two kinds of subscription
         * id, each returning a Boolean.
         */
        suspend fun getAutoRenew(subscriptionId: String): Boolean
        /**
         * Same question as getAutoRenew, asked for an fsSubscriptionId.
         */
        suspend fun getFsAutoRenew(fsSubscriptionId: String): Boolean

        /**
         * Paired with cancelFsAutoRenew; the Boolean is the call's own result, separate from the
         * state read by getAutoRenew.
         */
        suspend fun cancelAutoRenew(subscriptionId: String): Boolean
        /**
         * Counterpart of cancelAutoRenew for an fsSubscriptionId.
         */
        suspend fun cancelFsAutoRenew(fsSubscriptionId: String): Boolean

        /**
         * Only reports a Boolean; local cleanup is exposed separately through
         * Local.clearSessionPreferences, clearDataStore and clearAllTables.
         */
        suspend fun logOut(): Boolean
        /**
         * First step of a reset sequence: updatePass later needs both this email and the code
         * checked by checkResetCode, so the caller keeps both between steps.
         */
        suspend fun resetPass(email: String)
        /**
         * Checks a reset code on its own, before updatePass sends it again together with the email
         * and the new password.
         */
        suspend fun checkResetCode(resetCode: String): Boolean
        /**
         * Checks a password without changing it; the result is a Boolean only.
         */
        suspend fun checkPassword(password: String): Boolean
        /**
         * Final reset step; it returns Unit, so it gives the caller no result value, unlike
         * changePassword, which returns a Boolean.
         */
        suspend fun updatePass(email: String, password: String, resetCode: String)
        /**
         * Password change for a session that knows its old password, unlike the code-based
         * updatePass path.
         */
        suspend fun changePassword(
            oldPassword: String,
            newPassword: String
        ): Boolean

        /**
         * Returns its own result type instead of a Boolean; Local.updateUserEmail is the separate
         * call that changes the stored email.
         */
        suspend fun updateUserEmail(email: String): UpdateUserEmailResultDomain
        /**
         * Nullable result, so callers handle null alongside a DeleteAccountResultDomain.
         */
        suspend fun deleteAccount(): DeleteAccountResultDomain?

        suspend fun updateAvatar(avatarUrl: String): Boolean

        /**
         * Nullable, so the server may report no onboarding data; Local.setOnboardingData also
         * accepts null, so a null result can be stored as it is.
         */
        suspend fun getOnboardingData(): OnboardingDataDomain?

        suspend fun updateOnboardingData(onboardingData: OnboardingDataDomain): OnboardingDataDomain?

        suspend fun updateUserData(
            name: String,
            lastName: String,
            language: String,
            measuringSystem: String,
            gender: String
        ): LoginDataDomain?

        suspend fun updateMeasuringSystem(measuringSystem: String): Boolean

        /**
         * Returns Unit; the invite has no result value for the caller.
         */
        suspend fun sendInvite(email: String)

        //endregion authentication

        //region Home Screen

        suspend fun getHomeScreenData(): HomeScreenDataDomain

        //endregion Home Screen

        //region most viewed videos

        suspend fun getTheoryMostViewedVideos(): List<MostViewedVideoDomain>

        //endregion most viewed videos

        //region anatomy assets

        suspend fun getBonesPreview(): List<BoneJointPreviewDomain>
        /**
         * senderDeeplinkId is a non-null String here, unlike getSubMuscle, so callers without a
         * sender must still pass some String.
         */
        suspend fun getSubJoint(subJointId: String, senderDeeplinkId: String): SubJointDomain
        /**
         * Returns the full model list that Local.updateAnatomyModel stores and
         * Local.getAnatomyModelList reads back.
         */
        suspend fun getAnatomyModel(): List<AnatomyModelDomain>
        /**
         * Muscular and skeletal assets come from separate calls but share one return type;
         * Local.updateAnatomyAssets stores either kind, told apart by its assetType argument.
         */
        suspend fun getMuscularAnatomyAssets(): List<AnatomyAssetDomain>
        /**
         * Skeletal counterpart of getMuscularAnatomyAssets; the result goes through the same
         * Local.updateAnatomyAssets with a different assetType.
         */
        suspend fun getSkeletalAnatomyAssets(): List<AnatomyAssetDomain>
        /**
         * Preview list for sub-muscles; Local.updateSubMusclesPreview and getSubMusclesPreview
         * hold the local copy.
         */
        suspend fun getSubMusclesPreview(): List<SubMusclePreviewDomain>
        /**
         * Returns the same BoneJointPreviewDomain type as getBonesPreview, so both lists can feed
         * Local.updateSkeletalJointsPreview.
         */
        suspend fun getSkeletalSubJointsPreview(): List<BoneJointPreviewDomain>
        /**
         * The only detail fetch here whose senderDeeplinkId is nullable, so it may be called
         * without a sender.
         */
        suspend fun getSubMuscle(subMuscleId: String, senderDeeplinkId: String?): SubMuscleDomain

        /**
         * Detail fetch for a bone; Local.updateBoneOverview and getBone hold the stored copy.
         */
        suspend fun getBone(boneId: String, senderDeeplinkId: String): BoneDomain
        /**
         * Full search for the given text.
         */
        suspend fun getSearch(search: String): SearchDomain
        /**
         * Takes the same search text as getSearch but returns an index model.
         */
        suspend fun getSearchIndex(search: String): SearchIndexDomain

        /**
         * The isFree flag is passed as a String, not a Boolean; the result can be stored through
         * Local.updateBook and updateBookChapters.
         */
        suspend fun getBooksFromRemote(isFree: String): BookDomain

        //endregion anatomy assets

        //region my plans API

        suspend fun getPlan(planId: String): PlanWorkoutsResponse

        /**
         * Copies existing workouts into a plan on the given day; the ids can come from the list
         * kept by Local.getWorkoutIdToCopy.
         */
        suspend fun pasteWorkoutsToPlan(
            planId: String,
            day: Int,
            workoutIds: List<String>
        ): WorkoutPlanCopyResponse

        /**
         * Copies a plan under a new name and assigns it to the listed trainees in the same
         * request; it returns the same response type as pasteWorkoutsToPlan.
         */
        suspend fun copyMMPlanToMyPlans(
            planId: String,
            name: String,
            traineesId: List<String>
        ): WorkoutPlanCopyResponse

        /**
         * Takes a prepared request body instead of domain objects, and returns several items with
         * a message in one response.
         */
        suspend fun addWorkoutItems(workoutEntitiesRequest: AddWorkoutItemsRequest): WorkoutItemsWithMessageResponse
        /**
         * Returns Unit; the local sets of that item are removed separately through
         * Local.deleteWorkoutItemSets.
         */
        suspend fun deleteWorkoutItem(workoutItemId: String)

        /**
         * The first of three single-field updates of a workout item (sets, rest, text); all three
         * return WorkoutItemWithMessageResponse.
         */
        suspend fun updateWorkoutItemSets(
            workoutItemId: String,
            sets: List<SetDomain>
        ): WorkoutItemWithMessageResponse

        /**
         * Rest is an Int duration; its unit is not fixed by this signature.
         */
        suspend fun updateWorkoutItemRest(
            workoutItemId: String,
            duration: Int
        ): WorkoutItemWithMessageResponse

        /**
         * Replaces the item's free text.
         */
        suspend fun updateWorkoutItemText(
            workoutItemId: String,
            text: String
        ): WorkoutItemWithMessageResponse

        /**
         * Trainee assignment goes through a request type, unlike copyMMPlanToMyPlans, which takes
         * a plain id list.
         */
        suspend fun addTraineesToPlan(
            trainees: AssignTraineesListRequest
        ): AddPlansResponse

        /**
         * Removes one plan from one trainee; both ids are required.
         */
        suspend fun deletePlanFromTrainee(planId: String, traineeId: String): PlanMessageResponse

        /**
         * Takes both the plan and a separate planId, so the id sent need not be read from the plan
         * object.
         */
        suspend fun updateCalendar(
            plan: PlanDomain,
            planId: String
        ): PlanMessageResponse

        /**
         * Takes the same WorkoutDomain as updateWorkout; the two differ only in intent, since both
         * return WorkoutMessageResponse.
         */
        suspend fun createWorkout(workout: WorkoutDomain): WorkoutMessageResponse

        /**
         * Full update of a workout from a domain object; the next two methods update only steps or
         * only name and description.
         */
        suspend fun updateWorkout(workout: WorkoutDomain): WorkoutMessageResponse

        /**
         * Steps change through a request body keyed by workoutId.
         */
        suspend fun updateWorkoutSteps(
            workoutId: String,
            workoutEntity: EditStepsRequest
        ): WorkoutMessageResponse

        /**
         * Updates the text fields of a workout only.
         */
        suspend fun updateWorkoutNameAndDescription(
            workoutId: String,
            name: String,
            description: String
        ): WorkoutMessageResponse

        /**
         * Returns Unit; Local.deleteWorkouts removes stored workouts by a list of ids.
         */
        suspend fun deleteWorkout(workoutId: String)

        /**
         * Paged fetch of plans of one type; the type String is the same key used by
         * Local.getPlansByType, deleteAllPlansByType and the timestamp methods.
         */
        suspend fun getWorkoutsPlans(
            type: String,
            @IntRange page: Int,
            @IntRange limit: Int
        ): PlanWorkoutsDomain

        /**
         * Creates a plan and returns a message response, not the stored plan.
         */
        suspend fun addPlan(plan: PlanDomain): PlanMessageResponse

        /**
         * Creates a target by name; Local.updateTargets stores target lists.
         */
        suspend fun addTarget(targetName: String): TargetMessageResponse

        /**
         * Unlike the other plan calls, returns a PlanDomain that can go straight to
         * Local.updatePlan.
         */
        suspend fun updatePlanNameAndDescription(
            planId: String,
            name: String,
            description: String
        ): PlanDomain

        /**
         * Returns Unit; Local.deletePlan removes the stored copy.
         */
        suspend fun deletePlan(planId: String)

        /**
         * The result type matches Local.updateClientTrainees, which stores it.
         */
        suspend fun getAllTrainees(): List<TraineeDomain>
        /**
         * Phone number and avatar are optional; name and email are required.
         */
        suspend fun addNewClient(
            name: String,
            email: String,
            phoneNumber: String?,
            avatar: String?
        ): TraineeWithMessageResponse

        /**
         * Takes the id separately from the trainee object and returns the updated trainee.
         */
        suspend fun updateClient(traineeId: String, trainee: TraineeDomain): TraineeDomain

        /**
         * Returns the raw Retrofit Response, so the caller checks isSuccessful and the code
         * itself; the ResponseBody holds a connection resource and is closed after use.
         */
        suspend fun deleteClient(clientId: String): Response<ResponseBody>

        //endregion my plans API

        //region FaQ

        suspend fun getFaq(): FaqDomain

        //endregion FaQ

        //region theory

        suspend fun getAllTheoryCategories(
            isLoadVideos: Boolean
        ): List<TheoryCategoryDomain>

        /**
         * Same as getAllTheoryCategories with an extra mode String filter.
         */
        suspend fun getAllTheoryCategoriesByMode(
            mode: String,
            isLoadVideos: Boolean
        ): List<TheoryCategoryDomain>

        /**
         * senderDeeplinkId is required here, as in getFullExercise and getSubJoint.
         */
        suspend fun getTheorySubItem(subItemId: String, senderDeeplinkId: String): TheorySubItemDomain
        /**
         * Preview list for theory items; Local.updateTheoryItemsPreview stores it.
         */
        suspend fun getAllTheoryItemsPreview(): List<TheoryItemPreviewDomain>

        //endregion theory

        //region exercises

        suspend fun getAllExercises(): List<ExerciseDomain>
        /**
         * Full exercise opened with a sender id; getFullExerciseForWorkout is the variant tied to
         * a workout item.
         */
        suspend fun getFullExercise(id: String, senderDeeplinkId: String): ExerciseFullDomain
        /**
         * Same result type as getFullExercise, keyed by a workout item instead of a sender.
         */
        suspend fun getFullExerciseForWorkout(
            id: String,
            workoutItemId: String
        ): ExerciseFullDomain

        /**
         * Result can be stored through Local.updateBodyParts.
         */
        suspend fun getAllBodyParts(): List<BodyPartDomain>
        /**
         * Result can be stored through Local.updateAssetsFilter and read back with
         * Local.getFilters.
         */
        suspend fun getAllFilters(): List<AssetsFilterDomain>
        /**
         * The id selects one muscle; Local.updateMuscleExercises and getMuscleExercises hold the
         * stored copy.
         */
        suspend fun getMuscleExercises(id: String): MuscleExercisesDomain
        /**
         * Type and limit select one list; Local.getNewPopular reads stored items by the same type
         * String.
         */
        suspend fun getNewPopular(
            type: String,
            limit: Int
        ): List<NewPopularItemDomain>

        //endregion exercises

        //region autoloads

        suspend fun getAllAutoloads(): AutoLoadsResponse
        /**
         * Autoload ids are Int, unlike the String ids used elsewhere; Local.deleteMyAutoLoad and
         * getAutoLoadById use Int too.
         */
        suspend fun deleteAutoload(autoloadId: Int)
        /**
         * Sends a domain object and returns a message response.
         */
        suspend fun addAutoload(autoLoad: AutoLoadDomain): AddAutoLoadMessageResponse

        //endregion autoloads

        //region collections

        suspend fun getFolders(): List<CollectionFolderDomain>
        /**
         * Nullable, so a created folder may not come back; deleteFolder and renameFolder report
         * only a Boolean.
         */
        suspend fun addFolder(title: String): CollectionFolderDomain?
        suspend fun deleteFolder(folderId: String): Boolean
        /**
         * Returns only a Boolean; Local.renameFolder applies the same title locally.
         */
        suspend fun renameFolder(folderId: String, title: String): Boolean
        /**
         * section is optional; the returned folder may be null.
         */
        suspend fun addFileToFolder(
            folderId: String,
            videoId: String,
            itemId: String,
            chapter: String,
            section: String?
        ): CollectionFolderDomain?

        suspend fun deleteFileFromFolder(folderId: String, fileId: String): Boolean
        /**
         * Downloads mirror the folder calls above one for one with the same types; the Local side
         * keeps both in one set of methods told apart by a type String.
         */
        suspend fun getDownloads(): List<CollectionFolderDomain>
        /**
         * Downloads counterpart of addFolder, with the same nullable result.
         */
        suspend fun addFolderDownloads(title: String): CollectionFolderDomain?
        suspend fun deleteFolderDownloads(folderId: String): Boolean
        /**
         * Downloads counterpart of renameFolder.
         */
        suspend fun renameFolderDownloads(folderId: String, title: String): Boolean
        /**
         * Downloads counterpart of addFileToFolder with the same parameters.
         */
        suspend fun addFileToFolderDownloads(
            folderId: String,
            videoId: String,
            itemId: String,
            chapter: String,
            section: String?
        ): CollectionFolderDomain?

        suspend fun deleteFileFromFolderDownloads(folderId: String, fileId: String): Boolean

        //endregion collections

        suspend fun fetchUpdates(): ServerUpdateDomain

        //region dynamic links API
        suspend fun createDeeplink(
            senderId: String,
            itemId: String,
            chapter: String
        )

        /**
         * Not suspend and nullable, so it returns at once and may yield no URL for a key.
         */
        fun getDeepLinkUrl(key: String): String?

        //endregion dynamic links API

        suspend fun downloadFile(url: String): okhttp3.Response?

        //region positive experience
        fun killSwitch(): Boolean
        /**
         * Looks an event up by key and may return null; getPositiveSubscriptionEvent returns the
         * same type by a key.
         */
        fun getPositiveEvent(key: String): PositiveEvent?

        fun loadFirebaseDatabase(): Flow<Boolean>

        //endregion positive experience

        fun getAppVersionData(): AppVersionDataDomain?

        //region study platform
        fun getPricingBannerData(): PricingBannerData?
        fun getInviteLinks(): FollowInviteLinks?
        //endregion study platform

        //region incentive screen
        fun getIncentiveScreen(): IncentiveScreen
        //endregion incentive screen

        //region pricing plan
        fun getPricingPlans(language: String, serverUrl: String): Flow<PricingModel>
        //endregion pricing plan

        fun canUsePositiveExperience(): Boolean

        /**
         * Same lookup shape as getPositiveEvent; a null result means no event for that key.
         */
        fun getPositiveSubscriptionEvent(key: String): PositiveEvent?

        fun getRatingUIModel(): RatingUIModel
    }

    /**
     * Reads come in two styles: plain getters that return at once and Flow getters that give
     * nothing until collected. Writes to tables are suspend, while preference-style setters are
     * plain.
     */
    interface Local {

        //region authentication

        fun processUserResponse(serverResponse: LoginDataDomain)
        /**
         * Plain, not suspend, unlike proceedLoginResponse; it takes the LoginDataDomain returned
         * by the Remote plan-change calls.
         */
        fun processUserUpdatedSubscriptionPlan(serverResponse: LoginDataDomain)
        /**
         * authType tells apart which entry point (login, sign-up, social) produced the response.
         */
        suspend fun proceedLoginResponse(loginResponse: LoginDataDomain, authType: String)
        /**
         * Suspend step that takes a login result, separate from proceedLoginResponse.
         */
        suspend fun processCheckPaid(loginResponse: LoginDataDomain)
        /**
         * Paired with putIsLoggedIn.
         */
        fun getIsLoggedIn(): Boolean
        /**
         * Sets the flag read by getIsLoggedIn.
         */
        fun putIsLoggedIn(isLoggedIn: Boolean)
        /**
         * No setter for this flag is declared here.
         */
        fun getIsGuest(): Boolean
        /**
         * Paired with getAuthToken, which is nullable.
         */
        fun putAuthToken(token: String)
        /**
         * Read-only here; no setter is declared.
         */
        fun getIsPremium(): Boolean
        /**
         * Nullable, so callers handle the case with no token.
         */
        fun getAuthToken(): String?
        fun getUserProfile(): UserProfileDomain
        /**
         * Non-null String, unlike getAuthToken.
         */
        fun getUserId(): String
        /**
         * Non-null String.
         */
        fun getUserName(): String
        /**
         * Non-null String; updateUserEmail changes it.
         */
        fun getUserEmail(): String
        /**
         * Non-null String; updateUserAvatar changes it.
         */
        fun getAvatarUrl(): String
        /**
         * Paired with setIsRedesignApp.
         */
        fun isRedesignApp(): Boolean
        /**
         * Sets the flag read by isRedesignApp.
         */
        fun setIsRedesignApp(value: Boolean)
        /**
         * Paired with putIsViewedTutorial.
         */
        fun getIsViewedTutorial(): Boolean
        /**
         * Takes no argument, so it can only set the flag, never clear it.
         */
        fun putIsViewedTutorial()
        /**
         * Nullable, so callers handle the case where no date has been stored; the date is a String
         * in both directions, so its format is shared between writer and readers.
         */
        fun getFirstLaunchDate(): String?
        fun putFirstLaunchDate(date: String)
        /**
         * Non-null language String, paired with putLanguage.
         */
        fun getLanguage(): String
        /**
         * Stores the language later read by getLanguage.
         */
        fun putLanguage(language: String)
        /**
         * Nullable, unlike getCurrentServer, which always returns a String.
         */
        fun getServer(): String?
        fun putServer(serverUrl: String)
        /**
         * Always returns a String, even when getServer returns null.
         */
        fun getCurrentServer(): String

        /**
         * Rating and subscription launches are kept apart, each with its own DailyLaunch.
         */
        fun getDailyLaunchRating(): DailyLaunch

        /**
         * Separate from getDailyLaunchRating, with its own update method.
         */
        fun getDailyLaunchSubscription(): DailyLaunch
        /**
         * Overwrites the subscription DailyLaunch with the one passed in.
         */
        fun updateDailyLaunchSubscription(dailyLaunch: DailyLaunch)
        /**
         * Overwrites the rating DailyLaunch with the one passed in.
         */
        fun updateDailyLaunchRating(dailyLaunch: DailyLaunch)

        /**
         * A getter that takes a flag, so the same stored state can come back differently for
         * pricingMenuWatch true and false.
         */
        fun getDaysAfterFirstLaunch(pricingMenuWatch: Boolean): DaysAfterFirstLaunch
        /**
         * Stores the object read by getDaysAfterFirstLaunch.
         */
        fun updateDaysAfterFirstLaunch(daysAfterFirstLaunch: DaysAfterFirstLaunch)
        /**
         * Like getDaysAfterFirstLaunch, the result depends on the Boolean passed.
         */
        fun getDailyLaunchesAndPricingWatch(pricingWatch: Boolean): DailyLaunchesAndPricingWatch
        /**
         * Stores the object read by getDailyLaunchesAndPricingWatch.
         */
        fun updateDailyLaunchesAndPricingWatch(dailyLaunchesAndPricingWatch: DailyLaunchesAndPricingWatch)
        /**
         * Returns every stored key, while setShowedSalePopup takes one at a time.
         */
        fun getShowedSalePopups(): List<String>
        /**
         * Takes one sale String; getShowedSalePopups returns the whole list.
         */
        fun setShowedSalePopup(sale: String)

        /**
         * Replaces the stored BanRating.
         */
        fun updateBanRating(banRating: BanRating)
        /**
         * Returns the BanRating stored by updateBanRating.
         */
        fun getBanRating(): BanRating

        /**
         * No setter is declared here.
         */
        fun getIsIosSubscription(): Boolean
        /**
         * Flags are keyed per dialog, so each dialogTypedKey keeps its own value.
         */
        fun putIsDontShowDialogAgain(dialogTypedKey: String, isDontShow: Boolean)
        /**
         * Reads the flag stored for that dialogTypedKey.
         */
        fun getIsDontShowDialogAgain(dialogTypedKey: String): Boolean

        /**
         * Int counters come in get/update pairs, and the update methods take the new value, not a
         * step; adding one is a read then a write, e.g. read 3, write 4.
         */
        fun getPricingWatch(): Int
        /**
         * Writes the counter read by getPricingWatch.
         */
        fun updatePricingWatch(value: Int)
        /**
         * Read side of the favorites counter.
         */
        fun getFavoritesEvent(): Int
        /**
         * Writes the new value, not a step.
         */
        fun updateFavoritesEvent(value: Int)
        /**
         * Read side of the paid launches counter.
         */
        fun getPaidLaunches(): Int
        /**
         * Writes the new value, not a step.
         */
        fun updatePaidLaunches(value: Int)

        /**
         * Paired with putIsFirebaseEnvQaType.
         */
        fun getIsFirebaseEnvQaType(): Boolean
        /**
         * Paired with putIsFirebaseAnalyticsOn.
         */
        fun getIsFirebaseAnalyticsOn(): Boolean
        /**
         * Sets the flag read by getIsFirebaseAnalyticsOn.
         */
        fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean)
        /**
         * Sets the flag read by getIsFirebaseEnvQaType.
         */
        fun putIsFirebaseEnvQaType(isQaType: Boolean)
        /**
         * Replaces the stored config returned by getOneTimeOfferBannerConfig.
         */
        fun updateOneTimeOfferBannerConfig(oneTimeOfferBannerConfig: OneTimeOfferBannerConfig)
        /**
         * Non-null config.
         */
        fun getOneTimeOfferBannerConfig(): OneTimeOfferBannerConfig

        /**
         * Paired with updateSubscriptionConfig.
         */
        fun getSubscriptionConfig(): SubscriptionConfig
        /**
         * Replaces the stored SubscriptionConfig.
         */
        fun updateSubscriptionConfig(subscriptionConfig: SubscriptionConfig)
        /**
         * Nullable String, so callers handle the case with no status.
         */
        fun getPaidStatus(): String?
        fun getPositiveFeedbackRating(): Int
        /**
         * Writes the rating read by getPositiveFeedbackRating.
         */
        fun updatePositiveFeedbackRating(rating: Int)
        /**
         * One call resets many counters at once; the individual update methods set them one at a
         * time.
         */
        fun clearAllPositiveEventsCounters()

        /**
         * Paired with updateVideoRating.
         */
        fun getVideoRating(): List<String>
        /**
         * Takes a whole list rather than one id, so adding an id means reading, appending and
         * writing back.
         */
        fun updateVideoRating(videos: List<String>)

        /**
         * Returns a Long; saveSkipClickParams stores the time this is measured from.
         */
        fun getTimePassedAfterSkipLastSkip(): Long

        /**
         * Stores a single cancellation flag.
         */
        fun saveUserStatus(isCanceled: Boolean)

        /**
         * Paired with updateDownloadCLick.
         */
        fun getDownloadClick(): Int
        /**
         * Writes the new value, not a step.
         */
        fun updateDownloadCLick(value: Int)

        /**
         * Paired with updateIAPCLick.
         */
        fun getIAPClick(): Int

        /**
         * Writes the new value, not a step.
         */
        fun updateIAPCLick(value: Int)

        /**
         * Paired with setExerciseViewCount.
         */
        fun getExerciseViewCount(): Int
        /**
         * Writes the new value, not a step.
         */
        fun setExerciseViewCount(value: Int)

        /**
         * Paired with setMediaSpeed as a Float.
         */
        fun getMediaSpeed(): Float
        /**
         * Stores the Float read by getMediaSpeed.
         */
        fun setMediaSpeed(speed: Float)

        /**
         * Returns the stored system; Remote.updateMeasuringSystem sends the same String to the
         * server.
         */
        fun getMeasuringSystem(): String
        /**
         * Stores the String read by getMeasuringSystem.
         */
        fun setMeasuringSystem(measuringSystem: String)

        /**
         * Stores the count and the time together, so getHowManyTimesSkipSelected and
         * getTimePassedAfterSkipLastSkip read values written by one call.
         */
        fun saveSkipClickParams(clickCount: Int, currentTime: Long)

        /**
         * Returns the clickCount last stored by saveSkipClickParams.
         */
        fun getHowManyTimesSkipSelected(): Int

        /**
         * Takes the same avatarUrl String as Remote.updateAvatar.
         */
        fun updateUserAvatar(avatarUrl: String)

        /**
         * Suspend, unlike clearSessionPreferences, which is plain.
         */
        suspend fun clearDataStore()

        /**
         * Plain call, unlike the suspend clearDataStore.
         */
        fun clearSessionPreferences()

        /**
         * Local counterpart of Remote.updateUserEmail.
         */
        fun updateUserEmail(email: String)

        /**
         * Nullable on read, and putPreviousUserIdForMigration accepts null, so a stored id can be
         * cleared.
         */
        fun getPreviousUserIdForMigration(): String?

        fun putPreviousUserIdForMigration(userId: String?)

        /**
         * Replaces the list read by getMuscularMusclesOpen.
         */
        fun updateMuscularMusclesOpen(videos: List<String>)

        /**
         * Returns the list stored by updateMuscularMusclesOpen.
         */
        fun getMuscularMusclesOpen(): List<String>

        /**
         * Takes a whole LoginDataDomain, unlike the single-field setters above.
         */
        fun updatePreferencesUserData(userData: LoginDataDomain)

        /**
         * Nullable on read; setOnboardingData accepts null too.
         */
        fun getOnboardingData(): OnboardingDataDomain?
        fun setOnboardingData(onboardingData: OnboardingDataDomain?)
        /**
         * Paired with putIsFirstEnteredEditWorkout.
         */
        fun getIsFirstEnteredEditWorkout(): Boolean
        /**
         * Sets the flag read by getIsFirstEnteredEditWorkout.
         */
        fun putIsFirstEnteredEditWorkout(isFirstEntered: Boolean)
        /**
         * Paired with putIsNotFirstEnteredEditSets.
         */
        fun getIsNotFirstEnteredEditSets(): Boolean
        /**
         * Sets the flag read by getIsNotFirstEnteredEditSets.
         */
        fun putIsNotFirstEnteredEditSets(isNotFirstEntered: Boolean)
        /**
         * Completed and interrupted are separate flags, each with its own setter.
         */
        fun isOnboardingCompleted(): Boolean
        /**
         * Read side of the interrupted flag.
         */
        fun isOnboardingInterrupted(): Boolean
        /**
         * Sets the interrupted flag only; the completed flag is set separately.
         */
        fun setOnboardingInterrupted(isInterrupted: Boolean)
        /**
         * Sets the completed flag only.
         */
        fun setOnBoardingCompleted(isCompleted: Boolean)
        /**
         * Paired with makeTooltipFinished.
         */
        fun isTooltipFinished(): Boolean
        /**
         * Takes no argument, so it can only set the flag, never clear it.
         */
        fun makeTooltipFinished()
        /**
         * Paired with setViewedSearchExerciseHint.
         */
        fun isSearchExerciseHintViewed(): Boolean
        /**
         * Sets the flag read by isSearchExerciseHintViewed.
         */
        fun setViewedSearchExerciseHint(isViewed: Boolean)

        //endregion authentication

        //region collections

        suspend fun updateCollectionFolders(folders: List<CollectionFolderEntity>)
        /**
         * Files are stored apart from folders, with their own entity list.
         */
        suspend fun updateCollectionFolderFiles(files: List<CollectionFolderFileEntity>)
        /**
         * Removes one folder by id; deleteAllFolders clears every folder of one collection type.
         */
        suspend fun deleteFolder(folderId: String)
        /**
         * collectionType limits the clear to folders of one collection.
         */
        suspend fun deleteAllFolders(collectionType: String)
        /**
         * Writes a single folder entity.
         */
        suspend fun updateFolder(folder: CollectionFolderEntity)
        /**
         * Local counterpart of Remote.renameFolder.
         */
        suspend fun renameFolder(folderId: String, title: String)
        /**
         * The type String selects which collection's folders the Flow emits.
         */
        fun getFolders(type: String): Flow<List<CollectionFolderDomain>>
        /**
         * Needs the file id, the folder id and the collection type together.
         */
        suspend fun deleteFileFromFolder(id: String, folderId: String, collectionType: String)
        /**
         * Flow of files for one collection type.
         */
        fun getAllSaved(type: String): Flow<List<CollectionFolderFileDomain>>
        /**
         * A match needs the asset id, the item id and the collection type.
         */
        suspend fun isItemCollectionSaved(assetId: String, itemId: String, collectionType: String): Boolean

        //endregion collections

        //region update data

        suspend fun updateTypes(types: List<TypeDomain>)
        /**
         * Takes domain objects, like updateTypes and updateAutoLoads.
         */
        suspend fun updateTargets(targets: List<TargetDomain>)
        /**
         * Stores the domain list that getAutoLoads emits.
         */
        suspend fun updateAutoLoads(autoLoads: List<AutoLoadDomain>)

        //endregion update data

        //region general plans

        fun getClientPlans(planIds: List<String>): Flow<List<PlanDomain>>
        /**
         * Non-null Flow element, unlike single-item Flows such as getBone, whose element is
         * nullable.
         */
        fun getPlanById(id: String): Flow<PlanDomain>
        /**
         * Takes no arguments, unlike getPlansByIds and getPlansByType.
         */
        fun getMyPlans(): Flow<List<PlanDomain>>
        /**
         * Selects stored plans by the ids passed.
         */
        fun getPlansByIds(planIds: List<String>): Flow<List<PlanDomain>>
        /**
         * Uses the same type String as Remote.getWorkoutsPlans and deleteAllPlansByType.
         */
        fun getPlansByType(type: String): Flow<List<PlanDomain>>
        /**
         * Emits an Int count instead of a list.
         */
        fun getTraineeQuantity(): Flow<Int>
        /**
         * One-shot suspend check rather than a Flow.
         */
        suspend fun isPlanExists(id: String): Boolean

        //endregion general plans

        //region my plans API

        fun getTypes(): Flow<List<TypeDomain>>
        /**
         * One-shot suspend check for whether any stored plan has the type.
         */
        suspend fun checkIfPlanTypeTableIsNotEmpty(type: String): Boolean
        /**
         * Flow of the list stored by updateTargets.
         */
        fun getTargets(): Flow<List<TargetDomain>>
        /**
         * Flow of the list stored by updateAutoLoads.
         */
        fun getAutoLoads(): Flow<List<AutoLoadDomain>>
        /**
         * Filters stored by updateAssetsFilter are read here.
         */
        fun getFilters(): Flow<List<AssetsFilterDomain>>
        /**
         * Int id as in Remote.deleteAutoload; the element is nullable, so collectors handle null.
         */
        fun getAutoLoadById(autoLoadId: Int): Flow<AutoLoadDomain?>
        /**
         * Int id, matching getAutoLoadById.
         */
        suspend fun deleteMyAutoLoad(autoLoadId: Int)
        /**
         * Selects stored workouts by the ids passed.
         */
        fun getWorkoutsByIds(ids: List<String>): Flow<List<WorkoutDomain>>
        /**
         * Flow of all stored trainees.
         */
        fun getTrainees(): Flow<List<TraineeDomain>>
        /**
         * Same element type as getTrainees, limited to the ids passed.
         */
        fun getTraineesByIds(traineeIds: List<String>): Flow<List<TraineeDomain>>
        /**
         * Plain setter, not suspend, unlike the table writers around it.
         */
        fun putClientIds(clientIds: List<String>)
        /**
         * Takes a list; updatePlan writes a single plan.
         */
        suspend fun updatePlans(plans: List<PlanDomain>)
        /**
         * Writes one PlanDomain, such as the result of Remote.updatePlanNameAndDescription.
         */
        suspend fun updatePlan(plan: PlanDomain)
        /**
         * These writers take database entity types, not domain types, so callers map before
         * storing.
         */
        suspend fun updateWorkoutItemsSets(workoutItemsSets: List<SetEntity>)
        /**
         * Entity list of workout items.
         */
        suspend fun updateWorkoutItems(workoutItems: List<WorkoutItemEntity>)
        /**
         * Entity list of workout steps.
         */
        suspend fun updateWorkoutsSteps(workoutsSteps: List<StepEntity>)
        /**
         * Entity list of plan start dates.
         */
        suspend fun updatePlansStartDates(plansStartDates: List<StartDateEntity>)
        /**
         * Entity list of plan calendar items.
         */
        suspend fun updatePlansCalendarItems(plansCalendarItems: List<CalendarItemEntity>)
        /**
         * Stores the list returned by Remote.getAllTrainees.
         */
        suspend fun updateClientTrainees(trainees: List<TraineeDomain>)
        /**
         * One-shot existence check by sub-muscle id.
         */
        suspend fun getIsSubMuscleExist(subMuscleId: String): Boolean
        /**
         * Removes the sets of one workout item.
         */
        suspend fun deleteWorkoutItemSets(workoutItemId: String)
        /**
         * Domain list, unlike the entity writers above.
         */
        suspend fun updateWorkouts(workouts: List<WorkoutDomain>)
        /**
         * Removes workouts by a list of ids.
         */
        suspend fun deleteWorkouts(workoutIds: List<String>)
        /**
         * Needs the plan id and the calendar item itself.
         */
        suspend fun deleteCalendarItem(planId: String, calendarItem: CalendarItemDomain)
        /**
         * The timestamp Flow emits 0 for a type with no stored timestamp, so it reads as never
         * synced.
         */
        fun getLocalTimestampByType(type: String): Flow<Long>
        /**
         * Written per type and read back by getLocalTimestampByType.
         */
        suspend fun putLocalTimestampByType(type: String, timestamp: Long)
        /**
         * Same type String as getPlansByType.
         */
        suspend fun deleteAllPlansByType(type: String)
        /**
         * Clears every stored trainee, while deleteTrainee removes one.
         */
        suspend fun deleteAllTrainees()
        /**
         * Plain read, while the writer putWorkoutIdToCopy is suspend.
         */
        fun getWorkoutIdToCopy(): List<String>
        /**
         * Replaces the stored ids with the list passed.
         */
        suspend fun putWorkoutIdToCopy(workoutIds: List<String>)
        /**
         * Removes a single trainee by id.
         */
        suspend fun deleteTrainee(traineeId: String)
        /**
         * Clears the table written by updateAutoLoads.
         */
        suspend fun clearAutoLoadsTable()
        /**
         * Clears the table written by updateTypes.
         */
        suspend fun clearTypesTable()
        /**
         * Clears the table written by updateTargets.
         */
        suspend fun clearTargetsTable()
        /**
         * Local counterpart of Remote.deletePlan.
         */
        suspend fun deletePlan(planId: String)

        //endregion my plans API

        //region anatomy assets

        fun getBoneAndSubJointPreview(): Flow<List<BoneJointPreviewDomain>>
        /**
         * Same element type as Remote.getSubMusclesPreview, now as a Flow.
         */
        fun getSubMusclesPreview(): Flow<List<SubMusclePreviewDomain>>
        /**
         * Takes the BoneJointPreviewDomain list that Remote.getBonesPreview and
         * getSkeletalSubJointsPreview return.
         */
        suspend fun updateSkeletalJointsPreview(boneJoints: List<BoneJointPreviewDomain>)
        /**
         * Stores the list returned by Remote.getSubMusclesPreview.
         */
        suspend fun updateSubMusclesPreview(subMusclesPreview: List<SubMusclePreviewDomain>)
        /**
         * Stores the list returned by Remote.getAnatomyModel.
         */
        suspend fun updateAnatomyModel(anatomyModel: List<AnatomyModelDomain>)
        /**
         * Anatomy areas, layers and sides arrive as separate entity lists.
         */
        suspend fun updateAnatomyAreas(anatomyAreas: List<AnatomyAreaEntity>)
        /**
         * Entity list of anatomy layers.
         */
        suspend fun updateAnatomyLayers(anatomyLayers: List<AnatomyLayerEntity>)
        /**
         * Entity list of anatomy sides.
         */
        suspend fun updateAnatomySides(anatomySides: List<AnatomySideEntity>)
        /**
         * Stores one SubJointDomain, such as the result of Remote.getSubJoint.
         */
        suspend fun updateSubJointOverview(subJointOverview: SubJointDomain)
        /**
         * assetType tells muscular and skeletal lists apart, and getAnatomyAssets reads back by
         * the same String.
         */
        suspend fun updateAnatomyAssets(
            anatomyAssets: List<AnatomyAssetDomain>,
            assetType: String
        )

        /**
         * Bone-related entity lists are written one kind per call.
         */
        suspend fun updateSubBone(subBone: List<SubBoneEntity>)
        /**
         * Entity list of bone clickables.
         */
        suspend fun updateBoneClickable(boneClickable: List<BoneClickableEntity>)
        /**
         * Entity list of bone stops.
         */
        suspend fun updateBoneStop(boneStop: List<BoneStopEntity>)
        /**
         * Nullable element, so collectors handle null for an unknown id.
         */
        fun getBone(id: String): Flow<BoneDomain?>
        /**
         * Stores one BoneDomain, such as the result of Remote.getBone.
         */
        suspend fun updateBoneOverview(boneOverview: BoneDomain)
        /**
         * Stores one SubMuscleDomain, such as the result of Remote.getSubMuscle.
         */
        suspend fun updateSubMuscle(subMuscle: SubMuscleDomain)
        /**
         * Sub-joint parts are written one entity kind per call.
         */
        suspend fun updateSubJointImageUrl(subJointImageUrl: List<SubJointImageUrlEntity>)
        /**
         * Entity list of sub-joint planes.
         */
        suspend fun updateSubJointPlane(subJointPlane: List<SubJointPlaneEntity>)
        /**
         * Entity list of sub-joint action planes.
         */
        suspend fun updateSubJointActionPlane(subJointActionPlane: List<SubJointActionPlaneEntity>)
        /**
         * Entity list of sub-joint muscle ids.
         */
        suspend fun updateSubJointMuscleId(subJointMuscleId: List<SubJointMuscleIdEntity>)
        /**
         * Entity list of sub-joint action videos.
         */
        suspend fun updateSubJointActionVideo(subJointActionVideo: List<SubJointActionVideoEntity>)
        /**
         * Sub-muscle parts are written one entity kind per call.
         */
        suspend fun updateSubMuscleActionVideos(subMuscleActionVideos: List<SubMuscleActionVideoEntity>)
        /**
         * Entity list of sub-muscle actions.
         */
        suspend fun updateSubMuscleActions(subMuscleActions: List<SubMuscleActionEntity>)
        /**
         * Takes a single entity, not a list.
         */
        suspend fun updateSubMuscleDescription(subMuscleDescription: SubMuscleDescriptionEntity)
        /**
         * Takes a single entity, not a list.
         */
        suspend fun updateSubMuscleOriginMuscle(subMuscleOriginMuscle: SubMuscleOriginMuscleEntity)
        /**
         * Entity list of sub-muscle parts.
         */
        suspend fun updateSubMuscleParts(subMuscleParts: List<SubMusclePartEntity>)
        /**
         * Nullable element, so collectors handle null for an unknown id.
         */
        fun getSubJoint(id: String): Flow<SubJointDomain?>
        /**
         * Nullable element, so collectors handle null for an unknown id.
         */
        fun getSubMuscle(subMuscleId: String): Flow<SubMuscleDomain?>
        /**
         * Flow of the list stored by updateAnatomyModel.
         */
        fun getAnatomyModelList(): Flow<List<AnatomyModelDomain>>
        /**
         * Reads back by the assetType used in updateAnatomyAssets.
         */
        fun getAnatomyAssets(assetType: String): Flow<List<AnatomyAssetDomain>>
        /**
         * One-shot existence check by bone id.
         */
        suspend fun getIsBoneExist(id: String): Boolean
        /**
         * One-shot existence check by sub-joint id.
         */
        suspend fun getIsSubJointExist(id: String): Boolean
        /**
         * One-shot existence check by sub-item id.
         */
        suspend fun getIsSubItemExist(subItemId: String): Boolean

        /**
         * Stores the BookDomain returned by Remote.getBooksFromRemote.
         */
        suspend fun updateBook(book: BookDomain)
        /**
         * Chapters are stored under the bookId passed, separately from updateBook.
         */
        suspend fun updateBookChapters(bookId: String, bookChapters: List<BookChapterDomain>)

        //endregion anatomy assets

        suspend fun clearAllTables()
        /**
         * Nullable, so callers handle the case where nothing has been stored;
         * updateServerTimestamps writes the value Remote.fetchUpdates returns.
         */
        suspend fun getServerTimestamps(): ServerUpdateDomain?
        suspend fun updateServerTimestamps(serverUpdate: ServerUpdateDomain)

        //region home screen

        fun getHomeScreenData(): Flow<HomeScreenDataDomain>
        /**
         * Home sections are written one entity list per call and cleared one table per call.
         */
        suspend fun updateNewPopular(newPopular: List<NewPopularItemEntity>)
        /**
         * Entity list of recently viewed items.
         */
        suspend fun updateRecentlyViewed(recentlyViewed: List<RecentlyViewedItemEntity>)
        /**
         * Entity list of interested items.
         */
        suspend fun updateInterested(interested: List<InterestedItemEntity>)
        /**
         * Entity list of recommended items.
         */
        suspend fun updateRecommended(recommended: List<RecommendedItemEntity>)
        /**
         * The only home-screen clear that takes a type, matching getNewPopular(type).
         */
        suspend fun clearNewPopularTable(type: String)
        /**
         * Clears the recently viewed table.
         */
        suspend fun clearRecentlyViewedTable()
        /**
         * Clears the interested table.
         */
        suspend fun clearInterestedTable()
        /**
         * Clears the recommended table.
         */
        suspend fun clearRecommendedTable()

        //endregion home screen

        //region FaQ

        fun getFaq(): Flow<FaqDomain>
        /**
         * FAQ parts can be written as entity lists one by one, or whole through updateFaq.
         */
        suspend fun updateFaqCategories(categories: List<FaqCategoryItemEntity>)
        /**
         * Entity list of FAQ areas.
         */
        suspend fun updateFaqAreas(areas: List<FaqAreaItemEntity>)
        /**
         * Entity list of FAQ questions.
         */
        suspend fun updateFaqQuestions(questions: List<FaqQuestionItemEntity>)
        /**
         * Writes the whole FaqDomain in one call.
         */
        suspend fun updateFaq(faq: FaqDomain)
        /**
         * Generic Int store by key, with setIntValueToSP as its writer.
         */
        fun getIntValueFromSP(key: String): Int
        /**
         * Writes an Int under the key passed.
         */
        fun setIntValueToSP(key: String, value: Int)

        /**
         * Generic Long store by key, with setLongValueToSP as its writer.
         */
        fun getLongValueFromSP(key: String): Long
        /**
         * Writes a Long under the key passed.
         */
        fun setLongValueToSP(key: String, value: Long)

        //endregion FaQ

        //region theory

        suspend fun updateTheoryCategories(theoryCategories: List<TheoryCategoryDomain>)
        /**
         * Theory parts are written as separate entity lists.
         */
        suspend fun updateTheorySubCategories(theorySubCategories: List<TheorySubCategoryEntity>)
        /**
         * Entity list of theory video items.
         */
        suspend fun updateTheoryVideoItems(theoryVideoItems: List<TheoryItemEntity>)
        /**
         * Entity list of theory exercises.
         */
        suspend fun updateTheoryExercises(theoryExercises: List<TheoryExerciseEntity>)
        /**
         * Takes a single entity, not a list.
         */
        suspend fun updateTheorySubItem(theorySubItem: TheorySubItemEntity)
        /**
         * Nullable element for an unknown categoryId.
         */
        fun getTheoryCategory(categoryId: String): Flow<TheoryCategoryDomain?>
        /**
         * Flow of all stored theory categories.
         */
        fun getTheoryCategories(): Flow<List<TheoryCategoryDomain>>
        /**
         * Nullable element for an unknown subItemId.
         */
        fun getTheorySubItem(subItemId: String): Flow<TheorySubItemDomain?>
        /**
         * Flow of the list stored by updateTheoryItemsPreview.
         */
        fun getAllTheoryItemsPreview(): Flow<List<TheoryItemPreviewDomain>>
        /**
         * Flow of the list stored by updateTheoryMostViewedVideos.
         */
        fun getTheoryMostViewedVideos(): Flow<List<MostViewedVideoDomain>>
        /**
         * Stores the list returned by Remote.getAllTheoryItemsPreview.
         */
        suspend fun updateTheoryItemsPreview(theoryItemsPreview: List<TheoryItemPreviewDomain>)
        /**
         * Takes entities, while Remote.getTheoryMostViewedVideos returns domain objects, so a
         * mapping step sits in between.
         */
        suspend fun updateTheoryMostViewedVideos(theoryMostViewedVideos: List<MostViewedVideoEntity>)

        //endregion theory

        //region most viewed videos

        fun getSeenVideosPostural(): List<String>
        /**
         * Most areas keep two seen-video lists, a base one and a Subscription one, each with its
         * own update that takes a whole list.
         */
        fun getSeenVideosPosturalSubscription(): List<String>
        /**
         * Replaces the base postural list.
         */
        fun updateSeenVideosPostural(videos: List<String>)
        /**
         * Replaces the Subscription postural list.
         */
        fun updateSeenVideosPosturalSubscription(videos: List<String>)
        /**
         * Base asanas list.
         */
        fun getSeenVideosAsanas(): List<String>
        /**
         * Subscription asanas list.
         */
        fun getSeenVideosAsanasSubscription(): List<String>
        /**
         * Replaces the base asanas list.
         */
        fun updateSeenVideosAsanas(videos: List<String>)
        /**
         * Replaces the Subscription asanas list.
         */
        fun updateSeenVideosAsanasSubscription(videos: List<String>)
        /**
         * Base myofascial list.
         */
        fun getSeenVideosMyofascial(): List<String>
        /**
         * Subscription myofascial list.
         */
        fun getSeenVideosMyofascialSubscription(): List<String>
        /**
         * Replaces the base myofascial list.
         */
        fun updateSeenVideosMyofascial(videos: List<String>)
        /**
         * Replaces the Subscription myofascial list.
         */
        fun updateSeenVideosMyofascialSubscription(videos: List<String>)
        /**
         * Base therapeutic list.
         */
        fun getSeenVideosTherapeutic(): List<String>
        /**
         * Subscription therapeutic list.
         */
        fun getSeenVideosTherapeuticSubscription(): List<String>
        /**
         * Replaces the base therapeutic list.
         */
        fun updateSeenVideosTherapeutic(videos: List<String>)
        /**
         * Replaces the Subscription therapeutic list.
         */
        fun updateSeenVideosTherapeuticSubscription(videos: List<String>)
        /**
         * Base skeletal list.
         */
        fun getSeenVideosSkeletal(): List<String>
        /**
         * Subscription skeletal list.
         */
        fun getSeenVideosSkeletalSubscription(): List<String>
        /**
         * Replaces the base skeletal list.
         */
        fun updateSeenVideosSkeletal(videos: List<String>)
        /**
         * Replaces the Subscription skeletal list.
         */
        fun updateSeenVideosSkeletalSubscription(videos: List<String>)
        /**
         * Base theory list.
         */
        fun getSeenVideosTheory(): List<String>
        /**
         * Subscription theory list.
         */
        fun getSeenVideosTheorySubscription(): List<String>
        /**
         * Replaces the base theory list.
         */
        fun updateSeenVideosTheory(videos: List<String>)
        /**
         * Replaces the Subscription theory list.
         */
        fun updateSeenVideosTheorySubscription(videos: List<String>)
        /**
         * Base exercise list.
         */
        fun getSeenVideosExercise(): List<String>
        /**
         * Subscription exercise list.
         */
        fun getSeenVideosExerciseSubscription(): List<String>
        /**
         * Replaces the base exercise list.
         */
        fun updateSeenVideosExercise(videos: List<String>)
        /**
         * Replaces the Subscription exercise list.
         */
        fun updateSeenVideosExerciseSubscription(videos: List<String>)
        /**
         * Base muscular list.
         */
        fun getSeenVideosMuscular(): List<String>
        /**
         * Subscription muscular list.
         */
        fun getSeenVideosMuscularSubscription(): List<String>
        /**
         * Replaces the base muscular list.
         */
        fun updateSeenVideosMuscular(videos: List<String>)
        /**
         * Replaces the Subscription muscular list.
         */
        fun updateSeenVideosMuscularSubscription(videos: List<String>)
        /**
         * Exercise mistakes have only one list, with no Subscription variant.
         */
        fun getSeenVideosExerciseMistakes(): List<String>
        /**
         * Replaces the exercise mistakes list.
         */
        fun updateSeenVideosExerciseMistakes(videos: List<String>)
        /**
         * Base program list.
         */
        fun getSeenVideosProgram(): List<String>
        /**
         * Subscription program list.
         */
        fun getSeenVideosProgramSubscription(): List<String>
        /**
         * Replaces the base program list.
         */
        fun updateSeenVideosProgram(videos: List<String>)
        /**
         * Replaces the Subscription program list.
         */
        fun updateSeenVideosProgramSubscription(videos: List<String>)
        /**
         * Positive feedback has only one list, with no Subscription variant.
         */
        fun getSeenVideosPositiveFeedback(): List<String>
        /**
         * Replaces the positive feedback list.
         */
        fun updateSeenVideosPositiveFeedback(videos: List<String>)
        /**
         * Subscription list for general postural tests.
         */
        fun getSeenVideosGeneralPosturalTestsSubscription(): List<String>
        /**
         * Replaces the Subscription list for general postural tests.
         */
        fun updateSeenVideosGeneralPosturalTestsSubscription(videos: List<String>)
        /**
         * Base list for general postural tests.
         */
        fun getSeenVideosGeneralPosturalTests(): List<String>
        /**
         * Replaces the base list for general postural tests.
         */
        fun updateSeenVideosGeneralPosturalTests(videos: List<String>)

        //endregion most viewed videos

        //region exercises

        suspend fun updateExercises(exercises: List<ExerciseDomain>)
        /**
         * Filters are stored as domain objects, while sub-filters and layers come as entity lists.
         */
        suspend fun updateAssetsFilter(filters: List<AssetsFilterDomain>)
        /**
         * Entity list of sub-filters.
         */
        suspend fun updateSubFilters(subFilters: List<SubFilterEntity>)
        /**
         * Entity list of layers.
         */
        suspend fun updateLayers(layers: List<LayerEntity>)
        /**
         * Entity list of exercise body areas.
         */
        suspend fun updateExerciseBodyAreas(areas: List<ExerciseBodyAreaEntity>)
        /**
         * Entity list of exercise body sides.
         */
        suspend fun updateExerciseBodySides(sides: List<ExerciseBodySideEntity>)
        /**
         * Stores one MuscleExercisesDomain, such as the result of Remote.getMuscleExercises.
         */
        suspend fun updateMuscleExercises(muscleExercises: MuscleExercisesDomain)
        /**
         * Nullable element for an unknown id.
         */
        fun getExerciseFull(id: String): Flow<ExerciseFullDomain?>
        /**
         * Stores a full exercise, such as the result of Remote.getFullExercise.
         */
        suspend fun updateExerciseFull(exercise: ExerciseFullDomain)
        /**
         * Nullable element for an unknown muscleId.
         */
        fun getMuscleExercises(muscleId: String): Flow<MuscleExercisesDomain?>
        /**
         * Stores the list returned by Remote.getAllBodyParts.
         */
        suspend fun updateBodyParts(bodyParts: List<BodyPartDomain>)
        /**
         * Selects stored exercises by the ids passed.
         */
        fun getMuscleExercisesItemsById(muscleExercisesIds: List<String>): Flow<List<ExerciseDomain>>
        /**
         * Flow of the list stored by updateBodyParts.
         */
        fun getBodyParts(): Flow<List<BodyPartDomain>>
        /**
         * Same type key as Remote.getNewPopular.
         */
        fun getNewPopular(type: String): Flow<List<NewPopularItemDomain>>
        /**
         * Flow of all stored exercises.
         */
        fun getExercises(): Flow<List<ExerciseDomain>>
        /**
         * Same element type as getExercises, limited to the ids passed.
         */
        fun getExercisesByIds(exerciseIds: List<String>): Flow<List<ExerciseDomain>>

        /**
         * Video entities for full exercises are written apart from updateExerciseFull.
         */
        suspend fun updateExerciseFullVideos(videos: List<ExerciseVideoEntity>)
        /**
         * Maps muscle ids to sub-muscle previews, the same element type as getSubMusclesPreview.
         */
        fun getExerciseActiveMusclesPreview(muscleIds: List<String>): Flow<List<SubMusclePreviewDomain>>

        //endregion exercises

        //region 3D model session properties
        suspend fun isExerciseExist(exerciseId: String): Boolean
        /**
         * Plain read of a list, paired with setDownloadsForRemove.
         */
        fun getDownloadsForRemove(): List<ItemDownloadForRemove>
        /**
         * Replaces the whole list read by getDownloadsForRemove.
         */
        fun setDownloadsForRemove(downloads: List<ItemDownloadForRemove>)
        /**
         * Accepts null, so a stored session can be cleared.
         */
        fun set3DModelSession(modelSession: AnatomyAnalyticData?)
        /**
         * Nullable, so callers handle the case where no session is stored.
         */
        fun get3DModelSession(): AnatomyAnalyticData?
        fun set3DModelWalkthroughComplete(isCompleted: Boolean)
        /**
         * Read side of set3DModelWalkthroughComplete.
         */
        fun is3DModelWalkthroughCompleted(): Boolean
        //endregion 3D model session properties

        suspend fun clearMostViewedTable(): Any
    }
}
