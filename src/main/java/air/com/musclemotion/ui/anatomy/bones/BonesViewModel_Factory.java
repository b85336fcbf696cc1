/*
 * Builds BonesViewModel instances for Hilt from four providers: the skeletal-assets use case, the
 * preferences repository, the bitmap loader and the logger. create only stores the providers. Each
 * get call asks every provider for a value and hands the four values to newInstance, which calls
 * the view model constructor in that fixed order. newInstance can also be called with values the
 * caller already holds, which bypasses the providers.
 */
package air.com.musclemotion.ui.anatomy.bones;

import air.com.musclemotion.common.BitmapLoader;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.anatomy.GetSkeletalAssetsUseCase;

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
public final class BonesViewModel_Factory implements Factory<BonesViewModel> {
  // Providers are held rather than resolved, so no dependency is obtained until a view model is
  // requested.
  private final Provider<GetSkeletalAssetsUseCase> getSkeletalAssetsUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  private final Provider<Logger> loggerProvider;

  public BonesViewModel_Factory(
      Provider<GetSkeletalAssetsUseCase> getSkeletalAssetsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BitmapLoader> bitmapLoaderProvider, Provider<Logger> loggerProvider) {
    this.getSkeletalAssetsUseCaseProvider = getSkeletalAssetsUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BonesViewModel get() {
    // Calls get once on each of the four providers per request. Whether two requests share values
    // depends on how those bindings are scoped, not on this class.
    return newInstance(getSkeletalAssetsUseCaseProvider.get(), preferencesRepositoryProvider.get(), bitmapLoaderProvider.get(), loggerProvider.get());
  }

  public static BonesViewModel_Factory create(
      Provider<GetSkeletalAssetsUseCase> getSkeletalAssetsUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<BitmapLoader> bitmapLoaderProvider, Provider<Logger> loggerProvider) {
    return new BonesViewModel_Factory(getSkeletalAssetsUseCaseProvider, preferencesRepositoryProvider, bitmapLoaderProvider, loggerProvider);
  }

  public static BonesViewModel newInstance(GetSkeletalAssetsUseCase getSkeletalAssetsUseCase,
      PreferencesRepository preferencesRepository, BitmapLoader bitmapLoader, Logger logger) {
    // The argument order must match the BonesViewModel constructor. A change to that constructor
    // means updating this call, the fields and both parameter lists above.
    return new BonesViewModel(getSkeletalAssetsUseCase, preferencesRepository, bitmapLoader, logger);
  }
}
