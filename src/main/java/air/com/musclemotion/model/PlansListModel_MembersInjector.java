/*
 * Sets the four injected dependencies of a PlansListModel from Dagger Providers. The constructor,
 * or the static create factory, stores one Provider per dependency. Each call to injectMembers
 * asks every Provider for a value with get() and hands that value to a setter. Two values go
 * through static helpers of PullToRefreshModel_MembersInjector, and the other two go through this
 * class's own static inject methods, which assign the model's fields directly.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlansListModel_MembersInjector implements MembersInjector<PlansListModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  public PlansListModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<PlansListModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {

    return new PlansListModel_MembersInjector(
        syncApiManagerProvider,
        dataManagerProvider,
        workoutApiManagerProvider,
        clientsManagerProvider);
  }

  @Override
  public void injectMembers(PlansListModel instance) {
    // The sync and data managers are set by PullToRefreshModel_MembersInjector's helpers, and they
    // are set before this class's own two fields are filled.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  /**
   * The field is assigned directly, so PlansListModel.workoutApiManager must be visible from this
   * package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.PlansListModel.workoutApiManager")
  public static void injectWorkoutApiManager(
      PlansListModel instance, WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }

  /**
   * Like injectWorkoutApiManager, it only assigns the field and stores the value as given.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.PlansListModel.clientsManager")
  public static void injectClientsManager(
      PlansListModel instance, ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
