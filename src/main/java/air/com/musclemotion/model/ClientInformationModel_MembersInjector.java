/*
 * A Dagger MembersInjector that fills ClientInformationModel's clientsManager field from a
 * Provider. create builds it. injectMembers takes a value from the provider on each call and
 * passes it to the static setter.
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
public final class ClientInformationModel_MembersInjector
    implements MembersInjector<ClientInformationModel> {
  private final Provider<ClientsManager> clientsManagerProvider;

  public ClientInformationModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<ClientInformationModel> create(
      Provider<ClientsManager> clientsManagerProvider) {
    return new ClientInformationModel_MembersInjector(clientsManagerProvider);
  }

  @Override
  public void injectMembers(ClientInformationModel instance) {
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientInformationModel.clientsManager")
  public static void injectClientsManager(ClientInformationModel instance,
      ClientsManager clientsManager) {
    // This is a direct field write, so the model's clientsManager field has to stay non-private.
    instance.clientsManager = clientsManager;
  }
}
