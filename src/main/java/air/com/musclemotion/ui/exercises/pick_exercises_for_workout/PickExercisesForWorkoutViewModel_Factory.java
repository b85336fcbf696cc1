/*
 * Dagger Factory that builds PickExercisesForWorkoutViewModel through constructor injection. The
 * five providers are kept unresolved. Each get() call resolves all of them and passes the values
 * to newInstance, so every call returns a new view model. create wraps providers into a factory.
 * newInstance is the static path for callers that already hold resolved values.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.exercises.UpdateExercisesUseCase;
import air.com.musclemotion.domain.usecase.exercises.UpdateFiltersUseCase;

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
public final class PickExercisesForWorkoutViewModel_Factory implements Factory<PickExercisesForWorkoutViewModel> {
  // One provider per constructor parameter. Each is resolved on every get() call, not once when
  // the factory is built.
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  public PickExercisesForWorkoutViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.updateExercisesUseCaseProvider = updateExercisesUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
  }

  // Provider order here must match the view model constructor parameters, because newInstance
  // passes them through positionally.
  @Override
  public PickExercisesForWorkoutViewModel get() {
    return newInstance(loggerProvider.get(), exercisesRepositoryProvider.get(), preferencesRepositoryProvider.get(), updateExercisesUseCaseProvider.get(), updateFiltersUseCaseProvider.get());
  }

  public static PickExercisesForWorkoutViewModel_Factory create(
      Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateExercisesUseCase> updateExercisesUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider) {
    // Static creation path with the same provider order as the constructor.
    return new PickExercisesForWorkoutViewModel_Factory(loggerProvider, exercisesRepositoryProvider, preferencesRepositoryProvider, updateExercisesUseCaseProvider, updateFiltersUseCaseProvider);
  }

  // Calls the view model constructor directly, without providers. A signature change in that
  // constructor must be mirrored here and in get().
  public static PickExercisesForWorkoutViewModel newInstance(Logger logger,
      ExercisesRepository exercisesRepository, PreferencesRepository preferencesRepository,
      UpdateExercisesUseCase updateExercisesUseCase, UpdateFiltersUseCase updateFiltersUseCase) {
    return new PickExercisesForWorkoutViewModel(logger, exercisesRepository, preferencesRepository, updateExercisesUseCase, updateFiltersUseCase);
  }
}
