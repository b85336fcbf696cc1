/*
 * Produces UpdateExercisesUseCaseImpl instances for Dagger from providers of the exercises, sync
 * and preferences repositories and a logger. The four providers are stored on construction. Each
 * is read once per get() call, in that order, and newInstance then passes the values to the use
 * case constructor. Unlike the body-sides and filters factories beside it, this one takes no
 * TransactionProvider.
 */
package air.com.musclemotion.domain.usecase.exercises;

import air.com.musclemotion.common.Logger;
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
public final class UpdateExercisesUseCaseImpl_Factory implements Factory<UpdateExercisesUseCaseImpl> {
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateExercisesUseCaseImpl_Factory(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateExercisesUseCaseImpl get() {
    // A provider that throws stops the chain here; the remaining providers are not read and no use
    // case is built.
    return newInstance(exercisesRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the four providers without resolving them.
   */
  public static UpdateExercisesUseCaseImpl_Factory create(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateExercisesUseCaseImpl_Factory(exercisesRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers that already have the four dependencies construct the use case without any
   * providers.
   */
  public static UpdateExercisesUseCaseImpl newInstance(ExercisesRepository exercisesRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository, Logger logger) {
    return new UpdateExercisesUseCaseImpl(exercisesRepository, syncRepository, preferencesRepository, logger);
  }
}
