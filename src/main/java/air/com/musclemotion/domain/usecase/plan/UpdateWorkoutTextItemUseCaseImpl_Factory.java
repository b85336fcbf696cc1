/*
 * Builds UpdateWorkoutTextItemUseCaseImpl objects for Dagger's object graph. The constructor or
 * create stores a provider for the plans repository and a provider for the logger. Each get call
 * asks both providers for a value and hands the values to newInstance, which calls the use case
 * constructor. No dependency is fetched until get runs.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWorkoutTextItemUseCaseImpl_Factory implements Factory<UpdateWorkoutTextItemUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateWorkoutTextItemUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateWorkoutTextItemUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // logger provider, and every call returns a newly constructed use case.
    return newInstance(plansRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateWorkoutTextItemUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateWorkoutTextItemUseCaseImpl_Factory(plansRepositoryProvider, loggerProvider);
  }

  public static UpdateWorkoutTextItemUseCaseImpl newInstance(
      WorkoutPlansRepository plansRepository, Logger logger) {
    return new UpdateWorkoutTextItemUseCaseImpl(plansRepository, logger);
  }
}
