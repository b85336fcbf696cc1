/*
 * Supplies AddTraineesToPlanUseCaseImpl to Dagger by joining a client repository, a workout plans
 * repository and a logger. The constructor stores the three providers, get resolves them only when
 * it runs, and their values go to newInstance in client, plans, logger order.
 */
package air.com.musclemotion.domain.usecase.client;

import air.com.musclemotion.common.Logger;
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
public final class AddTraineesToPlanUseCaseImpl_Factory implements Factory<AddTraineesToPlanUseCaseImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  // Read second in get, matching the second parameter of the use case constructor.
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public AddTraineesToPlanUseCaseImpl_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call builds a new use case. A provider that throws stops construction, and its exception
  // reaches the caller.
  @Override
  public AddTraineesToPlanUseCaseImpl get() {
    return newInstance(clientRepositoryProvider.get(), plansRepositoryProvider.get(), loggerProvider.get());
  }

  public static AddTraineesToPlanUseCaseImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider, Provider<Logger> loggerProvider) {
    return new AddTraineesToPlanUseCaseImpl_Factory(clientRepositoryProvider, plansRepositoryProvider, loggerProvider);
  }

  // Direct construction path for code that already has the three dependencies in hand.
  public static AddTraineesToPlanUseCaseImpl newInstance(ClientRepository clientRepository,
      WorkoutPlansRepository plansRepository, Logger logger) {
    return new AddTraineesToPlanUseCaseImpl(clientRepository, plansRepository, logger);
  }
}
