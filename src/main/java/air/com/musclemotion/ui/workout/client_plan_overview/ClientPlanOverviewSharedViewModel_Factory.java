/*
 * Builds ClientPlanOverviewSharedViewModel objects for Dagger from eight Provider fields, one for
 * each view model constructor parameter. create wraps the providers in a factory, get pulls one
 * value from each provider and passes them to newInstance, and newInstance calls the view model
 * constructor. The providers are set once in the constructor and are the only state the factory
 * holds.
 */
package air.com.musclemotion.ui.workout.client_plan_overview;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase;
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mark the binding as unscoped and unqualified, so
 * this factory caches nothing and every get call builds another view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientPlanOverviewSharedViewModel_Factory implements Factory<ClientPlanOverviewSharedViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<CopyPlanUseCase> copyPlanUseCaseProvider;

  private final Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider;

  private final Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved at each get
   * rather than when the factory is built.
   */
  public ClientPlanOverviewSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CopyPlanUseCase> copyPlanUseCaseProvider,
      Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.copyPlanUseCaseProvider = copyPlanUseCaseProvider;
    this.deletePlanFromTraineeUseCaseProvider = deletePlanFromTraineeUseCaseProvider;
    this.updateSinglePlanUseCaseProvider = updateSinglePlanUseCaseProvider;
  }

  @Override
  public ClientPlanOverviewSharedViewModel get() {
    // Each provider is asked exactly once per call, in constructor parameter order. Whether it
    // returns a fresh or shared object depends on that provider's own binding, but the view model
    // is always new. If any provider throws, the view model is never constructed.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), resourceProvider.get(), plansRepositoryProvider.get(), clientRepositoryProvider.get(), copyPlanUseCaseProvider.get(), deletePlanFromTraineeUseCaseProvider.get(), updateSinglePlanUseCaseProvider.get());
  }

  /**
   * Static entry point for the component wiring; it forwards straight to the constructor and
   * checks none of the providers for null.
   */
  public static ClientPlanOverviewSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CopyPlanUseCase> copyPlanUseCaseProvider,
      Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    return new ClientPlanOverviewSharedViewModel_Factory(loggerProvider, savedStateHandleProvider, resourceProvider, plansRepositoryProvider, clientRepositoryProvider, copyPlanUseCaseProvider, deletePlanFromTraineeUseCaseProvider, updateSinglePlanUseCaseProvider);
  }

  public static ClientPlanOverviewSharedViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider,
      WorkoutPlansRepository plansRepository, ClientRepository clientRepository,
      CopyPlanUseCase copyPlanUseCase, DeletePlanFromTraineeUseCase deletePlanFromTraineeUseCase,
      UpdateSinglePlanUseCase updateSinglePlanUseCase) {
    // Takes ready dependencies instead of providers, so a caller that already holds them can skip
    // get. Argument order must match the view model constructor, and the distinct parameter types
    // enforce that at compile time.
    return new ClientPlanOverviewSharedViewModel(logger, savedStateHandle, resourceProvider, plansRepository, clientRepository, copyPlanUseCase, deletePlanFromTraineeUseCase, updateSinglePlanUseCase);
  }
}
