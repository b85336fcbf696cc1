/*
 * Fills the injected fields of a CreateNewPlanModel from four Dagger providers held since
 * construction. injectMembers first hands two separately supplied WorkoutApiManager values to the
 * static injectors of BasePlanModel and PlanBaseModel. It then sets the model's own clientsManager
 * and sharedPreferences through public static helpers, which EditPlanModel_MembersInjector also
 * calls to reuse this step.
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
public final class CreateNewPlanModel_MembersInjector implements MembersInjector<CreateNewPlanModel> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  // This is kept apart from workoutApiManagerProvider so each of the two superclass injections
  // gets its own get() result; whether both yield the same object depends on the provider's scope.
  private final Provider<WorkoutApiManager> workoutApiManagerProvider2;

  private final Provider<ClientsManager> clientsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CreateNewPlanModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2,
      Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.workoutApiManagerProvider2 = workoutApiManagerProvider2;
    this.clientsManagerProvider = clientsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CreateNewPlanModel> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2,
      Provider<ClientsManager> clientsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CreateNewPlanModel_MembersInjector(workoutApiManagerProvider, workoutApiManagerProvider2, clientsManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CreateNewPlanModel instance) {
    // Superclass fields are set first, so every inherited dependency is in place before the
    // subclass fields are written; each provider's get() runs exactly once per call.
    BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    PlanBaseModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider2.get());
    injectClientsManager(instance, clientsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.CreateNewPlanModel.clientsManager")
  public static void injectClientsManager(CreateNewPlanModel instance,
      ClientsManager clientsManager) {
    // This writes straight to the field, so the field must stay accessible from this package.
    instance.clientsManager = clientsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.CreateNewPlanModel.preferences")
  public static void injectPreferences(CreateNewPlanModel instance,
      SharedPreferences preferences) {
    // The value is stored in the instance's sharedPreferences field.
    instance.sharedPreferences = preferences;
  }
}
