/*
 * Builds SavedViewModel instances in two phases. get() first constructs the view model through
 * newInstance with five provider values, then sets six dependencies declared on its base class
 * through CollectionBaseViewModel_MembersInjector's static setters. Two separate
 * CollectionRepository providers are held: one feeds the constructor and the other feeds the
 * inherited field, so the two may or may not be the same object depending on how the binding is
 * scoped. The constructor and create only store providers, and nothing is resolved until get()
 * runs. Each get() call asks every provider again and returns a new view model.
 */
package air.com.musclemotion.ui.collections.saved;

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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedViewModel_Factory implements Factory<SavedViewModel> {
  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the constructor's repository argument. It is kept apart from
   * collectionRepositoryProvider below, which feeds the base-class field.
   */
  private final Provider<CollectionRepository> repositoryCollectionProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AddFolderUseCase> addFolderUseCaseProvider;

  private final Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider;

  /**
   * This provider and the next three, plus collectionRepositoryProvider, are used only after
   * construction, for base-class field injection.
   */
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  public SavedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> repositoryCollectionProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryCollectionProvider = repositoryCollectionProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.addFolderUseCaseProvider = addFolderUseCaseProvider;
    this.updateCollectionUseCaseProvider = updateCollectionUseCaseProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public SavedViewModel get() {
    // Constructor arguments are resolved left to right. The base-class fields set below are still
    // unset while the SavedViewModel constructor runs, so the constructor cannot rely on them.
    SavedViewModel instance = newInstance(loggerProvider.get(), repositoryCollectionProvider.get(), preferencesRepositoryProvider.get(), addFolderUseCaseProvider.get(), updateCollectionUseCaseProvider.get());
    // Field injection follows construction in the same fixed order as
    // SavedViewModel_MembersInjector.injectMembers. If any provider throws here, the exception
    // propagates and the half-built instance is never returned.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    // The repository comes from the second provider, not the one used for the constructor
    // argument, so this field can hold a different object than the one the constructor received.
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  /**
   * The parameter order must match the constructor exactly. Swapping the two CollectionRepository
   * providers would change which one feeds the constructor and which one feeds the inherited
   * field, and the compiler would not catch it because the types are identical.
   */
  public static SavedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> repositoryCollectionProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AddFolderUseCase> addFolderUseCaseProvider,
      Provider<UpdateCollectionUseCase> updateCollectionUseCaseProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new SavedViewModel_Factory(loggerProvider, repositoryCollectionProvider, preferencesRepositoryProvider, addFolderUseCaseProvider, updateCollectionUseCaseProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  /**
   * Only calls the five-argument constructor. A view model obtained this way alone still has its
   * six base-class dependencies unset.
   */
  public static SavedViewModel newInstance(Logger logger,
      CollectionRepository repositoryCollection, PreferencesRepository preferencesRepository,
      AddFolderUseCase addFolderUseCase, UpdateCollectionUseCase updateCollectionUseCase) {
    return new SavedViewModel(logger, repositoryCollection, preferencesRepository, addFolderUseCase, updateCollectionUseCase);
  }
}
