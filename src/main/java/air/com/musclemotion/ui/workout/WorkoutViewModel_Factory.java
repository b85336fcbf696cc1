/*
 * Builds WorkoutViewModel instances for Dagger. The constructor stores the three Provider fields
 * once. Each get() call then pulls one value from every provider and passes them, in constructor
 * order, to newInstance, which calls the view model's constructor. create is the static way to
 * wrap the providers. newInstance lets a caller that already holds the logger and both
 * repositories skip the providers entirely.
 */
package air.com.musclemotion.ui.workout;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutViewModel_Factory implements Factory<WorkoutViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public WorkoutViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public WorkoutViewModel get() {
    // The providers are asked again on every get(), not at construction, so whether two view
    // models share a logger or repository depends only on how those providers are scoped.
    return newInstance(loggerProvider.get(), sharedPreferencesRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static WorkoutViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new WorkoutViewModel_Factory(loggerProvider, sharedPreferencesRepositoryProvider, clientRepositoryProvider);
  }

  public static WorkoutViewModel newInstance(Logger logger,
      PreferencesRepository sharedPreferencesRepository, ClientRepository clientRepository) {
    return new WorkoutViewModel(logger, sharedPreferencesRepository, clientRepository);
  }
}
