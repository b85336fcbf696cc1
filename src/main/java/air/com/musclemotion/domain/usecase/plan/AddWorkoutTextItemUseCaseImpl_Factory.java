/*
 * Creates AddWorkoutTextItemUseCaseImpl objects for Dagger from four providers: plans repository,
 * transaction provider, UpdateWorkoutUseCase and logger. The constructor and create store them.
 * get() resolves them in that order and passes them to newInstance, which calls the use case
 * constructor. The factory keeps nothing besides those providers.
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
public final class AddWorkoutTextItemUseCaseImpl_Factory implements Factory<AddWorkoutTextItemUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Supplies another use case as a dependency. Its scope, shared or per request, is decided by the
   * provider passed in.
   */
  private final Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public AddWorkoutTextItemUseCaseImpl_Factory(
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
  public AddWorkoutTextItemUseCaseImpl get() {
    // Each call resolves the four providers in field order and returns a new use case. Because
    // providers are read lazily, creating the factory does not build any dependency.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get(), updateWorkoutUseCaseProvider.get(), loggerProvider.get());
  }

  public static AddWorkoutTextItemUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AddWorkoutTextItemUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider, updateWorkoutUseCaseProvider, loggerProvider);
  }

  /**
   * The argument order must follow the use case constructor: repository, transaction provider,
   * update workout use case, logger.
   */
  public static AddWorkoutTextItemUseCaseImpl newInstance(
      WorkoutPlansRepository plansRepository, TransactionProvider transactionProvider,
      UpdateWorkoutUseCase updateWorkoutUseCase, Logger logger) {
    return new AddWorkoutTextItemUseCaseImpl(plansRepository, transactionProvider, updateWorkoutUseCase, logger);
  }
}
