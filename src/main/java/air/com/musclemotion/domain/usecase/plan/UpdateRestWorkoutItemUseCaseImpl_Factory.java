/*
 * Builds UpdateRestWorkoutItemUseCaseImpl objects from the plans repository and a Logger, with no
 * TransactionProvider among its dependencies; get() resolves both providers and calls
 * newInstance().
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UpdateRestWorkoutItemUseCaseImpl_Factory implements Factory<UpdateRestWorkoutItemUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  /**
   * Source of the Logger given as the second constructor argument.
   */
  private final Provider<Logger> loggerProvider;

  public UpdateRestWorkoutItemUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateRestWorkoutItemUseCaseImpl get() {
    // Resolution happens per call, repository first and then logger, and a new object is returned
    // each time.
    return newInstance(plansRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateRestWorkoutItemUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    return new UpdateRestWorkoutItemUseCaseImpl_Factory(plansRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers build the use case from concrete dependencies without going through providers.
   */
  public static UpdateRestWorkoutItemUseCaseImpl newInstance(
      WorkoutPlansRepository plansRepository, Logger logger) {
    return new UpdateRestWorkoutItemUseCaseImpl(plansRepository, logger);
  }
}
