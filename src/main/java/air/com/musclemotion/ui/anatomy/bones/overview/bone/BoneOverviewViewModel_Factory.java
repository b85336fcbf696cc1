/*
 * Builds BoneOverviewViewModel instances for Dagger. The constructor stores one provider per
 * dependency, and get() pulls a value from each provider and hands them to newInstance, which
 * calls the view model constructor in a fixed argument order. create() is the static entry point
 * that wraps the providers. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

import air.com.musclemotion.common.BitmapLoader;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AnatomyRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.anatomy.GetBoneUseCase;

import androidx.lifecycle.SavedStateHandle;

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
public final class BoneOverviewViewModel_Factory implements Factory<BoneOverviewViewModel> {
  // Providers are held instead of values, so each dependency is resolved when get() runs, not when
  // the factory is built.
  private final Provider<GetBoneUseCase> getBoneUseCaseProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Logger> loggerProvider;

  public BoneOverviewViewModel_Factory(Provider<GetBoneUseCase> getBoneUseCaseProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Logger> loggerProvider) {
    this.getBoneUseCaseProvider = getBoneUseCaseProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BoneOverviewViewModel get() {
    // Values are fetched left to right: use case, bitmap loader, anatomy repository, preferences
    // repository, saved state handle, logger. If any provider throws, no view model is created.
    return newInstance(getBoneUseCaseProvider.get(), bitmapLoaderProvider.get(), anatomyRepositoryProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get(), loggerProvider.get());
  }

  public static BoneOverviewViewModel_Factory create(
      Provider<GetBoneUseCase> getBoneUseCaseProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Logger> loggerProvider) {
    return new BoneOverviewViewModel_Factory(getBoneUseCaseProvider, bitmapLoaderProvider, anatomyRepositoryProvider, preferencesRepositoryProvider, savedStateHandleProvider, loggerProvider);
  }

  public static BoneOverviewViewModel newInstance(GetBoneUseCase getBoneUseCase,
      BitmapLoader bitmapLoader, AnatomyRepository anatomyRepository,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle,
      Logger logger) {
    // The argument order must match the BoneOverviewViewModel constructor's parameter list, since
    // get() and direct callers both rely on this single call.
    return new BoneOverviewViewModel(getBoneUseCase, bitmapLoader, anatomyRepository, preferencesRepository, savedStateHandle, logger);
  }
}
