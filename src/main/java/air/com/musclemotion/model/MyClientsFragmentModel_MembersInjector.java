/*
 * Dagger members injector for MyClientsFragmentModel. It keeps one provider per dependency, and on
 * injectMembers it takes a value from each provider and writes it into the instance. The two
 * dependencies owned by PullToRefreshModel are set through that class's injector helpers, and the
 * other two go straight into the model's fields, so those fields must stay visible from this
 * package. get() is called on every injection, so whether instances are shared depends on each
 * provider's scope.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.SyncApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyClientsFragmentModel_MembersInjector implements MembersInjector<MyClientsFragmentModel> {
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MyClientsFragmentModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Static factory that only forwards all four providers to the constructor.
  public static MembersInjector<MyClientsFragmentModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MyClientsFragmentModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, clientsManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MyClientsFragmentModel instance) {
    // Superclass members are set first, then the model's own fields.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectClientsManager(instance, clientsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // Static so that injectors of subclasses can reuse it. The annotation records which field it
  // writes.
  @InjectedFieldSignature("air.com.musclemotion.model.MyClientsFragmentModel.clientsManager")
  public static void injectClientsManager(MyClientsFragmentModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MyClientsFragmentModel.preferences")
  public static void injectPreferences(MyClientsFragmentModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
