/*
 * Builds StartDataCachingUseCaseImpl objects for Dagger injection by holding one
 * javax.inject.Provider for each of its 22 dependencies: a SyncRepository, twenty use cases
 * spanning anatomy, exercises, theory, plans, collections, books, home, FAQ and download syncing,
 * and a Logger. The component wiring obtains the factory through create, then calls get whenever
 * it needs an instance. get resolves every Provider and hands the results to newInstance, which is
 * the single place the constructor is invoked. Nothing is cached between calls; the only state is
 * the final provider references set once at construction.
 */
package air.com.musclemotion.domain.usecase;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.SyncRepository;
import air.com.musclemotion.domain.usecase.anatomy.UpdateAnatomyModelUseCase;
import air.com.musclemotion.domain.usecase.anatomy.UpdateBonesPreviewUseCase;
import air.com.musclemotion.domain.usecase.anatomy.UpdateMuscleAssetsUseCase;
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalAnatomyAssetsUseCase;
import air.com.musclemotion.domain.usecase.anatomy.UpdateSkeletalSubJointsPreviewUseCase;
import air.com.musclemotion.domain.usecase.anatomy.UpdateSubMusclesPreviewUseCase;
import air.com.musclemotion.domain.usecase.book.UpdateBookUseCase;
import air.com.musclemotion.domain.usecase.collection.UpdateCollectionUseCase;
import air.com.musclemotion.domain.usecase.exercises.CacheBodyPartsMediaFilesUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseBodySidesUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase;
import air.com.musclemotion.domain.usecase.faq.UpdateFaqUseCase;
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCase;
import air.com.musclemotion.domain.usecase.home.UpdateNewPopularUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCase;
import air.com.musclemotion.domain.usecase.realm_migration.SendDownloadsToServerUseCase;
import air.com.musclemotion.domain.usecase.theory.UpdateAllTheoryItemsPreviewUseCase;
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase;
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryMostViewedVideosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata carry no values here, and get creates a fresh
 * StartDataCachingUseCaseImpl with new on every call, so any sharing of the built object must come
 * from how the component wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartDataCachingUseCaseImpl_Factory implements Factory<StartDataCachingUseCaseImpl> {
  /**
   * Each provider field is final and assigned exactly once in the constructor, so the set of
   * dependencies a factory resolves can never change after create returns; every field is read
   * only inside get.
   */
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<UpdateExerciseBodySidesUseCase> updateExerciseBodySidesUseCaseProvider;

  private final Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final Provider<UpdateMuscleAssetsUseCase> updateMuscleAssetsUseCaseProvider;

  private final Provider<UpdateSkeletalAnatomyAssetsUseCase> updateSkeletalAnatomyAssetsUseCaseProvider;

  /**
   * Typed as UpdateSkeletalSubJointsPreviewUseCase although the name omits Preview; the same
   * shorter name is used consistently in the constructor, create and newInstance, so go by the
   * type when tracing what is injected.
   */
  private final Provider<UpdateSkeletalSubJointsPreviewUseCase> updateSkeletalSubJointsUseCaseProvider;

  /**
   * Holds a Provider of UpdateBonesPreviewUseCase; like the field above, its name omits Preview,
   * and the type is what decides the binding.
   */
  private final Provider<UpdateBonesPreviewUseCase> updateBonesUseCaseProvider;

  private final Provider<UpdateSubMusclesPreviewUseCase> updateSubMusclesPreviewUseCaseProvider;

  private final Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider;

  private final Provider<UpdateWorkoutsPlansUseCase> updateWorkoutsPlansUseCaseProvider;

  private final Provider<CacheBodyPartsMediaFilesUseCase> cacheBodyPartsMediaFilesUseCaseProvider;

  private final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  private final Provider<UpdateBookUseCase> updateBookUseCaseProvider;

  private final Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider;

  private final Provider<UpdateAllTheoryItemsPreviewUseCase> updateAllTheoryItemsPreviewUseCaseProvider;

  private final Provider<UpdateNewPopularUseCase> updateNewPopularUseCaseProvider;

  private final Provider<UpdateHomeScreenDataUseCase> updateHomeScreenDataUseCaseProvider;

  private final Provider<UpdateFaqUseCase> updateFaqUseCaseProvider;

  private final Provider<UpdateAnatomyModelUseCase> updateAnatomyModelUseCaseProvider;

  private final Provider<SendDownloadsToServerUseCase> sendDownloadsToServerUseCaseProvider;

  /**
   * The Logger provider is the last of the 22 and is therefore the last one resolved in get, after
   * every use case provider has already been asked for its value.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no
   * dependency creation; resolution is deferred until get, which lets the component create
   * factories before the objects they depend on exist.
   */
  public StartDataCachingUseCaseImpl_Factory(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<UpdateExerciseBodySidesUseCase> updateExerciseBodySidesUseCaseProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<UpdateMuscleAssetsUseCase> updateMuscleAssetsUseCaseProvider,
      Provider<UpdateSkeletalAnatomyAssetsUseCase> updateSkeletalAnatomyAssetsUseCaseProvider,
      Provider<UpdateSkeletalSubJointsPreviewUseCase> updateSkeletalSubJointsUseCaseProvider,
      Provider<UpdateBonesPreviewUseCase> updateBonesUseCaseProvider,
      Provider<UpdateSubMusclesPreviewUseCase> updateSubMusclesPreviewUseCaseProvider,
      Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider,
      Provider<UpdateWorkoutsPlansUseCase> updateWorkoutsPlansUseCaseProvider,
      Provider<CacheBodyPartsMediaFilesUseCase> cacheBodyPartsMediaFilesUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<UpdateBookUseCase> updateBookUseCaseProvider,
      Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider,
      Provider<UpdateAllTheoryItemsPreviewUseCase> updateAllTheoryItemsPreviewUseCaseProvider,
      Provider<UpdateNewPopularUseCase> updateNewPopularUseCaseProvider,
      Provider<UpdateHomeScreenDataUseCase> updateHomeScreenDataUseCaseProvider,
      Provider<UpdateFaqUseCase> updateFaqUseCaseProvider,
      Provider<UpdateAnatomyModelUseCase> updateAnatomyModelUseCaseProvider,
      Provider<SendDownloadsToServerUseCase> sendDownloadsToServerUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // No null checks are made, so a null provider is stored silently and only surfaces as a
    // NullPointerException when get dereferences that field.
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.updateExerciseBodySidesUseCaseProvider = updateExerciseBodySidesUseCaseProvider;
    this.updateExercisesUseCaseProvider = updateExercisesUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
    this.updateMuscleAssetsUseCaseProvider = updateMuscleAssetsUseCaseProvider;
    this.updateSkeletalAnatomyAssetsUseCaseProvider = updateSkeletalAnatomyAssetsUseCaseProvider;
    this.updateSkeletalSubJointsUseCaseProvider = updateSkeletalSubJointsUseCaseProvider;
    this.updateBonesUseCaseProvider = updateBonesUseCaseProvider;
    this.updateSubMusclesPreviewUseCaseProvider = updateSubMusclesPreviewUseCaseProvider;
    this.updateTheoryCategoriesByModeUseCaseProvider = updateTheoryCategoriesByModeUseCaseProvider;
    this.updateWorkoutsPlansUseCaseProvider = updateWorkoutsPlansUseCaseProvider;
    this.cacheBodyPartsMediaFilesUseCaseProvider = cacheBodyPartsMediaFilesUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.updateBookUseCaseProvider = updateBookUseCaseProvider;
    this.updateTheoryMostViewedVideosUseCaseProvider = updateTheoryMostViewedVideosUseCaseProvider;
    this.updateAllTheoryItemsPreviewUseCaseProvider = updateAllTheoryItemsPreviewUseCaseProvider;
    this.updateNewPopularUseCaseProvider = updateNewPopularUseCaseProvider;
    this.updateHomeScreenDataUseCaseProvider = updateHomeScreenDataUseCaseProvider;
    this.updateFaqUseCaseProvider = updateFaqUseCaseProvider;
    this.updateAnatomyModelUseCaseProvider = updateAnatomyModelUseCaseProvider;
    this.sendDownloadsToServerUseCaseProvider = sendDownloadsToServerUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all 22 providers and constructs a new instance; whether the dependencies
   * themselves are shared or freshly made is decided by each Provider's own binding, not by this
   * method.
   */
  @Override
  public StartDataCachingUseCaseImpl get() {
    // Java evaluates arguments left to right, so providers are queried in declaration order,
    // starting with syncRepositoryProvider and ending with loggerProvider. If one throws, for
    // example the tenth, updateTheoryCategoriesByModeUseCaseProvider, the eleven after it are
    // never called and no StartDataCachingUseCaseImpl is built. The argument order must match
    // newInstance position for position.
    return newInstance(syncRepositoryProvider.get(), updateExerciseBodySidesUseCaseProvider.get(), updateExercisesUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), updateMuscleAssetsUseCaseProvider.get(), updateSkeletalAnatomyAssetsUseCaseProvider.get(), updateSkeletalSubJointsUseCaseProvider.get(), updateBonesUseCaseProvider.get(), updateSubMusclesPreviewUseCaseProvider.get(), updateTheoryCategoriesByModeUseCaseProvider.get(), updateWorkoutsPlansUseCaseProvider.get(), cacheBodyPartsMediaFilesUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), updateBookUseCaseProvider.get(), updateTheoryMostViewedVideosUseCaseProvider.get(), updateAllTheoryItemsPreviewUseCaseProvider.get(), updateNewPopularUseCaseProvider.get(), updateHomeScreenDataUseCaseProvider.get(), updateFaqUseCaseProvider.get(), updateAnatomyModelUseCaseProvider.get(), sendDownloadsToServerUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point the component uses instead of the constructor; it adds nothing beyond
   * forwarding the same 22 providers, so any change to the dependency list has to be mirrored
   * here, in the constructor, the fields and newInstance together.
   */
  public static StartDataCachingUseCaseImpl_Factory create(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<UpdateExerciseBodySidesUseCase> updateExerciseBodySidesUseCaseProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<UpdateMuscleAssetsUseCase> updateMuscleAssetsUseCaseProvider,
      Provider<UpdateSkeletalAnatomyAssetsUseCase> updateSkeletalAnatomyAssetsUseCaseProvider,
      Provider<UpdateSkeletalSubJointsPreviewUseCase> updateSkeletalSubJointsUseCaseProvider,
      Provider<UpdateBonesPreviewUseCase> updateBonesUseCaseProvider,
      Provider<UpdateSubMusclesPreviewUseCase> updateSubMusclesPreviewUseCaseProvider,
      Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider,
      Provider<UpdateWorkoutsPlansUseCase> updateWorkoutsPlansUseCaseProvider,
      Provider<CacheBodyPartsMediaFilesUseCase> cacheBodyPartsMediaFilesUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<UpdateBookUseCase> updateBookUseCaseProvider,
      Provider<UpdateTheoryMostViewedVideosUseCase> updateTheoryMostViewedVideosUseCaseProvider,
      Provider<UpdateAllTheoryItemsPreviewUseCase> updateAllTheoryItemsPreviewUseCaseProvider,
      Provider<UpdateNewPopularUseCase> updateNewPopularUseCaseProvider,
      Provider<UpdateHomeScreenDataUseCase> updateHomeScreenDataUseCaseProvider,
      Provider<UpdateFaqUseCase> updateFaqUseCaseProvider,
      Provider<UpdateAnatomyModelUseCase> updateAnatomyModelUseCaseProvider,
      Provider<SendDownloadsToServerUseCase> sendDownloadsToServerUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // Passes the providers straight through in the same order as the parameters; since the 22
    // parameter types are distinct, swapping two of them is rejected at compile time unless one
    // type is assignable to the other.
    return new StartDataCachingUseCaseImpl_Factory(syncRepositoryProvider, updateExerciseBodySidesUseCaseProvider, updateExercisesUseCaseProvider, updateFiltersUseCaseProvider, updateMuscleAssetsUseCaseProvider, updateSkeletalAnatomyAssetsUseCaseProvider, updateSkeletalSubJointsUseCaseProvider, updateBonesUseCaseProvider, updateSubMusclesPreviewUseCaseProvider, updateTheoryCategoriesByModeUseCaseProvider, updateWorkoutsPlansUseCaseProvider, cacheBodyPartsMediaFilesUseCaseProvider, updateCollectionUseCaseProvider, updateBookUseCaseProvider, updateTheoryMostViewedVideosUseCaseProvider, updateAllTheoryItemsPreviewUseCaseProvider, updateNewPopularUseCaseProvider, updateHomeScreenDataUseCaseProvider, updateFaqUseCaseProvider, updateAnatomyModelUseCaseProvider, sendDownloadsToServerUseCaseProvider, loggerProvider);
  }

  /**
   * Takes already-resolved dependencies rather than providers, so callers that hold the objects
   * directly can build an instance without going through get; get itself funnels through here,
   * making this the only constructor call site in the class.
   */
  public static StartDataCachingUseCaseImpl newInstance(SyncRepository syncRepository,
      UpdateExerciseBodySidesUseCase updateExerciseBodySidesUseCase,
      UpdateExercisesUseCase updateExercisesUseCase, UpdateFiltersUseCase updateFiltersUseCase,
      UpdateMuscleAssetsUseCase updateMuscleAssetsUseCase,
      UpdateSkeletalAnatomyAssetsUseCase updateSkeletalAnatomyAssetsUseCase,
      UpdateSkeletalSubJointsPreviewUseCase updateSkeletalSubJointsUseCase,
      UpdateBonesPreviewUseCase updateBonesUseCase,
      UpdateSubMusclesPreviewUseCase updateSubMusclesPreviewUseCase,
      UpdateTheoryCategoriesByModeUseCase updateTheoryCategoriesByModeUseCase,
      UpdateWorkoutsPlansUseCase updateWorkoutsPlansUseCase,
      CacheBodyPartsMediaFilesUseCase cacheBodyPartsMediaFilesUseCase,
      UpdateCollectionUseCase updateCollectionUseCase, UpdateBookUseCase updateBookUseCase,
      UpdateTheoryMostViewedVideosUseCase updateTheoryMostViewedVideosUseCase,
      UpdateAllTheoryItemsPreviewUseCase updateAllTheoryItemsPreviewUseCase,
      UpdateNewPopularUseCase updateNewPopularUseCase,
      UpdateHomeScreenDataUseCase updateHomeScreenDataUseCase, UpdateFaqUseCase updateFaqUseCase,
      UpdateAnatomyModelUseCase updateAnatomyModelUseCase,
      SendDownloadsToServerUseCase sendDownloadsToServerUseCase, Logger logger) {
    // Arguments are forwarded in declaration order to the StartDataCachingUseCaseImpl constructor
    // with no checks or transformation here; adding, removing or reordering a constructor
    // parameter there requires the same change in this call, the parameter list above, get, create
    // and the matching field.
    return new StartDataCachingUseCaseImpl(syncRepository, updateExerciseBodySidesUseCase, updateExercisesUseCase, updateFiltersUseCase, updateMuscleAssetsUseCase, updateSkeletalAnatomyAssetsUseCase, updateSkeletalSubJointsUseCase, updateBonesUseCase, updateSubMusclesPreviewUseCase, updateTheoryCategoriesByModeUseCase, updateWorkoutsPlansUseCase, cacheBodyPartsMediaFilesUseCase, updateCollectionUseCase, updateBookUseCase, updateTheoryMostViewedVideosUseCase, updateAllTheoryItemsPreviewUseCase, updateNewPopularUseCase, updateHomeScreenDataUseCase, updateFaqUseCase, updateAnatomyModelUseCase, sendDownloadsToServerUseCase, logger);
  }
}
