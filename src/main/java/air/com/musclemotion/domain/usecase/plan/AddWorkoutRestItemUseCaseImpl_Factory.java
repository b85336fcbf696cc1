/*
 * Creates AddWorkoutRestItemUseCaseImpl objects for Dagger from four providers: plans repository,
 * transaction provider, UpdateWorkoutUseCase and logger. The constructor and create store them.
 * get() resolves them in that order and passes them to newInstance, which calls the use case
 * constructor. Apart from the stored providers, the factory shares no state between calls.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddWorkoutRestItemUseCaseImpl_Factory implements Factory<AddWorkoutRestItemUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * The dependency is another use case supplied through a provider. Whether the same
   * UpdateWorkoutUseCase is shared depends on that provider, not on this class.
   */
  private final Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public AddWorkoutRestItemUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.updateWorkoutUseCaseProvider = updateWorkoutUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddWorkoutRestItemUseCaseImpl get() {
    // Resolves all four providers left to right and builds a new use case on each call. Any
    // provider field set to null fails here with a NullPointerException.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get(), updateWorkoutUseCaseProvider.get(), loggerProvider.get());
  }

  public static AddWorkoutRestItemUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AddWorkoutRestItemUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider, updateWorkoutUseCaseProvider, loggerProvider);
  }

  /**
   * The argument order matches the use case constructor, with the logger last.
   */
  public static AddWorkoutRestItemUseCaseImpl newInstance(
      WorkoutPlansRepository plansRepository, TransactionProvider transactionProvider,
      UpdateWorkoutUseCase updateWorkoutUseCase, Logger logger) {
    return new AddWorkoutRestItemUseCaseImpl(plansRepository, transactionProvider, updateWorkoutUseCase, logger);
  }
}
