/*
 * Builds an AllAssignedClientsViewModel for Dagger's Factory contract from five Providers, one per
 * dependency. The providers are fixed when the factory is made, through either the constructor or
 * create. Each get call asks every provider for a value in field order and passes the results to
 * newInstance, the only place the view model constructor is called. The parameter order logger,
 * savedStateHandle, plansRepository, clientsRepository, deletePlanFromTraineeUseCase must stay the
 * same in the constructor, create, get and newInstance.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase;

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
public final class AllAssignedClientsViewModel_Factory implements Factory<AllAssignedClientsViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<ClientRepository> clientsRepositoryProvider;

  private final Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider;

  public AllAssignedClientsViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientsRepositoryProvider,
      Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider) {
    // The constructor only stores the providers; nothing is resolved until get is called.
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.clientsRepositoryProvider = clientsRepositoryProvider;
    this.deletePlanFromTraineeUseCaseProvider = deletePlanFromTraineeUseCaseProvider;
  }

  // Builds a new view model on every call. A provider that throws stops construction before the
  // view model exists.
  @Override
  public AllAssignedClientsViewModel get() {
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), plansRepositoryProvider.get(), clientsRepositoryProvider.get(), deletePlanFromTraineeUseCaseProvider.get());
  }

  public static AllAssignedClientsViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientsRepositoryProvider,
      Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider) {
    return new AllAssignedClientsViewModel_Factory(loggerProvider, savedStateHandleProvider, plansRepositoryProvider, clientsRepositoryProvider, deletePlanFromTraineeUseCaseProvider);
  }

  // Lets callers that already hold resolved values skip the providers. Arguments pass positionally
  // to the view model constructor.
  public static AllAssignedClientsViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, WorkoutPlansRepository plansRepository,
      ClientRepository clientsRepository,
      DeletePlanFromTraineeUseCase deletePlanFromTraineeUseCase) {
    return new AllAssignedClientsViewModel(logger, savedStateHandle, plansRepository, clientsRepository, deletePlanFromTraineeUseCase);
  }
}
