/*
 * Creates AddWorkoutExercisesUseCaseImpl objects for Dagger. The plans repository, the transaction
 * provider and an UpdateWorkoutUseCase are each supplied through a provider. get() resolves all
 * three in that order and forwards them through newInstance to the use case constructor. The
 * factory only stores its providers.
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
public final class AddWorkoutExercisesUseCaseImpl_Factory implements Factory<AddWorkoutExercisesUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * This dependency is itself a use case, so this use case is built on top of another use case and
   * not only on repositories. Its lifetime follows whatever provider Dagger passes in.
   */
  private final Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider;

  public AddWorkoutExercisesUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.updateWorkoutUseCaseProvider = updateWorkoutUseCaseProvider;
  }

  @Override
  public AddWorkoutExercisesUseCaseImpl get() {
    // Every call asks the three providers and returns a new use case. Repository and transaction
    // provider are resolved before the UpdateWorkoutUseCase.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get(), updateWorkoutUseCaseProvider.get());
  }

  public static AddWorkoutExercisesUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider) {
    return new AddWorkoutExercisesUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider, updateWorkoutUseCaseProvider);
  }

  /**
   * The parameter order must match the use case constructor: repository, transaction provider,
   * update workout use case.
   */
  public static AddWorkoutExercisesUseCaseImpl newInstance(WorkoutPlansRepository plansRepository,
      TransactionProvider transactionProvider, UpdateWorkoutUseCase updateWorkoutUseCase) {
    return new AddWorkoutExercisesUseCaseImpl(plansRepository, transactionProvider, updateWorkoutUseCase);
  }
}
