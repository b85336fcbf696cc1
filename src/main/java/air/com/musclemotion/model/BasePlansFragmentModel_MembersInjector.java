/*
 * Dagger members injector for BasePlansFragmentModel, holding one provider per injected
 * dependency. injectMembers first fills the two dependencies inherited from PullToRefreshModel
 * through that class's injector helpers, then sets this class's workoutApiManager field. Each call
 * asks every provider for a value, so whether instances are shared depends on how the providers
 * are scoped.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.interfaces.presenter.IBaseWorkoutPlansFragmentPA;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePlansFragmentModel_MembersInjector<PA extends IBaseWorkoutPlansFragmentPA.MA>
    implements MembersInjector<BasePlansFragmentModel<PA>> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  public BasePlansFragmentModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.workoutApiManagerProvider = workoutApiManagerProvider;
  }

  /**
   * Static factory that carries the presenter type parameter through, so one injector class serves
   * any PA.
   */
  public static <PA extends IBaseWorkoutPlansFragmentPA.MA> MembersInjector<BasePlansFragmentModel<PA>> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider) {
    return new BasePlansFragmentModel_MembersInjector<PA>(
        syncApiManagerProvider, dataManagerProvider, workoutApiManagerProvider);
  }

  /**
   * Reuses the static helpers of PullToRefreshModel_MembersInjector for the two inherited
   * dependencies instead of repeating their assignments here.
   */
  @Override
  public void injectMembers(BasePlansFragmentModel<PA> instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(
        instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
  }

  /**
   * Static and taking the instance explicitly, so it can be called without an injector object; it
   * assigns the public field directly, with no checks.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BasePlansFragmentModel.workoutApiManager")
  public static <PA extends IBaseWorkoutPlansFragmentPA.MA> void injectWorkoutApiManager(
      BasePlansFragmentModel<PA> instance, WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }
}
