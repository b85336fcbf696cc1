/*
 * Builds ItemInfoViewModel instances for Dagger from three providers: a logger, an anatomy
 * repository and a preferences repository. The create method wraps the providers in a factory. The
 * get method resolves each provider and hands the three results to newInstance, which calls the
 * view model's constructor directly.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info;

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
    "rawtypes"
})
public final class ItemInfoViewModel_Factory implements Factory<ItemInfoViewModel> {
  // The three providers are stored unresolved, so no dependency is looked up until get is called.
  private final Provider<Logger> loggerProvider;

  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ItemInfoViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  // Each call resolves all three providers again and builds a new view model. The arguments are
  // passed in logger, anatomy repository, preferences repository order to match the constructor.
  @Override
  public ItemInfoViewModel get() {
    return newInstance(loggerProvider.get(), anatomyRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  // Returns a new factory on each call. Unlike the key factory there is no shared instance,
  // because this factory holds per-graph providers.
  public static ItemInfoViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ItemInfoViewModel_Factory(loggerProvider, anatomyRepositoryProvider, preferencesRepositoryProvider);
  }

  // Static, so code that already holds the concrete dependencies can build the view model without
  // going through providers.
  public static ItemInfoViewModel newInstance(Logger logger, AnatomyRepository anatomyRepository,
      PreferencesRepository preferencesRepository) {
    return new ItemInfoViewModel(logger, anatomyRepository, preferencesRepository);
  }
}
