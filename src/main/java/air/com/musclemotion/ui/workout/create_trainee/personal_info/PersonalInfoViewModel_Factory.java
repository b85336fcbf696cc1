/*
 * Creates PersonalInfoViewModel instances for Dagger from a logger, a SavedStateHandle, a client
 * repository and the update-trainee use case. The factory keeps one Provider per dependency. On
 * each get it pulls one value from every provider and passes them, in constructor order, to
 * newInstance. The SavedStateHandle arrives the same way as the other dependencies, through its
 * provider.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info;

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
public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<Logger> loggerProvider;

  /**
   * Yields the saved-state handle handed to each new ViewModel; its value is taken at get time,
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UpdateTraineeUseCase> updateTraineeUseCaseProvider;

  public PersonalInfoViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdateTraineeUseCase> updateTraineeUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.updateTraineeUseCaseProvider = updateTraineeUseCaseProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // The argument order must match the constructor: logger, saved-state handle, client
    // repository, use case.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), clientRepositoryProvider.get(), updateTraineeUseCaseProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdateTraineeUseCase> updateTraineeUseCaseProvider) {
    // Static entry point for wiring the graph. It stores the providers without calling them.
    return new PersonalInfoViewModel_Factory(loggerProvider, savedStateHandleProvider, clientRepositoryProvider, updateTraineeUseCaseProvider);
  }

  public static PersonalInfoViewModel newInstance(Logger logger, SavedStateHandle savedStateHandle,
      ClientRepository clientRepository, UpdateTraineeUseCase updateTraineeUseCase) {
    // Builds the ViewModel directly from values already in hand, bypassing the providers.
    return new PersonalInfoViewModel(logger, savedStateHandle, clientRepository, updateTraineeUseCase);
  }
}
