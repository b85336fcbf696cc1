/*
 * Wraps KeyModule.provide as a stateless Factory of String. Callers share one instance from
 * create, and both get and the static provide return the class-name key after a null check.
 */
package air.com.musclemotion.ui.login.dialog;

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
public final class ChangeServerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeServerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, because the binding is not
    // nullable. For this constant string it passes the value through unchanged.
    return Preconditions.checkNotNullFromProvides(ChangeServerSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when InstanceHolder is first touched, on the first create call, and JVM
  // class initialization makes that happen once.
  public static final class InstanceHolder {
    private static final ChangeServerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeServerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
