/*
 * Supplies UpdateSkeletalSubJointsPreviewUseCaseImpl instances to Dagger from four providers:
 * anatomy, sync, preferences and logger. The stored providers are read only when get() is called,
 * which resolves each one once and forwards the results to newInstance. No instance is cached, so
 * each get() produces a separate use case.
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
public final class UpdateSkeletalSubJointsPreviewUseCaseImpl_Factory implements Factory<UpdateSkeletalSubJointsPreviewUseCaseImpl> {
  // Final provider fields set once in the constructor; the factory holds no other state.
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateSkeletalSubJointsPreviewUseCaseImpl_Factory(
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
  public UpdateSkeletalSubJointsPreviewUseCaseImpl get() {
    // Resolution follows the argument list: anatomy, sync, preferences, then logger. A failure in
    // any provider stops construction before the implementation constructor runs.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateSkeletalSubJointsPreviewUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateSkeletalSubJointsPreviewUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  // Static path that skips providers entirely and passes the four dependencies positionally to the
  // constructor, so their order here has to match it.
  public static UpdateSkeletalSubJointsPreviewUseCaseImpl newInstance(
      AnatomyRepository anatomyRepository, SyncRepository syncRepository,
      PreferencesRepository preferencesRepository, Logger logger) {
    return new UpdateSkeletalSubJointsPreviewUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, logger);
  }
}
