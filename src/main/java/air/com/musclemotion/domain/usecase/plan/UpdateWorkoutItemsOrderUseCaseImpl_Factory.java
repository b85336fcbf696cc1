/*
 * Builds UpdateWorkoutItemsOrderUseCaseImpl objects from four providers: the plans repository, a
 * TransactionProvider, the UpdateWorkoutUseCase of this package and a Logger. The constructor or
 * create() stores them, and every get() resolves all four in that order and passes them to
 * newInstance(), so the reordering use case is handed another use case besides its storage and
 * logging dependencies.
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UpdateWorkoutItemsOrderUseCaseImpl_Factory implements Factory<UpdateWorkoutItemsOrderUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Dependency on a second use case, resolved through injection rather than built here.
   */
  private final Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateWorkoutItemsOrderUseCaseImpl_Factory(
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
  public UpdateWorkoutItemsOrderUseCaseImpl get() {
    // Java evaluates these arguments left to right, so providers are queried in parameter order;
    // if one throws, the later ones are never asked.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get(), updateWorkoutUseCaseProvider.get(), loggerProvider.get());
  }

  public static UpdateWorkoutItemsOrderUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateWorkoutItemsOrderUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider, updateWorkoutUseCaseProvider, loggerProvider);
  }

  /**
   * Parameter order must mirror the use case constructor exactly, since the call passes them
   * positionally.
   */
  public static UpdateWorkoutItemsOrderUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      TransactionProvider transactionProvider, UpdateWorkoutUseCase updateWorkoutUseCase,
      Logger logger) {
    return new UpdateWorkoutItemsOrderUseCaseImpl(plansRepository, transactionProvider, updateWorkoutUseCase, logger);
  }
}
