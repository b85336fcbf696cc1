/*
 * Supplies UpdateFiltersUseCaseImpl objects to Dagger from five providers: the exercises, sync and
 * preferences repositories, a TransactionProvider and a logger. The constructor and create only
 * record the providers. get() resolves each provider once, in declaration order, then calls
 * newInstance, which forwards the values to the use case constructor. The factory holds no built
 * instance, so two get() calls yield two distinct use case objects.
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
public final class UpdateFiltersUseCaseImpl_Factory implements Factory<UpdateFiltersUseCaseImpl> {
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Wraps the TransactionProvider dependency in a Provider like the other fields, even though its
   * name has no Provider suffix.
   */
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateFiltersUseCaseImpl_Factory(Provider<ExercisesRepository> exercisesRepositoryProvider,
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
  public UpdateFiltersUseCaseImpl get() {
    // Argument order is exercises, sync, preferences, transaction, logger, matching newInstance; a
    // provider that throws prevents the later ones from being called.
    return newInstance(exercisesRepositoryProvider.get(), syncRepositoryProvider.get(), preferencesRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by wiring code.
   */
  public static UpdateFiltersUseCaseImpl_Factory create(
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateFiltersUseCaseImpl_Factory(exercisesRepositoryProvider, syncRepositoryProvider, preferencesRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; no provider is involved.
   */
  public static UpdateFiltersUseCaseImpl newInstance(ExercisesRepository exercisesRepository,
      SyncRepository syncRepository, PreferencesRepository preferencesRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateFiltersUseCaseImpl(exercisesRepository, syncRepository, preferencesRepository, transactionProvider, logger);
  }
}
