/*
 * Builds CacheAnatomyMediaFilesUseCaseImpl objects for Dagger from four providers: a cache
 * repository, the muscle asset use case, the skeletal asset use case and a preferences repository.
 * The constructor or create() stores the providers without resolving them. Each get() call then
 * pulls one value from every provider, in the order of newInstance's parameters, and passes them
 * to newInstance, which calls the use case's constructor. The factory keeps no built instance, so
 * every get() returns a new use case object; whether its dependencies are shared depends on how
 * their providers are bound.
 */
package air.com.musclemotion.domain.usecase.anatomy;

import air.com.musclemotion.domain.repository.CacheRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, so this binding is recorded as unscoped and nothing here
 * caches the result of get().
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
public final class CacheAnatomyMediaFilesUseCaseImpl_Factory implements Factory<CacheAnatomyMediaFilesUseCaseImpl> {
  // Kept as a provider rather than a value, so the repository is only looked up when get() builds
  // a use case.
  private final Provider<CacheRepository> anatomyCacheRepositoryProvider;

  private final Provider<GetMuscleAssetsUseCase> getMuscleAssetsUseCaseProvider;

  private final Provider<GetSkeletalAssetsUseCase> getSkeletalAssetsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CacheAnatomyMediaFilesUseCaseImpl_Factory(
      Provider<CacheRepository> anatomyCacheRepositoryProvider,
      Provider<GetMuscleAssetsUseCase> getMuscleAssetsUseCaseProvider,
      Provider<GetSkeletalAssetsUseCase> getSkeletalAssetsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.anatomyCacheRepositoryProvider = anatomyCacheRepositoryProvider;
    this.getMuscleAssetsUseCaseProvider = getMuscleAssetsUseCaseProvider;
    this.getSkeletalAssetsUseCaseProvider = getSkeletalAssetsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CacheAnatomyMediaFilesUseCaseImpl get() {
    // Java evaluates these four get() calls left to right, so the providers are resolved in the
    // order of newInstance's parameters, and one that throws stops construction before any later
    // provider is asked.
    return newInstance(anatomyCacheRepositoryProvider.get(), getMuscleAssetsUseCaseProvider.get(), getSkeletalAssetsUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  // Static shorthand for the constructor that takes the providers in the same order.
  public static CacheAnatomyMediaFilesUseCaseImpl_Factory create(
      Provider<CacheRepository> anatomyCacheRepositoryProvider,
      Provider<GetMuscleAssetsUseCase> getMuscleAssetsUseCaseProvider,
      Provider<GetSkeletalAssetsUseCase> getSkeletalAssetsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CacheAnatomyMediaFilesUseCaseImpl_Factory(anatomyCacheRepositoryProvider, getMuscleAssetsUseCaseProvider, getSkeletalAssetsUseCaseProvider, preferencesRepositoryProvider);
  }

  // Builds the use case from values that are already resolved, without touching any provider;
  // get() delegates here after resolving each dependency.
  public static CacheAnatomyMediaFilesUseCaseImpl newInstance(
      CacheRepository anatomyCacheRepository, GetMuscleAssetsUseCase getMuscleAssetsUseCase,
      GetSkeletalAssetsUseCase getSkeletalAssetsUseCase,
      PreferencesRepository preferencesRepository) {
    return new CacheAnatomyMediaFilesUseCaseImpl(anatomyCacheRepository, getMuscleAssetsUseCase, getSkeletalAssetsUseCase, preferencesRepository);
  }
}
