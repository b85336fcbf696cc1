/*
 * Dagger member injector for AddNewLoadsModel. A Provider of ClientsManager is stored through the
 * constructor or create, and injectMembers asks it for a value and writes it through the static
 * injectClientsManager. The model's constructor triggers this through injector().inject(this).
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
public final class AddNewLoadsModel_MembersInjector implements MembersInjector<AddNewLoadsModel> {
  /**
   * Asked once for each injectMembers call, so each model receives whatever instance the provider
   * hands out.
   */
  private final Provider<ClientsManager> clientsManagerProvider;

  public AddNewLoadsModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<AddNewLoadsModel> create(
      Provider<ClientsManager> clientsManagerProvider) {
    return new AddNewLoadsModel_MembersInjector(clientsManagerProvider);
  }

  @Override
  public void injectMembers(AddNewLoadsModel instance) {
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.AddNewLoadsModel.clientsManager")
  public static void injectClientsManager(AddNewLoadsModel instance, ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
