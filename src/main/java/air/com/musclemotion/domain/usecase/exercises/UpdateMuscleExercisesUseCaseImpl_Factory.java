/*
 * Creates UpdateMuscleExercisesUseCaseImpl objects whose only dependency is an exercises
 * repository. get() resolves the stored provider once per call and passes the result to
 * newInstance, which calls the constructor, so each call returns a new instance.
 */
package air.com.musclemotion.domain.usecase.exercises;

import air.com.musclemotion.domain.repository.ExercisesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMuscleExercisesUseCaseImpl_Factory implements Factory<UpdateMuscleExercisesUseCaseImpl> {
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  public UpdateMuscleExercisesUseCaseImpl_Factory(
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
  }

  @Override
  public UpdateMuscleExercisesUseCaseImpl get() {
    // The repository is fetched here, at get() time, not when the constructor or create builds the
    // factory.
    return newInstance(exercisesRepositoryProvider.get());
  }

  public static UpdateMuscleExercisesUseCaseImpl_Factory create(
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    return new UpdateMuscleExercisesUseCaseImpl_Factory(exercisesRepositoryProvider);
  }

  public static UpdateMuscleExercisesUseCaseImpl newInstance(
      ExercisesRepository exercisesRepository) {
    return new UpdateMuscleExercisesUseCaseImpl(exercisesRepository);
  }
}
