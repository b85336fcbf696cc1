/*
 * Builds ChangeServerSettingsViewModel objects from two providers, one for Logger and one for
 * PreferencesRepository. The factory is made once through create with those providers. Each get
 * call then resolves both providers and passes the results to newInstance, which runs the
 * constructor.
 */
package air.com.musclemotion.ui.login.dialog;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeServerSettingsViewModel_Factory implements Factory<ChangeServerSettingsViewModel> {
  // Held for the factory's lifetime and read anew on every get, so no resolved value is cached
  // here.
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ChangeServerSettingsViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ChangeServerSettingsViewModel get() {
    // Logger is resolved before PreferencesRepository, in the constructor's parameter order.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ChangeServerSettingsViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ChangeServerSettingsViewModel_Factory(loggerProvider, preferencesRepositoryProvider);
  }

  // Takes ready-made dependencies, so a caller that already has them can skip the providers.
  public static ChangeServerSettingsViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository) {
    return new ChangeServerSettingsViewModel(logger, preferencesRepository);
  }
}
