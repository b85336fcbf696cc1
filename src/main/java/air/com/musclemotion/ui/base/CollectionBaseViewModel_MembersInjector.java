/*
 * Injects six fields of a CollectionBaseViewModel after the view model already exists: a video
 * download helper, four folder and file use cases, and the collection repository. Each
 * injectMembers call takes one value from every provider, in a fixed order, and assigns it through
 * the matching static method, which writes straight into the view model's field. The static
 * methods stand alone, so a caller can set one dependency without touching the others.
 */
package air.com.musclemotion.ui.base;

import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollectionBaseViewModel_MembersInjector implements MembersInjector<CollectionBaseViewModel> {
  /**
   * Each provider stays unresolved until injectMembers runs; nothing is fetched at construction.
   */
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Takes the providers in the same order injectMembers uses them; create passes its arguments
   * through unchanged.
   */
  public CollectionBaseViewModel_MembersInjector(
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

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<CollectionBaseViewModel> create(
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new CollectionBaseViewModel_MembersInjector(videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionBaseViewModel instance) {
    // The order follows the field declarations; a provider that throws stops the run, leaving
    // earlier fields set and later ones untouched.
    injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    // The repository is assigned last, so if any earlier provider fails, this call leaves the
    // repository field unset.
    injectCollectionRepository(instance, collectionRepositoryProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.CollectionBaseViewModel.videoDownloadUtil")
  public static void injectVideoDownloadUtil(CollectionBaseViewModel instance,
      VideoDownloadUtil videoDownloadUtil) {
    // Direct assignment means the field cannot be private, and the field is replaced each time
    // injection runs on the same instance.
    instance.videoDownloadUtil = videoDownloadUtil;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.CollectionBaseViewModel.deleteFileUseCase")
  public static void injectDeleteFileUseCase(CollectionBaseViewModel instance,
      DeleteFileUseCase deleteFileUseCase) {
    instance.deleteFileUseCase = deleteFileUseCase;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.CollectionBaseViewModel.renameFolderUseCase")
  public static void injectRenameFolderUseCase(CollectionBaseViewModel instance,
      RenameFolderUseCase renameFolderUseCase) {
    instance.renameFolderUseCase = renameFolderUseCase;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.CollectionBaseViewModel.deleteFolderUseCase")
  public static void injectDeleteFolderUseCase(CollectionBaseViewModel instance,
      DeleteFolderUseCase deleteFolderUseCase) {
    instance.deleteFolderUseCase = deleteFolderUseCase;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.CollectionBaseViewModel.addItemToFolderUseCase")
  public static void injectAddItemToFolderUseCase(CollectionBaseViewModel instance,
      AddItemToFolderUseCase addItemToFolderUseCase) {
    instance.addItemToFolderUseCase = addItemToFolderUseCase;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.CollectionBaseViewModel.collectionRepository")
  public static void injectCollectionRepository(CollectionBaseViewModel instance,
      CollectionRepository collectionRepository) {
    // No null check is made here; whatever the provider returned is stored as is.
    instance.collectionRepository = collectionRepository;
  }
}
