/*
 * Sets EditSetsModel's two @Inject fields, the WorkoutApiManager and SharedPreferences, by
 * implementing Dagger's MembersInjector. The constructor or create() stores one Provider per
 * field. injectMembers takes a value from each Provider and passes it to the matching static
 * setter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.WorkoutApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditSetsModel_MembersInjector implements MembersInjector<EditSetsModel> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public EditSetsModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<EditSetsModel> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new EditSetsModel_MembersInjector(workoutApiManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EditSetsModel instance) {
    // Each get() is called at injection time, so whether instances are shared depends on how the
    // binding is scoped.
    injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is public.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.EditSetsModel.workoutApiManager")
  public static void injectWorkoutApiManager(EditSetsModel instance,
      WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.EditSetsModel.preferences")
  public static void injectPreferences(EditSetsModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
