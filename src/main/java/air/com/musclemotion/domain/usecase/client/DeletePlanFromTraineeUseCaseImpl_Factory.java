/*
 * Supplies DeletePlanFromTraineeUseCaseImpl objects to Dagger from a client repository, a workout
 * plans repository, a TransactionProvider and a logger. The constructor and create only keep the
 * four providers. get resolves each one once, in that order, and newInstance builds the use case
 * from the results. Callers that already hold the dependencies can skip the providers by calling
 * newInstance directly.
 */
package air.com.musclemotion.domain.usecase.client;

import air.com.musclemotion.common.Logger;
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
public final class DeletePlanFromTraineeUseCaseImpl_Factory implements Factory<DeletePlanFromTraineeUseCaseImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  // Provider of the TransactionProvider that is handed to the use case as its third argument.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<Logger> loggerProvider;

  public DeletePlanFromTraineeUseCaseImpl_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.loggerProvider = loggerProvider;
  }

  // Every call creates a new use case. An exception from any provider's get propagates, and
  // nothing is built.
  @Override
  public DeletePlanFromTraineeUseCaseImpl get() {
    return newInstance(clientRepositoryProvider.get(), plansRepositoryProvider.get(), transactionProvider.get(), loggerProvider.get());
  }

  public static DeletePlanFromTraineeUseCaseImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider, Provider<Logger> loggerProvider) {
    return new DeletePlanFromTraineeUseCaseImpl_Factory(clientRepositoryProvider, plansRepositoryProvider, transactionProvider, loggerProvider);
  }

  // The plans repository comes before the transaction provider here, the reverse of
  // DeleteClientUseCaseImpl's newInstance. The types differ, so swapping the two arguments fails
  // to compile rather than misbehaving at run time.
  public static DeletePlanFromTraineeUseCaseImpl newInstance(ClientRepository clientRepository,
      WorkoutPlansRepository plansRepository, TransactionProvider transactionProvider,
      Logger logger) {
    return new DeletePlanFromTraineeUseCaseImpl(clientRepository, plansRepository, transactionProvider, logger);
  }
}
