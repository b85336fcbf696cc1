/*
 * Creates SelectExercisesViewModel in two stages. First the constructor receives a logger, the
 * exercises and preferences repositories and the two update use cases. Then six collection-related
 * members inherited from CollectionBaseViewModel are set through
 * CollectionBaseViewModel_MembersInjector. All eleven dependencies arrive as Providers held in
 * final fields and are resolved only when get runs. The static newInstance covers only the first
 * stage, so a caller that uses it directly still has to perform the member injection.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_exercises;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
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
public final class SelectExercisesViewModel_Factory implements Factory<SelectExercisesViewModel> {
  /**
   * The first five Providers, up to updateFiltersUseCaseProvider, feed the constructor; the six
   * from videoDownloadUtilProvider on feed member injection.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Stores the eleven Providers without resolving any of them, so building the factory creates no
   * dependencies; the parameter order must stay aligned with create and with the field
   * assignments.
   */
  public SelectExercisesViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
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
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public SelectExercisesViewModel get() {
    // The constructor runs before any inherited member is set, so SelectExercisesViewModel's
    // constructor cannot rely on those six members being set by this method.
    SelectExercisesViewModel instance = newInstance(loggerProvider.get(), exercisesRepositoryProvider.get(), preferencesRepositoryProvider.get(), updateExercisesUseCaseProvider.get(), updateFiltersUseCaseProvider.get());
    // Each setter gets a value freshly requested from its Provider. The six calls run in a fixed
    // order, from the video download utility first to the collection repository last. If any
    // Provider throws, the members after it stay unset on an instance that is then never returned.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    // Returned only after construction and all six injections have finished.
    return instance;
  }

  /**
   * Same result as the public constructor; the eleven Providers must be passed in the same order.
   */
  public static SelectExercisesViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new SelectExercisesViewModel_Factory(loggerProvider, exercisesRepositoryProvider, preferencesRepositoryProvider, updateExercisesUseCaseProvider, updateFiltersUseCaseProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  /**
   * Runs only the constructor stage with values that are already resolved. The six inherited
   * members are not set here, which is why get follows it with the setter calls.
   */
  public static SelectExercisesViewModel newInstance(Logger logger,
      ExercisesRepository exercisesRepository, PreferencesRepository preferencesRepository,
      UpdateExercisesUseCase updateExercisesUseCase, UpdateFiltersUseCase updateFiltersUseCase) {
    return new SelectExercisesViewModel(logger, exercisesRepository, preferencesRepository, updateExercisesUseCase, updateFiltersUseCase);
  }
}
