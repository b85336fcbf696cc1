/*
 * Dagger-generated members injector that fills the two @Inject fields of ClientEditModel from the
 * providers given to its constructor or to create.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientEditModel_MembersInjector implements MembersInjector<ClientEditModel> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  public ClientEditModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<ClientEditModel> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    return new ClientEditModel_MembersInjector(workoutApiManagerProvider, clientsManagerProvider);
  }

  @Override
  public void injectMembers(ClientEditModel instance) {
    // Each call asks both providers for a value via get(). Whether the same instance comes back
    // each time depends on how the providers are bound.
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  /**
   * The annotation records which field this static setter fills, and the setter can also be called
   * directly to set that field on any instance.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.ClientEditModel.workoutApiManager")
  public static void injectWorkoutApiManager(ClientEditModel instance,
      WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientEditModel.clientsManager")
  public static void injectClientsManager(ClientEditModel instance, ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
