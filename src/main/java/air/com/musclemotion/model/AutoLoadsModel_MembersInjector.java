/*
 * Sets the public clientsManager field of an AutoLoadsModel from the provider given at
 * construction, with one provider call per injection.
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
public final class AutoLoadsModel_MembersInjector implements MembersInjector<AutoLoadsModel> {
  private final Provider<ClientsManager> clientsManagerProvider;

  public AutoLoadsModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<AutoLoadsModel> create(Provider<ClientsManager> clientsManagerProvider) {
    return new AutoLoadsModel_MembersInjector(clientsManagerProvider);
  }

  /**
   * The provider is asked anew on each call, and the field is overwritten with its result.
   */
  @Override
  public void injectMembers(AutoLoadsModel instance) {
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  /**
   * Static and stateless, so callers can set the field without building an injector.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.AutoLoadsModel.clientsManager")
  public static void injectClientsManager(AutoLoadsModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
