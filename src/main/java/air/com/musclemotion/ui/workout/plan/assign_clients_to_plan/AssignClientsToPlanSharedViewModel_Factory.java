/*
 * Builds AssignClientsToPlanSharedViewModel for Dagger from five providers: logger, saved state
 * handle, plans repository, clients repository and the add-trainees use case. get() pulls a value
 * from each provider and passes them to newInstance, which calls the constructor directly. create
 * wraps the providers in a new factory, while newInstance serves callers that already hold the
 * dependencies.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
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
public final class AssignClientsToPlanSharedViewModel_Factory implements Factory<AssignClientsToPlanSharedViewModel> {
  // Each provider is kept rather than its value, so dependencies are resolved on each get() call,
  // not when the factory is built.
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<ClientRepository> clientsRepositoryProvider;

  private final Provider<AddTraineesToPlanUseCase> addTraineesToPlanUseCaseProvider;

  public AssignClientsToPlanSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientsRepositoryProvider,
      Provider<AddTraineesToPlanUseCase> addTraineesToPlanUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.clientsRepositoryProvider = clientsRepositoryProvider;
    this.addTraineesToPlanUseCaseProvider = addTraineesToPlanUseCaseProvider;
  }

  @Override
  public AssignClientsToPlanSharedViewModel get() {
    // Every call asks all five providers again, so whether repositories or the logger are shared
    // depends on how those providers are scoped, not on this factory. The arguments must follow
    // the constructor's parameter order.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), plansRepositoryProvider.get(), clientsRepositoryProvider.get(), addTraineesToPlanUseCaseProvider.get());
  }

  public static AssignClientsToPlanSharedViewModel_Factory create(
      Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientsRepositoryProvider,
      Provider<AddTraineesToPlanUseCase> addTraineesToPlanUseCaseProvider) {
    // Returns a new factory on each call; no instance is cached.
    return new AssignClientsToPlanSharedViewModel_Factory(loggerProvider, savedStateHandleProvider, plansRepositoryProvider, clientsRepositoryProvider, addTraineesToPlanUseCaseProvider);
  }

  public static AssignClientsToPlanSharedViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, WorkoutPlansRepository plansRepository,
      ClientRepository clientsRepository, AddTraineesToPlanUseCase addTraineesToPlanUseCase) {
    // Passes arguments straight through without null checks.
    return new AssignClientsToPlanSharedViewModel(logger, savedStateHandle, plansRepository, clientsRepository, addTraineesToPlanUseCase);
  }
}
