/*
 * Produces UpdateWorkoutItemSetsUseCaseImpl objects for injection. Three providers, for the plans
 * repository, a TransactionProvider and a Logger, are captured by the constructor or create().
 * Each get() pulls one value from each, in that order, and passes them to newInstance(), which
 * runs the use case constructor.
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
public final class UpdateWorkoutItemSetsUseCaseImpl_Factory implements Factory<UpdateWorkoutItemSetsUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Nothing is resolved yet; the stored providers are consulted only inside get().
   */
  public UpdateWorkoutItemSetsUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateWorkoutItemSetsUseCaseImpl get() {
    // Returns a distinct use case on every call, since the object is built here rather than
    // cached.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateWorkoutItemSetsUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateWorkoutItemSetsUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider, loggerProvider);
  }

  /**
   * Static builder for when the three dependencies are already at hand.
   */
  public static UpdateWorkoutItemSetsUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateWorkoutItemSetsUseCaseImpl(plansRepository, transactionProvider, logger);
  }
}
