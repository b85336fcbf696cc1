/*
 * Produces PasteCopiedWorkoutsUseCaseImpl instances for the injector by pairing the plans
 * repository with a TransactionProvider; each get() resolves both providers and constructs a fresh
 * use case through newInstance().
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
public final class PasteCopiedWorkoutsUseCaseImpl_Factory implements Factory<PasteCopiedWorkoutsUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Only stores the two providers; no dependency is resolved at construction time.
   */
  public PasteCopiedWorkoutsUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public PasteCopiedWorkoutsUseCaseImpl get() {
    // get() never reuses an earlier result, so two calls yield two distinct objects.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get());
  }

  /**
   * Static equivalent of the constructor, used where the factory is wired up.
   */
  public static PasteCopiedWorkoutsUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new PasteCopiedWorkoutsUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider);
  }

  /**
   * Parameter order must follow the use case constructor, repository before transaction provider.
   */
  public static PasteCopiedWorkoutsUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      TransactionProvider transactionProvider) {
    return new PasteCopiedWorkoutsUseCaseImpl(plansRepository, transactionProvider);
  }
}
