/*
 * Creates UpdateTraineeUseCaseImpl objects for Dagger from a single ClientRepository provider,
 * which is resolved in get and passed to newInstance.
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
public final class UpdateTraineeUseCaseImpl_Factory implements Factory<UpdateTraineeUseCaseImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public UpdateTraineeUseCaseImpl_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  // The repository is fetched at call time, and each call builds a new use case.
  @Override
  public UpdateTraineeUseCaseImpl get() {
    return newInstance(clientRepositoryProvider.get());
  }

  // Static entry point for wiring code that does the same as the public constructor.
  public static UpdateTraineeUseCaseImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new UpdateTraineeUseCaseImpl_Factory(clientRepositoryProvider);
  }

  // Builds the use case from a repository that has already been obtained.
  public static UpdateTraineeUseCaseImpl newInstance(ClientRepository clientRepository) {
    return new UpdateTraineeUseCaseImpl(clientRepository);
  }
}
