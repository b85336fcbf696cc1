/*
 * Builds MuscleExercisesViewModel instances for Dagger from thirteen providers. get passes seven
 * dependencies to the constructor through newInstance. It then sets six more fields, declared on
 * the collection base class, through CollectionBaseViewModel_MembersInjector. Construction
 * therefore finishes before the video download, file, folder and collection dependencies are
 * assigned, so the ViewModel constructor cannot use them. create only wraps the providers, and
 * newInstance on its own performs no field injection.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateMuscleExercisesUseCase;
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
    "KotlinInternalInJava",
    "cast"
})
public final class MuscleExercisesViewModel_Factory implements Factory<MuscleExercisesViewModel> {
  // Providers are stored unresolved; no dependency is fetched until get runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<UpdateMuscleExercisesUseCase> updateMuscleExercisesUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Supplies the SavedStateHandle given to the constructor;
  // MuscleExercisesFragmentArgs.fromSavedStateHandle reads its muscleId key from a handle of this
  // type.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // This provider and the five after it feed field injection rather than the constructor.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Only stores the providers; their order must match create, which forwards its arguments by
  // position.
  public MuscleExercisesViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<UpdateMuscleExercisesUseCase> updateMuscleExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.updateMuscleExercisesUseCaseProvider = updateMuscleExercisesUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public MuscleExercisesViewModel get() {
    // Each call asks every provider for a value, so whether dependencies are shared between
    // ViewModels depends on how each provider is scoped, not on this factory.
    MuscleExercisesViewModel instance = newInstance(loggerProvider.get(), exercisesRepositoryProvider.get(), updateMuscleExercisesUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), preferencesRepositoryProvider.get(), savedStateHandleProvider.get(), resourceProvider.get());
    // Field injection runs in this order after construction; removing any of these calls would
    // leave that base-class field unset on the returned instance.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  // Static entry point used instead of the constructor; it does no caching, so each call yields a
  // separate factory.
  public static MuscleExercisesViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<UpdateMuscleExercisesUseCase> updateMuscleExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new MuscleExercisesViewModel_Factory(loggerProvider, exercisesRepositoryProvider, updateMuscleExercisesUseCaseProvider, updateFiltersUseCaseProvider, preferencesRepositoryProvider, savedStateHandleProvider, resourceProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  // Constructs with only the seven constructor dependencies; a caller using it directly must
  // inject the six base-class fields itself.
  public static MuscleExercisesViewModel newInstance(Logger logger,
      ExercisesRepository exercisesRepository,
      UpdateMuscleExercisesUseCase updateMuscleExercisesUseCase,
      UpdateFiltersUseCase updateFiltersUseCase, PreferencesRepository preferencesRepository,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider) {
    return new MuscleExercisesViewModel(logger, exercisesRepository, updateMuscleExercisesUseCase, updateFiltersUseCase, preferencesRepository, savedStateHandle, resourceProvider);
  }
}
