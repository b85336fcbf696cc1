/*
 * Builds SelectedExercisesForWorkoutViewModel from a logger and an exercises repository that
 * arrive as Providers. The factory object keeps both Providers and resolves them on each get call,
 * while the static create and newInstance let a caller skip either the factory object or the
 * Providers.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.bottom_sheet;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ExercisesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedExercisesForWorkoutViewModel_Factory implements Factory<SelectedExercisesForWorkoutViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  public SelectedExercisesForWorkoutViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
  }

  @Override
  public SelectedExercisesForWorkoutViewModel get() {
    // Both Providers are asked again on every call, so whether two view models share a logger or
    // repository depends on how those bindings are scoped.
    return newInstance(loggerProvider.get(), exercisesRepositoryProvider.get());
  }

  public static SelectedExercisesForWorkoutViewModel_Factory create(
      Provider<Logger> loggerProvider, Provider<ExercisesRepository> exercisesRepositoryProvider) {
    return new SelectedExercisesForWorkoutViewModel_Factory(loggerProvider, exercisesRepositoryProvider);
  }

  /**
   * Plain construction from values that are already resolved; get uses it, and it needs no
   * Provider at all.
   */
  public static SelectedExercisesForWorkoutViewModel newInstance(Logger logger,
      ExercisesRepository exercisesRepository) {
    return new SelectedExercisesForWorkoutViewModel(logger, exercisesRepository);
  }
}
