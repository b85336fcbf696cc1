/*
 * Creates AssignPlansForTraineeViewModel instances for Dagger from five providers: a logger, a
 * SavedStateHandle, the workout plans repository, the add-trainees-to-plan use case and a
 * TransactionProvider. The providers are stored at construction and read only in get. get asks
 * each provider for a value and forwards the values to newInstance, the static method that calls
 * the view model constructor. create builds a factory from the same five providers, given in the
 * same order.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.client.AddTraineesToPlanUseCase;

import androidx.lifecycle.SavedStateHandle;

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
public final class AssignPlansForTraineeViewModel_Factory implements Factory<AssignPlansForTraineeViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<AddTraineesToPlanUseCase> addTraineesToPlanUseCaseProvider;

  // Lacks the Provider suffix of its neighbours, but like them it is a javax.inject Provider, here
  // wrapping a TransactionProvider, and get calls get() on it.
  private final Provider<TransactionProvider> transactionProvider;

  public AssignPlansForTraineeViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<AddTraineesToPlanUseCase> addTraineesToPlanUseCaseProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.addTraineesToPlanUseCaseProvider = addTraineesToPlanUseCaseProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public AssignPlansForTraineeViewModel get() {
    // Each call reads all five providers again; argument order must match newInstance: logger,
    // saved state, repository, use case, transaction provider.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), plansRepositoryProvider.get(), addTraineesToPlanUseCaseProvider.get(), transactionProvider.get());
  }

  public static AssignPlansForTraineeViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<AddTraineesToPlanUseCase> addTraineesToPlanUseCaseProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new AssignPlansForTraineeViewModel_Factory(loggerProvider, savedStateHandleProvider, plansRepositoryProvider, addTraineesToPlanUseCaseProvider, transactionProvider);
  }

  public static AssignPlansForTraineeViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, WorkoutPlansRepository plansRepository,
      AddTraineesToPlanUseCase addTraineesToPlanUseCase, TransactionProvider transactionProvider) {
    return new AssignPlansForTraineeViewModel(logger, savedStateHandle, plansRepository, addTraineesToPlanUseCase, transactionProvider);
  }
}
