/*
 * Supplies the view model key string from KeyModule.provide through a single stateless factory
 * instance. Both get and the static provide pass the value through checkNotNullFromProvides, which
 * throws if it is null.
 */
package air.com.musclemotion.ui.theory;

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
public final class TheoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TheoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TheoryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first access, so the shared instance is created the first
  // time create is called.
  public static final class InstanceHolder {
    private static final TheoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
