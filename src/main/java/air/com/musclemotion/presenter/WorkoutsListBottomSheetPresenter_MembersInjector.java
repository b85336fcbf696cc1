/*
 * Dagger members injector for WorkoutsListBottomSheetPresenter. It fills both the inherited
 * playManager field and the subclass's workoutItemsManager field. injectMembers sets playManager
 * first, through the superclass injector's static method, and then sets workoutItemsManager. Each
 * call asks both providers for values.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkoutsListBottomSheetPresenter_MembersInjector implements MembersInjector<WorkoutsListBottomSheetPresenter> {
  /**
   * Needed because the subclass inherits the injected playManager field and must receive it too.
   */
  private final Provider<ExercisesPlayManager> playManagerProvider;

  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  public WorkoutsListBottomSheetPresenter_MembersInjector(
      Provider<ExercisesPlayManager> playManagerProvider,
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    this.playManagerProvider = playManagerProvider;
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
  }

  public static MembersInjector<WorkoutsListBottomSheetPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider,
      Provider<WorkoutItemsManager> workoutItemsManagerProvider) {
    return new WorkoutsListBottomSheetPresenter_MembersInjector(playManagerProvider, workoutItemsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutsListBottomSheetPresenter instance) {
    // Reuses the superclass injector's setter so the inherited field is filled exactly as for the
    // parent type.
    WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, playManagerProvider.get());
    injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
  }

  /**
   * Static so it can be called directly with an already obtained WorkoutItemsManager.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter.workoutItemsManager")
  public static void injectWorkoutItemsManager(WorkoutsListBottomSheetPresenter instance,
      WorkoutItemsManager workoutItemsManager) {
    instance.workoutItemsManager = workoutItemsManager;
  }
}
