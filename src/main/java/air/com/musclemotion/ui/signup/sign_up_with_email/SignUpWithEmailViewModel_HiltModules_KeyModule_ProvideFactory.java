/*
 * Dagger factory for the SignUpWithEmailViewModel key string. It has no fields, so create() hands
 * out one instance from a nested holder class, initialized when that class is first used. get()
 * forwards to the static provide(), which reads KeyModule's string and throws if it were null.
 */
package air.com.musclemotion.ui.signup.sign_up_with_email;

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
public final class SignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpWithEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpWithEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
