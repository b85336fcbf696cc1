/*
 * Supplies UpdateWorkoutUseCaseImpl instances by holding three providers and resolving them only
 * when get is called: one for the plans repository, one for the logger and one for the
 * TransactionProvider. get passes the three resolved values to newInstance in the order the use
 * case constructor declares them. newInstance builds a fresh object each time.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWorkoutUseCaseImpl_Factory implements Factory<UpdateWorkoutUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Unlike the other fields, this name lacks a Provider suffix, yet the field holds a Provider of
  // TransactionProvider and not the dependency itself.
  private final Provider<TransactionProvider> transactionProvider;

  public UpdateWorkoutUseCaseImpl_Factory(Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<TransactionProvider> transactionProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public UpdateWorkoutUseCaseImpl get() {
    // If any provider throws, the providers after it in the argument list are not called and no
    // use case is built.
    return newInstance(plansRepositoryProvider.get(), loggerProvider.get(), transactionProvider.get());
  }

  public static UpdateWorkoutUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new UpdateWorkoutUseCaseImpl_Factory(plansRepositoryProvider, loggerProvider, transactionProvider);
  }

  public static UpdateWorkoutUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      Logger logger, TransactionProvider transactionProvider) {
    return new UpdateWorkoutUseCaseImpl(plansRepository, logger, transactionProvider);
  }
}
