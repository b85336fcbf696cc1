/*
 * Builds a SubCategorySharedViewModel in two phases. First, seven dependencies are passed through
 * newInstance to the view model's constructor. Then six collection-related dependencies are set on
 * the finished object through the static setters of CollectionBaseViewModel_MembersInjector. The
 * factory only holds Provider references and asks each one for a value once per get() call.
 * Whether two view models share a dependency therefore depends on how that provider is scoped, not
 * on this class. Any code in the view model's constructor runs before the six injected values are
 * set.
 */
package air.com.musclemotion.ui.theory.sub_category;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.TheoryRepository;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase;
import air.com.musclemotion.domain.usecase.theory.UpdateTheoryCategoriesByModeUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubCategorySharedViewModel_Factory implements Factory<SubCategorySharedViewModel> {
  // Thirteen providers, kept in constructor-parameter order: the first seven (logger through
  // savedStateHandle) feed the constructor, and the last six (videoDownloadUtil through
  // collectionRepository) feed member injection.
  private final Provider<Logger> loggerProvider;

  private final Provider<TheoryRepository> theoryRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider;

  private final Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider;

  private final Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the providers and calls none of them, so creating the factory resolves no
  // dependency and has no side effects; no argument is null-checked here.
  public SubCategorySharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.theoryRepositoryProvider = theoryRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getTheorySubItemUseCaseProvider = getTheorySubItemUseCaseProvider;
    this.updateTheoryCategoriesByModeUseCaseProvider = updateTheoryCategoriesByModeUseCaseProvider;
    this.isItemCollectionSavedUseCaseProvider = isItemCollectionSavedUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  // Each call yields a new view model; Java evaluates the seven arguments left to right, so the
  // providers are asked in declaration order before construction begins.
  @Override
  public SubCategorySharedViewModel get() {
    SubCategorySharedViewModel instance = newInstance(loggerProvider.get(), theoryRepositoryProvider.get(), preferencesRepositoryProvider.get(), getTheorySubItemUseCaseProvider.get(), updateTheoryCategoriesByModeUseCaseProvider.get(), isItemCollectionSavedUseCaseProvider.get(), savedStateHandleProvider.get());
    // Member injection must follow construction because it needs the instance; the six setters run
    // in a fixed order, and a provider that throws here leaves the earlier ones already applied to
    // an instance that is never returned.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    // Returned only after all six setters have run, so callers of get() never see a partly
    // injected instance.
    return instance;
  }

  // Static entry point with the same thirteen parameters in the same order as the constructor;
  // reordering either side without the other would silently swap same-typed providers only if
  // types matched, otherwise it fails to compile.
  public static SubCategorySharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<TheoryRepository> theoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<UpdateTheoryCategoriesByModeUseCase> updateTheoryCategoriesByModeUseCaseProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new SubCategorySharedViewModel_Factory(loggerProvider, theoryRepositoryProvider, preferencesRepositoryProvider, getTheorySubItemUseCaseProvider, updateTheoryCategoriesByModeUseCaseProvider, isItemCollectionSavedUseCaseProvider, savedStateHandleProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Covers the constructor phase alone: an instance built here has none of the six collection
  // dependencies set, so code using it directly must inject them itself, for example with
  // SubCategorySharedViewModel_MembersInjector.
  public static SubCategorySharedViewModel newInstance(Logger logger,
      TheoryRepository theoryRepository, PreferencesRepository preferencesRepository,
      GetTheorySubItemUseCase getTheorySubItemUseCase,
      UpdateTheoryCategoriesByModeUseCase updateTheoryCategoriesByModeUseCase,
      IsItemCollectionSavedUseCase isItemCollectionSavedUseCase, SavedStateHandle savedStateHandle) {
    return new SubCategorySharedViewModel(logger, theoryRepository, preferencesRepository, getTheorySubItemUseCase, updateTheoryCategoriesByModeUseCase, isItemCollectionSavedUseCase, savedStateHandle);
  }
}
