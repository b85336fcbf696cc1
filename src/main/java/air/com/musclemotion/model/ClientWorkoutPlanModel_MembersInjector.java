/*
 * A Dagger MembersInjector for ClientWorkoutPlanModel that holds three providers: two for
 * WorkoutApiManager and one for ClientsManager. injectMembers first sets the workoutApiManager
 * field reached through BasePlanModel_MembersInjector. It then sets this class's own
 * workoutApiManager and clientsManager fields. A value is taken from each provider on every call,
 * and the static setters write the public fields directly.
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
public final class ClientWorkoutPlanModel_MembersInjector
    implements MembersInjector<ClientWorkoutPlanModel> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  /**
   * A second WorkoutApiManager source, used for the field the model itself declares. It is
   * separate from the provider whose value goes to BasePlanModel_MembersInjector.
   */
  private final Provider<WorkoutApiManager> workoutApiManagerProvider2;

  private final Provider<ClientsManager> clientsManagerProvider;

  public ClientWorkoutPlanModel_MembersInjector(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2,
      Provider<ClientsManager> clientsManagerProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.workoutApiManagerProvider2 = workoutApiManagerProvider2;
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<ClientWorkoutPlanModel> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2,
      Provider<ClientsManager> clientsManagerProvider) {
    return new ClientWorkoutPlanModel_MembersInjector(workoutApiManagerProvider,
        workoutApiManagerProvider2, clientsManagerProvider);
  }

  @Override
  public void injectMembers(ClientWorkoutPlanModel instance) {
    // Fields handled by BasePlanModel_MembersInjector are set before the model's own fields.
    BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider2.get());
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientWorkoutPlanModel.workoutApiManager")
  public static void injectWorkoutApiManager(ClientWorkoutPlanModel instance,
      WorkoutApiManager workoutApiManager) {
    // Writes ClientWorkoutPlanModel's own public field, not the one set through
    // BasePlanModel_MembersInjector.
    instance.workoutApiManager = workoutApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ClientWorkoutPlanModel.clientsManager")
  public static void injectClientsManager(ClientWorkoutPlanModel instance,
      ClientsManager clientsManager) {
    instance.clientsManager = clientsManager;
  }
}
