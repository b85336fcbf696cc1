/*
 * Dagger members injector that fills a MuscularOverviewModel from five providers. create and the
 * constructor only store the providers. injectMembers calls get() on each in turn. The sync API
 * manager and one DataManager go through PullToRefreshModel_MembersInjector's setter helpers. The
 * main positive events manager, the muscular API manager and a second DataManager are then written
 * to this class's fields. The two DataManager providers are asked separately, so the setter value
 * and the field value need not be the same object.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MuscularOverviewModel_MembersInjector implements MembersInjector<MuscularOverviewModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * This feeds the PullToRefreshModel setter path. dataManagerProvider below feeds this class's
   * own dataManager field.
   */
  private final Provider<DataManager> dataManagerSetProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<MuscularApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * There are two DataManager parameters of one type, so the positional order is the only thing
   * that tells them apart. Swapping them compiles without error.
   */
  public MuscularOverviewModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerSetProvider, Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider, Provider<MuscularApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerSetProvider = dataManagerSetProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MuscularOverviewModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerSetProvider, Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider, Provider<MuscularApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new MuscularOverviewModel_MembersInjector(syncApiManagerProvider, dataManagerSetProvider, mainPositiveEventsManagerProvider, apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MuscularOverviewModel instance) {
    // The shared members go first, before any field of this class is assigned.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerSetProvider.get());
    // The events manager is set before the API and data managers. Each helper only assigns, so
    // this order has no effect beyond assignment sequence.
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    // This is a second, independent get() on a DataManager provider, distinct from the one passed
    // to injectSetDataManager.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation records the target field name. The helper is public and static so a component
   * can call it without this injector.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.MuscularOverviewModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(MuscularOverviewModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularOverviewModel.apiManager")
  public static void injectApiManager(MuscularOverviewModel instance,
      MuscularApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularOverviewModel.dataManager")
  public static void injectDataManager(MuscularOverviewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
