/*
 * Dagger factory that supplies KeyModule's MyPlansViewModel key string to the Hilt view-model key
 * set, qualified by KeySet. create hands out one shared instance, created lazily when
 * InstanceHolder is first loaded. Each get calls the module again, and the call fails if the
 * module returns null.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static MyPlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyPlansViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final MyPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
