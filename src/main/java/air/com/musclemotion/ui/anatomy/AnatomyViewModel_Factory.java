/*
 * Creates AnatomyViewModel instances from a logger, a preferences repository and an anatomy
 * repository. The three providers are stored when the factory is built. Every get() asks each
 * provider for a value and passes the values in constructor order to newInstance. create and the
 * public constructor are equivalent ways to build the factory.
 */
package air.com.musclemotion.ui.anatomy;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.AnatomyRepository;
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
public final class AnatomyViewModel_Factory implements Factory<AnatomyViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  public AnatomyViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
  }

  @Override
  public AnatomyViewModel get() {
    // Nothing is cached here, so each call returns a new view model; whether its dependencies are
    // shared depends on what each provider returns.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), anatomyRepositoryProvider.get());
  }

  public static AnatomyViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider) {
    return new AnatomyViewModel_Factory(loggerProvider, preferencesRepositoryProvider, anatomyRepositoryProvider);
  }

  // Static path that constructs the view model directly from ready values without the providers;
  // the argument order must match the AnatomyViewModel constructor.
  public static AnatomyViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, AnatomyRepository anatomyRepository) {
    return new AnatomyViewModel(logger, preferencesRepository, anatomyRepository);
  }
}
