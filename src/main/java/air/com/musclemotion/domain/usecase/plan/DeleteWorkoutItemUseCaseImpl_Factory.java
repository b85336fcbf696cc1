/*
 * Creates DeleteWorkoutItemUseCaseImpl objects from three providers: a TransactionProvider,
 * another use case of this package (UpdateWorkoutUseCase) and the plans repository. get() resolves
 * the three in that order and passes them to newInstance(), so the deletion use case receives a
 * ready UpdateWorkoutUseCase alongside its storage dependencies.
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
public final class DeleteWorkoutItemUseCaseImpl_Factory implements Factory<DeleteWorkoutItemUseCaseImpl> {
  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Lets the item deletion delegate to the workout update use case, which is itself supplied
   * through injection.
   */
  private final Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  public DeleteWorkoutItemUseCaseImpl_Factory(
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    this.transactionProvider = transactionProvider;
    this.updateWorkoutUseCaseProvider = updateWorkoutUseCaseProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public DeleteWorkoutItemUseCaseImpl get() {
    // A new use case is built per call; whether the three dependencies are shared between calls
    // depends on how their own providers are bound.
    return newInstance(transactionProvider.get(), updateWorkoutUseCaseProvider.get(), plansRepositoryProvider.get());
  }

  public static DeleteWorkoutItemUseCaseImpl_Factory create(
      Provider<TransactionProvider> transactionProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    return new DeleteWorkoutItemUseCaseImpl_Factory(transactionProvider, updateWorkoutUseCaseProvider, plansRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and want to skip the providers.
   */
  public static DeleteWorkoutItemUseCaseImpl newInstance(TransactionProvider transactionProvider,
      UpdateWorkoutUseCase updateWorkoutUseCase, WorkoutPlansRepository plansRepository) {
    return new DeleteWorkoutItemUseCaseImpl(transactionProvider, updateWorkoutUseCase, plansRepository);
  }
}
