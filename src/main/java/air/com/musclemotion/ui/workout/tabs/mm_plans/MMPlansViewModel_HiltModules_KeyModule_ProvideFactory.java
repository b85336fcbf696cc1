/*
 * Exposes KeyModule.provide as a Factory<String> that hands out the view model key string. The
 * factory holds no state, and one instance kept in InstanceHolder serves every create call.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MMPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MMPlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null. The literal returned by
    // KeyModule.provide means the check passes.
    return Preconditions.checkNotNullFromProvides(MMPlansViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This is built on first use of InstanceHolder, because the JVM initializes a nested class
     * only when it is first accessed.
     */
    private static final MMPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MMPlansViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MMPlansViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
