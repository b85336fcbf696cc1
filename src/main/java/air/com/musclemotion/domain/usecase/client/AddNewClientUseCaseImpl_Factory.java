/*
 * Creates AddNewClientUseCaseImpl objects for Dagger from one ClientRepository provider. get
 * resolves the repository and newInstance builds the use case.
 */
package air.com.musclemotion.domain.usecase.client;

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
public final class AddNewClientUseCaseImpl_Factory implements Factory<AddNewClientUseCaseImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public AddNewClientUseCaseImpl_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  // The provider is read on each call, not at construction, so every call yields a new use case
  // built with whatever repository the provider returns at that moment.
  @Override
  public AddNewClientUseCaseImpl get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static AddNewClientUseCaseImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new AddNewClientUseCaseImpl_Factory(clientRepositoryProvider);
  }

  // Builds the use case from a repository that has already been obtained, skipping the provider.
  public static AddNewClientUseCaseImpl newInstance(ClientRepository clientRepository) {
    return new AddNewClientUseCaseImpl(clientRepository);
  }
}
