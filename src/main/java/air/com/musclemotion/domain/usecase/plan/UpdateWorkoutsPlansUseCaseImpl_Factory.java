/*
 * Produces UpdateWorkoutsPlansUseCaseImpl objects from five injected providers: the preferences,
 * sync and workout plans repositories, a TransactionProvider and a logger. The constructor or the
 * static create helper stores the providers without resolving them. Each get call resolves all
 * five and passes them through newInstance to the use case constructor. newInstance can also be
 * called directly with ready-made dependencies, which bypasses the providers.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.SyncRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record no scope and no qualifier for
 * this binding. Consistent with that, get never reuses an earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWorkoutsPlansUseCaseImpl_Factory implements Factory<UpdateWorkoutsPlansUseCaseImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateWorkoutsPlansUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateWorkoutsPlansUseCaseImpl get() {
    // The five values are fetched in parameter order, preferences first and logger last. Every
    // parameter type is different, so putting them in the wrong order fails to compile rather than
    // injecting the wrong dependency.
    return newInstance(preferencesRepositoryProvider.get(), syncRepositoryProvider.get(), workoutPlansRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateWorkoutsPlansUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateWorkoutsPlansUseCaseImpl_Factory(preferencesRepositoryProvider, syncRepositoryProvider, workoutPlansRepositoryProvider, transactionProvider, loggerProvider);
  }

  public static UpdateWorkoutsPlansUseCaseImpl newInstance(
      PreferencesRepository preferencesRepository, SyncRepository syncRepository,
      WorkoutPlansRepository workoutPlansRepository, TransactionProvider transactionProvider,
      Logger logger) {
    return new UpdateWorkoutsPlansUseCaseImpl(preferencesRepository, syncRepository, workoutPlansRepository, transactionProvider, logger);
  }
}
