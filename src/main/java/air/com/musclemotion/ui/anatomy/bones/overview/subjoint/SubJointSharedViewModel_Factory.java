/*
 * Creates SubJointSharedViewModel instances from twelve dependency providers held by the factory.
 * On each get call, six of them are resolved and passed to the constructor, and the other six are
 * resolved afterwards and set on the new instance through CollectionBaseViewModel_MembersInjector.
 * Nothing is resolved when the factory is built; every get call asks each provider again, so
 * whether dependencies are shared between instances depends on how those providers are scoped. The
 * create method builds the factory itself, while newInstance performs construction only.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.AnatomyRepository;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.anatomy.GetSubJointUseCase;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import androidx.lifecycle.SavedStateHandle;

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
public final class SubJointSharedViewModel_Factory implements Factory<SubJointSharedViewModel> {
  // Providers, not resolved values, are kept, so each dependency is fetched only when get runs and
  // may differ between calls.
  private final Provider<GetSubJointUseCase> getSubJointUseCaseProvider;

  private final Provider<AnatomyRepository> anatomyRepositoryProvider;

  private final Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the providers; no provider is called here, so building the factory has no side
  // effects on the dependency graph.
  public SubJointSharedViewModel_Factory(
      Provider<GetSubJointUseCase> getSubJointUseCaseProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Logger> loggerProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.getSubJointUseCaseProvider = getSubJointUseCaseProvider;
    this.anatomyRepositoryProvider = anatomyRepositoryProvider;
    this.isItemCollectionSavedUseCaseProvider = isItemCollectionSavedUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loggerProvider = loggerProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  // Each call builds a fresh view model; the order matters because member injection needs an
  // existing instance, so the six collection-related dependencies reach it only after the
  // constructor has returned.
  @Override
  public SubJointSharedViewModel get() {
    // Resolves the six constructor dependencies in parameter order and delegates to newInstance,
    // so both creation paths construct the object the same way.
    SubJointSharedViewModel instance = newInstance(getSubJointUseCaseProvider.get(), anatomyRepositoryProvider.get(), isItemCollectionSavedUseCaseProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get(), loggerProvider.get());
    // The remaining six dependencies are set through the base-class injector, one call each, in
    // the order the fields are declared.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the same twelve providers in the same order.
  public static SubJointSharedViewModel_Factory create(
      Provider<GetSubJointUseCase> getSubJointUseCaseProvider,
      Provider<AnatomyRepository> anatomyRepositoryProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Logger> loggerProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new SubJointSharedViewModel_Factory(getSubJointUseCaseProvider, anatomyRepositoryProvider, isItemCollectionSavedUseCaseProvider, preferencesRepositoryProvider, savedStateHandleProvider, loggerProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Builds the view model from already resolved values and skips member injection, so an instance
  // made only through this method lacks the six collection dependencies that get adds.
  public static SubJointSharedViewModel newInstance(GetSubJointUseCase getSubJointUseCase,
      AnatomyRepository anatomyRepository,
      IsItemCollectionSavedUseCase isItemCollectionSavedUseCase,
      PreferencesRepository preferencesRepository, SavedStateHandle savedStateHandle,
      Logger logger) {
    return new SubJointSharedViewModel(getSubJointUseCase, anatomyRepository, isItemCollectionSavedUseCase, preferencesRepository, savedStateHandle, logger);
  }
}
