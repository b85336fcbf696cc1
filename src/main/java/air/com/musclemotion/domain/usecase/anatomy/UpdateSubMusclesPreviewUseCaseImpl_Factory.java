/*
 * Creates UpdateSubMusclesPreviewUseCaseImpl objects for Dagger from the same four dependency
 * kinds as the sub-joints preview factory. The constructor and create only keep the providers.
 * get() resolves all four and passes them through newInstance, so each call builds a fresh use
 * case. The dependencies' lifetimes stay with their own bindings.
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
public final class UpdateSubMusclesPreviewUseCaseImpl_Factory implements Factory<UpdateSubMusclesPreviewUseCaseImpl> {
  // Each provider field is final and read only inside get(), so the factory can exist before any
  // dependency has been resolved.
  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateSubMusclesPreviewUseCaseImpl_Factory(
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
  public UpdateSubMusclesPreviewUseCaseImpl get() {
    // Each request makes one get() call per provider; calling this method twice asks every
    // provider twice.
    return newInstance(anatomyRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateSubMusclesPreviewUseCaseImpl_Factory create(
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateSubMusclesPreviewUseCaseImpl_Factory(anatomyRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  // Direct construction from resolved values. No null checks happen here, so whatever the
  // constructor does with a null argument applies.
  public static UpdateSubMusclesPreviewUseCaseImpl newInstance(
      AnatomyRepository anatomyRepository, SyncRepository syncRepository,
      PreferencesRepository preferencesRepository, Logger logger) {
    return new UpdateSubMusclesPreviewUseCaseImpl(anatomyRepository, syncRepository, preferencesRepository, logger);
  }
}
