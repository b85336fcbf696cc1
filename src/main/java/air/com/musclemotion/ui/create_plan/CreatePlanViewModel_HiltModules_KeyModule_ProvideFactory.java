/*
 * Supplies the view model key string from KeyModule.provide to Dagger as a Factory<String>. Both
 * get() and the static provide() go through KeyModule.provide. checkNotNullFromProvides makes a
 * null return fail instead of passing null into the key set.
 */
package air.com.musclemotion.ui.create_plan;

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
public final class CreatePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatePlanViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM runs this holder's static initializer once, on the first create() call, so every
  // create() returns the same stateless factory.
  private static final class InstanceHolder {
    private static final CreatePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
