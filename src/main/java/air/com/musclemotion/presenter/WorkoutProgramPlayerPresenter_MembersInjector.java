/*
 * Injects the WorkoutItemsManager field of an existing WorkoutProgramPlayerPresenter. The create
 * factory stores the provider, and injectMembers fetches a value from it and assigns it through
 * the static helper. The helper can also be used directly, for example to set the field by hand in
 * a test.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkoutProgramPlayerPresenter_MembersInjector implements MembersInjector<WorkoutProgramPlayerPresenter> {
  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public WorkoutProgramPlayerPresenter_MembersInjector(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<WorkoutProgramPlayerPresenter> create(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new WorkoutProgramPlayerPresenter_MembersInjector(workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutProgramPlayerPresenter instance) {
    // Each injection asks the provider again, so whether the manager is shared between presenters
    // depends on that provider.
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(WorkoutProgramPlayerPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    // The field is written directly from outside the presenter, which is why it is public.
    instance.workoutItemsManager = workoutItemsManager;
  }
}
