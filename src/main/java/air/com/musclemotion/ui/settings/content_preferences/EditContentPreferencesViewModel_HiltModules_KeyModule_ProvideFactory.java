/*
 * Wraps KeyModule.provide as a stateless Factory for the EditContentPreferencesViewModel key;
 * get() and the static provide() return the same string.
 */
package air.com.musclemotion.ui.settings.content_preferences;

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
public final class EditContentPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditContentPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which is built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null result into a NullPointerException here instead of
    // passing null into the key set.
    return Preconditions.checkNotNullFromProvides(EditContentPreferencesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final EditContentPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditContentPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
