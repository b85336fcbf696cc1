/*
 * Builds OneTimeOfferSharedViewModel instances for Dagger from seven providers: a logger, a
 * remote-config manager, the preferences and positive-experience repositories, a billing object, a
 * resource provider and a SavedStateHandle. The constructor or create stores the providers. Each
 * get resolves all seven and passes them to newInstance, which calls the view model constructor
 * with the parameters in that exact order. The factory keeps nothing between calls, so each get
 * yields a new view model.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.GoogleBilling;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import androidx.lifecycle.SavedStateHandle;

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
public final class OneTimeOfferSharedViewModel_Factory implements Factory<OneTimeOfferSharedViewModel> {
  // Providers are kept unresolved, so no dependency is created until get runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  // Last constructor argument; the factory only forwards whatever handle this provider yields and
  // never reads it.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OneTimeOfferSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GoogleBilling> googleBillingProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stored in the same order as the parameter list, and none of them is resolved here.
    this.loggerProvider = loggerProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.resourceProvider = resourceProvider;
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OneTimeOfferSharedViewModel get() {
    // Resolves all seven providers on every call, left to right, so an unscoped provider gives
    // each new view model its own dependency.
    return newInstance(loggerProvider.get(), firebaseRemoteConfigManagerProvider.get(), preferencesRepositoryProvider.get(), googleBillingProvider.get(), resourceProvider.get(), positiveExperienceRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same seven providers in the same
  // order.
  public static OneTimeOfferSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GoogleBilling> googleBillingProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OneTimeOfferSharedViewModel_Factory(loggerProvider, firebaseRemoteConfigManagerProvider, preferencesRepositoryProvider, googleBillingProvider, resourceProvider, positiveExperienceRepositoryProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold the seven dependencies build the view model directly, with no
  // providers involved.
  public static OneTimeOfferSharedViewModel newInstance(Logger logger,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager,
      PreferencesRepository preferencesRepository, GoogleBilling googleBilling,
      ResourceProvider resourceProvider,
      PositiveExperienceRepository positiveExperienceRepository, SavedStateHandle savedStateHandle) {
    return new OneTimeOfferSharedViewModel(logger, firebaseRemoteConfigManager, preferencesRepository, googleBilling, resourceProvider, positiveExperienceRepository, savedStateHandle);
  }
}
