/*
 * Dagger factory that builds a SaveToFolderViewModel from four providers. The constructor and
 * create keep the providers, get pulls one value from each, and newInstance passes those values to
 * the view model's constructor. No field injection follows, so the constructor receives everything
 * the view model gets from here.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;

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
public final class SaveToFolderViewModel_Factory implements Factory<SaveToFolderViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SaveToFolderViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loggerProvider = loggerProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SaveToFolderViewModel get() {
    // Each call asks every provider once and returns a new view model. The factory caches nothing,
    // so any sharing of the logger, repository, use case or resource provider comes only from how
    // those bindings are scoped.
    return newInstance(loggerProvider.get(), collectionRepositoryProvider.get(), addItemToFolderUseCaseProvider.get(), resourceProvider.get());
  }

  public static SaveToFolderViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SaveToFolderViewModel_Factory(loggerProvider, collectionRepositoryProvider, addItemToFolderUseCaseProvider, resourceProvider);
  }

  // Takes already resolved values in the constructor's order, so callers holding instances can
  // build the view model without providers.
  public static SaveToFolderViewModel newInstance(Logger logger,
      CollectionRepository collectionRepository, AddItemToFolderUseCase addItemToFolderUseCase,
      ResourceProvider resourceProvider) {
    return new SaveToFolderViewModel(logger, collectionRepository, addItemToFolderUseCase, resourceProvider);
  }
}
