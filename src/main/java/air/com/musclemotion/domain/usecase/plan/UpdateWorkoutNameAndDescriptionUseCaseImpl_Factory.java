/*
 * Supplies UpdateWorkoutNameAndDescriptionUseCaseImpl instances from a TransactionProvider, the
 * plans repository and a Logger. Here the transaction provider comes first, matching the use case
 * constructor; get() resolves the three providers in that order and passes the results to
 * newInstance().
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
public final class UpdateWorkoutNameAndDescriptionUseCaseImpl_Factory implements Factory<UpdateWorkoutNameAndDescriptionUseCaseImpl> {
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores providers only, so building the factory triggers no repository or logger creation.
   */
  public UpdateWorkoutNameAndDescriptionUseCaseImpl_Factory(
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    this.transactionProvider = transactionProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateWorkoutNameAndDescriptionUseCaseImpl get() {
    // Each call yields a new use case object.
    return newInstance(transactionProvider.get(), plansRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor for wiring code.
   */
  public static UpdateWorkoutNameAndDescriptionUseCaseImpl_Factory create(
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    return new UpdateWorkoutNameAndDescriptionUseCaseImpl_Factory(transactionProvider, plansRepositoryProvider, loggerProvider);
  }

  /**
   * Static route that accepts already resolved dependencies, for callers that bypass the
   * providers.
   */
  public static UpdateWorkoutNameAndDescriptionUseCaseImpl newInstance(
      TransactionProvider transactionProvider, WorkoutPlansRepository plansRepository,
      Logger logger) {
    return new UpdateWorkoutNameAndDescriptionUseCaseImpl(transactionProvider, plansRepository, logger);
  }
}
