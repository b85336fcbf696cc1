/*
 * Builds EditContentPreferencesViewModel from three providers: a logger, a preferences repository
 * and an auth repository. The constructor or create stores the providers. Each get() resolves all
 * three and hands them to newInstance, so every call yields a new view model.
 */
package air.com.musclemotion.ui.settings.content_preferences;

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
public final class EditContentPreferencesViewModel_Factory implements Factory<EditContentPreferencesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public EditContentPreferencesViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EditContentPreferencesViewModel get() {
    // The providers are queried in constructor order on every call, and an exception from any of
    // them stops construction.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static EditContentPreferencesViewModel_Factory create(
      Provider<Logger> loggerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new EditContentPreferencesViewModel_Factory(loggerProvider, preferencesRepositoryProvider, authRepositoryProvider);
  }

  // Skips the providers for callers that already hold the values. The parameter order mirrors the
  // view model constructor and must change with it.
  public static EditContentPreferencesViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, AuthRepository authRepository) {
    return new EditContentPreferencesViewModel(logger, preferencesRepository, authRepository);
  }
}
