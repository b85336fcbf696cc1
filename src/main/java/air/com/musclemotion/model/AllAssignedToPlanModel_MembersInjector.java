/*
 * Fills the ClientsManager field of an AllAssignedToPlanModel from a provider supplied at
 * construction.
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
public final class AllAssignedToPlanModel_MembersInjector implements MembersInjector<AllAssignedToPlanModel> {
  private final Provider<ClientsManager> clientsManagerProvider;

  public AllAssignedToPlanModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<AllAssignedToPlanModel> create(Provider<ClientsManager> clientsManagerProvider) {
    return new AllAssignedToPlanModel_MembersInjector(clientsManagerProvider);
  }

  /**
   * Calls the provider once per injection, so each injected instance receives whatever that
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(AllAssignedToPlanModel instance) {
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly,
   * which requires the field to be reachable from this package.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.AllAssignedToPlanModel.clientsManager")
  public static void injectClientsManager(AllAssignedToPlanModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
