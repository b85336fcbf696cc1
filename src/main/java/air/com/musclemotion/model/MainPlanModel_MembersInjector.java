/*
 * Dagger injector for MainPlanModel that fills the workoutApiManager field of both BasePlanModel
 * and PlanBaseModel and then this class's clientsManager. A separate provider is kept for each of
 * the two workoutApiManager fields, and each is queried once per injectMembers call.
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
public final class MainPlanModel_MembersInjector implements MembersInjector<MainPlanModel> {
  private final Provider<WorkoutApiManager> basePlanWorkoutApiManagerProvider;

  private final Provider<WorkoutApiManager> planBaseWorkoutApiManagerProvider;

  private final Provider<ClientsManager> clientsManagerProvider;

  public MainPlanModel_MembersInjector(
      Provider<WorkoutApiManager> basePlanWorkoutApiManagerProvider,
      Provider<WorkoutApiManager> planBaseWorkoutApiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    this.basePlanWorkoutApiManagerProvider = basePlanWorkoutApiManagerProvider;
    this.planBaseWorkoutApiManagerProvider = planBaseWorkoutApiManagerProvider;
    this.clientsManagerProvider = clientsManagerProvider;
  }

  public static MembersInjector<MainPlanModel> create(
      Provider<WorkoutApiManager> basePlanWorkoutApiManagerProvider,
      Provider<WorkoutApiManager> planBaseWorkoutApiManagerProvider,
      Provider<ClientsManager> clientsManagerProvider) {
    return new MainPlanModel_MembersInjector(basePlanWorkoutApiManagerProvider, planBaseWorkoutApiManagerProvider, clientsManagerProvider);
  }

  @Override
  public void injectMembers(MainPlanModel instance) {
    // The two inherited fields share a type but are set through their own classes' injectors in
    // superclass-first order; whether they get the same instance depends on how the binding is
    // scoped.
    BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, basePlanWorkoutApiManagerProvider.get());
    PlanBaseModel_MembersInjector.injectWorkoutApiManager(instance, planBaseWorkoutApiManagerProvider.get());
    injectClientsManager(instance, clientsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.MainPlanModel.clientsManager")
  public static void injectClientsManager(MainPlanModel instance, ClientsManager clientsManager) {
    // Direct field write, so clientsManager must stay visible to this package.
    instance.clientsManager = clientsManager;
  }
}
