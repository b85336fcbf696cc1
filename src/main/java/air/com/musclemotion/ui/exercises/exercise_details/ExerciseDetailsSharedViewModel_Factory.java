/*
 * Builds ExerciseDetailsSharedViewModel instances from nine providers, including the
 * SavedStateHandle. Providers are captured at construction. Every get() asks each of them for a
 * value and passes the results, in a fixed order, to the view model's constructor through
 * newInstance. Nothing is cached, so every get() returns a new view model.
 */
package air.com.musclemotion.ui.exercises.exercise_details;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.IsExerciseDownloadedUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateExerciseFullUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseDetailsSharedViewModel_Factory implements Factory<ExerciseDetailsSharedViewModel> {
  /**
   * Every provider is resolved only inside get(), so each view model receives whatever its
   * bindings yield at that moment.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateExerciseFullUseCase> updateExerciseFullUseCaseProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<IsExerciseDownloadedUseCase> isExerciseDownloadedUseCaseProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The parameter order is shared by create, get and newInstance, and changing it in one place
   * without the others would pass dependencies to the wrong slots.
   */
  public ExerciseDetailsSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateExerciseFullUseCase> updateExerciseFullUseCaseProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IsExerciseDownloadedUseCase> isExerciseDownloadedUseCaseProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateExerciseFullUseCaseProvider = updateExerciseFullUseCaseProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.isExerciseDownloadedUseCaseProvider = isExerciseDownloadedUseCaseProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the providers left to right in argument order. A failure in one provider stops
   * construction before the view model exists.
   */
  @Override
  public ExerciseDetailsSharedViewModel get() {
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), updateExerciseFullUseCaseProvider.get(), exercisesRepositoryProvider.get(), preferencesRepositoryProvider.get(), isExerciseDownloadedUseCaseProvider.get(), videoDownloadUtilProvider.get(), deleteFileUseCaseProvider.get(), resourceProvider.get());
  }

  /**
   * Static factory with the same parameters as the constructor, returning the concrete factory
   * type.
   */
  public static ExerciseDetailsSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateExerciseFullUseCase> updateExerciseFullUseCaseProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IsExerciseDownloadedUseCase> isExerciseDownloadedUseCaseProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ExerciseDetailsSharedViewModel_Factory(loggerProvider, savedStateHandleProvider, updateExerciseFullUseCaseProvider, exercisesRepositoryProvider, preferencesRepositoryProvider, isExerciseDownloadedUseCaseProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, resourceProvider);
  }

  /**
   * Builds the view model directly from already-resolved values, so it can be called without any
   * providers.
   */
  public static ExerciseDetailsSharedViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, UpdateExerciseFullUseCase updateExerciseFullUseCase,
      ExercisesRepository exercisesRepository, PreferencesRepository preferencesRepository,
      IsExerciseDownloadedUseCase isExerciseDownloadedUseCase,
      VideoDownloadUtil videoDownloadUtil, DeleteFileUseCase deleteFileUseCase,
      ResourceProvider resourceProvider) {
    return new ExerciseDetailsSharedViewModel(logger, savedStateHandle, updateExerciseFullUseCase, exercisesRepository, preferencesRepository, isExerciseDownloadedUseCase, videoDownloadUtil, deleteFileUseCase, resourceProvider);
  }
}
