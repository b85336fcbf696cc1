/*
 * Builds AnatomySearchViewModel instances for Dagger from a logger provider and a search
 * repository provider. The get method resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.SearchRepository;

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
public final class AnatomySearchViewModel_Factory implements Factory<AnatomySearchViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public AnatomySearchViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  // Each call resolves both providers again and returns a new view model. The logger is passed
  // first and the search repository second.
  @Override
  public AnatomySearchViewModel get() {
    return newInstance(loggerProvider.get(), searchRepositoryProvider.get());
  }

  public static AnatomySearchViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new AnatomySearchViewModel_Factory(loggerProvider, searchRepositoryProvider);
  }

  // Static, so code that already holds a logger and a search repository can build the view model
  // without providers.
  public static AnatomySearchViewModel newInstance(Logger logger,
      SearchRepository searchRepository) {
    return new AnatomySearchViewModel(logger, searchRepository);
  }
}
