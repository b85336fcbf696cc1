/*
 * Fills the bottom sheet presenter's injected fields from three providers. injectMembers sets the
 * parent classes' fields first and this class's playManager last. The first and third providers
 * both supply ExercisesPlayManager, one for the field in WorkoutsBottomSheetPresenter and one for
 * this class's own field. Each get call is made separately, so whether the two fields share an
 * instance depends on the providers.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClientWorkoutsListBottomSheetPresenter_MembersInjector implements MembersInjector<ClientWorkoutsListBottomSheetPresenter> {
  private final Provider<ExercisesPlayManager> playManagerProvider;

  private final Provider<WorkoutItemsManager> workoutItemsManagerProvider;

  private final Provider<ExercisesPlayManager> playManagerProvider2;

  public ClientWorkoutsListBottomSheetPresenter_MembersInjector(
      Provider<ExercisesPlayManager> playManagerProvider,
      Provider<WorkoutItemsManager> workoutItemsManagerProvider,
      Provider<ExercisesPlayManager> playManagerProvider2) {
    this.playManagerProvider = playManagerProvider;
    this.workoutItemsManagerProvider = workoutItemsManagerProvider;
    this.playManagerProvider2 = playManagerProvider2;
  }

  /**
   * Static factory with the same three providers in the same order as the constructor.
   */
  public static MembersInjector<ClientWorkoutsListBottomSheetPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider,
      Provider<WorkoutItemsManager> workoutItemsManagerProvider,
      Provider<ExercisesPlayManager> playManagerProvider2) {
    return new ClientWorkoutsListBottomSheetPresenter_MembersInjector(playManagerProvider, workoutItemsManagerProvider, playManagerProvider2);
  }

  @Override
  public void injectMembers(ClientWorkoutsListBottomSheetPresenter instance) {
    // Fields declared higher in the class hierarchy are assigned before the subclass field.
    WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, playManagerProvider.get());
    WorkoutsListBottomSheetPresenter_MembersInjector.injectWorkoutItemsManager(instance, workoutItemsManagerProvider.get());
    injectPlayManager(instance, playManagerProvider2.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.ClientWorkoutsListBottomSheetPresenter.playManager")
  public static void injectPlayManager(ClientWorkoutsListBottomSheetPresenter instance,
      ExercisesPlayManager playManager) {
    // Plain assignment works because the field is public.
    instance.playManager = playManager;
  }
}
