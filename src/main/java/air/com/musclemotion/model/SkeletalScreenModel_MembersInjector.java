/*
 * Injects a SkeletalScreenModel after construction: injectMembers takes one value from each of
 * five Providers, routes the sync API manager and a DataManager through PullToRefreshModel's
 * static injectors, then assigns SharedPreferences, the skeletal API manager and another
 * DataManager directly to the model's preferences, apiManager and dataManager fields. The
 * constructor and create only store the Providers; nothing is fetched until injectMembers runs.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SkeletalScreenModel_MembersInjector
    implements MembersInjector<SkeletalScreenModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> pullToRefreshDataManagerProvider;

  /**
   * The SharedPreferences object is handed to the model as returned; this injector reads and
   * writes no keys.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SkeletalApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SkeletalScreenModel_MembersInjector(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.pullToRefreshDataManagerProvider = pullToRefreshDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SkeletalScreenModel> create(
      Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> pullToRefreshDataManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SkeletalApiManager> apiManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SkeletalScreenModel_MembersInjector(
        syncApiManagerProvider,
        pullToRefreshDataManagerProvider,
        preferencesProvider,
        apiManagerProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(SkeletalScreenModel instance) {
    // Parent-class members are set first, in the same order as the other model injectors here; a
    // failing get() leaves every later field unset.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(
        instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(
        instance, pullToRefreshDataManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    // dataManagerProvider is separate from pullToRefreshDataManagerProvider, so the dataManager
    // field and the PullToRefreshModel data manager may hold different objects, depending on how
    // the Providers are bound.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalScreenModel.preferences")
  public static void injectPreferences(
      SkeletalScreenModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalScreenModel.apiManager")
  public static void injectApiManager(SkeletalScreenModel instance, SkeletalApiManager apiManager) {
    // Plain field assignment; calling this again replaces whatever apiManager the model held.
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.SkeletalScreenModel.dataManager")
  public static void injectDataManager(SkeletalScreenModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
