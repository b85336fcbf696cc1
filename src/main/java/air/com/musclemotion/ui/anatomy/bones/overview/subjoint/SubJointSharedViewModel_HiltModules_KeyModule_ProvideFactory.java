/*
 * Supplies the view model's key string by calling KeyModule.provide, failing through
 * checkNotNullFromProvides if that ever returns null. The factory has no state, so create always
 * hands out one shared instance.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint;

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
    "rawtypes"
})
public final class SubJointSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubJointSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubJointSharedViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create first reads INSTANCE, so the shared factory
  // is built lazily and exactly once.
  public static final class InstanceHolder {
    private static final SubJointSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubJointSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
