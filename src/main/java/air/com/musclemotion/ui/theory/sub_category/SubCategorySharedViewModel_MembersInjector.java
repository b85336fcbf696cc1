/*
 * Sets the six collection dependencies on a SubCategorySharedViewModel that already exists. It
 * does this by forwarding to the static setters of CollectionBaseViewModel_MembersInjector. The
 * calls and their order match the member-injection phase of
 * SubCategorySharedViewModel_Factory.get(), so both paths leave an instance in the same state.
 * Each injectMembers call asks every provider anew, and calling it twice replaces the earlier
 * values.
 */
package air.com.musclemotion.ui.theory.sub_category;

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
public final class SubCategorySharedViewModel_MembersInjector implements MembersInjector<SubCategorySharedViewModel> {
  // Six providers in the same order as the constructor and create() parameters; the view model's
  // own constructor dependencies are absent because this class never builds instances.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public SubCategorySharedViewModel_MembersInjector(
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

  // Returns the interface type so callers depend only on MembersInjector; the parameter order must
  // match the constructor, since it is passed straight through.
  public static MembersInjector<SubCategorySharedViewModel> create(
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new SubCategorySharedViewModel_MembersInjector(videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // The instance must already be constructed; values are fetched and set one provider at a time,
  // so an exception from a later provider leaves earlier setters already applied.
  @Override
  public void injectMembers(SubCategorySharedViewModel instance) {
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
  }
}
