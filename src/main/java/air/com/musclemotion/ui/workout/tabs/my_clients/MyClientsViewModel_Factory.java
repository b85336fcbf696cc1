/*
 * Builds MyClientsViewModel instances for Dagger from five dependency providers. The constructor
 * or the static create stores the providers, and get resolves all five and passes them to
 * newInstance, which calls the view model constructor. Callers that already hold the dependencies
 * can use newInstance alone.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.client.DeleteClientUseCase;
import air.com.musclemotion.domain.usecase.client.UpdateClientTraineesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MyClientsViewModel_Factory implements Factory<MyClientsViewModel> {
  /**
   * The five final provider fields are read only in get, so one factory reuses the same providers
   * for every view model it builds.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UpdateClientTraineesUseCase> updateClientTraineesUseCaseProvider;

  private final Provider<DeleteClientUseCase> deleteClientUseCaseProvider;

  private final Provider<PreferencesRepository> sharedPreferencesRepositoryProvider;

  public MyClientsViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdateClientTraineesUseCase> updateClientTraineesUseCaseProvider,
      Provider<DeleteClientUseCase> deleteClientUseCaseProvider,
      Provider<PreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.updateClientTraineesUseCaseProvider = updateClientTraineesUseCaseProvider;
    this.deleteClientUseCaseProvider = deleteClientUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public MyClientsViewModel get() {
    // Every call re-queries each provider and constructs a new MyClientsViewModel; the factory
    // keeps no instance between calls.
    return newInstance(loggerProvider.get(), clientRepositoryProvider.get(), updateClientTraineesUseCaseProvider.get(), deleteClientUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Same as the constructor, with no null checks, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public static MyClientsViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdateClientTraineesUseCase> updateClientTraineesUseCaseProvider,
      Provider<DeleteClientUseCase> deleteClientUseCaseProvider,
      Provider<PreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new MyClientsViewModel_Factory(loggerProvider, clientRepositoryProvider, updateClientTraineesUseCaseProvider, deleteClientUseCaseProvider, sharedPreferencesRepositoryProvider);
  }

  public static MyClientsViewModel newInstance(Logger logger, ClientRepository clientRepository,
      UpdateClientTraineesUseCase updateClientTraineesUseCase,
      DeleteClientUseCase deleteClientUseCase,
      PreferencesRepository sharedPreferencesRepository) {
    // Positional pass-through to the view model constructor. The five parameter types all differ,
    // so misordering them would not compile.
    return new MyClientsViewModel(logger, clientRepository, updateClientTraineesUseCase, deleteClientUseCase, sharedPreferencesRepository);
  }
}
