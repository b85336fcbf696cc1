/*
 * Fills the injectable fields of a OneTimeOfferFragment, a billing object and a logger.
 * injectMembers resolves each provider at call time and hands the values to the static inject
 * methods, which assign the fragment's fields directly. Those static methods can also be called
 * alone to set a single field. Billing is assigned before the logger, but neither assignment reads
 * the other.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer;

import air.com.musclemotion.common.GoogleBilling;
import air.com.musclemotion.common.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTimeOfferFragment_MembersInjector implements MembersInjector<OneTimeOfferFragment> {
  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<Logger> loggerProvider;

  public OneTimeOfferFragment_MembersInjector(Provider<GoogleBilling> googleBillingProvider,
      Provider<Logger> loggerProvider) {
    this.googleBillingProvider = googleBillingProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<OneTimeOfferFragment> create(
      Provider<GoogleBilling> googleBillingProvider, Provider<Logger> loggerProvider) {
    return new OneTimeOfferFragment_MembersInjector(googleBillingProvider, loggerProvider);
  }

  @Override
  public void injectMembers(OneTimeOfferFragment instance) {
    // Calls get on each call, so whether fragments share one billing object depends on how the
    // provider is scoped.
    injectGoogleBilling(instance, googleBillingProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment.googleBilling")
  public static void injectGoogleBilling(OneTimeOfferFragment instance,
      GoogleBilling googleBilling) {
    // Assigns the field directly, so the field must not be private to this class's package.
    instance.googleBilling = googleBilling;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment.logger")
  public static void injectLogger(OneTimeOfferFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
