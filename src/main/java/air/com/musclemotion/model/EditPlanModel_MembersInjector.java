/*
 * Injects an EditPlanModel by replaying its superclasses' injections before its own. injectMembers
 * feeds two WorkoutApiManager values to the BasePlanModel and PlanBaseModel injectors. It then
 * reuses CreateNewPlanModel_MembersInjector's helpers for clientsManager and sharedPreferences.
 * Finally it passes a second ClientsManager to this class's own injectClientsManager. The five
 * providers are fixed at construction and must be given to create in the same order as to the
 * constructor.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.WorkoutApiManager;

import android.content.SharedPreferences;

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
public final class EditPlanModel_MembersInjector implements MembersInjector<EditPlanModel> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider2;

  private final Provider<ClientsManager> clientsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  // This supplies the value for EditPlanModel's own clientsManager signature, apart from
  // clientsManagerProvider, which feeds the inherited CreateNewPlanModel field.
  private final Provider<ClientsManager> clientsManagerProvider2;

  public EditPlanModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2,
      Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ClientsManager> clientsManagerProvider2) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.workoutApiManagerProvider2 = workoutApiManagerProvider2;
    this.clientsManagerProvider = clientsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientsManagerProvider2 = clientsManagerProvider2;
  }

  public static MembersInjector<EditPlanModel> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2,
      Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ClientsManager> clientsManagerProvider2) {
    return new EditPlanModel_MembersInjector(workoutApiManagerProvider, workoutApiManagerProvider2, clientsManagerProvider, preferencesProvider, clientsManagerProvider2);
  }

  @Override
  public void injectMembers(EditPlanModel instance) {
    BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    PlanBaseModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider2.get());
    // The parent injector's static helpers are called directly, so any change in how
    // CreateNewPlanModel_MembersInjector stores these fields applies here too.
    CreateNewPlanModel_MembersInjector.injectClientsManager(instance, clientsManagerProvider.get());
    CreateNewPlanModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // get() is still invoked on clientsManagerProvider2 even though the result is dropped, so any
    // work or scoping inside that provider happens on every injection.
    injectClientsManager(instance, clientsManagerProvider2.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.EditPlanModel.clientsManager")
  public static void injectClientsManager(EditPlanModel instance, ClientsManager clientsManager) {
    // EditPlanModel keeps no field of its own for this value, so it is not stored
  }
}
