/*
 * Dagger factory that builds DownloadsViewModel in two stages. Six providers feed the constructor
 * through newInstance, and six more supply fields inherited from the collection base view model,
 * set through CollectionBaseViewModel_MembersInjector right after construction. The constructor
 * and create store all twelve providers, and get is the only method here that runs both stages.
 * Because those fields are assigned after the constructor returns, the view model's constructor
 * always sees them unset.
 */
package air.com.musclemotion.ui.collections.downloads;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.UpdateCollectionUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import com.google.android.exoplayer2.offline.DownloadManager;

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
public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  // The providers from here through downloadManagerProvider feed the constructor, in constructor
  // order.
  private final Provider<Logger> loggerProvider;

  // Feeds the constructor's CollectionRepository argument. collectionRepositoryProvider further
  // down feeds the base-class field, and the two are asked separately, so whether both receive the
  // same object depends on the binding's scope.
  private final Provider<CollectionRepository> repositoryCollectionProvider;

  private final Provider<AddFolderUseCase> addFolderUseCaseProvider;

  private final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  // The providers from here down supply the six base-class fields, in the order get injects them.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  public DownloadsViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> repositoryCollectionProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    // Storing providers rather than values defers every lookup to get, so building the factory
    // creates no dependencies.
    this.loggerProvider = loggerProvider;
    this.repositoryCollectionProvider = repositoryCollectionProvider;
    this.addFolderUseCaseProvider = addFolderUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // One get call asks each of the twelve providers exactly once: six times here for the
    // constructor, then once per injection line below.
    DownloadsViewModel instance = newInstance(loggerProvider.get(), repositoryCollectionProvider.get(), addFolderUseCaseProvider.get(), updateCollectionUseCaseProvider.get(), preferencesRepositoryProvider.get(), downloadManagerProvider.get());
    // Field injection runs in a fixed order. If a provider throws partway through, the fields
    // before it are already set and the half-built instance is never returned.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    // A new view model is returned on every call; nothing is cached.
    return instance;
  }

  // Static counterpart of the constructor, taking the same twelve providers in the same order; it
  // builds the factory without creating any view model.
  public static DownloadsViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> repositoryCollectionProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new DownloadsViewModel_Factory(loggerProvider, repositoryCollectionProvider, addFolderUseCaseProvider, updateCollectionUseCaseProvider, preferencesRepositoryProvider, downloadManagerProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Calls only the six-argument constructor. A view model obtained here alone lacks the six
  // base-class fields until a members injector such as DownloadsViewModel_MembersInjector fills
  // them.
  public static DownloadsViewModel newInstance(Logger logger,
      CollectionRepository repositoryCollection, AddFolderUseCase addFolderUseCase,
      UpdateCollectionUseCase updateCollectionUseCase,
      PreferencesRepository preferencesRepository, DownloadManager downloadManager) {
    return new DownloadsViewModel(logger, repositoryCollection, addFolderUseCase, updateCollectionUseCase, preferencesRepository, downloadManager);
  }
}
