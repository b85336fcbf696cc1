/*
 * Creates MyCollectionsViewModel instances for Dagger from five providers: a logger, the
 * preferences and collection repositories, the add-folder use case and a resource provider. create
 * wraps the providers, and get pulls one value from each and passes them in constructor order to
 * newInstance, which calls the constructor directly. The factory keeps no instance, so each get
 * call yields a new view model.
 */
package air.com.musclemotion.ui.collections;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase;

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
public final class MyCollectionsViewModel_Factory implements Factory<MyCollectionsViewModel> {
  // Each provider is held unresolved, and nothing is requested from it until get runs, so building
  // the factory does no injection work.
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AddFolderUseCase> addFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MyCollectionsViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.addFolderUseCaseProvider = addFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MyCollectionsViewModel get() {
    // Provider values are fetched left to right in constructor parameter order. If one dependency
    // fails to build, the providers after it are never asked.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), addFolderUseCaseProvider.get(), collectionRepositoryProvider.get(), resourceProvider.get());
  }

  public static MyCollectionsViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MyCollectionsViewModel_Factory(loggerProvider, preferencesRepositoryProvider, addFolderUseCaseProvider, collectionRepositoryProvider, resourceProvider);
  }

  public static MyCollectionsViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, AddFolderUseCase addFolderUseCase,
      CollectionRepository collectionRepository, ResourceProvider resourceProvider) {
    // Takes already-built dependencies, so callers that hold the instances can construct the view
    // model without providers.
    return new MyCollectionsViewModel(logger, preferencesRepository, addFolderUseCase, collectionRepository, resourceProvider);
  }
}
