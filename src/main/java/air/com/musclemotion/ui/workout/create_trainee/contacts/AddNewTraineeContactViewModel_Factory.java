/*
 * Creates AddNewTraineeContactViewModel instances for Dagger from four dependencies: a logger, a
 * client repository, a preferences repository and the add-new-client use case. The factory stores
 * one Provider per dependency. Each get call asks every provider for a value and passes the
 * values, in constructor order, to newInstance. Whether those values are fresh or shared depends
 * on how the providers are bound, not on this class.
 */
package air.com.musclemotion.ui.workout.create_trainee.contacts;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.client.AddNewClientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewTraineeContactViewModel_Factory implements Factory<AddNewTraineeContactViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved only at the moment a
   * ViewModel is built.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AddNewClientUseCase> addNewClientUseCaseProvider;

  public AddNewTraineeContactViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AddNewClientUseCase> addNewClientUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.addNewClientUseCaseProvider = addNewClientUseCaseProvider;
  }

  @Override
  public AddNewTraineeContactViewModel get() {
    // The argument order must match the ViewModel constructor: logger, client repository,
    // preferences repository, use case.
    return newInstance(loggerProvider.get(), clientRepositoryProvider.get(), preferencesRepositoryProvider.get(), addNewClientUseCaseProvider.get());
  }

  public static AddNewTraineeContactViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AddNewClientUseCase> addNewClientUseCaseProvider) {
    // Static entry point for wiring the graph. It only stores the providers and resolves nothing
    // until get is called.
    return new AddNewTraineeContactViewModel_Factory(loggerProvider, clientRepositoryProvider, preferencesRepositoryProvider, addNewClientUseCaseProvider);
  }

  public static AddNewTraineeContactViewModel newInstance(Logger logger,
      ClientRepository clientRepository, PreferencesRepository preferencesRepository,
      AddNewClientUseCase addNewClientUseCase) {
    // Builds the ViewModel directly from values already at hand, without going through any
    // provider.
    return new AddNewTraineeContactViewModel(logger, clientRepository, preferencesRepository, addNewClientUseCase);
  }
}
