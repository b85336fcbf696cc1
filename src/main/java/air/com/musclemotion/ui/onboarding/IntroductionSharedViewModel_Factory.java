/*
 * Builds IntroductionSharedViewModel instances for Dagger from four providers: a logger, the
 * preferences and auth repositories, and a resource provider. The constructor or create stores the
 * providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. The factory keeps no instance between calls, so each get
 * yields a new view model, while whether its dependencies are shared depends on how each provider
 * is scoped.
 */
package air.com.musclemotion.ui.onboarding;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.AuthRepository;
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
public final class IntroductionSharedViewModel_Factory implements Factory<IntroductionSharedViewModel> {
  // Providers are held unresolved, so no dependency is created until get runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public IntroductionSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IntroductionSharedViewModel get() {
    // Arguments are evaluated left to right and must follow the constructor's order: logger,
    // preferences, auth, resources.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), authRepositoryProvider.get(), resourceProvider.get());
  }

  public static IntroductionSharedViewModel_Factory create(
      Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new IntroductionSharedViewModel_Factory(loggerProvider, preferencesRepositoryProvider, authRepositoryProvider, resourceProvider);
  }

  // Static, so callers that already hold the four dependencies can build the view model without
  // any providers.
  public static IntroductionSharedViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, AuthRepository authRepository,
      ResourceProvider resourceProvider) {
    return new IntroductionSharedViewModel(logger, preferencesRepository, authRepository, resourceProvider);
  }
}
