/*
 * Fills the logger and googleBilling fields of a PricingFragment from Dagger providers. The
 * providers are stored at construction, and injectMembers takes one value from each and passes it
 * to the static setters, which a component can also call directly. Both fields are assigned only
 * after the fragment exists, so they stay null until injection runs.
 */
package air.com.musclemotion.ui.pricing.redesign;

import air.com.musclemotion.common.GoogleBilling;
import air.com.musclemotion.common.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PricingFragment_MembersInjector implements MembersInjector<PricingFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  public PricingFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<GoogleBilling> googleBillingProvider) {
    this.loggerProvider = loggerProvider;
    this.googleBillingProvider = googleBillingProvider;
  }

  public static MembersInjector<PricingFragment> create(Provider<Logger> loggerProvider,
      Provider<GoogleBilling> googleBillingProvider) {
    return new PricingFragment_MembersInjector(loggerProvider, googleBillingProvider);
  }

  @Override
  public void injectMembers(PricingFragment instance) {
    // The providers are asked again on each call, so whether the same Logger and GoogleBilling
    // come back depends on how they are scoped; logger is always set before googleBilling.
    injectLogger(instance, loggerProvider.get());
    injectGoogleBilling(instance, googleBillingProvider.get());
  }

  /**
   * Assigns the field directly, so PricingFragment.logger must stay visible within this package;
   * the annotation records the exact field this setter targets.
   */
  @InjectedFieldSignature("air.com.musclemotion.ui.pricing.redesign.PricingFragment.logger")
  public static void injectLogger(PricingFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.pricing.redesign.PricingFragment.googleBilling")
  public static void injectGoogleBilling(PricingFragment instance,
      GoogleBilling googleBilling) {
    instance.googleBilling = googleBilling;
  }
}
