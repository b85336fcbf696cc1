/*
 * Builds SalePopupViewModel instances for Dagger from three providers: a logger, the remote config
 * manager and the preferences repository. The constructor and create only store the providers. get
 * resolves all three and passes them to the static newInstance, which calls the view model
 * constructor and can also be used directly by code that already holds the dependencies.
 */
package air.com.musclemotion.ui.sale_popup;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalePopupViewModel_Factory implements Factory<SalePopupViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SalePopupViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SalePopupViewModel get() {
    // Every call resolves the providers again and returns a new view model, so the factory keeps
    // no instance itself.
    return newInstance(loggerProvider.get(), firebaseRemoteConfigManagerProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SalePopupViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SalePopupViewModel_Factory(loggerProvider, firebaseRemoteConfigManagerProvider, preferencesRepositoryProvider);
  }

  /**
   * The argument order matches the SalePopupViewModel constructor, and because the three types
   * differ, a mismatch fails to compile.
   */
  public static SalePopupViewModel newInstance(Logger logger,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager,
      PreferencesRepository preferencesRepository) {
    return new SalePopupViewModel(logger, firebaseRemoteConfigManager, preferencesRepository);
  }
}
