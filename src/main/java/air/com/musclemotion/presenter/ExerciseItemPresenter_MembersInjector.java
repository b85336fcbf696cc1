/*
 * Sets ExerciseItemPresenter's workoutItemsManager field from a held Provider. injectMembers asks
 * the provider for a value on each call and writes it straight into the field through the static
 * helper. Other code can also call that helper directly with a value it already has.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExerciseItemPresenter_MembersInjector implements MembersInjector<ExerciseItemPresenter> {
  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public ExerciseItemPresenter_MembersInjector(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<ExerciseItemPresenter> create(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new ExerciseItemPresenter_MembersInjector(workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(ExerciseItemPresenter instance) {
    // Calls get() on every injection. Whether it returns the same instance each time depends on
    // the provider's binding.
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.ExerciseItemPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(
      ExerciseItemPresenter instance, WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
