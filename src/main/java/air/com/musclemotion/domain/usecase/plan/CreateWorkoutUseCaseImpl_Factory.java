/*
 * Creates CreateWorkoutUseCaseImpl objects for Dagger from a plans repository provider and a
 * transaction provider. The constructor and create only store the two providers. get() resolves
 * both and passes them to newInstance, which calls the use case constructor.
 */
package air.com.musclemotion.domain.usecase.plan;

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
public final class CreateWorkoutUseCaseImpl_Factory implements Factory<CreateWorkoutUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  public CreateWorkoutUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public CreateWorkoutUseCaseImpl get() {
    // The repository is resolved before the transaction provider. Each call produces a new use
    // case, and instances are shared only if the providers share them.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get());
  }

  public static CreateWorkoutUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new CreateWorkoutUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider);
  }

  /**
   * The parameter order (repository, then transaction provider) must match the use case
   * constructor.
   */
  public static CreateWorkoutUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      TransactionProvider transactionProvider) {
    return new CreateWorkoutUseCaseImpl(plansRepository, transactionProvider);
  }
}
