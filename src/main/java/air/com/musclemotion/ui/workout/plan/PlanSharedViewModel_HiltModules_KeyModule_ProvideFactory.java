/*
 * Wraps KeyModule.provide as a Dagger Factory of String so the key string can be supplied through
 * the KeySet-qualified binding. The class has no state, so one shared instance held in
 * InstanceHolder serves every create call. Both get and the static provide pass the key through a
 * null check before returning it.
 */
package air.com.musclemotion.ui.workout.plan;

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
public final class PlanSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // create never allocates; it returns the single INSTANCE built when InstanceHolder is first
  // loaded.
  public static PlanSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null. The
  // shown provide returns a constant literal, so here the literal itself is returned.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanSharedViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is initialised on first access to InstanceHolder under JVM class-initialisation
  // rules, which gives lazy, thread-safe creation without locks.
  public static final class InstanceHolder {
    private static final PlanSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlanSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
