/*
 * Fills the collection-related dependencies of a MuscularOverviewSharedViewModel by taking one
 * instance from each of six providers and handing each to the matching static setter of
 * CollectionBaseViewModel_MembersInjector. The providers are fixed at construction, either through
 * the constructor or through create. Every injectMembers call asks each provider again, so whether
 * instances are shared between view models depends on how the providers are scoped. No setters of
 * its own are declared here; all six members are written through the base view model's injector.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected member and nothing else, so it keeps no state between
 * injections.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuscularOverviewSharedViewModel_MembersInjector implements MembersInjector<MuscularOverviewSharedViewModel> {
  // Supplies the video download helper; get() is called once per injectMembers call.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Stores the providers as given and calls none of them, so building the injector creates no
  // dependency.
  public MuscularOverviewSharedViewModel_MembersInjector(
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  // Static factory that only forwards to the constructor, with the same parameter order.
  public static MembersInjector<MuscularOverviewSharedViewModel> create(
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new MuscularOverviewSharedViewModel_MembersInjector(videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Each setter below receives a fresh get() from its provider, in a fixed order; if a provider
  // throws, the members after it stay unset.
  @Override
  public void injectMembers(MuscularOverviewSharedViewModel instance) {
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
  }
}
