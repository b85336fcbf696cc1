/*
 * Supplies, as a Dagger factory, the key string that
 * IntroductionSharedViewModel_HiltModules.KeyModule provides. get delegates to the static provide,
 * which calls the module method and rejects a null result. create returns one shared instance held
 * in a nested holder class, and under class-loading rules the JVM builds that instance only on
 * first access.
 */
package air.com.musclemotion.ui.onboarding;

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
public final class IntroductionSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroductionSharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroductionSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntroductionSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroductionSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
