package air.com.musclemotion.service.sockets;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of BaseEventServiceImpl; the graph's EventServiceImpl injection uses
 * its static methods.
 */
public final class BaseEventServiceImpl_MembersInjector implements MembersInjector<BaseEventServiceImpl> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseEventServiceImpl_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseEventServiceImpl> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseEventServiceImpl_MembersInjector(syncApiManagerProvider, dataManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseEventServiceImpl instance) {
    injectSyncApiManager(instance, syncApiManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.service.sockets.BaseEventServiceImpl.syncApiManager")
  public static void injectSyncApiManager(BaseEventServiceImpl instance, SyncApiManager syncApiManager) {
    instance.syncApiManager = syncApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.service.sockets.BaseEventServiceImpl.dataManager")
  public static void injectDataManager(BaseEventServiceImpl instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.service.sockets.BaseEventServiceImpl.preferences")
  public static void injectPreferences(BaseEventServiceImpl instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
