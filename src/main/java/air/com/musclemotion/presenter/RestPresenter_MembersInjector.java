/*
 * Dagger members injector for RestPresenter. It holds a provider of WorkoutItemsManager, and each
 * injectMembers call takes one instance from that provider and assigns it to the presenter's
 * public workoutItemsManager field.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RestPresenter_MembersInjector implements MembersInjector<RestPresenter> {
  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public RestPresenter_MembersInjector(Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<RestPresenter> create(
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new RestPresenter_MembersInjector(workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(RestPresenter instance) {
    // The provider is queried on every call, so whether presenters share one manager depends on
    // how the provider is scoped.
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  /**
   * A static setter lets code assign the field directly; the annotation records the fully
   * qualified name of the field it fills.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.RestPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(RestPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
