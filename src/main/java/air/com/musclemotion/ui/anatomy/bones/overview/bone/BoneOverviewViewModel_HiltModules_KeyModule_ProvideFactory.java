/*
 * Supplies the BoneOverviewViewModel key string from KeyModule.provide as a Dagger factory.
 * Because the factory keeps no state, one shared instance lives in InstanceHolder and is returned
 * by create().
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone;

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
public final class BoneOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoneOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(BoneOverviewViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating INSTANCE until create() first touches it, and relies on JVM class
  // initialization for a one-time setup that is safe across threads.
  public static final class InstanceHolder {
    private static final BoneOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoneOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BoneOverviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
