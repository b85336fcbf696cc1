/*
 * Builds ChoosePlansForTraineeSharedViewModel instances for Dagger. The factory holds one Provider
 * for each constructor dependency, and on each get it pulls a value from every provider and hands
 * them to newInstance. The create method wraps the providers into a factory, and newInstance is
 * the only place here that calls the view model constructor. A change to that constructor's
 * parameter list must therefore be mirrored in the fields, in both parameter lists and in the
 * argument order.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import androidx.lifecycle.SavedStateHandle;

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
public final class ChoosePlansForTraineeSharedViewModel_Factory implements Factory<ChoosePlansForTraineeSharedViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ChoosePlansForTraineeSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ChoosePlansForTraineeSharedViewModel get() {
    // Providers are read on every call, so whether a dependency is shared or fresh is decided by
    // its provider, not by this factory. The argument order must match the view model constructor.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), plansRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static ChoosePlansForTraineeSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ChoosePlansForTraineeSharedViewModel_Factory(loggerProvider, savedStateHandleProvider, plansRepositoryProvider, clientRepositoryProvider);
  }

  // Static, so that callers already holding concrete dependencies can build the view model without
  // wrapping them in providers.
  public static ChoosePlansForTraineeSharedViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, WorkoutPlansRepository plansRepository,
      ClientRepository clientRepository) {
    return new ChoosePlansForTraineeSharedViewModel(logger, savedStateHandle, plansRepository, clientRepository);
  }
}
