/*
 * Creates OnboardingLoadingViewModel instances for Dagger from a logger provider and a preferences
 * repository provider. The providers are captured when the factory is built. Each get call
 * resolves both providers and forwards the values to newInstance, which invokes the view model
 * constructor, so every call returns a new view model and the factory keeps nothing between calls.
 */
package air.com.musclemotion.ui.onboarding.loading;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;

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
public final class OnboardingLoadingViewModel_Factory implements Factory<OnboardingLoadingViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public OnboardingLoadingViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardingLoadingViewModel get() {
    // Logger first, then preferences, matching the constructor's parameter order.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get());
  }

  public static OnboardingLoadingViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OnboardingLoadingViewModel_Factory(loggerProvider, preferencesRepositoryProvider);
  }

  // Builds the view model directly from already-resolved dependencies, with no providers involved.
  public static OnboardingLoadingViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository) {
    return new OnboardingLoadingViewModel(logger, preferencesRepository);
  }
}
