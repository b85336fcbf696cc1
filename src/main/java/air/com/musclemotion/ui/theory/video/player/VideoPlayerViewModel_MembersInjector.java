/*
 * Fills the six collection-related fields that VideoPlayerViewModel inherits from its base class,
 * for callers that already hold a constructed instance. Each field is written by a static setter
 * on CollectionBaseViewModel_MembersInjector, so the fields need only be visible to that class's
 * package. Nothing here touches the view model's constructor arguments;
 * VideoPlayerViewModel_Factory runs the same six steps after building an instance.
 */
package air.com.musclemotion.ui.theory.video.player;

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

@DaggerGenerated
@QualifierMetadata
public final class VideoPlayerViewModel_MembersInjector implements MembersInjector<VideoPlayerViewModel> {
  /**
   * Provides the video download helper; like the other five providers here, it is stored
   * unresolved until injectMembers runs.
   */
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Argument order fixes which provider lands in which field; all six types differ, so a wrong
   * order would not compile.
   */
  public VideoPlayerViewModel_MembersInjector(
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

  public static MembersInjector<VideoPlayerViewModel> create(
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new VideoPlayerViewModel_MembersInjector(videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerViewModel instance) {
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    // Collection repository goes last; injecting an instance twice replaces every field with
    // whatever the providers return then.
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
  }
}
