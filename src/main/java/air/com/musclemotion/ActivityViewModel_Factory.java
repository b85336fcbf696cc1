/*
 * Builds ActivityViewModel instances for Dagger/Hilt from twenty providers. Fourteen of them feed
 * the view model's constructor through newInstance, and the other six are written into the
 * already-built object through CollectionBaseViewModel_MembersInjector. The factory holds only
 * providers, never dependency values, so nothing is fetched until get runs. create and the public
 * constructor do the same wiring. newInstance is the single place the constructor's argument order
 * is fixed.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.GoogleBilling;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.StartDataCachingUseCase;
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase;
import air.com.musclemotion.domain.usecase.auth.LogOutUseCase;
import air.com.musclemotion.domain.usecase.billing.UpdateIAPPurchaseOnServerUseCase;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.CheckPositiveEventsStatusUseCase;
import air.com.musclemotion.domain.usecase.positive_experience.LogPositiveEventUseCase;
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A Factory<ActivityViewModel> whose get call yields a fully wired view model. Each get asks every
 * one of its twenty providers for a value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  // Providers are stored rather than values, so each get fetches dependencies at that moment.
  // Whether a provider returns a shared object or a fresh one depends on how it is bound, which
  // this class does not decide.
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StartDataCachingUseCase> startDataCachingUseCaseProvider;

  private final Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider;

  private final Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<UpdateIAPPurchaseOnServerUseCase> updateIAPPurchaseOnServerUseCaseProvider;

  private final Provider<LogPositiveEventUseCase> logPositiveEventUseCaseProvider;

  private final Provider<CheckPositiveEventsStatusUseCase> checkPositiveEventsStatusUseCaseProvider;

  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  // This provider and the five after it serve member injection, not the constructor. They line up
  // with the six inject calls in get and with ActivityViewModel_MembersInjector.
  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the twenty providers and calls none of them, so building the factory has no side
  // effects and cannot fail because a dependency is unavailable. The parameter order must match
  // create and the calls in get.
  public ActivityViewModel_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StartDataCachingUseCase> startDataCachingUseCaseProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<UpdateIAPPurchaseOnServerUseCase> updateIAPPurchaseOnServerUseCaseProvider,
      Provider<LogPositiveEventUseCase> logPositiveEventUseCaseProvider,
      Provider<CheckPositiveEventsStatusUseCase> checkPositiveEventsStatusUseCaseProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<Logger> loggerProvider, Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.startDataCachingUseCaseProvider = startDataCachingUseCaseProvider;
    this.getTheorySubItemUseCaseProvider = getTheorySubItemUseCaseProvider;
    this.getSubMuscleUseCaseProvider = getSubMuscleUseCaseProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.updateIAPPurchaseOnServerUseCaseProvider = updateIAPPurchaseOnServerUseCaseProvider;
    this.logPositiveEventUseCaseProvider = logPositiveEventUseCaseProvider;
    this.checkPositiveEventsStatusUseCaseProvider = checkPositiveEventsStatusUseCaseProvider;
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.loggerProvider = loggerProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  // Builds in two phases: construction with fourteen dependencies, then six member injections. The
  // result is returned only after both phases finish.
  @Override
  public ActivityViewModel get() {
    // The fourteen provider values are passed by position in the order newInstance declares. Each
    // parameter type is distinct, so the compiler rejects any swap of two arguments.
    ActivityViewModel instance = newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), startDataCachingUseCaseProvider.get(), getTheorySubItemUseCaseProvider.get(), getSubMuscleUseCaseProvider.get(), googleBillingProvider.get(), logOutUseCaseProvider.get(), updateIAPPurchaseOnServerUseCaseProvider.get(), logPositiveEventUseCaseProvider.get(), checkPositiveEventsStatusUseCaseProvider.get(), positiveExperienceRepositoryProvider.get(), workoutPlansRepositoryProvider.get(), firebaseRemoteConfigManagerProvider.get(), loggerProvider.get());
    // Member injection starts only once the constructor has returned. So during
    // ActivityViewModel's constructor these six members are not yet set, and constructor code must
    // not depend on them.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    // If any provider or inject call throws, the exception leaves get and no partly wired instance
    // is returned.
    return instance;
  }

  // Static entry point that does exactly what the constructor does. It takes the twenty providers
  // in the same order and wraps them in a new factory.
  public static ActivityViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StartDataCachingUseCase> startDataCachingUseCaseProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<GoogleBilling> googleBillingProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<UpdateIAPPurchaseOnServerUseCase> updateIAPPurchaseOnServerUseCaseProvider,
      Provider<LogPositiveEventUseCase> logPositiveEventUseCaseProvider,
      Provider<CheckPositiveEventsStatusUseCase> checkPositiveEventsStatusUseCaseProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<Logger> loggerProvider, Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    // A new factory is made on every call; create does no caching.
    return new ActivityViewModel_Factory(preferencesRepositoryProvider, authRepositoryProvider, startDataCachingUseCaseProvider, getTheorySubItemUseCaseProvider, getSubMuscleUseCaseProvider, googleBillingProvider, logOutUseCaseProvider, updateIAPPurchaseOnServerUseCaseProvider, logPositiveEventUseCaseProvider, checkPositiveEventsStatusUseCaseProvider, positiveExperienceRepositoryProvider, workoutPlansRepositoryProvider, firebaseRemoteConfigManagerProvider, loggerProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Calls the constructor directly with ready values, bypassing the providers. A caller that uses
  // this alone gets an instance whose six collection members have not been injected.
  public static ActivityViewModel newInstance(PreferencesRepository preferencesRepository,
      AuthRepository authRepository, StartDataCachingUseCase startDataCachingUseCase,
      GetTheorySubItemUseCase getTheorySubItemUseCase, GetSubMuscleUseCase getSubMuscleUseCase,
      GoogleBilling googleBilling, LogOutUseCase logOutUseCase,
      UpdateIAPPurchaseOnServerUseCase updateIAPPurchaseOnServerUseCase,
      LogPositiveEventUseCase logPositiveEventUseCase,
      CheckPositiveEventsStatusUseCase checkPositiveEventsStatusUseCase,
      PositiveExperienceRepository positiveExperienceRepository,
      WorkoutPlansRepository workoutPlansRepository,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager, Logger logger) {
    // Argument order here is the constructor's own, so a change to ActivityViewModel's constructor
    // signature needs this line, get and the provider list changed together.
    return new ActivityViewModel(preferencesRepository, authRepository, startDataCachingUseCase, getTheorySubItemUseCase, getSubMuscleUseCase, googleBilling, logOutUseCase, updateIAPPurchaseOnServerUseCase, logPositiveEventUseCase, checkPositiveEventsStatusUseCase, positiveExperienceRepository, workoutPlansRepository, firebaseRemoteConfigManager, logger);
  }
}
