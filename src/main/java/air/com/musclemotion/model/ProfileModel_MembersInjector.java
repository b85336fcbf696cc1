/*
 * Fills the four injectable fields of a ProfileModel as a Dagger MembersInjector. The constructor
 * and create only keep the providers, and nothing is fetched until injectMembers runs. That method
 * calls get() on each provider at that moment and writes the results. Three of the fields are
 * declared on BaseLanguageModel and are written through that class's static injector methods; the
 * fourth is written through injectFenviviaApiManager here. Each injectMembers call asks every
 * provider again, so whether two profiles share an instance depends on how those providers are
 * scoped.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.FenviviaApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileModel_MembersInjector implements MembersInjector<ProfileModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  private final Provider<FenviviaApiManager> fenviviaApiManagerProvider;

  /**
   * Only stores the providers; no get() happens here, so building the injector resolves no
   * dependency yet.
   */
  public ProfileModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<FenviviaApiManager> fenviviaApiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
    this.fenviviaApiManagerProvider = fenviviaApiManagerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same four providers.
   */
  public static MembersInjector<ProfileModel> create(
      Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider,
      Provider<FenviviaApiManager> fenviviaApiManagerProvider) {
    return new ProfileModel_MembersInjector(
        apiManagerProvider, preferencesProvider, positiveExperienceProvider, fenviviaApiManagerProvider);
  }

  @Override
  public void injectMembers(ProfileModel instance) {
    // The base-class fields are set in order (apiManager, preferences, positiveExperienceProvider)
    // through BaseLanguageModel's injector, before fenviviaApiManager.
    BaseLanguageModel_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseLanguageModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
    // The subclass's own field is written only after all inherited fields are in place.
    injectFenviviaApiManager(instance, fenviviaApiManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes, which must be
   * reachable from this package for the direct assignment below.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ProfileModel.fenviviaApiManager")
  public static void injectFenviviaApiManager(ProfileModel instance,
      FenviviaApiManager fenviviaApiManager) {
    // No check is made, so whatever the provider returned, including null, is stored as is.
    instance.fenviviaApiManager = fenviviaApiManager;
  }
}
