/*
 * Creates ClientSelectedWorkoutViewModel for Dagger from a Logger and a WorkoutPlansRepository.
 * The factory keeps one provider per dependency. Each get call asks both providers for a value and
 * passes the values, in constructor order, to newInstance, so every call makes a new view model.
 * create wraps the given providers, and newInstance builds directly from values already in hand.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout;

import air.com.musclemotion.common.Logger;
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
public final class ClientSelectedWorkoutViewModel_Factory implements Factory<ClientSelectedWorkoutViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  public ClientSelectedWorkoutViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
  }

  @Override
  public ClientSelectedWorkoutViewModel get() {
    // The providers are read at get time rather than in the constructor, so their own scoping
    // decides whether the logger and repository are shared between view models.
    return newInstance(loggerProvider.get(), workoutPlansRepositoryProvider.get());
  }

  public static ClientSelectedWorkoutViewModel_Factory create(
      Provider<Logger> loggerProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider) {
    return new ClientSelectedWorkoutViewModel_Factory(loggerProvider, workoutPlansRepositoryProvider);
  }

  public static ClientSelectedWorkoutViewModel newInstance(Logger logger,
      WorkoutPlansRepository workoutPlansRepository) {
    return new ClientSelectedWorkoutViewModel(logger, workoutPlansRepository);
  }
}
