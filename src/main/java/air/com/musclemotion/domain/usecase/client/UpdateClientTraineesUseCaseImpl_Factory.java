/*
 * Builds UpdateClientTraineesUseCaseImpl objects for Dagger from a client repository, a
 * TransactionProvider and a logger. Each provider is read only inside get, which passes the three
 * values to newInstance in that order. create and the constructor just store the providers.
 */
package air.com.musclemotion.domain.usecase.client;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.ClientRepository;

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
public final class UpdateClientTraineesUseCaseImpl_Factory implements Factory<UpdateClientTraineesUseCaseImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  // Wraps the TransactionProvider in a Provider, so it is resolved on each get call rather than
  // captured when the factory is built.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateClientTraineesUseCaseImpl_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  // Returns a newly built use case on every call, and exceptions from the providers reach the
  // caller unchanged.
  @Override
  public UpdateClientTraineesUseCaseImpl get() {
    return newInstance(clientRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static UpdateClientTraineesUseCaseImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new UpdateClientTraineesUseCaseImpl_Factory(clientRepositoryProvider, transactionProvider, loggerProvider);
  }

  // Takes dependencies that are already resolved and builds the use case outside the provider
  // path.
  public static UpdateClientTraineesUseCaseImpl newInstance(ClientRepository clientRepository,
      TransactionProvider transactionProvider, Logger logger) {
    return new UpdateClientTraineesUseCaseImpl(clientRepository, transactionProvider, logger);
  }
}
