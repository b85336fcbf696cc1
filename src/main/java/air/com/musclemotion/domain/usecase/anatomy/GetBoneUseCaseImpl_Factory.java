/*
 * Supplies GetBoneUseCaseImpl instances for Dagger from providers of an anatomy repository, a sync
 * repository, a preferences repository and a logger. The providers are stored by the constructor
 * or create() and only resolved inside get(), which forwards the four values to newInstance.
 * newInstance alone invokes the use case's constructor, so get() and direct callers build the
 * object the same way. No instance is retained, so each get() yields a fresh use case.
 */
package air.com.musclemotion.domain.usecase.anatomy;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AnatomyRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBoneUseCaseImpl_Factory implements Factory<GetBoneUseCaseImpl> {
  // All four providers are held unresolved until get() runs, so resolving one never happens at
  // factory construction time.
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public GetBoneUseCaseImpl_Factory(Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetBoneUseCaseImpl get() {
    // Resolves the repositories first and the logger last, matching newInstance's parameter order;
    // a failure in an earlier provider means later ones are never queried.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static GetBoneUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Static equivalent of the constructor with identical argument order.
    return new GetBoneUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  // Constructs the use case directly from resolved dependencies, so a caller holding them can skip
  // the providers.
  public static GetBoneUseCaseImpl newInstance(AnatomyRepository anatomyRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository, Logger logger) {
    return new GetBoneUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, logger);
  }
}
