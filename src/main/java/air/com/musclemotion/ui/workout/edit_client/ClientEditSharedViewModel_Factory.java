/*
 * Builds ClientEditSharedViewModel instances for Dagger from nine dependency providers. The
 * constructor, or the static create method, stores the providers. get() then pulls one value from
 * each, in the same order as the ViewModel constructor's parameters, and passes them to
 * newInstance, the single place that calls that constructor. The factory holds the providers, not
 * their values, so each get() call resolves every dependency again and returns a new ViewModel.
 * Whether those dependencies are shared across calls depends on how each provider is scoped.
 */
package air.com.musclemotion.ui.workout.edit_client;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase;
import air.com.musclemotion.domain.usecase.client.UpdateClientTraineesUseCase;
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientEditSharedViewModel_Factory implements Factory<ClientEditSharedViewModel> {
  // Providers are stored unresolved, so nothing is looked up until get() runs. The nine fields map
  // one to one onto the ViewModel constructor parameters, in the same order.
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<CopyPlanUseCase> copyPlanUseCaseProvider;

  private final Provider<UpdateClientTraineesUseCase> updateClientTraineesUseCaseProvider;

  private final Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider;

  private final Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider;

  // Stores the providers as passed, with no checks. A null provider only fails later, with a
  // NullPointerException, when get() dereferences it.
  public ClientEditSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<CopyPlanUseCase> copyPlanUseCaseProvider,
      Provider<UpdateClientTraineesUseCase> updateClientTraineesUseCaseProvider,
      Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.copyPlanUseCaseProvider = copyPlanUseCaseProvider;
    this.updateClientTraineesUseCaseProvider = updateClientTraineesUseCaseProvider;
    this.deletePlanFromTraineeUseCaseProvider = deletePlanFromTraineeUseCaseProvider;
    this.updateSinglePlanUseCaseProvider = updateSinglePlanUseCaseProvider;
  }

  @Override
  public ClientEditSharedViewModel get() {
    // Each call invokes get() on all nine providers, left to right in this argument order. A
    // provider that throws therefore stops construction before the ViewModel exists, and no
    // partial instance is returned. If the ViewModel constructor gains, loses or reorders a
    // parameter, these fields, this argument list and newInstance must all change together.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), clientRepositoryProvider.get(), resourceProvider.get(), plansRepositoryProvider.get(), copyPlanUseCaseProvider.get(), updateClientTraineesUseCaseProvider.get(), deletePlanFromTraineeUseCaseProvider.get(), updateSinglePlanUseCaseProvider.get());
  }

  // Equivalent to calling the constructor. It keeps no cache, so each call returns a distinct
  // factory wrapping the given providers.
  public static ClientEditSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<CopyPlanUseCase> copyPlanUseCaseProvider,
      Provider<UpdateClientTraineesUseCase> updateClientTraineesUseCaseProvider,
      Provider<DeletePlanFromTraineeUseCase> deletePlanFromTraineeUseCaseProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    return new ClientEditSharedViewModel_Factory(loggerProvider, savedStateHandleProvider, clientRepositoryProvider, resourceProvider, plansRepositoryProvider, copyPlanUseCaseProvider, updateClientTraineesUseCaseProvider, deletePlanFromTraineeUseCaseProvider, updateSinglePlanUseCaseProvider);
  }

  // Constructs the ViewModel directly when the dependencies are already in hand, with no providers
  // involved. get() delegates here, so this is the only call that must match the ViewModel
  // constructor signature.
  public static ClientEditSharedViewModel newInstance(Logger logger, SavedStateHandle savedStateHandle,
      ClientRepository clientRepository, ResourceProvider resourceProvider,
      WorkoutPlansRepository plansRepository, CopyPlanUseCase copyPlanUseCase,
      UpdateClientTraineesUseCase updateClientTraineesUseCase,
      DeletePlanFromTraineeUseCase deletePlanFromTraineeUseCase,
      UpdateSinglePlanUseCase updateSinglePlanUseCase) {
    return new ClientEditSharedViewModel(logger, savedStateHandle, clientRepository, resourceProvider, plansRepository, copyPlanUseCase, updateClientTraineesUseCase, deletePlanFromTraineeUseCase, updateSinglePlanUseCase);
  }
}
