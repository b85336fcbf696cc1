/*
 * Builds CreateFolderViewModel instances for Dagger from four dependencies: a Logger, an
 * AddFolderUseCase, a CollectionRepository and a ResourceProvider. The constructor and create
 * store one Provider per dependency. Each get call pulls a value from every provider and forwards
 * all four to newInstance, which passes them to the view model constructor in the same fixed
 * order.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFolderViewModel_Factory implements Factory<CreateFolderViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AddFolderUseCase> addFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider, not a ResourceProvider
   * itself; the value arrives only through get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CreateFolderViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loggerProvider = loggerProvider;
    this.addFolderUseCaseProvider = addFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreateFolderViewModel get() {
    // Providers are resolved on every call, so any reuse or scoping of these dependencies comes
    // from the bindings behind them, not from this factory.
    return newInstance(loggerProvider.get(), addFolderUseCaseProvider.get(), collectionRepositoryProvider.get(), resourceProvider.get());
  }

  public static CreateFolderViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreateFolderViewModel_Factory(loggerProvider, addFolderUseCaseProvider, collectionRepositoryProvider, resourceProvider);
  }

  /**
   * Takes dependencies that are already resolved and needs no factory instance. The four arguments
   * reach the constructor in exactly this order.
   */
  public static CreateFolderViewModel newInstance(Logger logger, AddFolderUseCase addFolderUseCase,
      CollectionRepository collectionRepository, ResourceProvider resourceProvider) {
    return new CreateFolderViewModel(logger, addFolderUseCase, collectionRepository, resourceProvider);
  }
}
