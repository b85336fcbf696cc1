/*
 * Dagger-generated injector that fills the injectable members of a WorkoutsListModel from three
 * providers. injectMembers first sets the sync API manager and the data manager through
 * PullToRefreshModel_MembersInjector, then sets clientsManager directly. Each provider is asked
 * for a value on every injectMembers call, so provider scoping decides whether instances are
 * shared.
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

@QualifierMetadata
@DaggerGenerated
public final class WorkoutsListModel_MembersInjector implements MembersInjector<WorkoutsListModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  public WorkoutsListModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<ClientsManager> clientsManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<WorkoutsListModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    return new WorkoutsListModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, clientsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutsListModel instance) {
    // Members declared higher in the class hierarchy are injected before the subclass's own field,
    // as Dagger does for inherited members.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so clientsManager must stay visible to this class; the annotation
   * records which field is the target.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.WorkoutsListModel.clientsManager")
  public static void injectClientsManager(WorkoutsListModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
