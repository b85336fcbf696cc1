/*
 * Creates UpdateExerciseFullUseCaseImpl objects from a provider of the exercises repository and a
 * provider of TransactionProvider. get() resolves both providers, exercises first, and passes the
 * values to newInstance, which calls the constructor. Nothing is cached, so every get() returns a
 * new instance.
 */
package air.com.musclemotion.domain.usecase.exercises;

import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.ExercisesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateExerciseFullUseCaseImpl_Factory implements Factory<UpdateExerciseFullUseCaseImpl> {
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  /**
   * A Provider of TransactionProvider, read on each get() call rather than at factory
   * construction.
   */
  private final Provider<TransactionProvider> transactionProvider;

  public UpdateExerciseFullUseCaseImpl_Factory(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public UpdateExerciseFullUseCaseImpl get() {
    return newInstance(exercisesRepositoryProvider.get(), transactionProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static UpdateExerciseFullUseCaseImpl_Factory create(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new UpdateExerciseFullUseCaseImpl_Factory(exercisesRepositoryProvider, transactionProvider);
  }

  public static UpdateExerciseFullUseCaseImpl newInstance(
      ExercisesRepository exercisesRepository, TransactionProvider transactionProvider) {
    return new UpdateExerciseFullUseCaseImpl(exercisesRepository, transactionProvider);
  }
}
