/*
 * Makes UpdateWorkoutStepsUseCaseImpl objects from a Logger, the plans repository and a
 * TransactionProvider, in that constructor order. Each get() resolves the three providers and
 * passes their values to newInstance(), which calls the use case constructor.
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
public final class UpdateWorkoutStepsUseCaseImpl_Factory implements Factory<UpdateWorkoutStepsUseCaseImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Only keeps references; a null provider is noticed at the first get() call, not here.
   */
  public UpdateWorkoutStepsUseCaseImpl_Factory(Provider<Logger> loggerProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.loggerProvider = loggerProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public UpdateWorkoutStepsUseCaseImpl get() {
    // Providers are asked on each call, logger first, and a fresh use case is returned.
    return newInstance(loggerProvider.get(), plansRepositoryProvider.get(), transactionProvider.get());
  }

  public static UpdateWorkoutStepsUseCaseImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new UpdateWorkoutStepsUseCaseImpl_Factory(loggerProvider, plansRepositoryProvider, transactionProvider);
  }

  /**
   * Lets a caller construct the use case with dependencies it already holds.
   */
  public static UpdateWorkoutStepsUseCaseImpl newInstance(Logger logger,
      WorkoutPlansRepository plansRepository, TransactionProvider transactionProvider) {
    return new UpdateWorkoutStepsUseCaseImpl(logger, plansRepository, transactionProvider);
  }
}
