/*
 * A Dagger-generated members injector for ClientContactModel. It holds one Provider per injected
 * dependency. When injectMembers runs, it takes a value from each provider and writes it into the
 * model through static setter methods. The static create factory and the per-field inject methods
 * let a generated component build this injector or set single fields directly.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.ClientsManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientContactModel_MembersInjector implements MembersInjector<ClientContactModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ClientContactModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ClientContactModel> create(
      Provider<AuthApiManager> apiManagerProvider, Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ClientContactModel_MembersInjector(apiManagerProvider, clientsManagerProvider, preferencesProvider);
  }

  /**
   * Fields are handled in a fixed order: apiManager, then clientsManager, then preferences. Each
   * call asks the providers again, so a provider without a scope can hand out new instances on
   * each injection.
   */
  @Override
  public void injectMembers(ClientContactModel instance) {
    injectApiManager(instance, apiManagerProvider.get());
    injectClientsManager(instance, clientsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation string records the fully qualified field this method writes. The field must
   * keep that name and stay visible to this class for the assignment to compile.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ClientContactModel.apiManager")
  public static void injectApiManager(ClientContactModel instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientContactModel.clientsManager")
  public static void injectClientsManager(ClientContactModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientContactModel.preferences")
  public static void injectPreferences(ClientContactModel instance,
      SharedPreferences preferences) {
  }
}
