/*
 * Dagger-generated injector that sets WorkoutModel's apiManager and preferences fields from two
 * providers. injectMembers takes one value from each provider on every call and writes it through
 * the matching static helper; create is the factory entry point with the same arguments as the
 * constructor.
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
public final class WorkoutModel_MembersInjector implements MembersInjector<WorkoutModel> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again; whether
   * the same instance comes back depends on how the provider is bound.
   */
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public WorkoutModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<WorkoutModel> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new WorkoutModel_MembersInjector(workoutApiManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(WorkoutModel instance) {
    // The two assignments do not depend on each other, so their order has no effect on the result.
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The signature string must name the real field; renaming WorkoutModel.apiManager means
   * regenerating this class.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.WorkoutModel.apiManager")
  public static void injectWorkoutApiManager(WorkoutModel instance,
      WorkoutApiManager workoutApiManager) {
    // A direct field write, so apiManager in WorkoutModel must not be private.
    instance.apiManager = workoutApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.WorkoutModel.preferences")
  public static void injectPreferences(WorkoutModel instance, SharedPreferences preferences) {
    // A direct field write as well, so WorkoutModel.preferences must also stay non-private.
    instance.preferences = preferences;
  }
}
