/*
 * A Dagger-generated members injector for ClientDataModel. It keeps a Provider for ClientsManager,
 * and each time injectMembers runs it takes a value from that provider and assigns the model's
 * public clientsManager field. The static create factory and injectClientsManager let a generated
 * component build the injector or set that field directly.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.ClientsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientDataModel_MembersInjector implements MembersInjector<ClientDataModel> {
  private final Provider<ClientsManager> clientsManagerProvider;

  public ClientDataModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<ClientDataModel> create(
      Provider<ClientsManager> clientsManagerProvider) {
    return new ClientDataModel_MembersInjector(clientsManagerProvider);
  }

  @Override
  public void injectMembers(ClientDataModel instance) {
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientDataModel.clientsManager")
  public static void injectClientsManager(ClientDataModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
