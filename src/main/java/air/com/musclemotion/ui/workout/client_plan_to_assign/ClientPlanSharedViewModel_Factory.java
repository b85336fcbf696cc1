/*
 * Builds ClientPlanSharedViewModel objects for Dagger from three providers: a Logger, a
 * SavedStateHandle and a WorkoutPlansRepository. create and the constructor only store the
 * providers. get resolves all three and calls newInstance, which invokes the view model
 * constructor with ready values.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign;

import air.com.musclemotion.common.Logger;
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
public final class ClientPlanSharedViewModel_Factory implements Factory<ClientPlanSharedViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  public ClientPlanSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
  }

  @Override
  public ClientPlanSharedViewModel get() {
    // Calls get once on each provider per call, in constructor order. The unscoped factory returns
    // a new view model each time, and a provider that throws stops construction.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), workoutPlansRepositoryProvider.get());
  }

  public static ClientPlanSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider) {
    return new ClientPlanSharedViewModel_Factory(loggerProvider, savedStateHandleProvider, workoutPlansRepositoryProvider);
  }

  public static ClientPlanSharedViewModel newInstance(Logger logger,
      SavedStateHandle savedStateHandle, WorkoutPlansRepository plansRepository) {
    // The parameter named plansRepository receives the value from workoutPlansRepositoryProvider;
    // only the type and position have to match the constructor.
    return new ClientPlanSharedViewModel(logger, savedStateHandle, plansRepository);
  }
}
