/*
 * Dagger members injector that fills a MuscularAnatomyModel from five providers when injectMembers
 * is called. It keeps two DataManager providers apart. dataManagerSetProvider feeds the
 * PullToRefreshModel setter helper, while dataManagerProvider fills this class's own dataManager
 * field. Each of those providers gets its own get() call, so with an unscoped binding the setter
 * and the field can receive different DataManager objects. The order is the shared sync and data
 * managers first, then preferences, the muscular API manager and the dataManager field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MuscularAnatomyModel_MembersInjector implements MembersInjector<MuscularAnatomyModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  /**
   * This value reaches the PullToRefreshModel setter. It is separate from dataManagerProvider
   * below, which targets this class's field.
   */
  private final Provider<DataManager> dataManagerSetProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MuscularApiManager> apiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Both DataManager parameters have the same type, so passing them in swapped order still
   * compiles but sends each value to the wrong target.
   */
  public MuscularAnatomyModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerSetProvider, Provider<SharedPreferences> preferencesProvider, Provider<MuscularApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerSetProvider = dataManagerSetProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MuscularAnatomyModel> create(Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerSetProvider, Provider<SharedPreferences> preferencesProvider, Provider<MuscularApiManager> apiManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new MuscularAnatomyModel_MembersInjector(syncApiManagerProvider, dataManagerSetProvider, preferencesProvider, apiManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MuscularAnatomyModel instance) {
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerSetProvider.get());
    // The SharedPreferences instance comes from whatever binding the component supplies. Nothing
    // here picks a preferences file.
    injectPreferences(instance, preferencesProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    // This runs last and calls get() apart from the setter call above, so the two DataManager
    // values are two separate requests.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularAnatomyModel.preferences")
  public static void injectPreferences(MuscularAnatomyModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularAnatomyModel.apiManager")
  public static void injectApiManager(MuscularAnatomyModel instance, MuscularApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MuscularAnatomyModel.dataManager")
  public static void injectDataManager(MuscularAnatomyModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
