/*
 * Builds UpdateSubscriptionPlanUsingBackendUseCaseImpl objects for Dagger from six providers
 * covering auth, Android SharedPreferences, a resource provider, the Fastspring and Fenvivia
 * repositories, and a logger. The constructor and the static create both just store those
 * providers, and get resolves each one and forwards the values to newInstance, which invokes the
 * use case constructor. Nothing is cached, so every get call builds another use case object.
 */
package air.com.musclemotion.domain.usecase.subscription;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.AuthRepository;
import air.com.musclemotion.domain.repository.FenviviaRepository;
import air.com.musclemotion.domain.repository.FastspringRepository;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSubscriptionPlanUsingBackendUseCaseImpl_Factory implements Factory<UpdateSubscriptionPlanUsingBackendUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * SharedPreferences is the Android framework type itself, so the binding behind this provider,
   * not this class, selects which preferences instance is passed on.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FastspringRepository> fastspringRepositoryProvider;

  private final Provider<FenviviaRepository> fenviviaRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateSubscriptionPlanUsingBackendUseCaseImpl_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FastspringRepository> fastspringRepositoryProvider,
      Provider<FenviviaRepository> fenviviaRepositoryProvider, Provider<Logger> loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.fastspringRepositoryProvider = fastspringRepositoryProvider;
    this.fenviviaRepositoryProvider = fenviviaRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each get resolves all six providers afresh, once per call; an exception from any of them
   * aborts construction before the remaining providers are asked.
   */
  @Override
  public UpdateSubscriptionPlanUsingBackendUseCaseImpl get() {
    // The arguments follow the constructor order: auth, shared preferences, resources, Fastspring,
    // Fenvivia, logger.
    return newInstance(authRepositoryProvider.get(), sharedPreferencesProvider.get(), resourceProvider.get(), fastspringRepositoryProvider.get(), fenviviaRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static alternative to the constructor that returns an equivalent factory wrapping the same six
   * providers.
   */
  public static UpdateSubscriptionPlanUsingBackendUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FastspringRepository> fastspringRepositoryProvider,
      Provider<FenviviaRepository> fenviviaRepositoryProvider, Provider<Logger> loggerProvider) {
    return new UpdateSubscriptionPlanUsingBackendUseCaseImpl_Factory(authRepositoryProvider, sharedPreferencesProvider, resourceProvider, fastspringRepositoryProvider, fenviviaRepositoryProvider, loggerProvider);
  }

  /**
   * The Fastspring and Fenvivia repository parameters have separate types, so swapping them at a
   * call site fails to compile; the parameter order must still match the use case constructor
   * exactly.
   */
  public static UpdateSubscriptionPlanUsingBackendUseCaseImpl newInstance(
      AuthRepository authRepository, SharedPreferences sharedPreferences,
      ResourceProvider resourceProvider, FastspringRepository fastspringRepository,
      FenviviaRepository fenviviaRepository, Logger logger) {
    return new UpdateSubscriptionPlanUsingBackendUseCaseImpl(authRepository, sharedPreferences, resourceProvider, fastspringRepository, fenviviaRepository, logger);
  }
}
