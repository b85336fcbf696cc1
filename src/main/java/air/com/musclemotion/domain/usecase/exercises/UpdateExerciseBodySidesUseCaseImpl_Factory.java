/*
 * Supplies UpdateExerciseBodySidesUseCaseImpl instances to Dagger, wiring in the exercises, sync
 * and preferences repositories, a TransactionProvider and a logger. Providers are captured at
 * construction, through either the public constructor or create, and are read only inside get().
 * get() delegates to newInstance, which invokes the use case constructor with the five resolved
 * values. This factory keeps nothing between calls, so each get() produces a separate use case
 * object.
 */
package air.com.musclemotion.domain.usecase.exercises;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateExerciseBodySidesUseCaseImpl_Factory implements Factory<UpdateExerciseBodySidesUseCaseImpl> {
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Despite lacking the Provider suffix in its name, this is still a Provider wrapping the
   * TransactionProvider dependency; get() must call get() on it to obtain the actual
   * TransactionProvider.
   */
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateExerciseBodySidesUseCaseImpl_Factory(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateExerciseBodySidesUseCaseImpl get() {
    // Dependencies are resolved in the order exercises, sync, preferences, transaction, logger. If
    // one provider throws, the later ones are not called and no use case is created.
    return newInstance(exercisesRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  /**
   * Same effect as the constructor, exposed as a static method for wiring code.
   */
  public static UpdateExerciseBodySidesUseCaseImpl_Factory create(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateExerciseBodySidesUseCaseImpl_Factory(exercisesRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the five resolved dependencies.
   */
  public static UpdateExerciseBodySidesUseCaseImpl newInstance(
      ExercisesRepository exercisesRepository, SyncRepository syncRepository,
      PreferencesRepository preferencesRepository, TransactionProvider transactionProvider,
      Logger logger) {
    return new UpdateExerciseBodySidesUseCaseImpl(exercisesRepository, syncRepository, preferencesRepository, transactionProvider, logger);
  }
}
