/*
 * Dagger-generated injector for WorkoutScheduleModel. The sync API manager and data manager are
 * set through PullToRefreshModel_MembersInjector's static helpers, and clientsManager is assigned
 * here. Each injectMembers call takes one value from each of the three providers in that order.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WorkoutScheduleModel_MembersInjector implements MembersInjector<WorkoutScheduleModel> {
  /**
   * Providers are stored rather than values, so each injection asks them again for their
   * instances.
   */
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  public WorkoutScheduleModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
  }

  /**
   * Static factory with the same three providers as the constructor.
   */
  public static MembersInjector<WorkoutScheduleModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    return new WorkoutScheduleModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, clientsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutScheduleModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    // clientsManager is the only member this class assigns itself; the other two go through
    // PullToRefreshModel_MembersInjector.
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.WorkoutScheduleModel.clientsManager")
  public static void injectClientsManager(WorkoutScheduleModel instance,
      ClientsManager clientsManager) {
    // A direct field write, which is why WorkoutScheduleModel declares clientsManager public.
    instance.clientsManager = clientsManager;
  }
}
