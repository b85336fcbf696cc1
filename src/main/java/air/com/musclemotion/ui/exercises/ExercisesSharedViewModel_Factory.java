/*
 * Creates ExercisesSharedViewModel instances in two stages. First, six dependencies are passed to
 * the constructor through newInstance. Then six collection-related members are assigned through
 * CollectionBaseViewModel_MembersInjector. The factory holds one Provider per dependency and calls
 * each provider's get() again on every get() of its own, so whether an object is new or shared
 * depends on that provider. The instance must exist before member injection, so those six members
 * are not yet set while the constructor runs.
 */
package air.com.musclemotion.ui.exercises;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SearchRepository;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExercisesSharedViewModel_Factory implements Factory<ExercisesSharedViewModel> {
  /**
   * The twelve providers are stored in the same order as the constructor and create parameters.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public ExercisesSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.updateExercisesUseCaseProvider = updateExercisesUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public ExercisesSharedViewModel get() {
    // The first six providers feed the view model's constructor.
    ExercisesSharedViewModel instance = newInstance(loggerProvider.get(), exercisesRepositoryProvider.get(), preferencesRepositoryProvider.get(), updateExercisesUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), searchRepositoryProvider.get());
    // The remaining six are assigned after construction through the base class's members injector,
    // one setter call per dependency.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory; the argument order must match the constructor's parameter
   * order.
   */
  public static ExercisesSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new ExercisesSharedViewModel_Factory(loggerProvider, exercisesRepositoryProvider, preferencesRepositoryProvider, updateExercisesUseCaseProvider, updateFiltersUseCaseProvider, searchRepositoryProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  /**
   * Runs only the constructor stage; an object made directly through this method lacks the six
   * members that get() assigns afterwards.
   */
  public static ExercisesSharedViewModel newInstance(Logger logger,
      ExercisesRepository exercisesRepository, PreferencesRepository preferencesRepository,
      UpdateExercisesUseCase updateExercisesUseCase, UpdateFiltersUseCase updateFiltersUseCase,
      SearchRepository searchRepository) {
    return new ExercisesSharedViewModel(logger, exercisesRepository, preferencesRepository, updateExercisesUseCase, updateFiltersUseCase, searchRepository);
  }
}
