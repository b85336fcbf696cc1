/*
 * Builds CacheBodyPartsMediaFilesUseCaseImpl objects for Dagger from five dependency providers:
 * the exercises, cache, sync and preferences repositories plus a logger. The constructor and the
 * static create only store the providers, so no dependency is resolved until get() runs. get()
 * then pulls one value from each provider and hands them to newInstance, which calls the use case
 * constructor directly. The factory keeps no instance, so each get() returns a new object.
 */
package air.com.musclemotion.domain.usecase.exercises;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.CacheRepository;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheBodyPartsMediaFilesUseCaseImpl_Factory implements Factory<CacheBodyPartsMediaFilesUseCaseImpl> {
  /**
   * Providers are stored instead of values so that each dependency is looked up when get() is
   * called, not when the factory is built.
   */
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CacheBodyPartsMediaFilesUseCaseImpl_Factory(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CacheBodyPartsMediaFilesUseCaseImpl get() {
    // Each provider's get() is called once per call here, left to right. The positions must match
    // newInstance's parameters; for example, the cache repository goes second.
    return newInstance(exercisesRepositoryProvider.get(), cacheRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by wiring code to obtain the factory.
   */
  public static CacheBodyPartsMediaFilesUseCaseImpl_Factory create(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CacheBodyPartsMediaFilesUseCaseImpl_Factory(exercisesRepositoryProvider, cacheRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies; it skips the providers
   * entirely.
   */
  public static CacheBodyPartsMediaFilesUseCaseImpl newInstance(
      ExercisesRepository exercisesRepository, CacheRepository cacheRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository, Logger logger) {
    return new CacheBodyPartsMediaFilesUseCaseImpl(exercisesRepository, cacheRepository, syncRepository, preferencesRepository, logger);
  }
}
