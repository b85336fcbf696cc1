/*
 * Supplies UpdateIAPPurchaseOnServerUseCaseImpl objects to Dagger from a preferences repository,
 * an auth repository, a GoogleBilling instance and a logger. The providers are kept from
 * construction but only read inside get, which resolves all four and passes them to newInstance.
 * create and the public constructor are interchangeable ways to build the factory.
 */
package air.com.musclemotion.domain.usecase.billing;

import air.com.musclemotion.common.GoogleBilling;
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
    "rawtypes"
})
public final class UpdateIAPPurchaseOnServerUseCaseImpl_Factory implements Factory<UpdateIAPPurchaseOnServerUseCaseImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Source of the billing dependency. It is third in every parameter list here, matching the use
  // case constructor's third parameter.
  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateIAPPurchaseOnServerUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GoogleBilling> googleBillingProvider, Provider<Logger> loggerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call resolves all four providers again and builds a new use case. Whether the
  // repositories or the billing object are shared therefore depends only on what those providers
  // return.
  @Override
  public UpdateIAPPurchaseOnServerUseCaseImpl get() {
    return newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), googleBillingProvider.get(), loggerProvider.get());
  }

  public static UpdateIAPPurchaseOnServerUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GoogleBilling> googleBillingProvider, Provider<Logger> loggerProvider) {
    return new UpdateIAPPurchaseOnServerUseCaseImpl_Factory(preferencesRepositoryProvider, authRepositoryProvider, googleBillingProvider, loggerProvider);
  }

  // Direct construction path for dependencies that are already built, taken in the order
  // preferences, auth, billing, logger.
  public static UpdateIAPPurchaseOnServerUseCaseImpl newInstance(
      PreferencesRepository preferencesRepository, AuthRepository authRepository,
      GoogleBilling googleBilling, Logger logger) {
    return new UpdateIAPPurchaseOnServerUseCaseImpl(preferencesRepository, authRepository, googleBilling, logger);
  }
}
