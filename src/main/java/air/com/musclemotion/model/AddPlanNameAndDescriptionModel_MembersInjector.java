/*
 * Dagger member injector for AddPlanNameAndDescriptionModel, holding one Provider per injected
 * field. injectMembers first sets the SharedPreferences field that BaseAddNameModel declares,
 * using that class's own static injector. It then sets this class's workoutApiManager through
 * injectWorkoutApiManager.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.WorkoutApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddPlanNameAndDescriptionModel_MembersInjector implements MembersInjector<AddPlanNameAndDescriptionModel> {
  /**
   * Supplies the field declared in the base class, not one declared by this model.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  public AddPlanNameAndDescriptionModel_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.workoutApiManagerProvider = workoutApiManagerProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor, in the same order.
   */
  public static MembersInjector<AddPlanNameAndDescriptionModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider) {
    return new AddPlanNameAndDescriptionModel_MembersInjector(preferencesProvider, workoutApiManagerProvider);
  }

  @Override
  public void injectMembers(AddPlanNameAndDescriptionModel instance) {
    // The base-class field is written first, by delegating to BaseAddNameModel_MembersInjector
    // rather than assigning it here.
    BaseAddNameModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.AddPlanNameAndDescriptionModel.workoutApiManager")
  public static void injectWorkoutApiManager(AddPlanNameAndDescriptionModel instance,
      WorkoutApiManager workoutApiManager) {
    // Writes the public field directly; get() was already called in injectMembers.
    instance.workoutApiManager = workoutApiManager;
  }
}
