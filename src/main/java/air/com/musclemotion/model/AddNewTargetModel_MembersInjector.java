/*
 * Dagger member injector for AddNewTargetModel with one dependency. The stored Provider of
 * ClientsManager is queried in injectMembers, and the value is written through the static
 * injectClientsManager.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.ClientsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddNewTargetModel_MembersInjector implements MembersInjector<AddNewTargetModel> {
  /**
   * Queried with get() on each injectMembers call, never at construction.
   */
  private final Provider<ClientsManager> clientsManagerProvider;

  public AddNewTargetModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<AddNewTargetModel> create(
      Provider<ClientsManager> clientsManagerProvider) {
    return new AddNewTargetModel_MembersInjector(clientsManagerProvider);
  }

  @Override
  public void injectMembers(AddNewTargetModel instance) {
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.AddNewTargetModel.clientsManager")
  public static void injectClientsManager(AddNewTargetModel instance, ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
