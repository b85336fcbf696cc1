/*
 * Builds a MuscularOverviewSharedViewModel for Dagger from eleven providers. Five of them supply
 * constructor arguments. The other six fill fields inherited through CollectionBaseViewModel,
 * which CollectionBaseViewModel_MembersInjector sets after construction. Each get() call asks
 * every provider for a value and produces a new view model, so whether dependencies are shared
 * depends on how each provider is bound.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview;

import air.com.musclemotion.common.BitmapLoader;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Factory so the dependency graph can call get() whenever it needs a view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuscularOverviewSharedViewModel_Factory implements Factory<MuscularOverviewSharedViewModel> {
  // Providers are kept instead of resolved values, so each get() fetches its dependencies when the
  // view model is created rather than when the factory is built.
  private final Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  private final Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // The providers from this one down serve field injection into the base class, not the
  // constructor.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the providers; none is called until get().
  public MuscularOverviewSharedViewModel_Factory(
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.getSubMuscleUseCaseProvider = getSubMuscleUseCaseProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.isItemCollectionSavedUseCaseProvider = isItemCollectionSavedUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  // Construction must come first because members injection needs the instance. The six field
  // injections follow in a fixed sequence, so code in the view model's constructor cannot rely on
  // those fields yet.
  @Override
  public MuscularOverviewSharedViewModel get() {
    MuscularOverviewSharedViewModel instance = newInstance(getSubMuscleUseCaseProvider.get(), bitmapLoaderProvider.get(), isItemCollectionSavedUseCaseProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  // Static counterpart to the constructor, taking the same providers in the same order.
  public static MuscularOverviewSharedViewModel_Factory create(
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new MuscularOverviewSharedViewModel_Factory(getSubMuscleUseCaseProvider, bitmapLoaderProvider, isItemCollectionSavedUseCaseProvider, preferencesRepositoryProvider, loggerProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Creates the view model from already-resolved values but leaves the six base-class fields
  // unset. A caller using this directly must inject them itself, as get() does.
  public static MuscularOverviewSharedViewModel newInstance(GetSubMuscleUseCase getSubMuscleUseCase,
      BitmapLoader bitmapLoader, IsItemCollectionSavedUseCase isItemCollectionSavedUseCase,
      PreferencesRepository preferencesRepository, Logger logger) {
    return new MuscularOverviewSharedViewModel(getSubMuscleUseCase, bitmapLoader, isItemCollectionSavedUseCase, preferencesRepository, logger);
  }
}
