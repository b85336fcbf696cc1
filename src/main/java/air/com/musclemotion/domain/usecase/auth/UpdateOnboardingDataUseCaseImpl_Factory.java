/*
 * Builds UpdateOnboardingDataUseCaseImpl objects for Dagger from three providers: a preferences
 * repository, an auth repository and a logger. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get pulls one value from each provider and
 * hands them to newInstance, the one place here that calls the use case constructor.
 */
package air.com.musclemotion.domain.usecase.auth;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can call get as often as it needs, and each call builds
 * a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateOnboardingDataUseCaseImpl_Factory implements Factory<UpdateOnboardingDataUseCaseImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateOnboardingDataUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Logger> loggerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // Providers are asked in constructor-parameter order: preferences, then auth, then logger. If
  // any get throws, the exception reaches the caller and no use case is built.
  @Override
  public UpdateOnboardingDataUseCaseImpl get() {
    return newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateOnboardingDataUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Logger> loggerProvider) {
    return new UpdateOnboardingDataUseCaseImpl_Factory(preferencesRepositoryProvider, authRepositoryProvider, loggerProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without providers.
  // The arguments go through unchanged and in the same order.
  public static UpdateOnboardingDataUseCaseImpl newInstance(
      PreferencesRepository preferencesRepository, AuthRepository authRepository, Logger logger) {
    return new UpdateOnboardingDataUseCaseImpl(preferencesRepository, authRepository, logger);
  }
}
