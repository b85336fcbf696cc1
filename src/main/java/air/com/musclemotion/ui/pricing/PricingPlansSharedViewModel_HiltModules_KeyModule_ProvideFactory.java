/*
 * Supplies, through Dagger's Factory interface, the string that
 * PricingPlansSharedViewModel_HiltModules.KeyModule adds to the HiltViewModelMap.KeySet set. One
 * shared instance, which holds no state, serves every caller, and get simply delegates to the
 * static provide.
 */
package air.com.musclemotion.ui.pricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PricingPlansSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static PricingPlansSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PricingPlansSharedViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when getInstance is first called, and class
   * initialization guarantees it is created once.
   */
  public static final class InstanceHolder {
    private static final PricingPlansSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PricingPlansSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PricingPlansSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
