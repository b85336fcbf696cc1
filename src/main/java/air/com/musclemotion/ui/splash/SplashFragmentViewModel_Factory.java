/*
 * Makes SplashFragmentViewModel instances for injection. It keeps one Provider per constructor
 * argument, and on each get it pulls a Logger and a PreferencesRepository from them and passes
 * both to newInstance. create wraps providers it is given, and newInstance calls the constructor
 * directly with values that are already built.
 */
package air.com.musclemotion.ui.splash;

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
public final class SplashFragmentViewModel_Factory implements Factory<SplashFragmentViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SplashFragmentViewModel_Factory(Provider<Logger> loggerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    // Each call asks both providers again, so every call returns a new view model; whether the two
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SplashFragmentViewModel_Factory create(Provider<Logger> loggerProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SplashFragmentViewModel_Factory(loggerProvider, preferencesRepositoryProvider);
  }

  public static SplashFragmentViewModel newInstance(Logger logger, PreferencesRepository preferencesRepository) {
    return new SplashFragmentViewModel(logger, preferencesRepository);
  }
}
