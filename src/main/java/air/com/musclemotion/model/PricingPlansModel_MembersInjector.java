/*
 * Fills the dependencies of a PricingPlansModel from four Dagger Providers. create or the
 * constructor keeps the Providers, and injectMembers resolves each one with get() at injection
 * time, so the model receives whatever instance the backing binding yields at that moment. The
 * SharedPreferences value goes through BasePaymentModel_MembersInjector.injectPreferences. The
 * events manager and the two payment API managers are written straight into the model's fields by
 * the static methods here.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.FenviviaApiManager;
import air.com.musclemotion.network.api.FastspringApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PricingPlansModel_MembersInjector implements MembersInjector<PricingPlansModel> {
  /**
   * Resolved for the preferences field, which BasePaymentModel_MembersInjector sets rather than
   * this class.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<FenviviaApiManager> fenviviaApiManagerProvider;

  private final Provider<FastspringApiManager> fastspringApiManagerProvider;

  public PricingPlansModel_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FenviviaApiManager> fenviviaApiManagerProvider,
      Provider<FastspringApiManager> fastspringApiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.fenviviaApiManagerProvider = fenviviaApiManagerProvider;
    this.fastspringApiManagerProvider = fastspringApiManagerProvider;
  }

  public static MembersInjector<PricingPlansModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FenviviaApiManager> fenviviaApiManagerProvider,
      Provider<FastspringApiManager> fastspringApiManagerProvider) {

    return new PricingPlansModel_MembersInjector(
        preferencesProvider,
        mainPositiveEventsManagerProvider,
        fenviviaApiManagerProvider,
        fastspringApiManagerProvider);
  }

  @Override
  public void injectMembers(PricingPlansModel instance) {
    // Preferences are assigned first through the BasePaymentModel helper, then the three fields
    // owned by PricingPlansModel; get() is called once per dependency per injection.
    BasePaymentModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectFenviviaApiManager(instance, fenviviaApiManagerProvider.get());
    injectFastspringApiManager(instance, fastspringApiManagerProvider.get());
  }

  /**
   * Direct field assignment means the field must be non-private and reachable from this package;
   * the signature string names the exact field that is filled.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.PricingPlansModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(
      PricingPlansModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  /**
   * Same pattern as injectMainPositiveEventsManager, for the fenviviaApiManager field.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.PricingPlansModel.fenviviaApiManager")
  public static void injectFenviviaApiManager(
      PricingPlansModel instance, FenviviaApiManager fenviviaApiManager) {
    instance.fenviviaApiManager = fenviviaApiManager;
  }

  /**
   * Same pattern again for fastspringApiManager; the value is stored as given, null included.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.PricingPlansModel.fastspringApiManager")
  public static void injectFastspringApiManager(
      PricingPlansModel instance, FastspringApiManager fastspringApiManager) {
    instance.fastspringApiManager = fastspringApiManager;
  }
}
