/*
 * Builds WelcomeViewModel instances for Dagger from four providers: a logger, preferences and auth
 * repositories, and a remote config manager. create wraps the providers in a factory, and get
 * resolves each provider at call time and passes the results to newInstance, which calls the
 * constructor directly.
 */
package air.com.musclemotion.ui.welcome;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.Logger;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  // Providers are stored unresolved, so no dependency is fetched until get runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public WelcomeViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  // Each call builds a new view model and calls every provider again; this class caches nothing,
  // so any reuse depends on the providers' own scoping.
  @Override
  public WelcomeViewModel get() {
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), authRepositoryProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  // Returns a fresh factory on each call, keeping the providers exactly as given.
  public static WelcomeViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new WelcomeViewModel_Factory(loggerProvider, preferencesRepositoryProvider, authRepositoryProvider, firebaseRemoteConfigManagerProvider);
  }

  // Argument order must match the WelcomeViewModel constructor; callers that already hold the
  // dependencies can use this without any providers.
  public static WelcomeViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, AuthRepository authRepository,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new WelcomeViewModel(logger, preferencesRepository, authRepository, firebaseRemoteConfigManager);
  }
}
