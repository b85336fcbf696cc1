/*
 * Sets the single injected clientsManager field of an EditPlanWithNotifyModel from one Dagger
 * provider, fetching a fresh provider value for each instance it injects.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.ClientsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPlanWithNotifyModel_MembersInjector implements MembersInjector<EditPlanWithNotifyModel> {
  private final Provider<ClientsManager> clientsManagerProvider;

  public EditPlanWithNotifyModel_MembersInjector(
      Provider<ClientsManager> clientsManagerProvider) {
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<EditPlanWithNotifyModel> create(
      Provider<ClientsManager> clientsManagerProvider) {
    return new EditPlanWithNotifyModel_MembersInjector(clientsManagerProvider);
  }

  @Override
  public void injectMembers(EditPlanWithNotifyModel instance) {
    // get() is called once per instance, so whether models share a ClientsManager depends on the
    // provider's scope.
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.EditPlanWithNotifyModel.clientsManager")
  public static void injectClientsManager(EditPlanWithNotifyModel instance,
      ClientsManager clientsManager) {
    // This writes straight to the public field, so the field must stay accessible to this class.
    instance.clientsManager = clientsManager;
  }
}
