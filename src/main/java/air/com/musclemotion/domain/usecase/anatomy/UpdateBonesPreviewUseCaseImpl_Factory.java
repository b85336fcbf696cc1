/*
 * Supplies UpdateBonesPreviewUseCaseImpl objects for Dagger from providers of anatomy, sync and
 * preferences repositories and a logger. The constructor or create() stores the providers, and
 * get() resolves all four in parameter order before handing them to newInstance, which calls the
 * use case's constructor. Nothing is cached, so every get() yields a new use case whose
 * dependencies are shared only as far as their providers' bindings decide.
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
public final class UpdateBonesPreviewUseCaseImpl_Factory implements Factory<UpdateBonesPreviewUseCaseImpl> {
  // Held unresolved until get(), so the repository is fetched once per construction, not when the
  // factory is built.
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateBonesPreviewUseCaseImpl_Factory(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateBonesPreviewUseCaseImpl get() {
    // Java's left-to-right argument evaluation fixes the resolution order to match newInstance's
    // parameters; an exception from any provider stops the remaining lookups.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateBonesPreviewUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateBonesPreviewUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  // Builds the use case from already resolved dependencies; get() delegates here, and callers with
  // the values at hand can call it directly.
  public static UpdateBonesPreviewUseCaseImpl newInstance(AnatomyRepository anatomyRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository, Logger logger) {
    return new UpdateBonesPreviewUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, logger);
  }
}
