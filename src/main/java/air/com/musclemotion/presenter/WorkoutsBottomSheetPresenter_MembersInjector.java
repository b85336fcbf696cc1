/*
 * Dagger members injector for WorkoutsBottomSheetPresenter that sets its public playManager field
 * from a Provider. injectMembers asks the provider for a value on every call. The static
 * injectPlayManager is also called by the subclass injector, so both presenters set the field the
 * same way.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkoutsBottomSheetPresenter_MembersInjector implements MembersInjector<WorkoutsBottomSheetPresenter> {
  private final Provider<ExercisesPlayManager> playManagerProvider;

  public WorkoutsBottomSheetPresenter_MembersInjector(
      Provider<ExercisesPlayManager> playManagerProvider) {
    this.playManagerProvider = playManagerProvider;
  }

  public static MembersInjector<WorkoutsBottomSheetPresenter> create(
      Provider<ExercisesPlayManager> playManagerProvider) {
    return new WorkoutsBottomSheetPresenter_MembersInjector(playManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutsBottomSheetPresenter instance) {
    // Each injection calls get(), so whether instances are shared depends on the provider's
    // binding.
    injectPlayManager(instance, playManagerProvider.get());
  }

  /**
   * Public and static so the WorkoutsListBottomSheetPresenter injector can reuse it.
   */
  @InjectedFieldSignature("air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter.playManager")
  public static void injectPlayManager(WorkoutsBottomSheetPresenter instance,
      ExercisesPlayManager playManager) {
    instance.playManager = playManager;
  }
}
