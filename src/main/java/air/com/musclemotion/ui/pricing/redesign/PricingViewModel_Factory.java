/*
 * Builds PricingViewModel instances for Dagger from seven providers: a logger, the remote config
 * manager, Google billing, the preferences, pricing and FAQ repositories, and a resource provider.
 * create and the constructor only store the providers, and no dependency is fetched until get is
 * called. Each get takes one value from every provider and passes them to newInstance, which calls
 * the PricingViewModel constructor. Because newInstance is static, callers that already hold the
 * dependencies can build the view model without a factory.
 */
package air.com.musclemotion.ui.pricing.redesign;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.GoogleBilling;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.FaqRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.PricingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PricingViewModel_Factory implements Factory<PricingViewModel> {
  /**
   * Kept unresolved so that creating the factory builds no dependency; the six provider fields
   * below follow the same rule.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PricingRepository> pricingRepositoryProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PricingViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PricingRepository> pricingRepositoryProvider,
      Provider<FaqRepository> faqRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loggerProvider = loggerProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.pricingRepositoryProvider = pricingRepositoryProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PricingViewModel get() {
    // The arguments are passed in constructor order, and every call returns a new
    // PricingViewModel, so the factory keeps no view model and leaves reuse to whoever calls get.
    return newInstance(loggerProvider.get(), firebaseRemoteConfigManagerProvider.get(), googleBillingProvider.get(), preferencesRepositoryProvider.get(), pricingRepositoryProvider.get(), faqRepositoryProvider.get(), resourceProvider.get());
  }

  public static PricingViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PricingRepository> pricingRepositoryProvider,
      Provider<FaqRepository> faqRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PricingViewModel_Factory(loggerProvider, firebaseRemoteConfigManagerProvider, googleBillingProvider, preferencesRepositoryProvider, pricingRepositoryProvider, faqRepositoryProvider, resourceProvider);
  }

  /**
   * The parameter order must match the PricingViewModel constructor: logger, remote config,
   * billing, preferences, pricing, FAQ, resources. All seven types differ, so a mismatch fails to
   * compile rather than silently swapping two dependencies.
   */
  public static PricingViewModel newInstance(Logger logger,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager, GoogleBilling googleBilling,
      PreferencesRepository preferencesRepository, PricingRepository pricingRepository,
      FaqRepository faqRepository, ResourceProvider resourceProvider) {
    return new PricingViewModel(logger, firebaseRemoteConfigManager, googleBilling, preferencesRepository, pricingRepository, faqRepository, resourceProvider);
  }
}
