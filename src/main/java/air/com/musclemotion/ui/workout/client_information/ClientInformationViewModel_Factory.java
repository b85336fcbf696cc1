/*
 * Creates ClientInformationViewModel instances for Dagger from four providers: a logger, the
 * SavedStateHandle, the client repository and the update-trainee use case. get reads each provider
 * and forwards the values to newInstance, which is the only caller of the view model constructor
 * here. create builds the factory from the same providers. Adding a constructor parameter
 * therefore means a new provider field and matching changes to both parameter lists.
 */
package air.com.musclemotion.ui.workout.client_information;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.usecase.client.UpdateTraineeUseCase;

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
public final class ClientInformationViewModel_Factory implements Factory<ClientInformationViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UpdateTraineeUseCase> updateTraineeUseCaseProvider;

  public ClientInformationViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdateTraineeUseCase> updateTraineeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.updateTraineeUseCaseProvider = updateTraineeUseCaseProvider;
  }

  @Override
  public ClientInformationViewModel get() {
    // Each get call asks every provider again and builds a new view model; the arguments must stay
    // in constructor order.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), clientRepositoryProvider.get(), updateTraineeUseCaseProvider.get());
  }

  public static ClientInformationViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdateTraineeUseCase> updateTraineeUseCaseProvider) {
    return new ClientInformationViewModel_Factory(loggerProvider, savedStateHandleProvider, clientRepositoryProvider, updateTraineeUseCaseProvider);
  }

  // A static entry that takes no providers, so callers with ready dependencies can construct the
  // view model directly.
  public static ClientInformationViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, ClientRepository clientRepository,
      UpdateTraineeUseCase updateTraineeUseCase) {
    return new ClientInformationViewModel(logger, savedStateHandle, clientRepository, updateTraineeUseCase);
  }
}
