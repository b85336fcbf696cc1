/*
 * Supplies DeletePlanWorkoutsUseCaseImpl instances to the injector. The constructor or create()
 * stores a provider for the plans repository and one for TransactionProvider, and each get()
 * resolves both and hands them to newInstance(), which calls the use case constructor.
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
public final class DeletePlanWorkoutsUseCaseImpl_Factory implements Factory<DeletePlanWorkoutsUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get() is later called.
   */
  public DeletePlanWorkoutsUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public DeletePlanWorkoutsUseCaseImpl get() {
    // Argument order matches the use case constructor, repository first and then the transaction
    // provider, and Java evaluates them left to right.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get());
  }

  public static DeletePlanWorkoutsUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new DeletePlanWorkoutsUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider);
  }

  public static DeletePlanWorkoutsUseCaseImpl newInstance(
      WorkoutPlansRepository plansRepository, TransactionProvider transactionProvider) {
    return new DeletePlanWorkoutsUseCaseImpl(plansRepository, transactionProvider);
  }
}
