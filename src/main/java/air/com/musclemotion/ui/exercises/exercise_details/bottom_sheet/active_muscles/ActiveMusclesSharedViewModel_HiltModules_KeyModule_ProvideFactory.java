/*
 * Supplies, as a Dagger Factory<String>, the key string returned by
 * ActiveMusclesSharedViewModel_HiltModules.KeyModule.provide(), under Hilt's view-model key-set
 * qualifier. Callers get the one shared instance through create(). Its get() delegates to the
 * static provide(), so both paths yield the same string.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveMusclesSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the single instance held by InstanceHolder, which the JVM creates on first access; the
  // factory keeps no state, so one instance can serve every caller.
  public static ActiveMusclesSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // reach the set.
    return Preconditions.checkNotNullFromProvides(ActiveMusclesSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ActiveMusclesSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveMusclesSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
