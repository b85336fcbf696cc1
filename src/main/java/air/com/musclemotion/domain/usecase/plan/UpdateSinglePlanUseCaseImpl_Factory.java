/*
 * Creates UpdateSinglePlanUseCaseImpl instances for the injector from a WorkoutPlansRepository and
 * a TransactionProvider, resolving both providers each time get() runs and delegating construction
 * to newInstance().
 */
package air.com.musclemotion.domain.usecase.plan;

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
public final class UpdateSinglePlanUseCaseImpl_Factory implements Factory<UpdateSinglePlanUseCaseImpl> {
  /**
   * Named workoutPlansRepositoryProvider here, unlike the plansRepositoryProvider fields of the
   * other factories, but it holds the same repository type.
   */
  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  public UpdateSinglePlanUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public UpdateSinglePlanUseCaseImpl get() {
    // No caching: each call resolves the providers anew and constructs another use case.
    return newInstance(workoutPlansRepositoryProvider.get(), transactionProvider.get());
  }

  public static UpdateSinglePlanUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new UpdateSinglePlanUseCaseImpl_Factory(workoutPlansRepositoryProvider, transactionProvider);
  }

  /**
   * Argument order follows the use case constructor, repository first and then transaction
   * provider.
   */
  public static UpdateSinglePlanUseCaseImpl newInstance(
      WorkoutPlansRepository workoutPlansRepository, TransactionProvider transactionProvider) {
    return new UpdateSinglePlanUseCaseImpl(workoutPlansRepository, transactionProvider);
  }
}
