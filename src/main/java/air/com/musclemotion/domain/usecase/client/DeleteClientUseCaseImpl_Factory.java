/*
 * Builds DeleteClientUseCaseImpl objects for Dagger from a client repository, a
 * TransactionProvider and a workout plans repository. The providers are only stored until get
 * runs. get resolves them in client, transaction, plans order and delegates to newInstance.
 */
package air.com.musclemotion.domain.usecase.client;

import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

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
public final class DeleteClientUseCaseImpl_Factory implements Factory<DeleteClientUseCaseImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  // Holds a Provider of TransactionProvider, not a TransactionProvider itself, and the value is
  // obtained in get.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  public DeleteClientUseCaseImpl_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  // Every call returns a new use case, since newInstance always calls the constructor.
  @Override
  public DeleteClientUseCaseImpl get() {
    return newInstance(clientRepositoryProvider.get(), transactionProvider.get(), plansRepositoryProvider.get());
  }

  public static DeleteClientUseCaseImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    return new DeleteClientUseCaseImpl_Factory(clientRepositoryProvider, transactionProvider, plansRepositoryProvider);
  }

  // Here the transaction provider is second and the plans repository third, the reverse of
  // DeletePlanFromTraineeUseCaseImpl, so arguments must follow this signature.
  public static DeleteClientUseCaseImpl newInstance(ClientRepository clientRepository,
      TransactionProvider transactionProvider, WorkoutPlansRepository plansRepository) {
    return new DeleteClientUseCaseImpl(clientRepository, transactionProvider, plansRepository);
  }
}
