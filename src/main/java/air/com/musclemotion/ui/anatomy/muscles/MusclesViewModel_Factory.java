/*
 * Builds MusclesViewModel instances for Dagger. Four providers are held from construction: the
 * muscle-assets use case, the preferences repository, the bitmap loader and the logger. Each get()
 * pulls one value from every provider and passes them to the view-model constructor in that fixed
 * order. create() wraps providers into a factory, while newInstance() builds directly from
 * dependencies the caller already holds.
 */
package air.com.musclemotion.ui.anatomy.muscles;

import air.com.musclemotion.common.BitmapLoader;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.anatomy.GetMuscleAssetsUseCase;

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
    "rawtypes"
})
public final class MusclesViewModel_Factory implements Factory<MusclesViewModel> {
  private final Provider<GetMuscleAssetsUseCase> getMuscleAssetsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  private final Provider<Logger> loggerProvider;

  public MusclesViewModel_Factory(
      Provider<GetMuscleAssetsUseCase> getMuscleAssetsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BitmapLoader> bitmapLoaderProvider, Provider<Logger> loggerProvider) {
    this.getMuscleAssetsUseCaseProvider = getMuscleAssetsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MusclesViewModel get() {
    // Every call makes a new MusclesViewModel and asks each provider afresh. The argument order
    // must match the constructor's parameter order, which newInstance keeps.
    return newInstance(getMuscleAssetsUseCaseProvider.get(), preferencesRepositoryProvider.get(), bitmapLoaderProvider.get(), loggerProvider.get());
  }

  public static MusclesViewModel_Factory create(
      Provider<GetMuscleAssetsUseCase> getMuscleAssetsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BitmapLoader> bitmapLoaderProvider, Provider<Logger> loggerProvider) {
    return new MusclesViewModel_Factory(getMuscleAssetsUseCaseProvider, preferencesRepositoryProvider, bitmapLoaderProvider, loggerProvider);
  }

  // A static constructor wrapper, so callers can build the view model without going through any
  // Provider.
  public static MusclesViewModel newInstance(GetMuscleAssetsUseCase getMuscleAssetsUseCase,
      PreferencesRepository preferencesRepository, BitmapLoader bitmapLoader, Logger logger) {
    return new MusclesViewModel(getMuscleAssetsUseCase, preferencesRepository, bitmapLoader, logger);
  }
}
