/*
 * Sets the six collection-related members of an existing ActivityViewModel from stored providers.
 * It uses the same inject calls, in the same order, as ActivityViewModel_Factory.get after
 * construction. Use it when an instance already exists and only its members still need filling.
 */
package air.com.musclemotion;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityViewModel_MembersInjector implements MembersInjector<ActivityViewModel> {
  // One provider per injected member. Values are fetched only inside injectMembers, not when the
  // injector is created.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the providers. Their order must match create and the calls in injectMembers.
  public ActivityViewModel_MembersInjector(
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

  // Returns the injector typed as MembersInjector<ActivityViewModel>. A new object is built on
  // every call.
  public static MembersInjector<ActivityViewModel> create(
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new ActivityViewModel_MembersInjector(videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Overwrites all six members each time it is called. Calling it twice on one instance replaces
  // them with whatever the providers return the second time.
  @Override
  public void injectMembers(ActivityViewModel instance) {
    // Delegates to CollectionBaseViewModel_MembersInjector, so the actual assignment logic lives
    // with the base view model. This class only chooses the values.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
  }
}
