/*
 * Tells Hilt which concrete class to supply whenever an injected constructor or field asks for one
 * of the domain use-case interfaces. Each abstract method pairs one interface, its return type,
 * with one implementation, its single parameter. Dagger reads these pairs at compile time and
 * generates the factory code, so none of the methods is ever called or given a body. The module is
 * installed in the application-wide component, so each binding here can be injected anywhere in
 * that component or in the components beneath it. Each implementation must be constructible by
 * Dagger, which resolves that implementation's own dependencies before handing it out.
 */
package air.com.musclemotion.di

import air.com.musclemotion.domain.usecase.StartDataCachingUseCase
import air.com.musclemotion.domain.usecase.StartDataCachingUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.CacheAnatomyMediaFilesUseCase
import air.com.musclemotion.domain.usecase.anatomy.CacheAnatomyMediaFilesUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.GetBoneUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetBoneUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.GetMuscleAssetsUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetMuscleAssetsUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.GetSkeletalAssetsUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetSkeletalAssetsUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.GetSubJointUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetSubJointUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.UpdateAnatomyModelUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateAnatomyModelUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.UpdateBonesPreviewUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateBonesPreviewUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.UpdateMuscleAssetsUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateMuscleAssetsUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalAnatomyAssetsUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalAnatomyAssetsUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalSubJointsPreviewUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalSubJointsPreviewUseCaseImpl
import air.com.musclemotion.domain.usecase.anatomy.UpdateSubMusclesPreviewUseCase
import air.com.musclemotion.domain.usecase.anatomy.UpdateSubMusclesPreviewUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.CheckIsUserByEmailExistsUseCase
import air.com.musclemotion.domain.usecase.auth.CheckIsUserByEmailExistsUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.CreateDeepLinkUseCase
import air.com.musclemotion.domain.usecase.auth.CreateDeepLinkUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.DeleteAccountUseCase
import air.com.musclemotion.domain.usecase.auth.DeleteAccountUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.LogOutUseCase
import air.com.musclemotion.domain.usecase.auth.LogOutUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.LoginViaEmailUseCase
import air.com.musclemotion.domain.usecase.auth.LoginViaEmailUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCase
import air.com.musclemotion.domain.usecase.auth.ProceedSocialLoginUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.SignUpWithEmailUseCase
import air.com.musclemotion.domain.usecase.auth.SignUpWithEmailUseCaseImpl
import air.com.musclemotion.domain.usecase.auth.UpdateOnboardingDataUseCase
import air.com.musclemotion.domain.usecase.auth.UpdateOnboardingDataUseCaseImpl
import air.com.musclemotion.domain.usecase.billing.UpdateIAPPurchaseOnServerUseCase
import air.com.musclemotion.domain.usecase.billing.UpdateIAPPurchaseOnServerUseCaseImpl
import air.com.musclemotion.domain.usecase.book.UpdateBookUseCase
import air.com.musclemotion.domain.usecase.book.UpdateBookUseCaseImpl
import air.com.musclemotion.domain.usecase.client.AddNewClientUseCase
import air.com.musclemotion.domain.usecase.client.AddNewClientUseCaseImpl
import air.com.musclemotion.domain.usecase.client.AddTraineesToPlanUseCase
import air.com.musclemotion.domain.usecase.client.AddTraineesToPlanUseCaseImpl
import air.com.musclemotion.domain.usecase.client.DeleteClientUseCase
import air.com.musclemotion.domain.usecase.client.DeleteClientUseCaseImpl
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCaseImpl
import air.com.musclemotion.domain.usecase.client.UpdateClientTraineesUseCase
import air.com.musclemotion.domain.usecase.client.UpdateClientTraineesUseCaseImpl
import air.com.musclemotion.domain.usecase.client.UpdateTraineeUseCase
import air.com.musclemotion.domain.usecase.client.UpdateTraineeUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.IsExerciseDownloadedUseCase
import air.com.musclemotion.domain.usecase.collection.IsExerciseDownloadedUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCaseImpl
import air.com.musclemotion.domain.usecase.collection.UpdateCollectionUseCase
import air.com.musclemotion.domain.usecase.collection.UpdateCollectionUseCaseImpl
import air.com.musclemotion.domain.usecase.exercises.CacheBodyPartsMediaFilesUseCase
import air.com.musclemotion.domain.usecase.exercises.CacheBodyPartsMediaFilesUseCaseImpl
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseBodySidesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseBodySidesUseCaseImpl
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseFullUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseFullUseCaseImpl
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCaseImpl
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCaseImpl
import air.com.musclemotion.domain.usecase.exercises.UpdateMuscleExercisesUseCase
import air.com.musclemotion.domain.usecase.exercises.UpdateMuscleExercisesUseCaseImpl
import air.com.musclemotion.domain.usecase.faq.UpdateFaqUseCase
import air.com.musclemotion.domain.usecase.faq.UpdateFaqUseCaseImpl
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCase
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCaseImpl
import air.com.musclemotion.domain.usecase.home.UpdateNewPopularUseCase
import air.com.musclemotion.domain.usecase.home.UpdateNewPopularUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.AddAutoLoadUseCase
import air.com.musclemotion.domain.usecase.plan.AddAutoLoadUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.AddNewTargetUseCase
import air.com.musclemotion.domain.usecase.plan.AddNewTargetUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.AddWorkoutExercisesUseCase
import air.com.musclemotion.domain.usecase.plan.AddWorkoutExercisesUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.AddWorkoutRestItemUseCase
import air.com.musclemotion.domain.usecase.plan.AddWorkoutRestItemUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.AddWorkoutTextItemUseCase
import air.com.musclemotion.domain.usecase.plan.AddWorkoutTextItemUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.CreatePlanUseCase
import air.com.musclemotion.domain.usecase.plan.CreatePlanUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.CreateWorkoutUseCase
import air.com.musclemotion.domain.usecase.plan.CreateWorkoutUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.DeleteMyAutoLoadUseCase
import air.com.musclemotion.domain.usecase.plan.DeleteMyAutoLoadUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.DeletePlanUseCase
import air.com.musclemotion.domain.usecase.plan.DeletePlanUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.DeletePlanWorkoutsUseCase
import air.com.musclemotion.domain.usecase.plan.DeletePlanWorkoutsUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.DeleteWorkoutItemUseCase
import air.com.musclemotion.domain.usecase.plan.DeleteWorkoutItemUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.PasteCopiedWorkoutsUseCase
import air.com.musclemotion.domain.usecase.plan.PasteCopiedWorkoutsUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateAutoLoadsUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateAutoLoadsUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdatePlanNameAndDescriptionUseCase
import air.com.musclemotion.domain.usecase.plan.UpdatePlanNameAndDescriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateRestWorkoutItemUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateRestWorkoutItemUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemSetsUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemSetsUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemsOrderUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemsOrderUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutNameAndDescriptionUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutNameAndDescriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutStepsUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutStepsUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutTextItemUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutTextItemUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutUseCaseImpl
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.CanCheckRatingUseCase
import air.com.musclemotion.domain.usecase.positive_experience.CanCheckRatingUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.CanCheckSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.CanCheckSubscriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.CheckPositiveEventsStatusUseCase
import air.com.musclemotion.domain.usecase.positive_experience.CheckPositiveEventsStatusUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.LogPositiveEventUseCase
import air.com.musclemotion.domain.usecase.positive_experience.LogPositiveEventsUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckDailyLaunchesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckDailyLaunchesUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFavoritesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFavoritesUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFoldersUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFoldersUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckMuscularMusclesOpenUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckMuscularMusclesOpenUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckPaidLaunchesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckPaidLaunchesUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckSeenVideosRatingUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckSeenVideosRatingUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckClickUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckClickUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesAndPricingWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesAndPricingWatchUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesForSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesForSubscriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDaysAfterFirstLaunchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDaysAfterFirstLaunchUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckIapClicksUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckIapClicksUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPositiveFeedbackVideoForSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPricingMenuWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPricingMenuWatchUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckSeenVideosForSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckSeenVideosForSubscriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogDailyLaunchesRatingUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogDailyLaunchesRatingUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogFavoritesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogFavoritesUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogMuscularMusclesOpenUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogMuscularMusclesOpenUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogPaidLaunchesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogPaidLaunchesUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogSeenVideosUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogSeenVideosUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchSubscriptionUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchesAndPricingWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchesAndPricingWatchUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDaysAfterFirstLaunchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDaysAfterFirstLaunchUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDownloadCLickUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDownloadCLickUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogIapClicksUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogIapClicksUseCaseImpl
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogPricingWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogPricingWatchUseCaseImpl
import air.com.musclemotion.domain.usecase.profile.UpdateExpiryDateUseCase
import air.com.musclemotion.domain.usecase.profile.UpdateExpiryDateUseCaseImpl
import air.com.musclemotion.domain.usecase.realm_migration.SendDownloadsToServerUseCase
import air.com.musclemotion.domain.usecase.realm_migration.SendDownloadsToServerUseCaseImpl
import air.com.musclemotion.domain.usecase.subscription.UpdateSubscriptionPlanUsingBackendUseCase
import air.com.musclemotion.domain.usecase.subscription.UpdateSubscriptionPlanUsingBackendUseCaseImpl
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCaseImpl
import air.com.musclemotion.domain.usecase.theory.UpdateAllTheoryItemsPreviewUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateAllTheoryItemsPreviewUseCaseImpl
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCaseImpl
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCase
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    @Binds
    abstract fun startDataCachingUseCase(startDataCachingUseCaseImpl: StartDataCachingUseCaseImpl): StartDataCachingUseCase

    /**
     * Dagger keys this binding only on the return type, CacheBodyPartsMediaFilesUseCase. The
     * method name cacheBodyPartsMediaUseCase and the parameter name play no part in resolution, so
     * renaming either changes nothing. Changing the return type, by contrast, changes which
     * requests the binding answers.
     */
    @Binds
    abstract fun cacheBodyPartsMediaUseCase(cacheBodyPartsMediaFilesUseCase: CacheBodyPartsMediaFilesUseCaseImpl): CacheBodyPartsMediaFilesUseCase

    @Binds
    abstract fun cacheAnatomyMediaFilesUseCase(cacheAnatomyMediaFilesUseCaseImpl: CacheAnatomyMediaFilesUseCaseImpl): CacheAnatomyMediaFilesUseCase


    /**
     * The method name and the interface name differ here. Only the return type,
     * ProceedSocialLoginUseCase, decides what this binding supplies. Callers that depend on that
     * interface go through this binding. A caller that asks for ProceedSocialLoginUseCaseImpl
     * directly is served from that class's own injectable constructor instead, if it has one.
     */
    @Binds
    abstract fun proceedFbLoginUseCase(proceedSocialLoginUseCase: ProceedSocialLoginUseCaseImpl): ProceedSocialLoginUseCase

    @Binds
    abstract fun signUpWithEmailUseCase(signUpWithEmailUseCase: SignUpWithEmailUseCaseImpl): SignUpWithEmailUseCase

    /**
     * The bind prefix on this name is only a naming choice. Dagger treats bindLoginViaEmailUseCase
     * exactly like the unprefixed methods around it.
     */
    @Binds
    abstract fun bindLoginViaEmailUseCase(loginViaEmailUseCase: LoginViaEmailUseCaseImpl): LoginViaEmailUseCase

    /**
     * Callers depend only on the LogOutUseCase interface. Pointing this parameter at a different
     * implementing class therefore changes what every injection of LogOutUseCase receives across
     * the application, without editing any of those callers.
     */
    @Binds
    abstract fun logOutUseCase(logOutUseCase: LogOutUseCaseImpl): LogOutUseCase

    /**
     * The interface and implementation names match apart from the Impl suffix. That naming pattern
     * is a convention and is not enforced. What Dagger enforces is that
     * CheckIsUserByEmailExistsUseCaseImpl is assignable to CheckIsUserByEmailExistsUseCase.
     */
    @Binds
    abstract fun checkIsUserByEmailExistsUseCase(checkIsUserByEmailExistsUseCase: CheckIsUserByEmailExistsUseCaseImpl): CheckIsUserByEmailExistsUseCase

    /**
     * Binding an interface to its implementation does not bring in the implementation's
     * dependencies. DeleteAccountUseCaseImpl still needs each of its own constructor parameters
     * bound somewhere in this component.
     */
    @Binds
    abstract fun deleteAccountUseCase(deleteAccountUseCase: DeleteAccountUseCaseImpl): DeleteAccountUseCase

    /**
     * The capitalised method name CreateDeepLinkUseCase is identical to the interface name. Kotlin
     * allows this because functions and types live in separate namespaces, and Dagger ignores the
     * method name either way.
     */
    @Binds
    abstract fun CreateDeepLinkUseCase(createDeepLinkUseCase: CreateDeepLinkUseCaseImpl): CreateDeepLinkUseCase

    /**
     * Because these bindings are unscoped, two classes that each inject
     * UpdateOnboardingDataUseCase receive two separate UpdateOnboardingDataUseCaseImpl objects.
     * Any state held in one of them is not seen by the other, unless the implementation class
     * carries a scope annotation.
     */
    @Binds
    abstract fun updateOnboardingDataUseCase(updateOnboardingDataUseCase: UpdateOnboardingDataUseCaseImpl): UpdateOnboardingDataUseCase


    /**
     * This is the only binding drawn from the usecase.profile package.
     */
    @Binds
    abstract fun updateExpiryDateUseCase(updateExpiryDateUseCase: UpdateExpiryDateUseCaseImpl): UpdateExpiryDateUseCase


    /**
     * The usecase.collection bindings are spread out. UpdateCollectionUseCase sits here,
     * IsExerciseDownloadedUseCase and IsItemCollectionSavedUseCase appear further down, and the
     * file and folder bindings come after those. Order inside a Dagger module has no effect, so
     * these bindings can be regrouped freely.
     */
    @Binds
    abstract fun updateCollectionUseCase(updateCollectionUseCase: UpdateCollectionUseCaseImpl): UpdateCollectionUseCase

    /**
     * This binding and UpdateHomeScreenDataUseCase further down are the two bindings from the
     * usecase.home package.
     */
    @Binds
    abstract fun updateNewPopularUseCase(updateNewPopularUseCase: UpdateNewPopularUseCaseImpl): UpdateNewPopularUseCase

    /**
     * The mixed-case method name updateFaqUseCAse has no effect on resolution. The binding is
     * found by its return type, UpdateFaqUseCase, which is the only type imported from the
     * usecase.faq package.
     */
    @Binds
    abstract fun updateFaqUseCAse(updateFaqUseCase: UpdateFaqUseCaseImpl): UpdateFaqUseCase


    /**
     * The next five bindings come from the usecase.exercises package.
     * CacheBodyPartsMediaFilesUseCase, from the same package, is bound near the top of the class
     * instead.
     */
    @Binds
    abstract fun updateExercisesUseCase(updateExercisesUseCase: UpdateExercisesUseCaseImpl):UpdateExercisesUseCase

    @Binds
    abstract fun updateFiltersUseCase(updateFiltersUseCase: UpdateFiltersUseCaseImpl):UpdateFiltersUseCase

    /**
     * UpdateMuscleExercisesUseCase and UpdateExercisesUseCase are distinct types and therefore
     * distinct keys. Each is resolved only by its own binding, and neither request falls back to
     * the other.
     */
    @Binds
    abstract fun updateMuscleExercisesUseCase(updateMuscleExercisesUseCase: UpdateMuscleExercisesUseCaseImpl): UpdateMuscleExercisesUseCase

    @Binds
    abstract fun updateExerciseFullUseCase(updateExerciseFullUseCase: UpdateExerciseFullUseCaseImpl):UpdateExerciseFullUseCase

    @Binds
    abstract fun updateExerciseBodySidesUseCase(updateExerciseBodySidesUseCase: UpdateExerciseBodySidesUseCaseImpl):UpdateExerciseBodySidesUseCase


    /**
     * A class that injects the concrete IsExerciseDownloadedUseCaseImpl does not pass through this
     * method at all. Such a request is served straight from that class's injectable constructor,
     * if it has one. Only requests for the interface use this binding.
     */
    @Binds
    abstract fun isExerciseDownloadedUseCase(isExerciseDownloadedUseCase: IsExerciseDownloadedUseCaseImpl):IsExerciseDownloadedUseCase


    /**
     * The usecase.theory bindings are split. The category and most-viewed bindings come here, and
     * UpdateAllTheoryItemsPreviewUseCase and GetTheorySubItemUseCase follow after the first block
     * of anatomy bindings.
     */
    @Binds
    abstract fun updateTheoryCategoriesByModeUseCase(updateTheoryCategoriesByModeUseCase: UpdateTheoryCategoriesByModeUseCaseImpl):UpdateTheoryCategoriesByModeUseCase

    @Binds
    abstract fun updateTheoryMostViewedVideosUseCase(updateTheoryMostViewedVideosUseCase: UpdateTheoryMostViewedVideosUseCaseImpl):UpdateTheoryMostViewedVideosUseCase

    /**
     * The anatomy bindings start here and, with two theory bindings in between, run through
     * UpdateSkeletalAnatomyAssetsUseCase. Together with CacheAnatomyMediaFilesUseCase near the
     * top, these make up all twelve types imported from the usecase.anatomy package.
     */
    @Binds
    abstract fun updateMuscleAssetsUseCase(updateMuscleAssetsUseCase: UpdateMuscleAssetsUseCaseImpl):UpdateMuscleAssetsUseCase

    @Binds
    abstract fun getMuscleAssetsUseCase(getMuscleAssetsUseCase: GetMuscleAssetsUseCaseImpl):GetMuscleAssetsUseCase

    /**
     * Like its neighbours, UpdateAnatomyModelUseCaseImpl is supplied without any qualifier
     * annotation. Adding a qualifier to this method later would make plain requests for
     * UpdateAnatomyModelUseCase unresolved until each request carried the same qualifier.
     */
    @Binds
    abstract fun updateAnatomyModelUseCase(updateAnatomyModelUseCase: UpdateAnatomyModelUseCaseImpl):UpdateAnatomyModelUseCase

    @Binds
    abstract fun getBoneUseCase(getBoneUseCase: GetBoneUseCaseImpl):GetBoneUseCase

    /**
     * The parameter is named updateBonesUseCase while its type is UpdateBonesPreviewUseCaseImpl.
     * The parameter's type is what counts, and it is bound as UpdateBonesPreviewUseCase.
     */
    @Binds
    abstract fun updateBonesPreviewUseCase(updateBonesUseCase: UpdateBonesPreviewUseCaseImpl):UpdateBonesPreviewUseCase

    @Binds
    abstract fun updateSubMusclesPreviewUseCase(updateSubMusclesPreviewUseCase: UpdateSubMusclesPreviewUseCaseImpl): UpdateSubMusclesPreviewUseCase

    /**
     * The parameter name here keeps the Impl suffix, unlike most others in this class. That
     * difference is purely cosmetic, since the parameter is never referenced.
     */
    @Binds
    abstract fun getSubMuscleUseCase(getSubMuscleUseCaseImpl: GetSubMuscleUseCaseImpl):GetSubMuscleUseCase

    @Binds
    abstract fun updateAllTheoryItemsPreviewUseCase(updateAllTheorySubItemUseCase: UpdateAllTheoryItemsPreviewUseCaseImpl):UpdateAllTheoryItemsPreviewUseCase

    @Binds
    abstract fun getTheorySubItemUseCase(getTheorySubItemUseCase: GetTheorySubItemUseCaseImpl):GetTheorySubItemUseCase

    /**
     * UpdateSkeletalSubJointsPreviewUseCase is bound to UpdateSkeletalSubJointsPreviewUseCaseImpl
     * even though the parameter is named updateSkeletalSubJointsUseCase. The space before the
     * colon in the return type is only formatting.
     */
    @Binds
    abstract fun updateSkeletalSubJointsPreviewUseCase(updateSkeletalSubJointsUseCase: UpdateSkeletalSubJointsPreviewUseCaseImpl) : UpdateSkeletalSubJointsPreviewUseCase

    @Binds
    abstract fun getSkeletalAssetsUseCase(getSkeletalAssetsUseCase: GetSkeletalAssetsUseCaseImpl): GetSkeletalAssetsUseCase

    /**
     * GetSubJointUseCase and GetSubMuscleUseCase are separate keys. Injecting one where the
     * other's binding was intended does not compile, because Dagger matches types exactly.
     */
    @Binds
    abstract fun getSubJointUseCase(getSubJointUseCase: GetSubJointUseCaseImpl):GetSubJointUseCase

    /**
     * The method is named for bone assets, but it returns UpdateSkeletalAnatomyAssetsUseCase. That
     * interface, and not UpdateBonesPreviewUseCase, is what this binding satisfies.
     */
    @Binds
    abstract fun updateBonesAssetsUseCase(updateBonesAssetsUseCase: UpdateSkeletalAnatomyAssetsUseCaseImpl): UpdateSkeletalAnatomyAssetsUseCase


    /**
     * All six bindings from the usecase.client package are grouped here, from addNewClientUseCase
     * through updateClientTrainees.
     */
    @Binds
    abstract fun addNewClientUseCase(addNewClientUseCase: AddNewClientUseCaseImpl):AddNewClientUseCase

    @Binds
    abstract fun deleteClientUseCase(deleteClientUseCase: DeleteClientUseCaseImpl):DeleteClientUseCase

    @Binds
    abstract fun updateTraineeUseCase(updateTraineeUseCase: UpdateTraineeUseCaseImpl):UpdateTraineeUseCase

    @Binds
    abstract fun addTraineesToPlanUseCase(addTraineesToPlanUseCase: AddTraineesToPlanUseCaseImpl):AddTraineesToPlanUseCase

    @Binds
    abstract fun deletePlanFromTraineeUseCase(deletePlanFromTraineeUseCase: DeletePlanFromTraineeUseCaseImpl):DeletePlanFromTraineeUseCase

    /**
     * This method name drops the UseCase suffix used elsewhere. The binding still covers
     * UpdateClientTraineesUseCase, because only the return type matters.
     */
    @Binds
    abstract fun updateClientTrainees(updateClientTraineesUseCase: UpdateClientTraineesUseCaseImpl):UpdateClientTraineesUseCase



    /**
     * The 24 bindings from here through updateWorkoutNameAndDescriptionUseCase cover every type
     * imported from the usecase.plan package.
     */
    @Binds
    abstract fun createPlanUseCase(createPlanUseCase: CreatePlanUseCaseImpl): CreatePlanUseCase

    @Binds
    abstract fun updateSinglePlanUseCase(updateSinglePlanUseCase: UpdateSinglePlanUseCaseImpl) : UpdateSinglePlanUseCase

    /**
     * deletePlanWorkoutCalendarItem supplies DeletePlanWorkoutsUseCase. Code that injects that
     * interface receives DeletePlanWorkoutsUseCaseImpl whatever the method is called.
     */
    @Binds
    abstract fun deletePlanWorkoutCalendarItem(deletePlanWorkoutsUseCase: DeletePlanWorkoutsUseCaseImpl) : DeletePlanWorkoutsUseCase

    @Binds
    abstract fun updateWorkoutItemSetsUseCase(updateWorkoutItemSetsUseCase: UpdateWorkoutItemSetsUseCaseImpl) : UpdateWorkoutItemSetsUseCase

    @Binds
    abstract fun deleteWorkoutItemUseCase(deleteWorkoutItemUseCase: DeleteWorkoutItemUseCaseImpl): DeleteWorkoutItemUseCase

    /**
     * AddAutoLoadUseCase, UpdateAutoLoadsUseCase and DeleteMyAutoLoadUseCase are bound separately.
     * Each caller receives its own unscoped instance of the matching implementation unless that
     * implementation class declares a scope.
     */
    @Binds
    abstract fun addAutoLoadUseCase(addAutoLoadUseCase: AddAutoLoadUseCaseImpl):AddAutoLoadUseCase

    @Binds
    abstract fun addNewTargetUseCase(addNewTargetUseCase: AddNewTargetUseCaseImpl):AddNewTargetUseCase

    @Binds
    abstract fun updateAutoLoadsUseCase(updateAutoLoadsUseCase: UpdateAutoLoadsUseCaseImpl):UpdateAutoLoadsUseCase

    @Binds
    abstract fun createWorkoutUseCase(createWorkoutUseCase: CreateWorkoutUseCaseImpl): CreateWorkoutUseCase

    @Binds
    abstract fun deleteMyAutoLoadUseCase(deleteMyAutoLoadUseCase: DeleteMyAutoLoadUseCaseImpl):DeleteMyAutoLoadUseCase

    @Binds
    abstract fun updatePlanNameAndDescription(updatePlanNameAndDescriptionUseCase: UpdatePlanNameAndDescriptionUseCaseImpl):UpdatePlanNameAndDescriptionUseCase

    @Binds
    abstract fun addWorkoutExercisesUseCase(addWorkoutExercisesUseCase: AddWorkoutExercisesUseCaseImpl): AddWorkoutExercisesUseCase

    /**
     * UpdateWorkoutUseCase and UpdateWorkoutsPlansUseCase, bound next, are unrelated keys. A
     * request for one is never satisfied by the other's binding.
     */
    @Binds
    abstract fun updateWorkoutUseCase(updateWorkoutUseCase: UpdateWorkoutUseCaseImpl): UpdateWorkoutUseCase

    @Binds
    abstract fun updateWorkoutsPlansUseCase(updateWorkoutsPlansUseCase: UpdateWorkoutsPlansUseCaseImpl):UpdateWorkoutsPlansUseCase

    @Binds
    abstract fun pasteCopiedWorkoutsUseCase(pasteCopiedWorkoutsUseCase: PasteCopiedWorkoutsUseCaseImpl): PasteCopiedWorkoutsUseCase

    @Binds
    abstract fun deletePlanUseCase(deletePlanUseCase: DeletePlanUseCaseImpl): DeletePlanUseCase

    /**
     * The parameter name copyMMPlanToMyPlansUseCase is left as it stands. The bound type is
     * CopyPlanUseCaseImpl, exposed to callers as CopyPlanUseCase.
     */
    @Binds
    abstract fun copyPlanUseCase(copyMMPlanToMyPlansUseCase: CopyPlanUseCaseImpl): CopyPlanUseCase

    @Binds
    abstract fun updateRestWorkoutItemUseCase(updateRestWorkoutItemUseCase: UpdateRestWorkoutItemUseCaseImpl): UpdateRestWorkoutItemUseCase

    @Binds
    abstract fun updateWorkoutTextItemUseCase(updateWorkoutTextItemUseCase: UpdateWorkoutTextItemUseCaseImpl): UpdateWorkoutTextItemUseCase

    @Binds
    abstract fun addWorkoutRestItemUseCase(addWorkoutRestItemUseCase: AddWorkoutRestItemUseCaseImpl): AddWorkoutRestItemUseCase

    @Binds
    abstract fun updateWorkoutStepsUseCase(updateWorkoutStepsUseCase: UpdateWorkoutStepsUseCaseImpl): UpdateWorkoutStepsUseCase

    @Binds
    abstract fun addWorkoutTextItemUseCase(addWorkoutTextItemUseCase: AddWorkoutTextItemUseCaseImpl): AddWorkoutTextItemUseCase

    /**
     * Dagger accepts this binding only if UpdateWorkoutItemsOrderUseCaseImpl implements or extends
     * UpdateWorkoutItemsOrderUseCase. A mismatch here shows up as a compile error in the generated
     * component, not at run time.
     */
    @Binds
    abstract fun updateWorkoutItemsOrderUseCase(updateWorkoutItemsOrderUseCase: UpdateWorkoutItemsOrderUseCaseImpl): UpdateWorkoutItemsOrderUseCase

    @Binds
    abstract fun updateWorkoutNameAndDescriptionUseCase(updateWorkoutNameAndDescriptionUseCase: UpdateWorkoutNameAndDescriptionUseCaseImpl): UpdateWorkoutNameAndDescriptionUseCase

    /**
     * This is the only binding from the usecase.billing package.
     */
    @Binds
    abstract fun updateIAPPurchaseOnServerUseCase(updateIAPPurchaseOnServerUseCase: UpdateIAPPurchaseOnServerUseCaseImpl): UpdateIAPPurchaseOnServerUseCase

    /**
     * This binding returns to the usecase.collection package. IsItemCollectionSavedUseCase and
     * IsExerciseDownloadedUseCase are separate interfaces, each with its own binding.
     */
    @Binds
    abstract fun isItemCollectionSavedUseCase(isItemCollectionSavedUseCase: IsItemCollectionSavedUseCaseImpl): IsItemCollectionSavedUseCase


    /**
     * The file and folder bindings of the usecase.collection package are grouped from here through
     * addItemToFolderUseCase.
     */
    @Binds
    abstract fun deleteFileUseCase(deleteFileUseCase: DeleteFileUseCaseImpl):DeleteFileUseCase

    @Binds
    abstract fun deleteFolderUseCase(deleteFolderUseCase: DeleteFolderUseCaseImpl):DeleteFolderUseCase

    @Binds
    abstract fun addFolderUseCase(addFolderUseCase: AddFolderUseCaseImpl):AddFolderUseCase

    @Binds
    abstract fun renameFolderUseCase(renameFolderUseCase: RenameFolderUseCaseImpl): RenameFolderUseCase

    @Binds
    abstract fun addItemToFolderUseCase(addItemToFolderUseCase: AddItemToFolderUseCaseImpl): AddItemToFolderUseCase

    /**
     * UpdateHomeScreenDataUseCase is the second binding from the usecase.home package. It is
     * independent of the UpdateNewPopularUseCase binding further up.
     */
    @Binds
    abstract fun updateHomeScreenDataUseCase(updateHomeScreenDataUseCase: UpdateHomeScreenDataUseCaseImpl): UpdateHomeScreenDataUseCase

    /**
     * This is the only binding from the usecase.realm_migration package.
     */
    @Binds
    abstract fun sendDownloadsToServerUseCase(sendDownloadsToServerUseCase: SendDownloadsToServerUseCaseImpl): SendDownloadsToServerUseCase

    /**
     * The positive_experience bindings start here. Four come from the top-level package:
     * CanCheckRating, LogPositiveEvent, CheckPositiveEventsStatus and, further down,
     * CanCheckSubscription. The rest come from its check_rating, log_rating, check_subscription
     * and log_subscription subpackages.
     */
    @Binds
    abstract fun canCheckRatingUseCase(canCheckRatingUseCase: CanCheckRatingUseCaseImpl): CanCheckRatingUseCase

    /**
     * The interface LogPositiveEventUseCase and the implementation LogPositiveEventsUseCaseImpl
     * have different names. The pairing compiles only because the implementation is a subtype of
     * the interface, which Dagger verifies. Callers must inject the singular
     * LogPositiveEventUseCase.
     */
    @Binds
    abstract fun logPositiveEventsUseCase(logPositiveEventUseCase: LogPositiveEventsUseCaseImpl): LogPositiveEventUseCase

    @Binds
    abstract fun checkPositiveEventStatusUseCase(checkPositiveEventsStatusUseCase: CheckPositiveEventsStatusUseCaseImpl): CheckPositiveEventsStatusUseCase

    /**
     * From here through logFavoriteUseCase, check_rating and log_rating bindings are interleaved.
     * There are six check types and five log types, all imported from those two subpackages.
     */
    @Binds
    abstract fun checkDailyLaunchesUseCase(checkDailyLaunchesUseCase: CheckDailyLaunchesUseCaseImpl): CheckDailyLaunchesUseCase

    /**
     * LogDailyLaunchesRatingUseCase, from log_rating, and CheckDailyLaunchesUseCase, from
     * check_rating, are separate types with separate bindings. Each injection receives its own
     * implementation object.
     */
    @Binds
    abstract fun logDailyLaunchesRatingUseCase(logDailyLaunchesRatingUseCase: LogDailyLaunchesRatingUseCaseImpl): LogDailyLaunchesRatingUseCase

    @Binds
    abstract fun checkFoldersUseCase(checkFoldersUseCase: CheckFoldersUseCaseImpl): CheckFoldersUseCase

    @Binds
    abstract fun checkFavoritesUseCase(checkFavoritesUseCase: CheckFavoritesUseCaseImpl): CheckFavoritesUseCase

    @Binds
    abstract fun checkPaidLaunchesUseCase(checkPaidLaunchesUseCase: CheckPaidLaunchesUseCaseImpl): CheckPaidLaunchesUseCase

    @Binds
    abstract fun logPaidLaunchesUseCase(logPaidLaunchesUseCase: LogPaidLaunchesUseCaseImpl): LogPaidLaunchesUseCase

    @Binds
    abstract fun logMuscularMusclesOpenUseCase(logMuscularMusclesOpenUseCase: LogMuscularMusclesOpenUseCaseImpl): LogMuscularMusclesOpenUseCase

    @Binds
    abstract fun logSeenVideosUseCase(logSeenVideosUseCase: LogSeenVideosUseCaseImpl): LogSeenVideosUseCase

    @Binds
    abstract fun checkMuscularMusclesOpenUseCase(checkMuscularMusclesOpenUseCase: CheckMuscularMusclesOpenUseCaseImpl): CheckMuscularMusclesOpenUseCase

    /**
     * The method name uses SeenVideo in the singular, while the types use SeenVideosRating. The
     * binding answers requests for CheckSeenVideosRatingUseCase.
     */
    @Binds
    abstract fun checkSeenVideoRatingUseCase(checkSeenVideoRatingUseCase: CheckSeenVideosRatingUseCaseImpl): CheckSeenVideosRatingUseCase

    @Binds
    abstract fun logFavoriteUseCase(logFavoriteUseCase: LogFavoritesUseCaseImpl): LogFavoritesUseCase

    /**
     * CanCheckSubscriptionUseCase is the fourth top-level positive_experience binding. From the
     * next method through checkPositiveFeedbackVideoForSubscriptionUseCase, the eight
     * check_subscription and six log_subscription bindings are interleaved.
     */
    @Binds
    abstract fun canCheckSubscriptionUseCase(canCheckSubscriptionUseCase: CanCheckSubscriptionUseCaseImpl): CanCheckSubscriptionUseCase

    @Binds
    abstract fun logDailyLaunchesAndPricingWatchUseCase(logDailyLaunchesAndPricingWatchUseCase: LogDailyLaunchesAndPricingWatchUseCaseImpl): LogDailyLaunchesAndPricingWatchUseCase

    /**
     * CheckDailyLaunchesAndPricingWatchUseCase, from check_subscription, and
     * LogDailyLaunchesAndPricingWatchUseCase, from log_subscription, share a name stem but are
     * different keys in different packages.
     */
    @Binds
    abstract fun checkDailyLaunchesAndPricingWatchUseCase(checkDailyLaunchesAndPricingWatchUseCase: CheckDailyLaunchesAndPricingWatchUseCaseImpl): CheckDailyLaunchesAndPricingWatchUseCase

    @Binds
    abstract fun logPricingWatchUseCase(logPricingWatchUseCase: LogPricingWatchUseCaseImpl): LogPricingWatchUseCase

    @Binds
    abstract fun checkPricingMenuWatchUseCase(checkPricingMenuWatchUseCase: CheckPricingMenuWatchUseCaseImpl): CheckPricingMenuWatchUseCase

    @Binds
    abstract fun checkClickUseCase(checkClickUseCase: CheckClickUseCaseImpl): CheckClickUseCase

    @Binds
    abstract fun logDaysAfterFirstLaunchUseCase(logDaysAfterFirstLaunchUseCase: LogDaysAfterFirstLaunchUseCaseImpl): LogDaysAfterFirstLaunchUseCase

    @Binds
    abstract fun checkDaysAfterFirstLaunchUseCase(checkDaysAfterFirstLaunchUseCase: CheckDaysAfterFirstLaunchUseCaseImpl): CheckDaysAfterFirstLaunchUseCase

    @Binds
    abstract fun logDailyLaunchSubscriptionUseCase(logDailyLaunchSubscriptionUseCase: LogDailyLaunchSubscriptionUseCaseImpl): LogDailyLaunchSubscriptionUseCase

    /**
     * CheckDailyLaunchesForSubscriptionUseCase is distinct from the check_rating
     * CheckDailyLaunchesUseCase bound earlier. Each request resolves only to the implementation
     * bound for its exact type.
     */
    @Binds
    abstract fun checkDailyLaunchesForSubscriptionUseCase(checkDailyLaunchesForSubscriptionUseCase:CheckDailyLaunchesForSubscriptionUseCaseImpl): CheckDailyLaunchesForSubscriptionUseCase

    /**
     * LogDownloadCLickUseCase keeps its capital L exactly as declared. Kotlin type names are
     * case-sensitive, so every injection site must spell it the same way to reach this binding.
     */
    @Binds
    abstract fun logDownloadCLickUseCase(logDownloadCLickUseCase: LogDownloadCLickUseCaseImpl): LogDownloadCLickUseCase

    @Binds
    abstract fun checkIapClicksUseCase(checkIapClicksUseCase: CheckIapClicksUseCaseImpl): CheckIapClicksUseCase

    @Binds
    abstract fun logIapClicksUseCase(logIapClicksUseCase: LogIapClicksUseCaseImpl): LogIapClicksUseCase

    @Binds
    abstract fun checkSeenVideosForSubscriptionUseCase(checkSeenVideosForSubscriptionUseCase: CheckSeenVideosForSubscriptionUseCaseImpl): CheckSeenVideosForSubscriptionUseCase

    @Binds
    abstract fun checkPositiveFeedbackVideoForSubscriptionUseCase(checkPositiveFeedbackVideoForSubscriptionUseCase: CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl): CheckPositiveFeedbackVideoForSubscriptionUseCase

    /**
     * This is the only binding from the usecase.book package.
     */
    @Binds
    abstract fun updateBookUseCase(updateBookUseCase: UpdateBookUseCaseImpl):UpdateBookUseCase

    /**
     * The method carries the same capitalised name as its return type, which Dagger ignores. This
     * is the only binding from the usecase.subscription package.
     */
    @Binds
    abstract fun UpdateSubscriptionPlanUsingBackendUseCase(updateSubscriptionPlanUsingBackendUseCase: UpdateSubscriptionPlanUsingBackendUseCaseImpl):UpdateSubscriptionPlanUsingBackendUseCase

}
